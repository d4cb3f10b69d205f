/*
 * Builds records by hand, calls MonitorCenterState on them, and checks the decoded state, the
 * requested action, the check-in limit, the timers and the accept flag. It also checks that a
 * wrong marker, a short array or unknown codes give INVALID. The expected values come from the
 * assertions, so the byte layout they rely on is set by the record helper.
 */
package com.application.aware.safetylink.core.mon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Decoding the monitor centre's 19-byte record.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorCenterStateTest {

    /**
     * Only the marker, the state, the event code and the final accept flag change between calls.
     * Byte 5 is always 45, and the two four-byte timer groups are always the same.
     */
    private static byte[] record(int marker, int state, int eventCode, int acceptFlag) {
        return new byte[]{(byte) marker, (byte) state, 0, (byte) eventCode, 0, 45,
                0x65, 0x00, 0x00, 0x10, 0, 0, 0, 0, 0x65, 0x00, 0x0E, 0x10, (byte) acceptFlag};
    }

    @Test
    public void decodesStateTimersAndFlags() {
        final Context context = RuntimeEnvironment.getApplication();
        // In this valid record, marker 0xFF, state 5, event code 4 and accept flag 1 map to the
        // values asserted below.
        final MonitorCenterState state = new MonitorCenterState(record(0xFF, 5, 4, 1), context);

        assertEquals(MONITOR_CENTER_STATE.OVER_DUE, state.monitorState);
        assertEquals(CalAMP_Constants.ALONE_ACTION_TYPE.MONITOR_CHANGE, state.actionRequested);
        assertEquals(45, state.checkInLimit);
        // Bytes 6 to 9 (0x65, 0x00, 0x00, 0x10) are read in order as 0x65000010 seconds, which
        // getTimeMs returns times 1000.
        assertEquals(0x65000010L * 1000, state.getTimeMs(MONITOR_CENTER_STATE.SAFETY_TIMER));
        assertEquals(0x65000E10L * 1000, state.getTimeMs(MONITOR_CENTER_STATE.SIGN_OFF_TIMER));
        assertFalse(state.isTimeValid(MONITOR_CENTER_STATE.HAZARD_TIMER));
        assertTrue(state.monitorAccepts);
        // OVER_DUE counts as on, so an overdue worker is still being monitored.
        assertTrue(state.isOn());
        assertEquals("Safety Timer OVERDUE", state.getMonitorStatus(false));
    }

    @Test
    public void rejectsWrongMarkerLengthOrState() {
        final Context context = RuntimeEnvironment.getApplication();
        // A 0xFE marker makes the whole record INVALID, even though state 1 and code 2 would
        // otherwise be read.
        assertEquals(MONITOR_CENTER_STATE.INVALID, new MonitorCenterState(record(0xFE, 1, 2, 0), context).monitorState);
        // Eighteen bytes is one short of a full record.
        assertEquals(MONITOR_CENTER_STATE.INVALID, new MonitorCenterState(new byte[18], context).monitorState);
        final MonitorCenterState unknown = new MonitorCenterState(record(0xFF, 99, 77, 0), context);
        assertEquals(MONITOR_CENTER_STATE.INVALID, unknown.monitorState);
        assertEquals(CalAMP_Constants.ALONE_ACTION_TYPE.NULL, unknown.actionRequested);
        // When the state is INVALID, isUseAllowed is false.
        assertFalse(unknown.isUseAllowed());
    }
}
