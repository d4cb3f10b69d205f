/*
 * Runs a background thread that keeps one Bluetooth companion device, chosen in the default shared
 * preferences, connected, configured and watched. The run loop is a state machine: STARTING asks
 * for a connection, RUNNING sends queued device commands and checks the battery, RESTARTING and
 * START_DELAY retry after waits of a few seconds, and SUSPENDED idles while the companion is
 * disabled. Device callbacks arrive on other threads and only set atomic flags such as
 * deviceConnected, deviceReady and reconnectAttempt, which the loop reads on its next pass. The
 * command queue is shared under lockCommand and is worked one entry at a time, each entry waiting
 * for its completion callback. Status changes go through reportError to the service callback and a
 * local broadcast. SOS, test-mode and monitor-state traffic passes to MonitorCenterReporter, whose
 * callbacks are answered from the service callback.
 */
package com.application.aware.safetylink.companion;

import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.ConnectionStatus;
import com.application.aware.safetylink.core.SafetyLinkCommunicationsListener;
import com.application.aware.safetylink.core.SafetyLinkUIRequestsListener;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.calamp.ParameterPair;
import com.application.aware.safetylink.core.communication.CommunicationsState;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.notification.NotificationHelper;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.tables.test.Options;
import com.application.aware.safetylink.utils.NavigationIntentHelper;
import com.application.aware.safetylink.utils.PreferencesActivityParentProvider;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * As a Thread it owns the connect-and-command loop; through the four interfaces it also receives
 * device events, service communication events, monitor reporter requests and UI activity requests,
 * mostly on other threads.
 */
public class FitkatThread extends Thread implements SafetyLinkCommunicationsListener, FitkatDeviceCallback, MonitorCenterCallback,
        SafetyLinkUIRequestsListener {

    /**
     * Test mode lasts at most this many milliseconds (60 s) after requestTestMode(true); the run
     * loop then switches it off and tells the reporter and the service.
     */
    public static final long SL_BAND_TEST_MODE_LIMIT = 60000;

    private static final String TAG = "FitkatThread";

    /*
     *  General settings
     */
    private static final long  BATTERY_CHECK_INTERVAL = 60000;
    /**
     * checkBatteryLevel queues a battery request while the unanswered count is at most 3, so
     * counts 0, 1, 2 and 3 each send one request; at count 4 the next due check returns false and
     * the loop restarts the connection.
     */
    private static final int   BATTERY_CHECK_FAILED = 3;
    /**
     * Low-battery warning hysteresis in percent: with a threshold of 25 the warning starts at 24
     * or below and clears only above 35.
     */
    private static final int   BATTERY_RECOVER_HYSTERESIS = 10;
    /**
     * Minimum gap in milliseconds between two sends; issueAdditionalCommandWithDelay also
     * subtracts it from a requested pause, so a 5000 ms pause becomes a DELAY entry of 4750 ms.
     */
    private static final long  COMMAND_DELAY_TIME = 250;
    /**
     * A sent command with no completion within 5 s after commandSendTime makes issueDeviceCommands
     * return TIMEOUT, and RUNNING then restarts the connection.
     */
    private static final long  COMMAND_SEND_TIMEOUT = 5000;
    /**
     * Pause queued after each notification or factory reset command, and the wait before a factory
     * reset is resent.
     */
    private static final long  COMMAND_NOTIFICATION_DELAY = 5000;
    /**
     * Pause per loop pass in RUNNING, while use is not allowed, and in the default case.
     */
    private static final long  SLEEP_INTERVAL = 500;
    /**
     * Wait in RESTARTING before the next STARTING, and in START_DELAY between connect attempts.
     */
    private static final long  DELAY_INTERVAL = 5000;
    /**
     * First entry of the startup queue: with the 250 ms gap, about 2.25 s pass after readiness
     * before the first real command.
     */
    private static final long  DELAY_STARTUP = 2000;
    /**
     * Two minutes, counted from the first connect attempt in STARTING; after that a failed attempt
     * goes to RESTARTING instead of START_DELAY.
     */
    private static final long  OVERALL_CONNECTION_TIMEOUT = 1000 * 60 * 2;
    private static final String ThreadName = "slFitkatThread";
    private static final boolean EnableLog = true;
    private static final int   MESSAGE_RETRY_MAXIMUM = 10;


    /**
     * The injected fields are filled by inject(this) in the constructor, which then reads
     * mUserSharedPreferences and mConfigurationRepository right away.
     */
    @Inject
    ConfigurationRepository mConfigurationRepository;

    @Inject
    NavigationIntentHelper mNavigationIntentHelper;

    @Inject
    @Named("user_data")
    SharedPreferences mUserSharedPreferences;

    @Inject
    PreferencesActivityParentProvider mPreferencesActivityParentProvider;

    /*
     *  internal data used to report various info
     */
    private FitkatState fitkatState = new FitkatState();

    /*
     *  User Preference related data
     */
    private AtomicBoolean preferencesChanged = new AtomicBoolean(false);
    /**
     * Cached preference values, written by loadPreferences and read from device callbacks on other
     * threads, hence the atomic wrappers.
     */
    private AtomicBoolean preferences_companion_enabled = new AtomicBoolean(false);
    /**
     * Stored value of the device preference, kept as read with "" as default.
     */
    private AtomicReference<String> preferences_companion_device = new AtomicReference<>();
    /**
     * Device address taken from the full selection by UtilitiesCompanion.getListItemAddress; it is
     * compared case-insensitively with the address of every incoming device event.
     */
    private AtomicReference<String> preferences_companion_select = new AtomicReference<>();
    /**
     * Whole selection string; its default is the none label repeated with a comma between, and
     * deviceConnected takes the display name from it.
     */
    private AtomicReference<String> preferences_companion_select_full = new AtomicReference<>();
    /**
     * Battery threshold preference kept as text; loadPreferences parses it into
     * companion_battery_threshold.
     */
    private AtomicReference<String> preferences_companion_battery_level = new AtomicReference<>();
    private AtomicBoolean preferences_companion_emergency_delay = new AtomicBoolean(false);
    private AtomicBoolean preferences_companion_silent_emergency = new AtomicBoolean(false);
    /**
     * loadPreferences does not write this flag, so in the shown code it keeps false and the
     * startup queue gets DISABLE_FITNESS.
     */
    private AtomicBoolean preferences_companion_fitness_enable = new AtomicBoolean(false);

    /*
     *  Command related data
     */
    private AtomicBoolean CommandRequest_FactoryResetRequest = new AtomicBoolean(false);
    /**
     * Stays true after a factory reset is sent until its completion arrives, and while true
     * checkFactoryReset resends the command every 5 s.
     */
    private AtomicBoolean CommandRequest_FactoryResetSent = new AtomicBoolean(false);
    private AtomicLong CommandRequest_FactoryResetSentTime = new AtomicLong(0);
    /**
     * Test mode flag and its start time in elapsedRealtime milliseconds; the start time is set
     * only when test mode is switched on.
     */
    private AtomicBoolean CommandRequest_TestMode = new AtomicBoolean(false);
    private long CommandRequest_TestModeStartTime;


    /*
     *  This context used to access the application
     */
    private Options mAppOptions;
    /**
     * Used for resources, preferences, notifications and local broadcasts throughout the thread.
     */
    private Context applicationContext = null;
    /**
     * Link back to the owning service for status reports, permission checks and monitor center
     * requests.
     */
    private CompanionDeviceCallback callbackToService = null;
    private MonitorCenterReporter monitorCenterReporter;
    /**
     * run sets this to null during cleanup, so later uses are guarded with null checks.
     */
    private LanneZaService lannezaService = null;
    private FitkatDevice fitkatDevice;
    /**
     * Low-battery threshold in percent; loadPreferences falls back to 25 when neither resource nor
     * preference parses.
     */
    private AtomicInteger companion_battery_threshold = new AtomicInteger(0);
    /**
     * Set when loadPreferences succeeds; read through getLoadedFlag.
     */
    private AtomicBoolean configurationLoaded = new AtomicBoolean(false);

    /*
     *  This section is used as part of the thread state control
     */
    private enum THREAD_STATE
    {
        /**
         * Tries a connection when a valid device is selected.
         */
        STARTING,
        /**
         * Connected or connecting: sends queued commands and watches the link.
         */
        RUNNING,
        /**
         * Reached through interrupt(); its case disconnects and sets StopFlag.
         */
        STOPPING,
        /**
         * Initial value, and set again as the last step of run.
         */
        STOPPED,
        RESTARTING,
        /**
         * Waits DELAY_INTERVAL and then tries STARTING again.
         */
        START_DELAY,
        /**
         * Entered when the companion is disabled; the switch handles it in its default case by
         * sleeping.
         */
        SUSPENDED
    }

    /**
     * The loop runs while this is false; interrupt() and the STOPPING case set it, and
     * deviceDisconnected ignores disconnects once it is set.
     */
    public AtomicBoolean StopFlag = new AtomicBoolean(false);
    public AtomicReference<String> statusReason = new AtomicReference<>();

    /**
     * Written by the loop and by interrupt() from another thread, hence volatile.
     */
    private volatile THREAD_STATE threadState = THREAD_STATE.STOPPED;
    /**
     * Starts as on-line; onCommunicationsStatusChange flips it with compareAndSet, so only a
     * change between on-line and off-line sends a band notification, not each repeated status.
     */
    private AtomicBoolean monitorCenterCommunicationsStatus = new AtomicBoolean(true);  // default to on-line

    /**
     * Time of the last battery check; setting it to 0 makes the next check due at once, since
     * elapsedRealtime then exceeds the 60 s interval.
     */
    private AtomicLong LastBatteryCheckTime = new AtomicLong(SystemClock.elapsedRealtime());
    /**
     * Battery requests sent since the last battery reply; cleared by a Battery completion and by
     * checkBatteryLevelRestart.
     */
    private AtomicInteger LastBatteryCheckcount = new AtomicInteger(0);
    /**
     * True while the low-battery warning is raised; with the hysteresis it decides which edge to
     * look for.
     */
    private AtomicBoolean LastBatteryWarning = new AtomicBoolean(false);


    /**
     * Work items for the queue; all but DELAY become a named device command in
     * issueDeviceCommands, and DELAY only pauses the queue.
     */
    private enum CommandToSend
    {
        GET_BATTERY_LEVEL,
        UPDATE_TIME,
        DISABLE_FITNESS,
        ENABLE_FITNESS,
        FACTORY_RESET,
        SEND_NOTIFICATION,
        DELAY,
        ENABLE_NOTIFICATIONS,
        DISABLE_NOTIFICATIONS
    }

    /**
     * One queued item; commandData carries a NotificationMessageType for SEND_NOTIFICATION and a
     * boxed Long in milliseconds for DELAY.
     */
    private class CommandMessage {
        private CommandToSend   command;
        private Object          commandData;

        public CommandMessage(CommandToSend command) {
            this.command = command;
            this.commandData = null;
        }

        public CommandMessage(CommandToSend command, Object commandData) {
            this.command = command;
            this.commandData = commandData;
        }

        public CommandToSend getCommand() {
            return command;
        }

        public Object getCommandData() {
            return commandData;
        }
    }
    /**
     * FIFO queue of pending commands, taken from the front in issueDeviceCommands and refilled by
     * issueConnectStartupCommands and the issueAdditional methods under lockCommand.
     */
    private List<CommandMessage> commandList = new ArrayList<>();
    /**
     * Non-null while a sent command awaits its completion callback or a DELAY is running.
     */
    private CommandMessage commandInProgress;
    /**
     * Time the current command was sent; for a DELAY it is the future end time instead, which
     * keeps the gap and timeout checks from firing early.
     */
    private long commandSendTime;
    private Object lockCommand = new Object();

    /*
     *  Method return codes/status
     */
    private enum METHOD_RESULT
    {
        NORMAL,
        SUCCESS,
        IDLE,
        FAULT,
        POWER_DOWN_BUTTON
    }

    /**
     * Result of issueDeviceCommands; RUNNING acts only on EMPTY, which runs the idle checks, and
     * on TIMEOUT, which restarts the connection.
     */
    private enum CommandResult {
        SUCCESS,
        FAILED,
        TIMEOUT,
        WAITING,
        EMPTY
    }

    /**
     * Set by deviceDisconnected while reconnectAttemptActive is true; checkCommunications takes it
     * once and returns false, so RUNNING restarts the connection.
     */
    private AtomicBoolean reconnectAttempt = new AtomicBoolean(false);
    /**
     * Starts true; deviceReady and a lost link in RUNNING clear it and STOPPING sets it again, so
     * after a ready device a disconnect sends a false status broadcast instead of a reconnect
     * request.
     */
    private AtomicBoolean reconnectAttemptActive = new AtomicBoolean(true);
    /**
     * Set in deviceConnected for the selected address, cleared in deviceDisconnected.
     */
    private AtomicBoolean deviceConnected = new AtomicBoolean(false);   // just connected to device, not ready
    /**
     * Gates issueDeviceCommands and notification requests; cleared on disconnect, in STOPPING, at
     * shutdown and on factory reset completion.
     */
    private AtomicBoolean deviceReady = new AtomicBoolean(false);       // fit kat can accept commands and send reports
    /**
     * Device last reported disconnected; cleared on the next connect and during shutdown.
     */
    private BluetoothDevice deviceWasConnected = null;


    /*
     *  Class Constructor
     */
    public FitkatThread(Context applicationContext, CompanionDeviceCallback cbToService, LanneZaService ss)
    {

        // Names the thread, then injects; injection has to come before the injected preferences
        // and repository are read below.
        super.setName(ThreadName);
        ((MyApp) applicationContext.getApplicationContext()).getComponent().inject(this);
        this.applicationContext = applicationContext;
        callbackToService = cbToService;
        lannezaService = ss;

        // callbackToService is already set above, so the FAILED report can reach the service;
        // loadPreferences returns false only when the default shared preferences are null.
        try {
            // preload our preferences so we don't need to at a later time
            if (loadPreferences()) {
                configurationLoaded.set(true);
            } else {
                reportError(FitkatState.Status.FAILED, "Bad Preference(s)");
            }
        } catch (InterruptedException e) {
            //  do nothing, should never occur
        }

        // Created with this thread as its callback, so the reporter's requests come back through
        // the MonitorCenterCallback methods below.
        monitorCenterReporter = new MonitorCenterReporter(applicationContext, this);

        // The logged-in user from the user_data preferences, "" when none, picks the configuration
        // whose options decide notification and emergency handling.
        String activeUser = mUserSharedPreferences.getString(UserOptions.USER_LOGIN, "");
        mAppOptions = mConfigurationRepository.getUserConfig(activeUser).getOptions();
    }

    /*
     *  Helper for other threads, to clear all notifications
     */
    public static void clearAllNotifications(Context context)
    {
        /*
         *  Cancel the various companion specific notifications
         */
        NotificationManager notificationManager =  (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The resource identifiers serve as the notification IDs, the same ID that
        // NotificationHelper gets for the low-battery warning; static so it can be called without
        // a thread instance.
        notificationManager.cancel(R.integer.notificationSLCFaultID);
        notificationManager.cancel(R.integer.notificationSLCPowerOffID);
        notificationManager.cancel(R.integer.notificationSLCBatteryWarningID);
    }

    /*
     *  Method to clear a notification for the provided notification ID
     */
    private void clearNotification(int identifier)
    {
        NotificationManager notificationManager =  (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(identifier);
    }

    /*
     *  Public Methods for info query
     */
    public String getErrorReason()
    {
        return statusReason.get();
    }

    public FitkatState.Status getFitkatStatus()
    {
        // Updated by each reportError call; read from other threads.
        return fitkatState.status.get();
    }

    public boolean getLoadedFlag()
    {
        return configurationLoaded.get();
    }

    /*
     *  Public Methods for setting a command request
     */
    public void requestFactoryReset() {
        // Only sets a flag: checkFactoryReset queues the command later, when the queue is empty
        // and the device is ready.
        Log.d(TAG, "Factory Reset Request, flag set.");
        CommandRequest_FactoryResetRequest.set(true);
    }

    public void requestNotificationMessage(FitkatDevice.NotificationMessageType type)
    {
        Log.d(TAG, "Notification Message Request.");
        // Requests made while the device is not ready are dropped; otherwise the message is queued
        // with a 4750 ms DELAY after it.
        if (deviceReady.get()) {
            issueAdditionalCommandWithDelay(CommandToSend.SEND_NOTIFICATION, type, COMMAND_NOTIFICATION_DELAY);
        }
    }

    public void requestTestMode(boolean newState)
    {
        Log.d(TAG, "Test Mode, flag set to " + (newState ? "true" : "false"));
        // Switching off keeps the old start time; switching on restarts the 60 s limit that the
        // run loop enforces.
        if (newState) {
            CommandRequest_TestModeStartTime = SystemClock.elapsedRealtime();       // start the timer for test mode
        }
        CommandRequest_TestMode.set(newState);

        /*
         *  Update our monitor center reporting as well
         */
        monitorCenterReporter.requestTestMode(newState);
    }

    /**
     * Picked up on the next pass of the run loop, which reloads the preferences.
     */
    public void setPreferencesChanged()
    {
        Log.d(TAG, "Preference Changed, flag set.");
        preferencesChanged.set(true);
    }

    /*
     *  The thread run method
     */
    @Override
    public void run() {
        // 0 means no connect attempt is being timed; set at the first STARTING attempt and cleared
        // in RESTARTING.
        long startTime;
        Log.d(TAG, "Starting");
        // STARTING is set before any device work, so the first STARTING pass comes after the
        // listeners are registered.
        threadState = THREAD_STATE.STARTING;
        reportError(FitkatState.Status.STARTUP, "Fitkat Startup");

        /*
         *  Save off a copy of the Fitkat device API object from the singleton object
         */
        fitkatDevice = FitkatDevice.getInstance(this);
        // Label of the none selection; an empty selected address or one equal to this label,
        // ignoring case, blocks connecting.
        String nullName = applicationContext.getResources().getString(R.string.CompanionSelectNone);

        /*
         *  Add ourselves to the list for this callback from the service
         */
        lannezaService.addLanneZaCommunicationsListener(this);
        // Registers for communication and UI events; the matching removals run in the cleanup
        // after the loop.
        lannezaService.addLanneZaUIRequestsListener(this);

        /*
         *  Ask the service for the current indicator state information
         */
        callbackToService.requestIndicatorStatus();

        // Clears the service's companion battery, ID and version fields before a connection is
        // made.
        if (lannezaService != null) {
            clearApplicationInformation();
        }

        // An exception from a sleep, including InterruptedException after interrupt(), leaves the
        // loop and runs the cleanup below.
        try {
            startTime = 0;
            // Queues the startup sequence before the first connect; nothing is sent until
            // deviceReady arrives.
            issueConnectStartupCommands();

            // interrupt() sets StopFlag, so the loop ends at its next check or, while sleeping,
            // through the InterruptedException.
            while ((StopFlag.get() == false)) {

                /*
                 *  Monitor the test mode timer, if active
                 */
                if (CommandRequest_TestMode.get()) {
                    // Example: started at 100000 ms, test mode ends on the first pass after 160000
                    // ms.
                    if ((SystemClock.elapsedRealtime() - CommandRequest_TestModeStartTime) > SL_BAND_TEST_MODE_LIMIT) {
                        CommandRequest_TestMode.set(false);
                        monitorCenterReporter.requestTestMode(false);
                        callbackToService.reportingTestModeActivity(false, CalAMP_Constants.ALONE_ACTION_TYPE.NULL);
                        Log.d(TAG, "Time out, cancelling test mode.");
                    }
                }

                /*
                 * See if preferences have changed and we need to restart the Fitkat connection process
                 * make sure to reset the battery check timer for a new selected device
                 */
                if (preferencesChanged.get()) {
                    // The flag is cleared before reloading, so a change that arrives during the
                    // reload is seen on the next pass.
                    preferencesChanged.set(false);
                    if (loadPreferences()) {
                        configurationLoaded.set(true);
                    }
                    // Forces a battery check at the next idle RUNNING pass, since the threshold
                    // may have changed.
                    LastBatteryCheckTime.set(0);
                    /*
                     *   See if the selected device ID has changed, if so - restart the connection process
                     */
                    if (!preferences_companion_select.get().equalsIgnoreCase(fitkatState.fitkatId.get())) {
                        // fitkatId is set only in deviceConnected; before any connection it is
                        // null, equalsIgnoreCase(null) is false, and so any preference change
                        // restarts the connection.
                        threadState = THREAD_STATE.RESTARTING;
                        reportError(FitkatState.Status.RESTARTING, "Preference(s) changed");
                        continue;
                    }
                }

                /*
                 *  Determine the suspension state, companion enabled or disabled
                 */
                if (!preferences_companion_enabled.get() && (threadState != THREAD_STATE.SUSPENDED)) {
                    // The state check makes this teardown run once per disable, not on every pass.
                    threadState = THREAD_STATE.SUSPENDED;

                    fitkatDevice.disconnectFromDevice();
                    if (lannezaService != null) {
                        clearApplicationInformation();
                    }
                    monitorCenterReporter.reset(true);
                    clearAllNotifications(applicationContext);
                    reportError(FitkatState.Status.SUSPENDED, "Fitkat Disabled");

                } else if (preferences_companion_enabled.get() && (threadState == THREAD_STATE.SUSPENDED)) {
                    // Re-enabling goes through RESTARTING, which rebuilds the queue before
                    // reconnecting.
                    threadState = THREAD_STATE.RESTARTING;
                }

                /*
                 *  Check to see if device use has been allowed
                 */
                if (!callbackToService.getIsUseAllowed()) {
                    // While use is not allowed the state machine holds still, but the test mode
                    // timer, preference reload and suspension check above keep running.
                    Thread.sleep(SLEEP_INTERVAL);
                    continue;
                }

                /*
                 *  Drive the state loop
                 */
                switch (threadState) {
                    // Each attempt is timed from the first one so repeated failures end in a full
                    // restart after two minutes.
                    case STARTING: {
                        /*
                         *  If we have a valid initial state and device ID, try an initial connect
                         */
                        if ((preferences_companion_select.get().length() != 0) && (!nullName.equalsIgnoreCase(preferences_companion_select.get()))) {
                            // Set only on the first attempt, so START_DELAY retries keep the
                            // original start.
                            if (startTime == 0) {
                                startTime = SystemClock.elapsedRealtime();
                            }
                            // Paired with scanStopUnlock in deviceConnected, in a lost RUNNING
                            // link and in STOPPING.
                            fitkatDevice.scanStartLock();
                            reportError(FitkatState.Status.CONNECTING, "Connecting to Fitkat");
                            // A true result moves to RUNNING before the device is ready; readiness
                            // comes later through deviceConnected and deviceReady, and RUNNING
                            // waits on checkCommunications meanwhile.
                            if (fitkatDevice.connectToDevice(preferences_companion_select.get())) {
                                Log.d(TAG, "Connecting");
                                monitorCenterReporter.enable();
                                // -1 marks the charge as unknown, which checkBatteryLevel skips;
                                // deviceConnected replaces it with 0.
                                fitkatState.fitkatBatteryCharge.set(-1);
                                // Resets the battery counters and clears any old warning for the
                                // new connection.
                                checkBatteryLevelRestart();
                                threadState = THREAD_STATE.RUNNING;
                            } else {
                                /*
                                 *  Check for a fallback time out on connecting to Fitkat
                                 */
                                if ((startTime != 0) && ((SystemClock.elapsedRealtime() - startTime) > OVERALL_CONNECTION_TIMEOUT)) {
                                    // Example: failed attempts 5 s apart through START_DELAY
                                    // continue until 120 s after the first one, then RESTARTING
                                    // disconnects and rebuilds the queue.
                                    reportError(FitkatState.Status.FAILED, "Device Connection: Timeout");
                                    threadState = THREAD_STATE.RESTARTING;
                                } else {
                                    threadState = THREAD_STATE.START_DELAY;
                                }
                            }
                        } else {
                            // An empty or none selection fails and loops through RESTARTING every
                            // 5 s until the preference changes.
                            reportError(FitkatState.Status.FAILED, "Invalid or missing ID");
                            threadState = THREAD_STATE.RESTARTING;
                        }
                        break;
                    }

                    // The reporter is checked on each RUNNING pass, whether or not the link holds.
                    case RUNNING: {

                        /*
                         * Check the monitor center reporting
                         */
                        monitorCenterReporter.checkReporting();

                        // False when a reconnect was requested or when the device shows neither
                        // connected, ready, nor actively connected.
                        if (checkCommunications()) {

                            /*
                             *  Check for the need to send any commands to the device
                             */
                            CommandResult result = issueDeviceCommands();
                            // SUCCESS and WAITING need nothing here; the next pass continues the
                            // queue.
                            switch (result) {
                                default:
                                    break;

                                // EMPTY comes only with an empty queue and no command in progress,
                                // so factory reset and battery checks never mix with pending
                                // commands.
                                case EMPTY:
                                    /*
                                     *  Check factory reset request and other items here
                                     */
                                    checkFactoryReset();
                                    // checkBatteryLevel returns false only after four battery
                                    // requests went unanswered.
                                    if (!checkBatteryLevel()) {
                                        reportError(FitkatState.Status.FAILED, "BatteryLevel: No Response");
                                        threadState = THREAD_STATE.RESTARTING;
                                    }

                                    break;

                                case TIMEOUT:
                                    // A sent command had no matching successful completion within
                                    // 5 s.
                                    reportError(FitkatState.Status.FAILED, "Device Command: Timeout");
                                    threadState = THREAD_STATE.RESTARTING;
                                    break;
                            }

                            // Sets the pace of RUNNING passes, and so of sending: at most one
                            // command per pass.
                            Thread.sleep(SLEEP_INTERVAL);

                        } else {
                            /*
                             *  Restart the connection cycle
                             */
                            fitkatDevice.scanStopUnlock();
                            // From now on a disconnect callback broadcasts a false companion
                            // status instead of asking for a reconnect.
                            reportError(FitkatState.Status.FAILED, "Communications: Connection Lost/Failed");
                            threadState = THREAD_STATE.RESTARTING;
                            // Uses the same lock as deviceDisconnected and checkCommunications so
                            // the reconnect flags change together.
                            synchronized (reconnectAttempt) {
                                reconnectAttemptActive.set(false);
                            }
                        }
                        break;
                    }

                    /*
                     *  The external interrupt detected, go thru shutdown just in case we need to do any
                     *  clean up.
                     */
                    case STOPPING: {
                        // Clears readiness first so no command is sent while tearing down.
                        deviceReady.set(false);
                        fitkatDevice.scanStopUnlock();
                        fitkatDevice.disconnectFromDevice();

                        if (lannezaService != null) {
                            clearApplicationInformation();
                        }
                        Log.d(TAG, "Stopping state");
                        // Ends the loop; reconnectAttemptActive is restored to its starting value
                        // for any later run.
                        StopFlag.set(true);
                        reconnectAttemptActive.set(true);
                        reportError(FitkatState.Status.STOPPING, "Shutting down");
                        break;
                    }

                    /*
                     *  A need to restart the device has occurred, go to connect state
                     */
                    case RESTARTING: {
                        /*
                         *  Reset the monitor center reporting
                         */
                        monitorCenterReporter.reset(true);
                        /*
                         *  Tries to shutdown any current connections to the device
                         */
                        fitkatDevice.disconnectFromDevice();
                        /*
                         * Clear out any pending commands and reset startup commands
                         */
                        issueConnectStartupCommands();
                        // At this point the reporter is reset, the link dropped and the queue
                        // rebuilt with the startup sequence, so the next connection starts from a
                        // clean command state.
                        if (lannezaService != null) {
                            clearApplicationInformation();
                        }

                        Log.d(TAG, "ReStarting");

                        /*
                         *   If our preferences are not empty or set to none enable connection scan
                         */
                        if ((preferences_companion_select.get().length() != 0) && (!nullName.equalsIgnoreCase(preferences_companion_select.get()))) {
                            // Scanning starts only with a usable selection, the same test STARTING
                            // uses.
                            fitkatDevice.scanStartLock();
                        }
                        startTime = 0;
                        // startTime 0 begins a new two-minute window for the next STARTING
                        // attempt.
                        threadState = THREAD_STATE.STARTING;

                        /*
                         *  Wait before attempting to connect again
                         */
                        Thread.sleep(DELAY_INTERVAL);
                        // An interrupt during this sleep leaves through the exception path to the
                        // cleanup.
                        break;

                    }

                    // Retry pause between connect attempts that keeps the STARTING timer running.
                    case START_DELAY: {
                        Log.d(TAG, "Delay Connect");
                        Thread.sleep(DELAY_INTERVAL);
                        threadState = THREAD_STATE.STARTING;
                        break;
                    }


                    // Covers SUSPENDED and STOPPED, which only wait.
                    default:
                        Thread.sleep(SLEEP_INTERVAL);
                        break;
                }
            }
        }
        catch (Exception e)
        {
            // Logged only; the cleanup below runs for both a normal exit and an exception.
            Log.d(TAG, "Exception: " + e.toString());
        }

        /*
         *  Do all the necessary closing ceremonies
         */
        deviceReady.set(false);
        // Sends the STOPPING status here as well, since the loop may end through an exception
        // without passing the STOPPING case.
        reportError(FitkatState.Status.STOPPING, "Shutting down");

        // Checked again because lannezaService is set to null below.
        if (lannezaService != null) {
            clearApplicationInformation();
        }

        /*
         *  Remove our listening to the service callbacks
         */
        lannezaService.removeLanneZaCommunicationsListener(this);
        // Removed before lannezaService is set to null, so the service stops calling this thread.
        lannezaService.removeLanneZaUIRequestsListener(this);
        lannezaService = null;

        /*
         *   Disconnect from the device and release the fit kat device API
         */
        fitkatDevice.release();
        // The device API object is released; fitkatDevice stays set but the run loop no longer
        // uses it.
        deviceWasConnected = null;

        /*
         *  Release our Monitor Center resources
         */
        monitorCenterReporter.release();

        Log.d(TAG, "Stopped");
        // STOPPED is set before the last report so readers of threadState see the final value.
        threadState = THREAD_STATE.STOPPED;
        reportError(FitkatState.Status.STOPPED, "Shut down");
    }


    /*
     *  Method to shutdown thread
     */
    @Override
    public void interrupt() {
        // StopFlag is set first so the loop ends even when the state is already STOPPING; the
        // thread itself is interrupted once, on the first call, which wakes any sleep.
        Log.d(TAG, "Interrupted");
        StopFlag.set(true);
        if (threadState != THREAD_STATE.STOPPING) {
            threadState = THREAD_STATE.STOPPING;
            super.interrupt();
        }
    }

    /*
     *  Clear out the service we are disconnecting or suspending
     */
    private void clearApplicationInformation()
    {
        // Passing null clears the three companion fields the service shows; callers check
        // lannezaService for null first, because run sets it to null at the end.
        lannezaService.PutCompanionBatteryLevelStatus(null);
        lannezaService.PutCompanionSelectedId(null);
        lannezaService.PutCompanionVersions(null);
    }

    /*
     *  Report error, generally status error
     */
    private void reportError(FitkatState.Status status, String text)
    {
        /*
         *  Update and notify the service of our status
         */
        FitkatState.Status temp = fitkatState.status.get();
        // Keeps the old status and reason to decide below what changed; a null reason is compared
        // as "".
        String localReason = fitkatState.statusReason.get();
        String callerReason = (localReason == null)? "":localReason;

        /*
         *  Always update our current fit kat status
         */
        fitkatState.status.set(status);

        // A null text, as from reportStateUpdate, keeps the previous reason and skips the log.
        if (text != null) {
            fitkatState.statusReason.set(text);
            /*
             *  Display is for debugging related
             */
            if ((temp != status) || (!text.equals(callerReason))) {
                // Logs when the status or the reason text changes.
                Log.d(TAG, "Fitkat Reason: " + text);
            }
        }

        // The service and the UI hear only of status changes: FAILED reported twice with different
        // texts updates the stored reason but sends one report.
        if (temp != status) {
            callbackToService.reportingFitkatStatus(fitkatState.status.get(), fitkatState.statusReason.get(), fitkatState.fitkatPowerDown.get());

            /*
             *  Activate or de-activate the UI related to this change in state
             */
            if (status == FitkatState.Status.ACTIVE) {
                // ACTIVE broadcasts companion_status true and FAILED broadcasts false; other
                // statuses send no broadcast.
                Intent intent = new Intent("com.gps1.service.LanneZaService.companion_status");
                intent.putExtra("companion_status", true);
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent);
            } else if (status == FitkatState.Status.FAILED) {
                Intent intent = new Intent("com.gps1.service.LanneZaService.companion_status");
                intent.putExtra("companion_status", false);
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent);
            }
        }
    }

    /**
     * Status only; the previous reason text is kept.
     */
    private void reportStateUpdate(FitkatState.Status status)
    {
        reportError(status, null);
    }

    /*
     *  Method to test for a low battery level issue
     */
    private boolean checkBatteryLevel()
    {
        // Becomes true only when the warning changes state in this check.
        boolean flag = false;
        // Stored charge from the last reply, not the answer to the request queued below, which is
        // judged at the next due check.
        int batteryPercentage = fitkatState.fitkatBatteryCharge.get();

        /*
         *  Is it time to check the battery?
         */
        if ((batteryPercentage >= 0) && (batteryPercentage <= 100)) {
            // Checks run once per 60 s; a 0 check time makes the next one due at once.
            if ((SystemClock.elapsedRealtime() - LastBatteryCheckTime.get()) >= BATTERY_CHECK_INTERVAL) {
                /*
                 *  Ask the fit kat for an updated battery status
                 */
                if (deviceReady.get() && fitkatDevice.isConnected()) {
                    // With a ready, connected device a request is queued and counted; a
                    // disconnected device skips the request without counting.
                    if  (LastBatteryCheckcount.get() <= BATTERY_CHECK_FAILED) {
                        issueAdditionalCommand(CommandToSend.GET_BATTERY_LEVEL);
                        LastBatteryCheckcount.set(LastBatteryCheckcount.get() + 1);
                    } else {
                        // Fifth due check with four requests unanswered; RUNNING then restarts.
                        return false;
                    }
                }

                /*
                 *  Set the last battery check time
                 */
                LastBatteryCheckTime.set(SystemClock.elapsedRealtime());

                // Warning edge: below threshold raises it, above threshold plus 10 clears it;
                // values between keep the current state and leave flag false.
                if (!LastBatteryWarning.get()) {
                    if (batteryPercentage < companion_battery_threshold.get()) {
                        LastBatteryWarning.set(true);
                        flag = true;
                    }
                } else {
                    if (batteryPercentage > (companion_battery_threshold.get() + BATTERY_RECOVER_HYSTERESIS)) {
                        LastBatteryWarning.set(false);
                        flag = true;
                    }
                }

                if (flag) {
                    if (LastBatteryWarning.get()) {
                        // The band gets the low-battery message first, with a 4750 ms DELAY after
                        // it in the queue.
                        issueAdditionalCommandWithDelay(CommandToSend.SEND_NOTIFICATION, FitkatDevice.NotificationMessageType.LowBattery, COMMAND_NOTIFICATION_DELAY);
                        // When the options allow editing, the user's saved choice wins and the
                        // option value is only its default; otherwise the option value decides.
                        boolean doNotify = mAppOptions.getNotifications().getEditable()?
                                mUserSharedPreferences.getBoolean(UserOptions.COMPANION_NOTIFICATIONS,mAppOptions.getNotifications().getCompanion()):
                                mAppOptions.getNotifications().getCompanion();
                        if (doNotify) {
                            try {
                                // The notification opens the activity named by the provider,
                                // loaded by class name; a missing class only logs.
                                NotificationHelper.clearableNotification(mUserSharedPreferences, null, "SL battery is below a safe level.", "Fitkat Low Battery.", null, R.integer.notificationSLCBatteryWarningID, applicationContext, Class.forName(mPreferencesActivityParentProvider.getParentActivityName()),false);
                            } catch (ClassNotFoundException e) {
                                Log.d(TAG, e.getLocalizedMessage());
                            }
                        }
                    } else {
                        // Recovery removes the phone notification; nothing is sent to the band.
                        clearNotification(R.integer.notificationSLCBatteryWarningID);
                    }
                }
            }
        } else {
            /*
             *  Invalid battery level, reset timer, just in case we have some intermittent
             *  communication issue with the device temporarily
             */
            LastBatteryCheckTime.set(0);
            // Out-of-range charge, such as the -1 set before connecting, keeps checks off and
            // drops the warning until a valid reading arrives.
            LastBatteryWarning.set(false);
        }
        return true;
    }

    private void checkBatteryLevelRestart()
    {
        // Gives each new connection a fresh check cycle: immediate first check, zero unanswered
        // requests, no warning.
        clearNotification(R.integer.notificationSLCBatteryWarningID);
        LastBatteryCheckTime.set(0);
        LastBatteryCheckcount.set(0);
        LastBatteryWarning.set(false);
    }

    private void setBatteryLevel(int level)
    {
        String val;

        /*
         *  Save off the new battery level
         */
        if (fitkatState.fitkatBatteryCharge.get() != level) {
            // Only a change in level updates the state and the service, so repeated readings are
            // not pushed again.
            fitkatState.fitkatBatteryCharge.set(level);

            /*
             *  Send the updated battery level to the service, for UI and other display items
             */
            val = "--";
            // Out-of-range levels show "--"; for example 87 becomes "87%" and -1 becomes "--".
            if ((level <= 100) && (level >= 0)) {
                val = String.valueOf(level) + "%";
            }
            if (lannezaService != null) {
                lannezaService.PutCompanionBatteryLevelStatus(val);
            }
        }
    }

    /*
     *  Method to test for communications status with the device, and re-set if so
     */
    private boolean checkCommunications() throws InterruptedException
    {
        // The reconnect flags are read under the same lock that deviceDisconnected and deviceReady
        // use.
        synchronized (reconnectAttempt) {
            // Takes a pending reconnect request exactly once; the caller then restarts the
            // connection.
            if (reconnectAttempt.compareAndSet(true, false)) {
                Log.d(TAG, "Thread Attempting Reconnect: " + preferences_companion_select.get());
                return false;
            }

            // False only when the device is neither ready, connected, nor reported actively
            // connected by the device API.
            if (!(deviceReady.get() || deviceConnected.get() || fitkatDevice.isConnectedActive())) {
                return false;
            }

            /*
             *  Once all queued commands are done, report the device as active
             */
            if (commandList.isEmpty() && (fitkatState.status.get() != FitkatState.Status.ACTIVE)) {
                // ACTIVE is reported once the startup queue is drained, although the last command
                // may still await its reply.
                reportError(FitkatState.Status.ACTIVE, "Connected to Fitkat");
            }
        }
        return true;
    }

    /*
     * Check to see if we need to potentially trigger a factory reset
     */
    private void checkFactoryReset()
    {
        // A new request is held until the device is ready; then it is sent once and the resend
        // timer starts.
        if (CommandRequest_FactoryResetRequest.get()) {
            if (deviceReady.get()) {
                Log.d(TAG, "Sending Factory Reset Command");
                // Sent and its time are set before queuing so the resend branch measures from now.
                CommandRequest_FactoryResetSent.set(true);
                CommandRequest_FactoryResetSentTime.set(SystemClock.elapsedRealtime());
                CommandRequest_FactoryResetRequest.set(false);
                issueAdditionalCommandWithDelay(CommandToSend.FACTORY_RESET, null, COMMAND_NOTIFICATION_DELAY);
            }
        } else if (CommandRequest_FactoryResetSent.get()) {
            /*
             *  Resend the command if the device is ready and we've waited long enough
             *  to trigger a resend of the factory reset command
             */
            if (deviceReady.get() && ((SystemClock.elapsedRealtime() - CommandRequest_FactoryResetSentTime.get()) > COMMAND_NOTIFICATION_DELAY)) {
                // Resends every time more than 5 s pass, until the FactoryReset completion clears
                // the sent flag.
                Log.d(TAG, "Resending Factory Reset Command");
                CommandRequest_FactoryResetSentTime.set(SystemClock.elapsedRealtime());
                issueAdditionalCommandWithDelay(CommandToSend.FACTORY_RESET, null, COMMAND_NOTIFICATION_DELAY);
            }
        }
    }


    /*
     *  Helper function to read our preferences into local memory for fast access if needed later
     */
    private boolean loadPreferences() throws InterruptedException
    {
        // Reads the default shared preferences, while the user_data preferences are injected
        // separately.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        int preferencesBatteryLevel;

        // A null preference store leaves every cached value unchanged and makes the method return
        // false.
        if (sharedPref != null) {
            /*
             *  Grab the current preferences for later use
             */
            preferences_companion_enabled.set(sharedPref.getBoolean(applicationContext.getResources().getString(R.string.preferences_companion_enabled), false));
            preferences_companion_device.set(sharedPref.getString(applicationContext.getResources().getString(R.string.preferences_companion_device), ""));
            // Default selection when none is saved: the none label twice, comma-joined, so the
            // extracted address matches nullName and blocks connecting.
            String tempDefault = applicationContext.getResources().getString(R.string.CompanionSelectNone) + "," + applicationContext.getResources().getString(R.string.CompanionSelectNone);

            String versionDefinition = sharedPref.getString(applicationContext.getResources().getString(R.string.preferences_companion_select), tempDefault);
            preferences_companion_select_full.set(versionDefinition);

            // Only the address part is kept for device matching; deviceConnected takes the name
            // from the full string.
            preferences_companion_select.set(UtilitiesCompanion.getListItemAddress(preferences_companion_select_full.get()));
            preferences_companion_battery_level.set(sharedPref.getString(applicationContext.getResources().getString(R.string.preferences_companion_battery_level), String.valueOf(UserOptions.BATTERY_WARNING_DEFAULT.value)));
            // Threshold order: 25, replaced by the resource default if it parses, replaced by the
            // saved value if it parses; a value that does not parse keeps the earlier one.
            preferencesBatteryLevel = 25;

            try {
                preferencesBatteryLevel = Integer.parseInt(applicationContext.getResources().getString(R.string.CompanionBatteryLevelDefault));
            } catch (NumberFormatException e) {
                preferencesBatteryLevel = 25;
            }
            try {
                preferencesBatteryLevel = Integer.parseInt(preferences_companion_battery_level.get());
            } catch (NumberFormatException e) {
                // do nothing, just use the default level
            }
            companion_battery_threshold.set(preferencesBatteryLevel);

            preferences_companion_emergency_delay.set(sharedPref.getBoolean(applicationContext.getResources().getString(R.string.preferences_companion_emergency_delay), false));
            preferences_companion_silent_emergency.set(sharedPref.getBoolean(applicationContext.getResources().getString(R.string.preferences_companion_silent_emergency), false));


            // Returns true whenever the store exists, even if a number failed to parse.
            return true;
        }
        return false;
    }


    private CommandResult issueDeviceCommands()
    {
        // One time reading serves every check in this call.
        long currentTime = SystemClock.elapsedRealtime();

        /*
         *  Will we allow a command to be sent yet?
         */
        synchronized (lockCommand) {

            // Nothing is taken from the queue until deviceReady, so queued items wait through
            // connect and reconnect.
            if (!deviceReady.get()) {
                return CommandResult.WAITING;
            }

            // One command at a time: a non-delay command blocks until its completion or the
            // timeout.
            if (commandInProgress != null) {
                /*
                 *  Set a timeout (generous) between command sends, if we're waiting for a responseLine
                 */
                if ((currentTime - commandSendTime) > COMMAND_SEND_TIMEOUT) {
                    // Dropping the command lets the caller restart; for a running DELAY the
                    // difference stays negative and cannot time out.
                    commandInProgress = null;
                    return CommandResult.TIMEOUT;
                }
                /*
                 *  Check for a delay and elapsed time in that delay
                 */
                if (commandInProgress.getCommand() == CommandToSend.DELAY) {
                    // commandSendTime holds the DELAY's end time; while that end is still ahead
                    // the DELAY is cleared here, and the gap check below then returns WAITING
                    // until the current time passes the end by more than 250 ms.
                    if (commandSendTime < currentTime) {
                        return CommandResult.WAITING;
                    } else {
                        commandInProgress = null;
                    }
                } else {
                    // A non-delay command waits for deviceCommandComplete to clear it through
                    // issuedCommandCompleted.
                    return CommandResult.WAITING;
                }
            }

            /*
             *  Wait at least this long between commands sent
             */
            if ((currentTime - commandSendTime) <= COMMAND_DELAY_TIME) {
                // Example: a DELAY of 2000 ms issued at 10000 ms gives an end of 12000 ms, so the
                // next command goes out only after 12250 ms.
                return CommandResult.WAITING;
            }

            if (commandList.isEmpty()) {
                // Queue empty with nothing in progress: RUNNING then runs its idle checks.
                return CommandResult.EMPTY;
            }

            // Front of the queue first, so the startup order and the DELAY after each notification
            // hold.
            commandInProgress = commandList.get(0);
            commandList.remove(0);
            Log.d(TAG, "Issuing command to device: " + commandInProgress.getCommand().toString());

            // The command names sent here must match the reportingOn names that
            // deviceCommandComplete compares against.
            switch (commandInProgress.getCommand()) {
                case GET_BATTERY_LEVEL: {
                    fitkatDevice.sendCommand("Battery", null);
                    break;
                }
                case UPDATE_TIME: {
                    fitkatDevice.sendCommand("UpdateTime", null);
                    break;
                }
                case DISABLE_FITNESS: {
                    fitkatDevice.sendCommand("DisableAllFunction", null);
                    break;
                }
                case ENABLE_FITNESS: {
                    fitkatDevice.sendCommand("EnableAllFunction", null);
                    break;
                }
                case DISABLE_NOTIFICATIONS: {
                    fitkatDevice.sendCommand("DisableAllNotifications", null);
                    break;
                }
                case ENABLE_NOTIFICATIONS: {
                    fitkatDevice.sendCommand("EnableAllNotifications", null);
                    break;
                }
                case SEND_NOTIFICATION: {
                    // A SEND_NOTIFICATION without a message type is dropped with no send and no
                    // new timestamp.
                    if (commandInProgress.getCommandData() instanceof FitkatDevice.NotificationMessageType) {
                        FitkatDevice.NotificationMessageType messageType;
                        messageType = (FitkatDevice.NotificationMessageType) commandInProgress.getCommandData();
                        fitkatDevice.sendCommand("NotificationMessage", messageType);
                    } else {
                        commandInProgress = null;
                    }
                    break;
                }

                case FACTORY_RESET: {
                    // Returns early with commandInProgress still set, so the queue waits for the
                    // FactoryReset completion or the 5 s timeout.
                    commandSendTime = SystemClock.elapsedRealtime();
                    fitkatDevice.sendCommand("FactoryReset", null);
                    return CommandResult.SUCCESS;
                }

                case DELAY: {
                    long delayTime;
                    // The data must be a boxed Long; the startup entry and the entries from
                    // issueAdditionalCommandWithDelay both come from long values.
                    delayTime = (Long) commandInProgress.getCommandData();
                    commandSendTime = SystemClock.elapsedRealtime() + delayTime;
                    return CommandResult.SUCCESS;       // no callback for delays, just return success and move on
                }

                default: {
                    commandInProgress = null;
                    break;
                }
            }
            // Commands that were dropped above keep the old send time, so the gap check does not
            // delay the next entry for them.
            if (commandInProgress != null) {
                commandSendTime = SystemClock.elapsedRealtime();
            }
        }
        return CommandResult.SUCCESS;
    }

    private void issueConnectStartupCommands()
    {
        // Clears any queued or in-progress command first; commandSendTime 0 leaves the first entry
        // waiting only for deviceReady, which sets the time to now.
        synchronized (lockCommand) {
            commandList.clear();
            commandInProgress = null;
            commandSendTime = 0;

            commandList.add(new CommandMessage(CommandToSend.DELAY, DELAY_STARTUP));
            commandList.add(new CommandMessage(CommandToSend.DISABLE_NOTIFICATIONS));
            // Order: 2 s pause, notifications off, fitness on or off, time update, battery
            // request.
            if (preferences_companion_fitness_enable.get()) {
                commandList.add(new CommandMessage(CommandToSend.ENABLE_FITNESS));
            } else {
                commandList.add(new CommandMessage(CommandToSend.DISABLE_FITNESS));
            }
            commandList.add(new CommandMessage(CommandToSend.UPDATE_TIME));
            commandList.add(new CommandMessage(CommandToSend.GET_BATTERY_LEVEL));
        }
    }

    private void issuedCommandCompleted(boolean passed, CommandToSend command)
    {
        // A failed completion is ignored, so the command stays in progress until the 5 s timeout
        // forces a restart.
        if (passed && (command != null)) {
            synchronized (lockCommand) {
                // Only a completion whose type matches the command in progress clears it; a late
                // reply for an older command does nothing.
                if ((commandInProgress != null) && (commandInProgress.getCommand() == command)) {

                    // Stops checkFactoryReset from resending.
                    if (command == CommandToSend.FACTORY_RESET) {
                        CommandRequest_FactoryResetSent.set(false);
                    }

                    commandInProgress = null;
                }
            }
        }
    }

    private boolean issueAdditionalCommand(CommandToSend command)
    {
        synchronized (lockCommand) {
            // Appends at the end even when the device is not ready; the entry waits for readiness,
            // or is lost when RESTARTING rebuilds the queue.
            commandList.add(new CommandMessage(command));
        }
        return false;
    }


    private boolean issueAdditionalCommand(CommandToSend command, Object data)
    {
        synchronized (lockCommand) {
            // Same as above with data attached to the command.
            commandList.add(new CommandMessage(command, data));
        }
        return false;
    }

    private boolean issueAdditionalCommandWithDelay(CommandToSend command, Object data, long delayTime)
    {
        synchronized (lockCommand) {
            commandList.add(new CommandMessage(command, data));

            /*
             *  Check for processing + a delay before next item in command list
             */
            if ((delayTime - COMMAND_DELAY_TIME) > 0) {
                // A requested pause of 5000 ms adds a DELAY of 4750 ms, which with the 250 ms gap
                // makes about 5 s to the next command; pauses of 250 ms or less add no DELAY.
                commandList.add(new CommandMessage(CommandToSend.DELAY, (delayTime - COMMAND_DELAY_TIME)));
            }
        }
        return false;
    }


    /*
     *  FitkatDeviceCallback interface definitions for responses and data from the fit kat device
     */
    @Override
    public void deviceBatteryChange(BluetoothDevice device, int percentage)
    {
        // Unprompted battery reports for the selected device update the level; they do not reset
        // the unanswered request count.
        Log.d(TAG, "Battery Level Changed: " + Integer.toString(percentage) + "%, " + Integer.toString(fitkatDevice.batteryLevel));
        if (preferences_companion_select.get().equalsIgnoreCase(device.getAddress())) {
            setBatteryLevel(percentage);
        }
    }

    @Override
    public void deviceCommandComplete(BluetoothDevice device, boolean success, String reportingOn)
            {
                /*
                 *  Process the completed command, provide the data from the command, if applicable
                 */
                Log.d(TAG, "Command complete: " + reportingOn + ", " + (success? "Success":"Failed"));

                // Replies arriving while the device is not ready are not matched to the queue; a
                // stale command still in progress then times out.
                if (deviceReady.get()) {
                    // The level is read from the device API's percentage field, and a reply resets
                    // the unanswered count whether or not it reports success.
                    if (reportingOn.equalsIgnoreCase("Battery")) {
                        Log.d(TAG, "Battery Level: " + Integer.toString(fitkatDevice.batteryLevel) + ", " + Integer.toString(fitkatDevice.batteryLevelPercentage) + "%");
                        LastBatteryCheckcount.set(0);
                        setBatteryLevel(fitkatDevice.batteryLevelPercentage);
                        issuedCommandCompleted(success, CommandToSend.GET_BATTERY_LEVEL);
                    } else if (reportingOn.equalsIgnoreCase("UpdateTime")) {
                        issuedCommandCompleted(success, CommandToSend.UPDATE_TIME);
                    } else if (reportingOn.equalsIgnoreCase("DisableAllFunction")) {
                        issuedCommandCompleted(success, CommandToSend.DISABLE_FITNESS);
                    } else if (reportingOn.equalsIgnoreCase("EnableAllFunction")) {
                        issuedCommandCompleted(success, CommandToSend.ENABLE_FITNESS);
                    } else if (reportingOn.equalsIgnoreCase("NotificationMessage")) {
                        issuedCommandCompleted(success, CommandToSend.SEND_NOTIFICATION);
                    } else if (reportingOn.equalsIgnoreCase("EnableAllNotifications")) {
                        issuedCommandCompleted(success, CommandToSend.ENABLE_NOTIFICATIONS);
                    } else if (reportingOn.equalsIgnoreCase("DisableAllNotifications")) {
                        issuedCommandCompleted(success, CommandToSend.DISABLE_NOTIFICATIONS);
                    }
                }

                // Handled whatever the readiness or success: the queue and command in progress are
                // cleared and the companion is switched off in memory, so the next loop pass
                // enters SUSPENDED; the saved preference is not changed, and a later reload reads
                // it again.
                if (reportingOn.equalsIgnoreCase("FactoryReset")) {
                    Log.d(TAG, "Factory Reset - blocking");
                    CommandRequest_FactoryResetSent.set(false);
                    commandInProgress = null;
                    deviceReady.set(false);
                    commandList.clear();
                    preferences_companion_enabled.set(false);
                }
            }

    @Override
    public void deviceConnected(BluetoothDevice device) {
        // Connect events for other addresses are only logged.
        Log.d(TAG, "Device Connected: " + device.getAddress().trim() + ", " + device.getName());

        /*
         *  Only handle the device we have selected
         */
        if (preferences_companion_select.get().equalsIgnoreCase(device.getAddress())) {
            // Connected but not ready, so commands keep waiting; the ID and name set here are what
            // the preference check in the run loop compares against.
            deviceReady.set(false);
            deviceConnected.set(true);
            deviceWasConnected = null;

            /*
             *  Holds the fit kat id and provide systems wide to UI for use
             */
            fitkatState.fitkatId.set(device.getAddress());
            // The display name comes from the full selection string, not from the Bluetooth device
            // name.
            fitkatState.fitkatName.set(UtilitiesCompanion.getListItemName(preferences_companion_select_full.get()));

            /*
             *  If no battery charge saved off, default this quickly
             */
            if (fitkatState.fitkatBatteryCharge.get() == -1) {
                // -1 becomes 0 so checkBatteryLevel treats the charge as valid and starts its
                // timed checks.
                fitkatState.fitkatBatteryCharge.set(0);
            }

            /*
             *  Save off the connection detail to the system wide config
             */
            if (lannezaService != null) {
                // The service shows the selected name as the companion ID.
                lannezaService.PutCompanionSelectedId(fitkatState.fitkatName.get());
            }

            /*
             *  If this was a reconnect attempt, clear it
             */
            if (reconnectAttempt.get()) {
                // Any pending reconnect request is dropped because the link is back; CONNECTED is
                // then reported with the previous reason text, and scanning ends.
                reconnectAttempt.set(false);
            }

            /*
             *  Report the device as connected
             */
            reportStateUpdate(FitkatState.Status.CONNECTED);

            /*
             *  Disable any further scan if we were scanning for devices
             */
            fitkatDevice.scanStopUnlock();
        }
    }

    @Override
    public void deviceReady(BluetoothDevice device) {
        // Ready events for other addresses are only logged.
        Log.d(TAG, "Device Ready: " + device.getAddress().trim() + ", " + device.getName());

        if (preferences_companion_select.get().equalsIgnoreCase(device.getAddress())) {
            // Under the reconnect lock, reconnect mode is switched off and any pending request
            // dropped, so later disconnects are reported by broadcast instead.
            synchronized (reconnectAttempt) {
                reconnectAttemptActive.set(false);
                reconnectAttempt.set(false);
            }

            // Setting the send time to now makes the first queued entry wait the 250 ms gap after
            // readiness.
            commandSendTime = SystemClock.elapsedRealtime();
            deviceReady.set(true);
        }
    }

    @Override
    public void deviceDisconnected(BluetoothDevice device) {
        // Held for the whole decision so checkCommunications cannot read the flags halfway
        // through.
        synchronized (reconnectAttempt) {
            Log.d(TAG, "Device Disconnected: " + device.getAddress().trim());

            // Ignored during shutdown and for devices other than the selected one.
            if (!StopFlag.get() && preferences_companion_select.get().equalsIgnoreCase(device.getAddress())) {
                Log.d(TAG, "Device Requesting Reconnect: " + device.getAddress().trim() + ", " + device.getName());
                deviceWasConnected = device;
                deviceConnected.set(false);
                deviceReady.set(false);
                // Before the first ready, a disconnect asks the loop to restart through
                // checkCommunications; after it, only a false status broadcast is sent and RUNNING
                // notices the loss once no connection flag remains.
                if (reconnectAttemptActive.get()) {
                    reconnectAttempt.set(true);
                } else {
                    Intent intent = new Intent("com.gps1.service.LanneZaService.companion_status");
                    intent.putExtra("companion_status", false);
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent);
                }
            }
        }
    }

    @Override
    public void deviceSOS(BluetoothDevice device) {
        Log.d(TAG, "Device SOS: " + device.getAddress().trim());
        // An SOS counts only from the selected device and only when the user's options enable
        // emergencies; it then goes to the reporter as an emergency event.
        if (preferences_companion_select.get().equalsIgnoreCase(device.getAddress()) && mAppOptions.getEmergency()) {
            monitorCenterReporter.reportDeviceEvent(MonitorCenterReporter.DeviceEvents.EmergencyEvent);
        }
    }

    @Override
    public void deviceCritialError(BluetoothDevice device) {
        // Logged only.
        Log.d(TAG, "Device Critical Error: " + device.getAddress().trim());
    }

    /*
     *  Implementation of the communications listener interface
     */
    @Override
    public void onCommunicationsStateChange(final CommunicationsState communicationsState) {
    }

    @Override
    public void onCommunicationsStatusChange(final CommunicationsState.Status status, final String statusReason) {
        /*
         * Notify the device when monitor center communications fail or are restored
         */
        if ((status == CommunicationsState.Status.ACTIVE) || (status == CommunicationsState.Status.STARTUP) ||
                (status == CommunicationsState.Status.STOPPING) || (status == CommunicationsState.Status.STOPPED)) {
            // ACTIVE, STARTUP, STOPPING and STOPPED count as on-line, every other status as
            // off-line; for example FAILED followed by FAILED sends one failed message. The state
            // flips even when the band is not ready and the message is dropped.
            if (monitorCenterCommunicationsStatus.compareAndSet(false, true)) {
                requestNotificationMessage(FitkatDevice.NotificationMessageType.MonitorCommunicationsRestored);
            }
        } else {
            if (monitorCenterCommunicationsStatus.compareAndSet(true, false)) {
                requestNotificationMessage(FitkatDevice.NotificationMessageType.MonitorCommunicationsFailed);
            }
        }
    }

    @Override
    public void onCommunicationsConnectionStatusChange(final ConnectionStatus connectionStatus) {
    }

    @Override
    public void onCommunicationsTransmitResult(boolean resultSuccess, int externalId, String errorMessageId) {
    }

    /**
     * Incoming Monitor state updates
     * @param type    Type of state information being delivered
     * @param data    State details
     */
    @Override
    public void onCommunicationsSignalService(CalAMP_Constants.ALONE_MESSAGE_TYPE type, Object data)
    {
        MonitorCenterState monitorCenterState = null;

        // Only MONITOR_STATE data is used, cast to MonitorCenterState; other message types are
        // ignored.
        if (type == CalAMP_Constants.ALONE_MESSAGE_TYPE.MONITOR_STATE) {
            monitorCenterState = (MonitorCenterState) data;
            // Locks on the reporter object itself while passing it the new monitor state.
            synchronized (monitorCenterReporter) {
                monitorCenterReporter.MonitorStateUpdate(monitorCenterState);
            }
        }
    }


    /*
     *  MonitorCenterCallback UI notification interface definitions for update to the UI related to the status
     *  of the processing of incoming data for the monitor center
     */
    @Override
    public void updateDeviceMC(MonitorCenterReporter.UPDATE_ACTION action, boolean isSilent)
    {
    }

    @Override
    public void transmittedMessageErrorMC(boolean set) {
    }

    @Override
    public MONITOR_CENTER_STATE getCurrentMonitorStateMC() {
        // Each monitor callback forwards to the service; without a service callback they fall back
        // to INVALID, false or -1.
        if (callbackToService != null) {
            return callbackToService.getCurrentMonitorState();
        }
        return MONITOR_CENTER_STATE.INVALID;
    }

    @Override
    public boolean getIsUseAllowedMC() {
        if (callbackToService != null) {
            return callbackToService.getIsUseAllowed();
        }
        return false;
    }

    @Override
    public boolean getIsMonitoringOnMC() {
        if (callbackToService != null) {
            return callbackToService.getIsMonitoringOn();
        }
        return false;
    }

    @Override
    public boolean requestApplicationStateChange(CalAMP_Constants.ALONE_ACTION_TYPE type, String msg) {
        if (callbackToService != null) {
            return callbackToService.requestApplicationStateChange(type, msg);
        }
        return false;
    }

    @Override
    public int requestSendMessageToServerMC(CalAMP_Constants.ALONE_ACTION_TYPE type, List<ParameterPair> parms)
    {
        if (callbackToService != null) {
            return callbackToService.requestSendMessageToServer(type, parms);
        }
        return -1;
    }

    @Override
    public void updateTestModeActivityStatus(CalAMP_Constants.ALONE_ACTION_TYPE type) {
        if (callbackToService != null) {
            // Reports the current test mode flag together with the activity type from the
            // reporter.
            callbackToService.reportingTestModeActivity(CommandRequest_TestMode.get(), type);
        }
    }

    @Override
    public void updateNotificationMessage(FitkatDevice.NotificationMessageType messageType)
    {
        // Reporter messages for the band go through the same readiness check and queue as other
        // notifications.
        requestNotificationMessage(messageType);
    }

    /**
     * Incoming live activity messaging from the service
     * @param type    Type of message being delivered
     * @param cause   Cause of the request
     */
    @Override
    public void onActivityMessageRequest(CalAMP_Constants.ALONE_ACTION_TYPE type, RequestCause cause)
    {
        // Logs the action label and cause, then hands the request to the reporter as a GUI event.
        Log.d(TAG, "Activity Send Request: " + type.label + ", Cause: " + cause.toString());
        monitorCenterReporter.reportGuiEvent(type, cause);
    }

}
