/*
 * Runs the location thread's message loop by posting MessageId codes to a Handler on that thread's
 * Looper and dispatching each one to FusedLocationThread. init must be called on the thread that
 * owns the Looper before queueMessage or startCheckFailure do anything, because both check
 * isLooperActive first. Each message carries its id's ordinal in Message.what, and processMessage
 * decodes it back. clear drops the handler, so later queueing does nothing and messages already
 * queued are consumed without action.
 */
package com.application.aware.safetylink.location;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class LocationMessages {
    private static final String TAG = LocationMessages.class.getName();
    /**
     * When true, ids with no matching MessageId are logged.
     */
    private boolean EnableLog = false;

    /**
     * Delay before the CheckFailure message, in milliseconds (10 s).
     */
    private static final long CHECK_FAILURE_PERIOD = 10000;

    private Looper locationThreadLooper;
    private Handler locationThreadHandler;

    private FusedLocationThread fusedLocationThread;

    /**
     * Identify the location provider messages
     */
    enum MessageId {
        None,
        Start,
        Stop,
        Terminate,
        CheckFailure,
        BatteryChanged,
        ;

        private static MessageId[] enumValues = null;
        /**
         * The values array is built once and reused. Any ordinal outside it maps to None.
         */
        public static MessageId getEnum(int value) {
            if (enumValues == null) {
                enumValues = MessageId.values();
            }
            for (MessageId item : enumValues) {
                if (item.ordinal() == value) return item;
            }
            return None;
        }

    }


    LocationMessages(FusedLocationThread thread){
        fusedLocationThread = thread;
    }

    void init(){
        // Takes the Looper of the calling thread, so this must run on the location thread after
        // its Looper is prepared.
        locationThreadLooper = Looper.myLooper();
        locationThreadHandler = new Handler(locationThreadLooper, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg != null) {
                    // After clear, or before init completes, delivered messages are swallowed
                    // here.
                    if ((locationThreadHandler != null) && (locationThreadLooper != null)) {
                        processMessage(msg);
                    }
                }
                // Returning true marks every message as handled by this callback.
                return true;
            }
        });
    }

    void startCheckFailure(){
        if (isLooperActive())
            queueMessage(MessageId.CheckFailure, CHECK_FAILURE_PERIOD);
    }

    public void clear(){
        locationThreadHandler = null;
    }

    void queueMessage(MessageId id, long delay) {
        if (isLooperActive()) {
            // A negative delay is treated as zero and the message is sent immediately.
            long finalDelay = (delay < 0) ? 0 : delay;

            Message msg = locationThreadHandler.obtainMessage();
            if (msg != null) {
                // The ordinal is what processMessage maps back through MessageId.getEnum.
                msg.what = id.ordinal();
                if (finalDelay > 0) {
                    locationThreadHandler.sendMessageDelayed(msg, delay);
                } else {
                    locationThreadHandler.sendMessage(msg);
                }
            }
        }
    }

    private void processMessage(Message msg){
        MessageId id = MessageId.getEnum(msg.what);
        switch (id){
            case None:
                if (EnableLog)
                    Log.d(TAG, "Unknown id: " + Integer.toString(msg.what));
                break;
            case Start:
                fusedLocationThread.startLocationProvider(false);
                break;
            case Stop:
                fusedLocationThread.stopLocationProvider(false);
                break;
            case Terminate:
                // Quitting the Looper ends the thread's loop, so no later message is processed.
                locationThreadLooper.quit();
                break;
            case BatteryChanged:
                fusedLocationThread.restartLocationProvider();
                break;
        }
    }

    boolean isLooperActive() {
        return ((locationThreadLooper != null) && (locationThreadHandler != null));
    }

}
