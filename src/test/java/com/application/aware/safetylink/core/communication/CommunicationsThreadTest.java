/*
 * Runs CommunicationsThread end to end against a MonitorCentre server on the local host. setUp
 * saves a configuration that points at the server, starts the thread and waits for its first state
 * report. Each test then queues messages with requestTransmission or acts on the server directly,
 * and reads what the thread reports back from the Recorder. The Recorder turns the thread's
 * callbacks into blocking queues that are polled with a 15-second limit, so a missing report fails
 * the test instead of hanging it.
 */
package com.application.aware.safetylink.core.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import com.application.aware.safetylink.common.DeviceUID;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants.ALONE_ACTION_TYPE;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants.ALONE_MESSAGE_TYPE;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants.DATA_TYPES;
import com.application.aware.safetylink.core.calamp.CalAMP_EventReport;
import com.application.aware.safetylink.core.calamp.CalAMP_GenericChangeInfo;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.calamp.ParameterPair;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.data.ConfigurationRepositoryImpl;
import com.application.aware.safetylink.tables.Configuration;
import com.application.aware.safetylink.tables.MessageRecord;
import com.application.aware.safetylink.tables.test.Communication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.monitorcentre.MonitorCentre;

/**
 * The link to the monitor centre, through CommunicationsThread against the stand-in, as
 * LanneZaService starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunicationsThreadTest {
    /**
     * setUp stores this login as the current user and also saves the configuration under it, so
     * the communication settings belong to the logged-in user.
     */
    private static final String LOGIN = "worker@site.example";

    private MonitorCentre centre;
    /**
     * This is started in setUp and stopped in tearDown through StopFlag, interrupt and join.
     */
    private CommunicationsThread thread;
    /**
     * JUnit creates a new test instance for each test, so every test starts with empty Recorder
     * queues.
     */
    private final Recorder recorder = new Recorder();
    private Context context;
    /**
     * This is read from DeviceUID after ANDROID_ID is written. The tests use it to look up the
     * device on the centre and to address texts to it.
     */
    private String deviceId;

    @Before
    public void setUp() throws Exception {
        centre = new MonitorCentre("Test Centre", "+1 555 0199");
        // The centre must be running before the configuration is built, because the server port
        // below is read from it.
        centre.start(0);

        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("com.application.aware.safetylink.auth.user_data", Context.MODE_PRIVATE)
                .edit().putString(UserOptions.USER_LOGIN, LOGIN).commit();
        // The host and port come from the running centre. Round trip, retry and keep-alive are
        // given in seconds, as the setter names say.
        final Communication communication = new Communication();
        communication.setServerURI("127.0.0.1");
        communication.setServerPort(centre.getPort());
        communication.setRoundTripSec(2);
        communication.setMessageRetry(2);
        communication.setKeepAliveSec(60);
        final Configuration configuration = new Configuration();
        configuration.setCommunication(communication);
        new ConfigurationRepositoryImpl().saveUserConfig(LOGIN, configuration);

        // This is written before DeviceUID is created from the same context, so the uid is built
        // with this setting in place.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c21d4e8b706");
        final DeviceUID uid = new DeviceUID(context);
        deviceId = uid.DeviceId;
        thread = new CommunicationsThread(context, recorder, uid);
        // The thread must report its configuration as loaded before start. If it does not, the
        // assertion shows getErrorReason.
        assertTrue(thread.getErrorReason(), thread.getLoadedFlag());
        thread.start();
        // On connecting, the thread asks for the state: a new device is signed off.
        assertEquals(MONITOR_CENTER_STATE.OFF, recorder.nextState(ALONE_ACTION_TYPE.REQUEST_STATE).monitorState);
    }

    @After
    public void tearDown() throws Exception {
        // StopFlag asks the loop to end, and interrupt wakes the thread if it is blocked. join
        // waits at most 5 seconds and does not fail the test if the thread is still alive.
        thread.StopFlag.set(true);
        thread.interrupt();
        thread.join(5000);
        centre.stop();
    }

    /**
     * This wraps the action's event code and the given parameters in an event report.
     * Arrays.asList gives a fixed-size list, so it is copied into an ArrayList. Every report uses
     * transmit id 7, and nextTransmitResult(7) matches on that id.
     */
    private int send(ALONE_ACTION_TYPE action, ParameterPair... parameters) {
        thread.requestTransmission(new CalAMP_EventReport(ALONE_ACTION_TYPE.getEventCodeType(action), null,
                new ArrayList<>(Arrays.asList(parameters)), context), 7);
        return 7;
    }

    @Test
    public void signOnThenSignOff() throws Exception {
        final long signOff = System.currentTimeMillis() / 1000 + 3600;
        send(ALONE_ACTION_TYPE.MONITORING_ON, new ParameterPair(DATA_TYPES.STOP_MONITORING_TIME, (int) signOff),
                new ParameterPair(DATA_TYPES.MONITOR_NOTE, "Roof work, block C"));
        // The result for id 7 may come before or after the state change. It is read from its own
        // queue, so the order between the two does not matter.
        assertTrue(recorder.nextTransmitResult(7));

        // nextState skips states reported for other actions, such as the REQUEST_STATE report
        // already taken in setUp.
        MonitorCenterState state = recorder.nextState(ALONE_ACTION_TYPE.MONITORING_ON);
        assertEquals(MONITOR_CENTER_STATE.ON, state.monitorState);
        assertTrue(state.isOn());
        // The comparison is exact because signOff was truncated to whole seconds before it was
        // sent.
        assertEquals(signOff * 1000, state.getTimeMs(MONITOR_CENTER_STATE.SIGN_OFF_TIMER));
        assertTrue(state.getTimeMs(MONITOR_CENTER_STATE.SAFETY_TIMER) > System.currentTimeMillis());
        // This shows that the note parameter reached the centre's record for this device, not only
        // the reply.
        assertEquals("Roof work, block C", centre.getDevice(deviceId).getLastNote());

        send(ALONE_ACTION_TYPE.MONITORING_OFF);
        state = recorder.nextState(ALONE_ACTION_TYPE.MONITORING_OFF);
        assertEquals(MONITOR_CENTER_STATE.OFF, state.monitorState);
        // After signing off, the sign-off timer is no longer valid, although it was set while
        // monitoring was on.
        assertFalse(state.isTimeValid(MONITOR_CENTER_STATE.SIGN_OFF_TIMER));
    }

    @Test
    public void safetyTimerSwitchReachesTheRecord() throws Exception {
        // The worker signs on first, so the safety-timer switch is sent while monitoring is on.
        send(ALONE_ACTION_TYPE.MONITORING_ON,
                new ParameterPair(DATA_TYPES.STOP_MONITORING_TIME, (int) (System.currentTimeMillis() / 1000 + 3600)));
        // Waiting for the ON state makes sure the sign-on has finished before the change request
        // is queued.
        recorder.nextState(ALONE_ACTION_TYPE.MONITORING_ON);

        // The switch is sent as a generic change with false, under transmit id 8. Its effect is
        // checked through the state the centre sends back, not through a transmit result.
        thread.requestTransmission(new CalAMP_GenericChangeInfo(
                CalAMP_Constants.GENERIC_CHANGE_INFO_TYPE.SAFETY_TIMER_CONTROL, false, context), 8);
        final MonitorCenterState disabled = recorder.nextState(ALONE_ACTION_TYPE.SAFETY_ENABLE_DISABLE);
        assertTrue(disabled.isTimeDisabled(MONITOR_CENTER_STATE.SAFETY_TIMER));
    }

    @Test
    public void textMessageArrives() throws Exception {
        // sendText returns true here only because setUp's connection has already registered the
        // device with the centre.
        assertTrue(centre.sendText(deviceId, "Dispatch", "Storm warning: leave the roof"));
        // An incoming text reaches the service as a TEXT_MESSAGE signal whose data is a
        // MessageRecord.
        final MessageRecord message = (MessageRecord) recorder.next(ALONE_MESSAGE_TYPE.TEXT_MESSAGE);
        assertEquals("Dispatch", message.getFrom());
        assertEquals("Storm warning: leave the roof", message.getText());
        assertTrue(message.getUnread());
    }

    @Test
    public void lostConnectionIsReportedAndPendingMessageFails() throws Exception {
        // Statuses from the connection made in setUp are dropped, so nextStatus reads only what
        // follows the action below.
        recorder.clearStatuses();
        // With the server gone, the first report is RECONNECTING rather than FAILED.
        centre.stop();
        assertEquals(CommunicationsState.Status.RECONNECTING, recorder.nextStatus());
        // With the centre gone, connecting fails and a message waiting is failed.
        send(ALONE_ACTION_TYPE.ASSIST);
        // The queued ASSIST cannot be delivered. The thread reports FAILED and then gives a false
        // result for transmit id 7.
        assertEquals(CommunicationsState.Status.FAILED, recorder.nextStatus());
        assertFalse(recorder.nextTransmitResult(7));
        // The thread's own state holds FAILED as well, not just the callback.
        assertEquals(CommunicationsState.Status.FAILED, thread.requestState().status.get());
    }

    @Test
    public void droppedLinkIsReportedAndComesBack() throws Exception {
        recorder.clearStatuses();
        // Only the open links are cut and the server keeps listening. The thread therefore reports
        // RECONNECTING and then ACTIVE.
        centre.dropConnections();
        assertEquals(CommunicationsState.Status.RECONNECTING, recorder.nextStatus());
        assertEquals(CommunicationsState.Status.ACTIVE, recorder.nextStatus());
        // on the new link the state is asked for again
        assertEquals(MONITOR_CENTER_STATE.OFF, recorder.nextState(ALONE_ACTION_TYPE.REQUEST_STATE).monitorState);
    }

    /**
     * Keeps what the thread reports, for the test to wait on.
     */
    private static class Recorder implements CommunicationsThreadCallback {
        /**
         * The callbacks add from the communications thread while the test polls from its own
         * thread. A BlockingQueue passes items between the two.
         */
        final BlockingQueue<CommunicationsState.Status> statuses = new LinkedBlockingQueue<>();
        /**
         * Each entry is {Boolean result, Integer transmitId}.
         */
        final BlockingQueue<Object[]> results = new LinkedBlockingQueue<>();
        /**
         * Each entry is {ALONE_MESSAGE_TYPE, data}.
         */
        final BlockingQueue<Object[]> signals = new LinkedBlockingQueue<>();

        @Override
        public void reportingStatus(CommunicationsState.Status status, String statusReason) {
            statuses.add(status);
        }

        /**
         * Whole-state reports are ignored. The tests read state from MONITOR_STATE signals or from
         * requestState.
         */
        @Override
        public void reportingState(CommunicationsState state) {
        }

        @Override
        public void reportingTransmitResult(boolean result, int transmitId, String reason) {
            results.add(new Object[]{result, transmitId});
        }

        @Override
        public void SignalService(ALONE_MESSAGE_TYPE type, Object data) {
            signals.add(new Object[]{type, data});
        }

        void clearStatuses() {
            statuses.clear();
        }

        CommunicationsState.Status nextStatus() throws InterruptedException {
            // A null poll result means 15 seconds passed with no report, and it fails the test.
            final CommunicationsState.Status status = statuses.poll(15, TimeUnit.SECONDS);
            assertNotNull("no status reported", status);
            return status;
        }

        /**
         * Results for other ids are taken off the queue and lost. Each poll waits its own 15
         * seconds, so the total wait can be longer if other results keep arriving.
         */
        boolean nextTransmitResult(int transmitId) throws InterruptedException {
            while (true) {
                final Object[] result = results.poll(15, TimeUnit.SECONDS);
                assertNotNull("no transmit result for " + transmitId, result);
                if ((Integer) result[1] == transmitId) {
                    return (Boolean) result[0];
                }
            }
        }

        Object next(ALONE_MESSAGE_TYPE type) throws InterruptedException {
            while (true) {
                final Object[] signal = signals.poll(15, TimeUnit.SECONDS);
                assertNotNull("no " + type + " received", signal);
                // Enum values are singletons, so a reference comparison is enough.
                if (signal[0] == type) {
                    return signal[1];
                }
            }
        }

        /**
         * This waits on next for MONITOR_STATE signals and throws away states for other actions.
         * Any other signals that next skips along the way are lost as well.
         */
        MonitorCenterState nextState(ALONE_ACTION_TYPE action) throws InterruptedException {
            while (true) {
                final MonitorCenterState state = (MonitorCenterState) next(ALONE_MESSAGE_TYPE.MONITOR_STATE);
                if (state.actionRequested == action) {
                    return state;
                }
            }
        }
    }
}
