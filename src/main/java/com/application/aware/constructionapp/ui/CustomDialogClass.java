/*
 * Countdown dialog that starts an emergency when time runs out unless the user cancels first.
 * onCreate fills in the layout and starts a Timer. Each tick decrements mProgressValue from
 * TIME_TO_SEND and posts a display update to the hosting ConstructionMainActivity. At zero, or
 * when the start-now button is pressed, startEmergency stops the timer, calls the DialogListener
 * and dismisses the dialog. The cancel button, the back key and an outside touch all stop the
 * timer before closing.
 */
package com.application.aware.constructionapp.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.application.aware.constructionapp.R;
import com.application.aware.constructionapp.main.ConstructionMainActivity;
import com.application.aware.safetylink.common.Utilities;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;

import java.util.Timer;
import java.util.TimerTask;

public class CustomDialogClass extends Dialog implements View.OnClickListener {

    /**
     * Countdown length in ticks. With a 1000 ms delay and period, 20 ticks reach zero at 20 s, and
     * the emergency starts on the next tick, about 21 s after onCreate.
     */
    private static final int TIME_TO_SEND = 20;
    private static final int TIMER_DELAY = 1000;
    private static final int TIMER_PERIOD = 1000;
    private Button mButtonCancel;
    private Button mButtonStartNow;

    private ConstructionMainActivity mainActivity;
    private Timer mTimer;
    /**
     * Remaining ticks, shown both as time and as the progress bar value; it is written on the
     * timer thread and read on the UI thread.
     */
    private int mProgressValue;
    private TextView time;
    private ProgressBar progress;
    private DialogListener mDialogListener;

    public CustomDialogClass(Context context) {
        super(context);
        // The context must be a ConstructionMainActivity or this cast throws ClassCastException;
        // the activity is needed for getString and runOnUiThread.
        mainActivity = (ConstructionMainActivity) context;
        mProgressValue = TIME_TO_SEND;
    }

    public CustomDialogClass(Context context, DialogListener dialogListener) {
        // onCreate and startEmergency both call the listener, so it must be set before the dialog
        // is shown.
        this(context);
        this.mDialogListener = dialogListener;
    }

    public CustomDialogClass(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomDialogClass(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before content is set, which is why it runs before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_dialog);
        mButtonCancel = (Button) findViewById(R.id.cancel);
        mButtonStartNow = (Button) findViewById(R.id.start_now);
        mButtonCancel.setOnClickListener(this);
        mButtonStartNow.setOnClickListener(this);
        ((TextView) findViewById(R.id.time_till_emergency)).setText(String.format
                (mainActivity.getString(R.string.time_till_emergency_send),
                MONITOR_CENTER_STATE.EMERGENCY.toString(mDialogListener.is10CodesAvailable())));
        time = (TextView) findViewById(R.id.time);
        progress = (ProgressBar) findViewById(R.id.progress);
        mTimer = new Timer();
        // The first tick comes after TIMER_DELAY and then every TIMER_PERIOD; the Timer runs its
        // task on its own background thread.
        mTimer.schedule(new MyTimerTask(), TIMER_DELAY, TIMER_PERIOD);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Cancelling stops further ticks, so no later tick starts the emergency after the
                // dialog is dismissed; purge drops the cancelled task from the queue.
                mTimer.cancel();
                mTimer.purge();
                dismiss();
                break;
            case R.id.start_now:
                startEmergency();
                break;
        }
    }

    @Override
    public void cancel() {
        // Back key and outside touch end up here, so the countdown is stopped as with the button.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
        super.cancel();
    }

    protected void startEmergency() {
        // This is called from the click handler on the UI thread and from MyTimerTask on the timer
        // thread; the timer is stopped first so that no further tick runs.
        mTimer.cancel();
        mTimer.purge();
        mDialogListener.startEmergencyImmediately();
        dismiss();
    }

    public interface DialogListener {
        void startEmergencyImmediately();

        boolean is10CodesAvailable();
    }

    class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            // Zero is checked before decrementing, so the last update shows 0 and the emergency
            // starts one period later.
            if (mProgressValue == 0) {
                startEmergency();
            } else {
                mProgressValue--;
                // Views may only be changed on the UI thread, so the display update is posted to
                // the activity.
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Ticks are converted to milliseconds for formatting; for example, 19
                        // remaining gives 19000.
                        final int millis = mProgressValue * 1000;
                        time.setText(Utilities.formatInterval(millis));
                        progress.setProgress(mProgressValue);
                    }
                });
            }
        }
    }

}
