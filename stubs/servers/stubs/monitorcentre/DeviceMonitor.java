/*
 * Part of the stand-in for the monitor centre (see MonitorCentre): the monitoring state the centre
 * keeps for one device, the rules that change it, and the 19-byte MONITOR_STATE record that tells it.
 */
package stubs.monitorcentre;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class DeviceMonitor {
    // Size of the fix block at the start of event reports and application messages
    static final int FIX_SIZE = 36;

    // States, as coded in the record
    public static final int OFF = 0;
    public static final int ON = 1;
    public static final int ASSIST = 2;
    public static final int HAZARD = 3;
    public static final int EMERGENCY = 4;
    public static final int OVER_DUE = 5;

    // Event codes of the device's reports
    static final int EVENT_MONITORING_ON = 2;
    static final int EVENT_MONITORING_OFF = 3;
    static final int EVENT_MONITOR_CHANGE = 4;
    static final int EVENT_REQUEST_STATE = 5;
    static final int EVENT_ASSIST = 6;
    static final int EVENT_ASSIST_CANCEL = 7;
    static final int EVENT_HAZARD = 8;
    static final int EVENT_HAZARD_CANCEL = 9;
    static final int EVENT_EMERGENCY = 10;
    static final int EVENT_EMERGENCY_CANCEL = 11;
    static final int EVENT_SAFETY_ENABLE_DISABLE = 12;

    // Parameter types
    static final int STOP_MONITORING_TIME = 1;
    static final int MANUAL_LOCATION = 3;
    static final int MONITOR_NOTE = 4;
    static final int HAZARD_COMMENTS = 5;
    static final int HAZARD_TIMER_DURATION = 6;

    // Application message types
    static final int SAFETY_TIMER_CONTROL = 1;

    // The safety timer time that tells the device the user switched the timer off: 2000-01-01
    static final long TIMER_DISABLED_BY_USER = 946684800L;

    // Minutes between check-ins of the safety timer
    static final int CHECK_IN_LIMIT_MINUTES = 60;

    // Deadlines in seconds since 1970; 0 when not running
    private int state = OFF;
    private boolean safetyTimerEnabled = true;
    private long safetyDeadline;
    private long hazardDeadline;
    private long signOffDeadline;
    private boolean accepted;
    private String lastNote = "";
    private String lastLocation = "";

    public synchronized int getState() {
        return state;
    }

    public synchronized long getSafetyDeadline() {
        return safetyDeadline;
    }

    public synchronized String getLastNote() {
        return lastNote;
    }

    public synchronized String getLastLocation() {
        return lastLocation;
    }

    private boolean isMonitoring() {
        return state == ON || state == ASSIST || state == HAZARD || state == OVER_DUE
                || (state == EMERGENCY && signOffDeadline != 0);
    }

    /**
     * Applies a report of the device and gives the record that answers it; a location report or
     * unknown code changes nothing and gets no record.
     */
    synchronized byte[] report(int eventCode, Map<Integer, Object> parameters, long now) {
        final Object note = parameters.containsKey(MONITOR_NOTE) ? parameters.get(MONITOR_NOTE) : parameters.get(HAZARD_COMMENTS);
        if (note != null) {
            lastNote = (String) note;
        }
        if (parameters.containsKey(MANUAL_LOCATION)) {
            lastLocation = (String) parameters.get(MANUAL_LOCATION);
        }

        switch (eventCode) {
            case EVENT_MONITORING_ON:
                if (parameters.containsKey(STOP_MONITORING_TIME)) {
                    // sign-on, or a new sign-off time
                    signOffDeadline = ((Integer) parameters.get(STOP_MONITORING_TIME)) & 0xffffffffL;
                    if (state == OFF || state == OVER_DUE) {
                        state = ON;
                    }
                    restartSafetyTimer(now);
                } else if (isMonitoring()) {
                    // a check-in
                    restartSafetyTimer(now);
                    if (state == OVER_DUE) {
                        state = ON;
                    }
                }
                accepted = false;
                break;

            case EVENT_MONITORING_OFF:
                state = OFF;
                signOffDeadline = 0;
                safetyDeadline = 0;
                hazardDeadline = 0;
                accepted = false;
                break;

            case EVENT_ASSIST:
                if (isMonitoring() && state != EMERGENCY) {
                    state = ASSIST;
                    accepted = false;
                }
                break;

            case EVENT_ASSIST_CANCEL:
                if (state == ASSIST) {
                    state = ON;
                    accepted = false;
                }
                break;

            case EVENT_HAZARD:
                if (isMonitoring() && state != EMERGENCY) {
                    final Object minutes = parameters.get(HAZARD_TIMER_DURATION);
                    hazardDeadline = minutes == null ? 0 : now + 60L * (Integer) minutes;
                    state = HAZARD;
                    accepted = false;
                }
                break;

            case EVENT_HAZARD_CANCEL:
                if (state == HAZARD || (state == OVER_DUE && hazardDeadline != 0)) {
                    hazardDeadline = 0;
                    state = ON;
                }
                break;

            case EVENT_EMERGENCY:
                state = EMERGENCY;
                accepted = false;
                break;

            case EVENT_EMERGENCY_CANCEL:
                if (state == EMERGENCY) {
                    state = signOffDeadline != 0 ? ON : OFF;
                    accepted = false;
                }
                break;

            case EVENT_REQUEST_STATE:
                break;

            default:
                return null;
        }

        // A deadline that passed already counts at once.
        checkDeadlines(now);
        return record(eventCode, false);
    }

    /**
     * Applies a setting sent as an application message and gives the record that answers it.
     */
    synchronized byte[] change(int changeType, boolean enable, long now) {
        if (changeType != SAFETY_TIMER_CONTROL) {
            return null;
        }
        safetyTimerEnabled = enable;
        if (isMonitoring()) {
            restartSafetyTimer(now);
        }
        return record(EVENT_SAFETY_ENABLE_DISABLE, false);
    }

    private void restartSafetyTimer(long now) {
        safetyDeadline = safetyTimerEnabled ? now + 60L * CHECK_IN_LIMIT_MINUTES : TIMER_DISABLED_BY_USER;
    }

    /**
     * Turns a monitored device whose sign-off, safety or hazard deadline has passed overdue; an
     * emergency stays an emergency. Returns true when the state changed.
     */
    synchronized boolean checkDeadlines(long now) {
        if (state != ON && state != ASSIST && state != HAZARD) {
            return false;
        }
        final boolean safetyPassed = safetyDeadline != TIMER_DISABLED_BY_USER && safetyDeadline != 0 && safetyDeadline <= now;
        final boolean hazardPassed = hazardDeadline != 0 && hazardDeadline <= now;
        final boolean signOffPassed = signOffDeadline != 0 && signOffDeadline <= now;
        if (safetyPassed || hazardPassed || signOffPassed) {
            state = OVER_DUE;
            accepted = false;
            return true;
        }
        return false;
    }

    /**
     * An operator takes on the device's alarm; only an alarm can be accepted.
     */
    synchronized boolean accept() {
        if (state != ASSIST && state != EMERGENCY && state != OVER_DUE) {
            return false;
        }
        accepted = true;
        return true;
    }

    /**
     * [0] 0xFF, [1] state, [2..3] event code answered, [4..5] check-in limit (minutes), [6..9]
     * safety, [10..13] hazard and [14..17] sign-off deadlines (seconds since 1970), [18] accepted.
     */
    synchronized byte[] record(int eventCode, boolean acceptFlag) {
        final ByteBuffer record = ByteBuffer.allocate(19);
        record.put((byte) 0xFF);
        record.put((byte) state);
        record.putShort((short) eventCode);
        record.putShort((short) CHECK_IN_LIMIT_MINUTES);
        record.putInt((int) safetyDeadline);
        record.putInt((int) hazardDeadline);
        record.putInt((int) signOffDeadline);
        record.put((byte) (acceptFlag && accepted ? 1 : 0));
        return record.array();
    }

    /**
     * The parameters carried in the accumulators: type, length, value (a number in 4 bytes or a
     * UTF-8 text); a type of 0 is padding.
     */
    static Map<Integer, Object> parseParameters(byte[] block) {
        final Map<Integer, Object> parameters = new HashMap<>();
        final ByteBuffer buffer = ByteBuffer.wrap(block);
        while (buffer.remaining() >= 2) {
            final int type = buffer.get() & 0xff;
            final int length = buffer.get() & 0xff;
            if (type == 0 || length > buffer.remaining()) {
                break;
            }
            final byte[] value = new byte[length];
            buffer.get(value);
            final boolean isText = type == MANUAL_LOCATION || type == MONITOR_NOTE || type == HAZARD_COMMENTS;
            parameters.put(type, isText ? new String(value, StandardCharsets.UTF_8) : (Object) ByteBuffer.wrap(value).getInt());
        }
        return parameters;
    }

    @Override
    public synchronized String toString() {
        final String[] names = {"OFF", "ON", "ASSIST", "HAZARD", "EMERGENCY", "OVER_DUE"};
        return names[state] + " sign-off " + signOffDeadline + " safety " + safetyDeadline + " hazard " + hazardDeadline
                + (accepted ? " accepted" : "") + (lastLocation.isEmpty() ? "" : " location " + lastLocation);
    }
}
