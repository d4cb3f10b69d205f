/*
 * Turns a held SOS key on Sonim phones into an emergency launch. A key-down broadcast schedules a
 * delayed message on a static handler, and a key-up before BUTTON_HOLD_TIME removes it, so only a
 * hold of about three seconds fires. When the message runs, it opens the emergency screen if the
 * app is active and the splash screen if not, then vibrates briefly.
 */
package com.application.aware.safetylink.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.auth.SplashScreenActivity;
import com.application.aware.safetylink.common.Utilities;
import com.application.aware.safetylink.utils.NavigationIntentHelper;

import javax.inject.Inject;

public class SonimSOSBroadcastReceiver extends BroadcastReceiver {
    private static final boolean EnableLog = false;
    private static final String TAG = SonimSOSBroadcastReceiver.class.getName();
    private static final String SOS_CAUSE = "Sonim SOS Button initiated Emergency";

    public static final String INTENT_ACTION_SOS_KEY_DOWN =
            "com.sonim.intent.action.SOS_KEY_DOWN";
    public static final String INTENT_ACTION_SOS_KEY_UP =
            "com.sonim.intent.action.SOS_KEY_UP";

    public static final long BUTTON_HOLD_TIME = 3000;
    public static final long VIBRATOR_DURATION = 250;

    // Kept across broadcasts so that a key-up can cancel the pending hold message.
    private static WeakRefHandler activeHandler;

    @Inject
    NavigationIntentHelper mNavigationIntentHelper;

    @Override
    public void onReceive(Context context, Intent intent) {

        MyApp app = (MyApp) context.getApplicationContext();
        // Injects on every call because the handler built below needs mNavigationIntentHelper.
        app.getComponent().inject(this);

        final String action = intent.getAction();

        // Broadcasts on any other device are ignored.
        if (!Utilities.isSonim())
            return;

        if (action != null && !action.isEmpty()) {
            if (action.equals(INTENT_ACTION_SOS_KEY_DOWN)) {
                // Cancels a hold still pending from an earlier key-down, so a repeated press
                // restarts the three-second count and does not fire twice.
                if (activeHandler != null)
                    activeHandler.removeMessages(0);
                // The no-argument Handler constructor binds to the Looper of the thread running
                // onReceive.
                activeHandler = new WeakRefHandler(context, mNavigationIntentHelper);
                Message message = activeHandler.obtainMessage();
                message.what = 0;
                // what 0 is the only code handleMessage acts on; the message fires 3000 ms after
                // key-down unless it is removed first.
                activeHandler.sendMessageDelayed(message, BUTTON_HOLD_TIME);

            } else if (action.equals(INTENT_ACTION_SOS_KEY_UP)) {
                // Releasing early drops the pending message; a release after it has fired does
                // nothing.
                if (activeHandler != null)
                    activeHandler.removeMessages(0);
            }
        }
    }

    /**
     * Keeps the context and helper captured at key-down for use when the delayed message arrives.
     */
    private static class WeakRefHandler extends Handler {
        private Context broadcastContext;
        private NavigationIntentHelper navigationIntentHelper;

        WeakRefHandler(Context context,
                       NavigationIntentHelper navigationIntentHelper) {
            broadcastContext = context;
            this.navigationIntentHelper = navigationIntentHelper;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {

                if (broadcastContext == null)
                    return;

                // A running app goes straight to the emergency screen, where SINGLE_TOP reuses the
                // activity if it is already on top; otherwise the splash screen is launched.
                if (MyApp.IsApplicationActive()) {
                    Intent nextIntent;
                    nextIntent = navigationIntentHelper.getIntentForEmergency(broadcastContext,true);
                    nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    broadcastContext.startActivity(nextIntent);
                } else {
                    Intent intent = new Intent(broadcastContext, SplashScreenActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    broadcastContext.startActivity(intent);
                }


                // The vibration follows either launch as feedback that the hold registered.
                quickVibrate();
            }
        }

        /**
         * Vibrates once for VIBRATOR_DURATION ms and does nothing when there is no vibrator
         * service or hardware; API 26 and up use VibrationEffect.
         */
        private void quickVibrate() {
            Vibrator vibrator = (Vibrator) broadcastContext
                    .getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator == null)
                return;
            if (vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(VIBRATOR_DURATION, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    //deprecated in API 26
                    vibrator.vibrate(VIBRATOR_DURATION);
                }
            }
        }
    }
}
