package com.application.aware.safetylink.sonim;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.application.aware.safetylink.companion.CompanionDeviceCallback;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.service.LanneZaSonimKeyListener;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches the Sonim yellow and PTT keys that the service passes on, times how long each is held
 * and reports the chosen action:
 *  - yellow key released after SONIM_KEY_BUTTON_HOLD_TIME_FIRST: check in
 *  - yellow key held for SONIM_KEY_BUTTON_HOLD_TIME_SECOND: check out
 *  - PTT key held for SONIM_KEY_BUTTON_HOLD_TIME_SECOND: assist
 * The SOS key is left to SonimSOSBroadcastReceiver, which opens the emergency screen.
 */
public class SonimThread extends Thread implements LanneZaSonimKeyListener {

    private static final String TAG = "SonimThread";
    private static final String ThreadName = "slSonimThread";
    /**
     * Poll timeout in ms. It bounds how late a long hold is noticed and how long a StopFlag change
     * can go unseen.
     */
    private static final long SLEEP_INTERVAL = 100;

    /**
     * Set to true to end run(). The loop checks it at least once every SLEEP_INTERVAL ms.
     */
    public AtomicBoolean StopFlag = new AtomicBoolean(false);

    private LanneZaService lannezaService;
    private MonitorCenterReporter monitorCenterReporter;
    /**
     * Unbounded, so offer() from the service thread neither blocks nor drops a key.
     */
    private final LinkedBlockingQueue<String> keyEvents = new LinkedBlockingQueue<>();

    /*
     *  One held key: when it went down and whether its long hold already acted
     */
    private static class KeyHold {
        private final CalAMP_Constants.ALONE_ACTION_TYPE shortAction;   // on release after the first hold time
        private final CalAMP_Constants.ALONE_ACTION_TYPE longAction;    // once the second hold time is reached
        /**
         * 0 marks the key as up; keyDown, keyUp and checkHold all test for it.
         */
        private long downTime = 0;
        private boolean longDone = false;

        KeyHold(CalAMP_Constants.ALONE_ACTION_TYPE shortAction, CalAMP_Constants.ALONE_ACTION_TYPE longAction) {
            this.shortAction = shortAction;
            this.longAction = longAction;
        }
    }

    private final KeyHold yellowKey = new KeyHold(CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_ON,
            CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_OFF);
    /**
     * PTT has no short action, so releasing it before the long hold does nothing.
     */
    private final KeyHold pttKey = new KeyHold(null, CalAMP_Constants.ALONE_ACTION_TYPE.ASSIST);

    public SonimThread(Context applicationContext, CompanionDeviceCallback cbToService, LanneZaService ss) {
        super.setName(ThreadName);
        lannezaService = ss;
        monitorCenterReporter = new MonitorCenterReporter(applicationContext, cbToService);
    }

    /*
     *  LanneZaSonimKeyListener: called on the service thread, the keys are handled on ours
     */
    @Override
    public void updateKeyReceived(String key) {
        keyEvents.offer(key);
    }

    @Override
    public void run() {
        Log.d(TAG, "Starting");
        // The listener is added only once run() starts, so keys sent before that never reach the
        // queue.
        lannezaService.addLanneZaSonimKeyListener(this);

        try {
            while (!StopFlag.get()) {
                // Returns null on timeout. The hold checks below still run then, so a long hold
                // acts while the key is still down.
                String key = keyEvents.poll(SLEEP_INTERVAL, TimeUnit.MILLISECONDS);
                // The time is read after the poll, so it is when the key was taken from the queue,
                // not when it was offered.
                long now = SystemClock.elapsedRealtime();

                if (key != null) {
                    // Key strings other than these four are dropped.
                    if (key.equals(LanneZaService.INTENT_ACTION_YELLOW_KEY_DOWN)) {
                        keyDown(yellowKey, now);
                    } else if (key.equals(LanneZaService.INTENT_ACTION_YELLOW_KEY_UP)) {
                        keyUp(yellowKey, now);
                    } else if (key.equals(LanneZaService.INTENT_ACTION_PTT_KEY_DOWN)) {
                        keyDown(pttKey, now);
                    } else if (key.equals(LanneZaService.INTENT_ACTION_PTT_KEY_UP)) {
                        keyUp(pttKey, now);
                    }
                }

                checkHold(yellowKey, now);
                checkHold(pttKey, now);
            }
        } catch (InterruptedException e) {
            Log.d(TAG, "Interrupted");
        }

        // Reached both after StopFlag is set and after an interrupt.
        lannezaService.removeLanneZaSonimKeyListener(this);
        monitorCenterReporter.release();
        Log.d(TAG, "Stopped");
    }

    private void keyDown(KeyHold hold, long now) {
        // a repeated key down while held keeps the first press time
        if (hold.downTime == 0) {
            hold.downTime = now;
            hold.longDone = false;
        }
    }

    private void keyUp(KeyHold hold, long now) {
        // A release with no recorded press is ignored, e.g. one whose press came before the
        // listener was added.
        if (hold.downTime == 0) {
            return;
        }
        long held = now - hold.downTime;
        // Cleared before reporting, so the key counts as up whatever the report does.
        hold.downTime = 0;
        // Held between FIRST and SECOND, the short action is sent on release. Held past SECOND,
        // checkHold already sent the long action and longDone blocks the short one.
        if (!hold.longDone && (hold.shortAction != null) && (held >= LanneZaService.SONIM_KEY_BUTTON_HOLD_TIME_FIRST)) {
            monitorCenterReporter.reportKeyAction(hold.shortAction);
        }
    }

    private void checkHold(KeyHold hold, long now) {
        // longDone makes the long action fire once per press, while the key is still down.
        if ((hold.downTime != 0) && !hold.longDone
                && ((now - hold.downTime) >= LanneZaService.SONIM_KEY_BUTTON_HOLD_TIME_SECOND)) {
            // Set before reporting, so a refused send is not retried on the next tick.
            hold.longDone = true;
            monitorCenterReporter.reportKeyAction(hold.longAction);
        }
    }
}
