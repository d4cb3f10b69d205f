/*
 * Robolectric tests of MonitorCenterReporter with a MonitorCenterCallback that writes each call it
 * receives into calls, so a test can compare the exact order. The reporter reads the monitor state
 * from currentState and is driven by reportDeviceEvent for the band's SOS, MonitorStateUpdate for
 * states from the monitor centre, and checkReporting for the timeout. The tests cover SOS before
 * and after enable, in test mode, during an emergency and without confirmation, each expected as a
 * precise sequence of calls.
 */
package com.application.aware.safetylink.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.calamp.ParameterPair;
import com.application.aware.safetylink.core.mon.MonitorCenterState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * How the band's SOS button turns into an emergency request and back into band notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorCenterReporterTest {

    /**
     * Callback calls in the order they happen, as action or notification names, "request" or
     * "test" plus the action type, or "error" plus the flag.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * The state getCurrentMonitorStateMC reports; ON unless a test sets it.
     */
    private MONITOR_CENTER_STATE currentState = MONITOR_CENTER_STATE.ON;
    private MonitorCenterReporter reporter;

    @Before
    public void setUp() {
        // Use and monitoring are always allowed, and every request succeeds, so the recorded calls
        // depend only on the reporter.
        reporter = new MonitorCenterReporter(RuntimeEnvironment.getApplication(), new MonitorCenterCallback() {
            @Override public void updateDeviceMC(MonitorCenterReporter.UPDATE_ACTION action, boolean isSilent) { calls.add(action.name()); }
            @Override public void transmittedMessageErrorMC(boolean set) { calls.add("error " + set); }
            @Override public MONITOR_CENTER_STATE getCurrentMonitorStateMC() { return currentState; }
            @Override public boolean getIsUseAllowedMC() { return true; }
            @Override public boolean getIsMonitoringOnMC() { return true; }
            @Override public boolean requestApplicationStateChange(CalAMP_Constants.ALONE_ACTION_TYPE type, String msg) { calls.add("request " + type.name()); return true; }
            @Override public int requestSendMessageToServerMC(CalAMP_Constants.ALONE_ACTION_TYPE type, List<ParameterPair> parms) { return 1; }
            @Override public void updateTestModeActivityStatus(CalAMP_Constants.ALONE_ACTION_TYPE type) { calls.add("test " + type.name()); }
            @Override public void updateNotificationMessage(FitkatDevice.NotificationMessageType messageType) { calls.add(messageType.name()); }
        });
    }

    private MonitorCenterState state(MONITOR_CENTER_STATE value) {
        return new MonitorCenterState(value, RuntimeEnvironment.getApplication());
    }

    @Test
    public void sosRequestsEmergencyAndTheBandLearnsItArrived() {
        reporter.enable();
        reporter.reportDeviceEvent(MonitorCenterReporter.DeviceEvents.EmergencyEvent);
        reporter.MonitorStateUpdate(state(MONITOR_CENTER_STATE.EMERGENCY));
        reporter.MonitorStateUpdate(state(MONITOR_CENTER_STATE.ON));

        // SOS notifies the band it is sending, requests an emergency and updates the device; the
        // EMERGENCY state tells the band it was delivered and makes the emergency active; the
        // later ON state clears it.
        assertEquals(List.of("SendingSOS", "request EMERGENCY", "EMERGENCY_REQUESTED",
                "SOSDelivered", "EMERGENCY_ACTIVE", "EMERGENCY_CLEARED"), calls);
    }

    @Test
    public void sosIsIgnoredWhenDisabledAndOnlyReportedInTestMode() {
        // Before enable an SOS leaves no call at all.
        reporter.reportDeviceEvent(MonitorCenterReporter.DeviceEvents.EmergencyEvent);
        assertTrue(calls.isEmpty());

        reporter.enable();
        // In test mode the SOS only goes to updateTestModeActivityStatus and is reported to the
        // band as delivered, with no emergency request.
        reporter.requestTestMode(true);
        reporter.reportDeviceEvent(MonitorCenterReporter.DeviceEvents.EmergencyEvent);
        assertEquals(List.of("test EMERGENCY", "SOSDelivered"), calls);

        calls.clear();
        // After reset(true) an SOS again produces no call, just as before enable.
        reporter.reset(true);
        reporter.reportDeviceEvent(MonitorCenterReporter.DeviceEvents.EmergencyEvent);
        assertTrue(calls.isEmpty());
    }

    @Test
    public void sosDuringEmergencyIsOnlyAcknowledged() {
        // With the monitor already in EMERGENCY, an SOS is only acknowledged to the band and no
        // new request is made.
        currentState = MONITOR_CENTER_STATE.EMERGENCY;
        reporter.enable();
        reporter.reportDeviceEvent(MonitorCenterReporter.DeviceEvents.EmergencyEvent);
        assertEquals(List.of("SOSAcknowledged"), calls);
    }

    @Test
    public void unconfirmedEmergencyIsReportedFailedOnce() {
        reporter.enable();
        reporter.reportDeviceEvent(MonitorCenterReporter.DeviceEvents.EmergencyEvent);
        calls.clear();

        // Before the timeout has passed, checkReporting reports nothing.
        reporter.checkReporting();
        assertTrue(calls.isEmpty());

        // The clock moves 1 ms past EMERGENCY_REPORT_TIMEOUT; checkReporting then runs twice, yet
        // the error flag and the failure notification appear only once.
        ShadowSystemClock.advanceBy(Duration.ofMillis(MonitorCenterReporter.EMERGENCY_REPORT_TIMEOUT + 1));
        reporter.checkReporting();
        reporter.checkReporting();
        assertEquals(List.of("error true", "MonitorCommunicationsFailed"), calls);

        // a later emergency state clears the error
        calls.clear();
        reporter.MonitorStateUpdate(state(MONITOR_CENTER_STATE.EMERGENCY));
        assertEquals(List.of("error false", "EMERGENCY_ACTIVE"), calls);
    }
}
