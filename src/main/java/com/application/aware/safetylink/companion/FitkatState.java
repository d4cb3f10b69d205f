package com.application.aware.safetylink.companion;

import com.application.aware.safetylink.companion.IndicatorImageManager.IndicatorState;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Current state of the companion band, shared between the band thread and the service.
 */
public class FitkatState {

    /*
     *  The label is what the settings screen stores and shows; the indicator state is what the
     *  companion indicator shows; an alarm state raises the companion failure notification.
     */
    public enum Status {
        /**
         * Only FAILED has isAlarm set, so it alone raises the failure notification; the
         * transitional states show the in-progress indicator.
         */
        STARTUP("Starting", IndicatorState.ACTIVE, false),
        CONNECTING("Connecting", IndicatorState.ACTIVE, false),
        CONNECTED("Connected", IndicatorState.ACTIVE, false),
        RESTARTING("Restarting", IndicatorState.ACTIVE, false),
        FAILED("Failed", IndicatorState.BAD, true),
        ACTIVE("Active", IndicatorState.GOOD, false),
        /**
         * SUSPENDED, STOPPING and STOPPED all hide the indicator, so the indicator alone does not
         * tell them apart.
         */
        SUSPENDED("Suspended", IndicatorState.NONE, false),
        STOPPING("Stopping", IndicatorState.NONE, false),
        STOPPED("Stopped", IndicatorState.NONE, false);

        public final String label;
        public final IndicatorState indicatorState;
        public final boolean isAlarm;

        Status(String label, IndicatorState indicatorState, boolean isAlarm) {
            this.label = label;
            this.indicatorState = indicatorState;
            this.isAlarm = isAlarm;
        }
    }

    /**
     * Starts STOPPED, so nothing is shown until the band thread moves it on.
     */
    public AtomicReference<Status> status = new AtomicReference<>(Status.STOPPED);
    /**
     * Starts null, unlike the id and name, so readers must check for null.
     */
    public AtomicReference<String> statusReason = new AtomicReference<>();
    /**
     * Empty rather than null, so id and name can be compared or shown without a null check.
     */
    public AtomicReference<String> fitkatId = new AtomicReference<>("");
    public AtomicReference<String> fitkatName = new AtomicReference<>("");
    // -1 while the level has not been read
    public AtomicInteger fitkatBatteryCharge = new AtomicInteger(-1);
    public AtomicBoolean fitkatPowerDown = new AtomicBoolean(false);
}
