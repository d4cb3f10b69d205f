/*
 * Runs as a long-lived Android service that owns the worker threads for location, server
 * communications, the companion band and hardware keys, and passes their callbacks on to
 * registered listeners. Callbacks from those threads are posted to serviceHandler, which runs on a
 * private HandlerThread, so indicatorStatus, monitorState and the companion strings are changed on
 * one thread. Notifications to listeners then go either to the main looper through
 * mResponseHandler or straight to listeners on the service thread. Start intents carry a
 * ServiceRequestType extra that ServiceHandler.handleMessage turns into thread starts and stops.
 * onCreate must run first because it builds the handlers, the state objects and the location
 * thread, and a Timer polls monitorState every two seconds for overdue notices.
 */
package com.application.aware.safetylink.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.common.ConnectionDetector;
import com.application.aware.safetylink.common.DeviceUID;
import com.application.aware.safetylink.common.Utilities;
import com.application.aware.safetylink.companion.CompanionDeviceCallback;
import com.application.aware.safetylink.companion.FitkatDevice;
import com.application.aware.safetylink.companion.FitkatState;
import com.application.aware.safetylink.companion.FitkatThread;
import com.application.aware.safetylink.companion.IndicatorImageManager.IndicatorState;
import com.application.aware.safetylink.companion.UtilitiesCompanion;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.ConnectionStatus;
import com.application.aware.safetylink.core.IndicatorStatus;
import com.application.aware.safetylink.core.SafetyLinkCommunicationsListener;
import com.application.aware.safetylink.core.SafetyLinkIndicatorStatusListener;
import com.application.aware.safetylink.core.SafetyLinkUIRequestsListener;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants.ALONE_MESSAGE_TYPE;
import com.application.aware.safetylink.core.calamp.CalAMP_EventBasic;
import com.application.aware.safetylink.core.calamp.CalAMP_EventReport;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.calamp.ParameterPair;
import com.application.aware.safetylink.core.communication.CommunicationsState;
import com.application.aware.safetylink.core.communication.CommunicationsThread;
import com.application.aware.safetylink.core.communication.CommunicationsThreadCallback;
import com.application.aware.safetylink.core.location.LocationPosition;
import com.application.aware.safetylink.core.mon.MonitorCenterConfigurationInformation;
import com.application.aware.safetylink.core.mon.MonitorCenterState;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.location.LocationQuality;
import com.application.aware.safetylink.location.LocationThread;
import com.application.aware.safetylink.location.LocationUpdateCallback;
import com.application.aware.safetylink.location.LanneZaLocationListener;
import com.application.aware.safetylink.notification.NotificationHelper;
import com.application.aware.safetylink.sonim.SonimThread;
import com.application.aware.safetylink.tables.Configuration;
import com.application.aware.safetylink.tables.MessageRecord;
import com.application.aware.safetylink.utils.ConstantsProvider;
import com.application.aware.safetylink.utils.NavigationIntentHelper;
import com.application.aware.safetylink.utils.PreferencesActivityParentProvider;
import com.application.aware.safetylink.utils.Utils;
import com.lanneza.android.lanneza.R;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Clients bind through LanneZaBinder to get this instance and register listeners with the add and
 * remove methods. A listener stays in its list until it is removed or until stopThreads clears the
 * communications, indicator and location lists. The same object is handed to worker threads as
 * their callback, so its reporting methods are called from several threads.
 */
@SuppressWarnings("SpellCheckingInspection")
public class LanneZaService extends Service implements CommunicationsThreadCallback, LocationUpdateCallback,
        CompanionDeviceCallback {

    /**
     * Local broadcast sent by broadcastCompanionRunning, with COMPANION_STATUS_ACTION set to true,
     * when fitkatStart finds a companion thread already in the ACTIVE state.
     */
    public static final String COMPANION_STATUS_BROADCAST = "com.gps1.service.LanneZaService.companion_status";
    public static final String COMPANION_STATUS_ACTION = "companion_status";
    /**
     * Local broadcast sent after a received text message has been saved; the three extras below
     * carry the record's id, its text and its sender.
     */
    public static final String MESSAGE_ALERT_BROADCAST = "com.gps1.service.LanneZaService.message_alert";
    public static final String MESSAGE_ALERT_ID = "message_alert_id";
    public static final String MESSAGE_ALERT_MSG = "message_alert_msg";
    public static final String MESSAGE_ALERT_FROM = "message_alert_from";
    /**
     * FATAL_SEND_MESSAGE is returned by the send methods when there is no live communications
     * thread or no event; any other return from them is a positive transmit id between 1 and
     * 999999.
     */
    public static final int SUCCESS_SEND_MESSAGE = 0;
    public static final int FATAL_SEND_MESSAGE = -1;
    private static final String TAG = LanneZaService.class.getCanonicalName();

    /**
     * Second argument to monitorState.checkForNotifications: SignalService passes the immediate
     * value when a repeated state arrives, and ActivityCheckTask passes the 5000 ms value on each
     * of its 2000 ms runs.
     */
    private static final long NOTIFICATION_CHECK_IMMEDIATE = 0L;
    private static final long NOTIFICATION_CHECK_INTERVAL = 5000L;

    /**
     * Values read from the "RequestType" extra of start intents. handleMessage acts on STOP, the
     * three status queries, START and STOP of location and communications, COMPANION_RECONFIGURE
     * and UPDATE_NOTIFICATION; the other values fall through its switch and do nothing.
     */
    @SuppressWarnings("unused")
    public enum ServiceRequestType {
        UNKNOWN, STOP, GET_ALL_STATUS, GET_ALL_CONNECTION_STATUS, GET_CONNECTION_STATUS, UPDATE_CONNECTION_STATUS,
        START_LOCATION, STOP_LOCATION, START_COMMUNICATIONS, STOP_COMMUNICATIONS, COMPANION_RECONFIGURE,
        COMPANION_STOP, SONIM_RECONFIGURE, UPDATE_NOTIFICATION,
    }

    /**
     * Optional "RequestCause" extra, taken as NONE when absent; fitkatStart turns the other three
     * values into a factory-reset or test-mode request on the companion thread.
     */
    public enum ServiceRequestCause {
        NONE, FITKAT_FACTORY_RESET, SET_TEST_MODE, CLEAR_TEST_MODE
    }

    private static final String HandlerThreadName = "slLanneZaService";

    /**
     * Picks which ongoing notification startForeground and startNotify build: PANIC_BUTTON while
     * mIsPanicButtonEnabled is true, otherwise MONITOR_STATUS.
     */
    private enum NotificationType {
        MONITOR_STATUS,

        PANIC_BUTTON,
    }

    /**
     * Background-priority thread whose looper runs ServiceHandler; runnables posted to
     * serviceHandler run here one at a time, in the order they were posted.
     */
    private HandlerThread handlerThread = null;
    private Looper serviceLooper = null;
    private ServiceHandler serviceHandler = null;
    /**
     * Handler on the main looper that carries listener callbacks to the UI thread. onDestroy sets
     * it to null, and the reporting methods check for null so late callbacks are dropped.
     */
    private Handler mResponseHandler = null;
    /**
     * Partial wake lock taken in onCreate and released in stopThreads, keeping the CPU awake while
     * the service runs.
     */
    private PowerManager.WakeLock myWakeLock;


    /**
     * Live status objects changed on the service thread; the reporting methods give listeners
     * copies, never these instances.
     */
    private ConnectionStatus connectionStatus;
    private IndicatorStatus indicatorStatus;

    /**
     * Latest monitor-center state, filled in place by copyFrom calls and used as its own lock by
     * the getters, GetCurrentMonitorState and SignalService. It is assigned only in onCreate,
     * which keeps synchronizing on it meaningful.
     */
    private MonitorCenterState monitorState;
    /**
     * Timer and task that poll monitorState for overdue notices; both are created by
     * startCheckActivity and cleared by stopCheckActivity.
     */
    private Timer checkActivityTimer;
    private ActivityCheckTask activityCheckTask;


    private final IBinder lannezaBinder = new LanneZaBinder();

    /**
     * Worker threads. Each field is null when its thread is not running, and each stop method
     * joins the thread before nulling the field.
     */
    private CommunicationsThread communicationsThread;
    @SuppressWarnings("FieldCanBeLocal")
    private LocationThread locationThread;
    private FitkatThread fitkatThread;
    @SuppressWarnings("FieldCanBeLocal")
    private SonimThread sonimThread;
    /**
     * Copy of the last fix from updateLocation, attached to every event built by
     * ActivitySendMessageToServer; it stays null until the first fix arrives.
     */
    private LocationPosition lastReportedLocation;

    /**
     * Alert thread started when the monitor enters EMERGENCY; the field lets stopEmergencyAlert
     * signal it later.
     */
    private EmergencyAlert emergencyAlertTask;

    /**
     * Lock that serializes the message-record reads, deletes and read marks done by the public
     * message methods.
     */
    private final Object lockMessages = new Object();
    /**
     * Set when the companion asks for an emergency while none is active. EmergencyAlert reads and
     * clears it to decide whether to stay silent.
     */
    private boolean companionRequestedEmergency = false;

    /**
     * Last values pushed through the Put methods. They are written only on the service thread and
     * returned as they are by the Get accessors.
     */
    private String CompanionBatteryLevelStatus;
    private String CompanionSelectedId;
    private String CompanionVersionsToReport;

    /**
     * Overwritten through CopyFrom each time a CONFIGURATION_INFO message arrives in
     * SignalService.
     */
    private MonitorCenterConfigurationInformation monitorConfigurationInformation = new
            MonitorCenterConfigurationInformation();

    /**
     * Each listener list is also its own lock: add, remove, clear and every dispatch loop
     * synchronize on the list they touch.
     */
    private final List<SafetyLinkIndicatorStatusListener> lannezaIndicatorStatusListeners = new ArrayList<>();
    private final List<LanneZaLocationListener> lannezaLocationListeners = new ArrayList<>();
    /**
     * Counter for transmit ids. The send methods wrap it so ids run from 1 to 999999 and never hit
     * 0.
     */
    private AtomicInteger messageId = new AtomicInteger(0);
    private final List<SafetyLinkCommunicationsListener> lannezaCommunicationsListeners = new ArrayList<>();
    private final List<SafetyLinkUIRequestsListener> lannezaUIRequestListeners = new ArrayList<>();
    private final List<LanneZaTestModeActivityListener> lannezaTestModeActivityListeners = new ArrayList<>();
    private List<LanneZaSonimKeyListener> lanneZaSonimKeyListeners = new ArrayList<>();
    private NotificationManagerCompat mNotificationManager;
    /**
     * Stays null until the first onStartCommand; handlePunicButtonStatusChange compares new values
     * against it so the foreground notification changes only when the setting flips.
     */
    private Boolean mIsPanicButtonEnabled;

    @Inject
    ConstantsProvider constantsProvider;

    @Inject
    ConfigurationRepository mConfigRepo;

    @Inject
    @Named("user_data")
    SharedPreferences mUserSharedPreferences;

    @Inject
    @Named("user_data")
    SharedPreferences mSharedPreferences;

    @Inject
    PreferencesActivityParentProvider mPreferencesActivityParentProvider;

    @Inject
    NavigationIntentHelper mNavigationIntentHelper;

    /**
     * User configuration loaded once in onCreate and read by onStartCommand for the panic-button
     * options. handleMessage loads a fresh copy for each request instead.
     */
    private Configuration configuration;

    /**
     * The receiver below is registered for these actions, plus the SOS down and up actions, only
     * when Utilities.isSonim() is true, and it passes each one on unchanged to
     * reportingSonimKeyChange.
     */
    public static final String INTENT_ACTION_PTT_KEY_DOWN = "com.sonim.intent.action.PTT_KEY_DOWN";         /* action name of intent which is broadcasted when PTT KEY is pressed. */
    public static final String INTENT_ACTION_PTT_KEY_UP = "com.sonim.intent.action.PTT_KEY_UP";           /* action name of intent which is broadcasted when PTT KEY is raised. */
    public static final String INTENT_ACTION_YELLOW_KEY_DOWN = "com.sonim.intent.action.YELLOW_KEY_DOWN";     /* action name of intent which is broadcasted when Yellow KEY is pressed. */
    public static final String INTENT_ACTION_YELLOW_KEY_UP = "com.sonim.intent.action.YELLOW_KEY_UP";       /* action name of intent which is broadcasted when Yellow KEY is raised. */

    public final static long SONIM_KEY_BUTTON_HOLD_TIME_FIRST = 1200;   // Time of hold before activating action
    public final static long SONIM_KEY_BUTTON_HOLD_TIME_SECOND = 3000;  // Time of hold before second hold action

    /**
     * Receives hardware key broadcasts on the main thread and passes the action string to the key
     * listeners through reportingSonimKeyChange.
     */
    private final BroadcastReceiver sonimBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // This repeats the device check done at registration, so the receiver does nothing on
            // other devices.
            if (!Utilities.isSonim()) {
                return;
            }
            PreferenceManager.getDefaultSharedPreferences(context);

            if ((action != null) && (!action.isEmpty())) {
                Log.d(TAG, "Sonim Key Received: " + action);
            }

            // The three branches do the same forwarding; any other action, including null or
            // empty, is dropped.
            if ((action != null) && (!action.isEmpty()) &&
                    (action.equals(INTENT_ACTION_YELLOW_KEY_DOWN) || action.equals(INTENT_ACTION_YELLOW_KEY_UP))) {
                reportingSonimKeyChange(action);
            } else if ((action != null) && (!action.isEmpty()) &&
                    (action.equals(INTENT_ACTION_PTT_KEY_DOWN) || action.equals(INTENT_ACTION_PTT_KEY_UP))) {
                reportingSonimKeyChange(action);
            } else if ((action != null) && (!action.isEmpty()) &&
                    (action.equals("com.sonim.intent.action.SOS_KEY_DOWN")
                            || action.equals("com.sonim.intent.action.SOS_KEY_UP"))) {
                reportingSonimKeyChange(action);
            }
        }
    };

    private static final boolean EnableLog = true;

    @Override
    public MONITOR_CENTER_STATE getCurrentMonitorState() {
        // Reads under the monitorState lock so that a copy being made on the service thread is
        // never seen half done.
        synchronized (monitorState) {
            return monitorState.monitorState;
        }
    }

    @Override
    public boolean getIsSafetyTimeValid() {
        // True while the monitor's SAFETY_TIMER is still valid.
        synchronized (monitorState) {
            return monitorState.isTimeValid(MONITOR_CENTER_STATE.SAFETY_TIMER);
        }
    }

    @Override
    public boolean getIsMonitoringOn() {
        synchronized (monitorState) {
            return monitorState.isOn();
        }
    }

    @Override
    public boolean getIsMonitorSignedIn() {
        // Signed in is taken here to mean that the SIGN_OFF_TIMER is still valid.
        synchronized (monitorState) {
            return monitorState.isTimeValid(MONITOR_CENTER_STATE.SIGN_OFF_TIMER);
        }
    }

    @Override
    public boolean getIsUseAllowed() {
        synchronized (monitorState) {
            return monitorState.isUseAllowed();
        }
    }

    /**
     * Returned by onBind; getService gives bound clients direct access to this service instance.
     */
    public class LanneZaBinder extends Binder {
        public LanneZaService getService() {
            return LanneZaService.this;
        }
    }

    public LanneZaService() {
        super(); // call it explicitly
    }

    /**
     * Reads indicatorStatus on the service thread, where it is written, and
     * reportingIndicatorStatusChange then moves the copy on to the main thread. Calls made before
     * onCreate or after onDestroy do nothing.
     */
    @Override
    public void requestIndicatorStatus() {
        if (serviceHandler == null) {
            return;
        }

        //call from UI thread notification to service thread to avoid multi-threading problems
        serviceHandler.post(new Runnable() {
            public void run() {
                if (indicatorStatus != null) {
                    reportingIndicatorStatusChange(indicatorStatus);
                }
            }
        });
    }

    /**
     * When the app's task is removed from recents, the service is stopped through
     * Utils.stopService.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Utils.stopService(this);
    }

    /**
     * Companion status arrives on the companion thread. On the service thread it is saved as a
     * preference label and applied to the companion indicator. A report is sent, and for alarm
     * statuses a clearable fault notification may be raised, only when the indicator value
     * actually changes, so repeated identical statuses stay quiet.
     */
    @Override
    public void reportingFitkatStatus(final FitkatState.Status status, final String statusReason, final boolean companionStatus) {
        if (serviceHandler == null) {
            return;
        }

        //call from Fitkat thread notification to service thread to avoid multi-threading problems
        serviceHandler.post(new Runnable() {
            public void run() {
                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(LanneZaService.this);
                // Stores the status label in the default shared preferences under the
                // companion-state key, whether or not the indicator changes.
                sharedPref.edit().putString(getResources().getString(R.string.preferences_companion_state), status
                        .label).apply();

                boolean changedFlag = false;

                if (indicatorStatus != null) {
                    changedFlag = indicatorStatus.setStatusOfCompanion(status.indicatorState);
                    if (changedFlag) {
                        reportingIndicatorStatusChange(indicatorStatus);


                        if (status.isAlarm) {
                            Configuration configuration = mConfigRepo.getUserConfig(
                                    mUserSharedPreferences.getString(UserOptions.USER_LOGIN, ""));

                            // If the configuration marks notifications as editable, the user's
                            // COMPANION_NOTIFICATIONS preference decides, with the configuration's
                            // companion value as its default. Otherwise the configuration value is
                            // used as it is.
                            boolean notificationState;
                            if (configuration.getOptions().getNotifications().getEditable()) {
                                Boolean mCurrentValue = mSharedPreferences.getBoolean(
                                        UserOptions.COMPANION_NOTIFICATIONS,
                                        configuration.getOptions().getNotifications().getCompanion());
                                notificationState = mCurrentValue;
                            } else {
                                notificationState =
                                        configuration.getOptions().getNotifications().getCompanion();
                            }

                            if (notificationState) {
                                try {
                                    // The tap target is the activity class named by the
                                    // parent-activity provider; if Class.forName cannot resolve
                                    // it, only a log line is written and no notification appears.
                                    NotificationHelper.clearableNotification(mSharedPreferences,null,
                                            "Communication with Companion have failed.", "Companion Communication failed.", null,
                                            R.integer.notificationSLCFaultID,
                                            LanneZaService.this,
                                            Class.forName(mPreferencesActivityParentProvider.getParentActivityName()),
                                            false);
                                } catch (ClassNotFoundException e) {
                                    Log.d(TAG, e.getLocalizedMessage());
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Moves a test-mode report from the companion thread to the service thread, and
     * reportingCompanionTestModeActivity then moves it on to the main thread for the listeners.
     */
    @Override
    public void reportingTestModeActivity(final boolean isTestModeActive,
                                          final CalAMP_Constants.ALONE_ACTION_TYPE aloneAction) {
        if (serviceHandler == null) {
            return;
        }

        //call from Fitkat thread notification to service thread to avoid multi-threading problems
        serviceHandler.post(new Runnable() {
            public void run() {
                reportingCompanionTestModeActivity(isTestModeActive, aloneAction);
            }
        });
    }

    /**
     * Returns true as soon as the work is posted, before the emergency activity is started, and
     * returns false only when no service handler exists.
     */
    @Override
    public boolean requestApplicationStateChange(CalAMP_Constants.ALONE_ACTION_TYPE actionType,
                                                 String reportStr) {
        boolean retStatus = false;

        if (serviceHandler == null) {
            return retStatus;
        }

        //call from Fitkat thread notification to service thread to avoid multi-threading problems
        serviceHandler.post(new Runnable() {
            public void run() {
                // True when the monitor is already in EMERGENCY or OVER_DUE; each
                // GetCurrentMonitorState call returns a new copy taken under the lock.
                boolean isMonitorSignedOrEmergencyState = GetCurrentMonitorState().monitorState.equals
                        (MONITOR_CENTER_STATE.EMERGENCY) || GetCurrentMonitorState().monitorState.equals
                        (MONITOR_CENTER_STATE.OVER_DUE);

                // Only a new emergency is marked as companion-requested, which lets EmergencyAlert
                // stay silent when EMERGENCY_COMPANION_SILENT is set.
                if (!isMonitorSignedOrEmergencyState) {
                    companionRequestedEmergency = true;
                }

                // The second argument asks the navigation helper to start a new emergency only
                // when none is already active.
                final Intent intent = mNavigationIntentHelper.getIntentForEmergency(LanneZaService.this,
                        !isMonitorSignedOrEmergencyState);

                intent.putExtra("companion_requested", true);
                // instant_emergency is the inverse of the COMPANION_DELAY_EMERGENCY preference:
                // with delay off (false), the emergency starts at once.
                intent.putExtra("instant_emergency",
                        !PreferenceManager.getDefaultSharedPreferences(LanneZaService.this)
                                .getBoolean(UserOptions.COMPANION_DELAY_EMERGENCY,
                                        UserOptions.COMPANION_DELAY_EMERGENCY_DEFAULT));
                // NEW_TASK is required to start an activity from a service context; SINGLE_TOP
                // reuses the emergency activity if it is already on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        return true;
    }

    /**
     * Runs on the caller's thread and returns the transmit id or FATAL_SEND_MESSAGE from
     * ActivitySendMessageToServer.
     */
    @Override
    public int requestSendMessageToServer(CalAMP_Constants.ALONE_ACTION_TYPE actionType, List<ParameterPair> parms) {
        return ActivitySendMessageToServer(actionType, parms);
    }

    /**
     * Injection comes first because the lines after it use mConfigRepo and the preferences. The
     * state objects exist before serviceHandler, so posted callbacks always find them. The
     * location thread starts last, after every handler is ready.
     */
    @Override
    public void onCreate() {
        ((MyApp) getApplication()).getComponent().inject(this);

        // Starts in INVALID until the first MONITOR_STATE message is copied in by SignalService.
        monitorState = new MonitorCenterState(MONITOR_CENTER_STATE.INVALID, getApplicationContext());
        connectionStatus = new ConnectionStatus();
        indicatorStatus = new IndicatorStatus();

        configuration = mConfigRepo.getUserConfig(mUserSharedPreferences.getString(UserOptions.USER_LOGIN, ""));
        ConnectionDetector connectionDetector = new ConnectionDetector(this);
        // Seeds the data-connection flag once from the current connectivity; this method does not
        // watch it afterwards.
        connectionStatus.setHaveDataConnection(connectionDetector.isConnectedToInternet());

        handlerThread = new HandlerThread(HandlerThreadName,
                android.os.Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();

        serviceLooper = handlerThread.getLooper();
        serviceHandler = new ServiceHandler(serviceLooper);
        // Main-looper handler for UI callbacks, created after the service thread so both exist
        // before any worker thread can report.
        mResponseHandler = new Handler(Looper.getMainLooper());


        lastReportedLocation = null;

        // Starts the two-second overdue poll; the timer runs on its own thread, not on
        // serviceHandler.
        startCheckActivity();

        mNotificationManager = NotificationManagerCompat.from(this);

        Log.d(TAG, "LanneZaService created");
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock tag is the class name plus "wl". The lock is held until stopThreads releases
        // it.
        myWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG + "wl");
        myWakeLock.acquire();

        // The receiver is registered only on devices that pass Utilities.isSonim(), and
        // stopThreads unregisters it under the same check, so each registration is paired with one
        // unregistration.
        if (Utilities.isSonim()) {
            IntentFilter filter = new IntentFilter(INTENT_ACTION_YELLOW_KEY_DOWN);
            filter.addAction(INTENT_ACTION_YELLOW_KEY_UP);
            filter.addAction(INTENT_ACTION_PTT_KEY_DOWN);
            filter.addAction(INTENT_ACTION_PTT_KEY_UP);
            filter.addAction("com.sonim.intent.action.SOS_KEY_DOWN");
            filter.addAction("com.sonim.intent.action.SOS_KEY_UP");
            registerReceiver(sonimBroadcastReceiver, filter);
        }

        // The thread is created and the service registered with it, but fixes only begin after a
        // START_LOCATION or START_COMMUNICATIONS request calls locationStart.
        locationThreadStart(this);
        locationThread.RequestAddLocationListener(this);
    }

    /**
     * Worker threads stop first, while the handlers still exist, then the timer stops. Last, the
     * handler thread quits and is joined, so no posted runnable runs once this method returns.
     */
    @Override
    public void onDestroy() {
        stopThreads();

        stopCheckActivity();

        if (handlerThread != null) {
            // Nulling the handlers before quitting makes any late callback from a worker thread
            // return early instead of posting to a dead looper.
            serviceLooper = null;
            serviceHandler = null;
            mResponseHandler = null;

            // HandlerThread.quit drops messages still in the queue, so pending requests are
            // discarded, not run.
            handlerThread.quit();
            try {
                handlerThread.join();
            } catch (InterruptedException ex) {
                Log.d(TAG, ex.toString());
            }
            handlerThread = null;
        }

        Log.d(TAG, "LanneZaService destroyed");

        // Removes the foreground notification as well, because true is passed.
        stopForeground(true);
    }

    /**
     * Releases the wake lock and clears the communications, indicator and location listener lists.
     * It then stops location, the companion thread and communications, clearing their
     * notifications, and unregisters the key receiver. It is called from onDestroy and from
     * handleMessage when an intent has no request type.
     */
    private void stopThreads() {
        if (myWakeLock != null) {
            myWakeLock.release();
            myWakeLock = null;
        }

        // Remove all the listeners
        removeLannezaCommunicationsListeners();
        removeLannezaIndicatorStatusListeners();
        removeLannezaLocationListeners();

        // locationStop also marks the GPS indicator BAD and reports it, but the indicator
        // listeners were cleared just above.
        locationStop();
        locationThreadStop();
        fitkatStop(true);
        communicationsStop(true);

        if (Utilities.isSonim()) {
            unregisterReceiver(sonimBroadcastReceiver);
        }
    }

    /**
     * Passes the intent to handleMessage with startId in arg1, so STOP can later call
     * stopSelf(startId). On this thread it then sets up or refreshes the foreground notification
     * for every request except STOP.
     */
    @Override
    public int onStartCommand(Intent myIntent, int flags, int startId) {

        // Send the message to the worker thread so we handle it asynchronously and
        // don't step on each others toes

        ServiceRequestType requestType = LanneZaService.ServiceRequestType.UNKNOWN;

        // A sticky restart delivers a null intent; nothing is queued, requestType stays UNKNOWN,
        // and the foreground notification is still set up below.
        if (myIntent == null) {
            Log.d(TAG, "onStartCommand with null intent");
        } else {
            Message msg = serviceHandler.obtainMessage();
            msg.arg1 = startId;
            msg.obj = myIntent;
            serviceHandler.sendMessage(msg);

            requestType = (LanneZaService.ServiceRequestType) myIntent.getSerializableExtra("RequestType");
        }

        // Panic button: the provider's flag must be on, then the emergency option and the
        // lock-screen option can each turn it off. A null option leaves the value unchanged.
        // Example: provider true, emergency true, lock-screen null gives true; provider true,
        // emergency false gives false, and the lock-screen check is skipped.
        if (requestType != LanneZaService.ServiceRequestType.STOP) {
            boolean isPanicButtonEnabled = constantsProvider.isPanicButtonEnabled();
            if (isPanicButtonEnabled && configuration != null && configuration.getOptions() != null) {
                if (configuration.getOptions().getEmergency() != null) {
                    isPanicButtonEnabled = configuration.getOptions().getEmergency();
                }
                if (isPanicButtonEnabled && configuration.getOptions().getEmergencyOnLockScreen() != null) {
                    isPanicButtonEnabled = configuration.getOptions().getEmergencyOnLockScreen();
                }
            }

            handlePunicButtonStatusChange(isPanicButtonEnabled);
        }

        // START_STICKY asks the system to recreate the service after it is killed, which leads to
        // the null-intent case handled above.
        return Service.START_STICKY;
    }

    /**
     * The first call always goes to the foreground because the field starts null; later calls do
     * so only on a change. For example true then true does nothing, while true then false swaps to
     * the monitor-status notification.
     */
    private void handlePunicButtonStatusChange(boolean isPanicButtonEnabled) {
        if (mIsPanicButtonEnabled == null || mIsPanicButtonEnabled != isPanicButtonEnabled) {
            mIsPanicButtonEnabled = isPanicButtonEnabled;
            if (mIsPanicButtonEnabled) {
                startForeground(NotificationType.PANIC_BUTTON);
            } else {
                startForeground(NotificationType.MONITOR_STATUS);
            }
        }
    }

    /**
     * On API 26 and above the foreground channel is created before each build; creating a channel
     * that already exists is accepted by the platform.
     */
    private void startForeground(NotificationType type) {
        final String channelId = Build.VERSION.SDK_INT >= 26 ? createForegroundChannel() : "";

        switch (type) {
            case PANIC_BUTTON:
                // Each type uses its own notification id, so panic-button and monitor-status
                // notifications can be shown side by side, and startNotify later replaces them by
                // the same ids.
                startForeground(R.integer.notificationLanneZaStartEmergency,
                        createPanicButtonNotification(channelId));
                break;

            case MONITOR_STATUS:
                startForeground(R.integer.notificationLanneZaModeActive,
                        createMonitorStatusNotification(channelId, false));
                break;
        }

    }

    /**
     * Reposts under the same id that startForeground used, which updates the visible notification
     * in place. The silent flag is passed on as fromTimer, which skips sound and vibration for the
     * monitor-status notification.
     */
    private void startNotify(NotificationType type, boolean silent) {
        final String channelId = Build.VERSION.SDK_INT >= 26 ? createForegroundChannel() : "";

        switch (type) {
            case PANIC_BUTTON:
                mNotificationManager.notify(R.integer.notificationLanneZaStartEmergency,
                        createPanicButtonNotification(channelId));
                break;

            case MONITOR_STATUS:
                mNotificationManager.notify(R.integer.notificationLanneZaModeActive,
                        createMonitorStatusNotification(channelId, silent));
                break;
        }
    }

    /**
     * Foreground channel: default importance, shown in full on the lock screen, no launcher badge.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private String createForegroundChannel() {
        final NotificationChannel notificationChannel = new NotificationChannel(
                "safetyaware_service",
                "SafetyAware Service",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        notificationChannel.setShowBadge(false);
        notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        final NotificationManager notificationManager
                = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }

        return "safetyaware_service";
    }

    /**
     * Channel for incoming messages: low importance, private on the lock screen, no badge.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private String createMessagesChannel() {
        final NotificationChannel notificationChannel = new NotificationChannel(
                "safetyaware_messages",
                "SafetyAware Messages",
                NotificationManager.IMPORTANCE_LOW
        );
        notificationChannel.setShowBadge(false);
        notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);

        final NotificationManager notificationManager
                = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }

        return "safetyaware_messages";
    }

    /**
     * Tapping the notification starts EmergencyIntentService with start_emergency true only when
     * no emergency or overdue state is active. FLAG_CANCEL_CURRENT replaces any earlier
     * PendingIntent, so the extra matches the state at build time.
     */
    private Notification createPanicButtonNotification(String channelId) {
        final boolean isMonitorSignedOrEmergencyState =
                GetCurrentMonitorState().monitorState.equals(MONITOR_CENTER_STATE.EMERGENCY)
                        || GetCurrentMonitorState().monitorState.equals(MONITOR_CENTER_STATE.OVER_DUE);

        final Intent intent = new Intent(this, EmergencyIntentService.class);
        intent.putExtra("start_emergency", !isMonitorSignedOrEmergencyState);
        final PendingIntent pIntent = PendingIntent.getService(
                this,
                R.integer.notificationLanneZaStartEmergency,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        // The EMERGENCY label is rendered in the style chosen by is10CodesAvailable, and it is
        // used both for the template text and for the active-emergency text.
        final String statusCode = MONITOR_CENTER_STATE.EMERGENCY.toString(is10CodesAvailable());
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setOngoing(true)
                .setGroup("Panic button")
                .setGroupSummary(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(!isMonitorSignedOrEmergencyState ?
                        getString(R.string.start_emergency_from_notification_text) :
                        String.format(getString(R.string.emergency_active), statusCode))
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.emergency_notification_icon))
                .setSmallIcon(R.drawable.monochrome_app_icon);

        // A custom RemoteViews layout replaces the standard content, and a click anywhere on
        // widget_layout fires the emergency PendingIntent.
        final RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.widget_layout);

        if (!isMonitorSignedOrEmergencyState) {
            remoteViews.setTextViewText(R.id.start_emergency,
                    String.format(
                            getString(R.string.tab_button_template),
                            statusCode));
        } else {
            remoteViews.setTextViewText(R.id.start_emergency,
                    String.format(getString(R.string.emergency_active), statusCode));
        }
        remoteViews.setOnClickPendingIntent(R.id.widget_layout, pIntent);
        builder.setContent(remoteViews);

        return builder.build();
    }

    /**
     * True when the TEXT_PRESENTATION preference, or its default when unset, equals the TEN_CODES
     * display value.
     */
    private boolean is10CodesAvailable() {
        return UserOptions.TEXT_PRESENTATION_ENUM.TEN_CODES.valueToDisplay
                .equals(mUserSharedPreferences.getString(
                        UserOptions.TEXT_PRESENTATION, UserOptions.TEXT_PRESENTATION_DEFAULT.valueToDisplay));
    }

    /**
     * With fromTimer true, no sound or vibration is set. The notification is ongoing only when the
     * panic button is known to be disabled, because this notification then holds the foreground
     * slot.
     */
    private Notification createMonitorStatusNotification(String channelId, boolean fromTimer) {
        final MonitorCenterState state = GetCurrentMonitorState();
        final String statusCode = state.monitorState.toString(is10CodesAvailable());

        // In OFF the bare status label is shown; any other state is wrapped in the mode_template
        // string.
        final String contentText = (state.monitorState == MONITOR_CENTER_STATE.OFF ?
                    statusCode :
                    String.format("%s", getApplicationContext().getString(R.string.mode_template, statusCode))
        );

        // Tapping opens the usual entry intent from the navigation helper, and FLAG_UPDATE_CURRENT
        // refreshes that intent's extras.
        PendingIntent pendingMainActivity = PendingIntent.getActivity(
                this,
                R.integer.notificationLanneZaModeActive,
                mNavigationIntentHelper.getIntentForUsual(this),
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setOngoing(mIsPanicButtonEnabled != null && !mIsPanicButtonEnabled)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(contentText)
                .setSmallIcon(R.drawable.monochrome_app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.monochrome_app_icon))
                .setContentIntent(pendingMainActivity);

        // EMERGENCY and silent refreshes get no sound; any other state change plays the user's
        // repeat sound preference and vibrates unless EVENTS_VIBRATE is off.
        if (state.monitorState != MONITOR_CENTER_STATE.EMERGENCY && !fromTimer) {
            builder.setSound(Utilities.getEventSound(
                    getPackageName(),
                    mSharedPreferences.getString(
                            UserOptions.EVENTS_SOUND_REPEAT,
                            getString(UserOptions.SOUND_REPEAT_DEFAULT.valueToDisplay))));

            if (!mSharedPreferences.getBoolean(UserOptions.EVENTS_VIBRATE, UserOptions.EVENTS_VIBRATE_DEFAULT)) {
                // A pattern holding only the initial delay has no on periods, so the device does
                // not vibrate.
                builder.setVibrate(new long[]{0});
            } else {
                builder.setDefaults(Notification.DEFAULT_VIBRATE);
            }
        }

        return builder.build();
    }

    /**
     * Expects a non-empty list, because the title and summary come from the first record's sender.
     * Each message adds one inbox line and the count sets the number; for example, three unread
     * records give "3 new messages". TaskStackBuilder adds the parent stack so Back leaves the
     * messages screen normally.
     */
    private Notification createGroupNotification(String channelId, List<MessageRecord> messages) {
        final Intent intent = new Intent(this, mPreferencesActivityParentProvider.getMessagesActivity());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final PendingIntent pendingIntent = TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(intent)
                .getPendingIntent(
                        R.integer.notificationLanneZaNewMessage,
                        PendingIntent.FLAG_UPDATE_CURRENT);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setContentTitle(messages.get(0).getFrom())
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.message_notification))
                .setSmallIcon(R.drawable.monochrome_app_icon)
                .setGroup("group_key_emails")
                .setGroupSummary(true);
        builder.setSound(Utilities.getEventSound(getPackageName(),
                mSharedPreferences.getString(UserOptions.EVENTS_SOUND_REPEAT,
                        getString(UserOptions.SOUND_REPEAT_DEFAULT.valueToDisplay))));
        if (!mSharedPreferences.getBoolean(UserOptions.EVENTS_VIBRATE,
                UserOptions.EVENTS_VIBRATE_DEFAULT)) {
            builder.setVibrate(new long[]{0});
        } else {
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
        }

        final NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

        int counter = 0;
        for (MessageRecord messageRecord : messages) {
            inboxStyle.addLine(messageRecord.getText());
            counter++;
        }
        inboxStyle
                .setBigContentTitle(counter + " new messages")
                .setSummaryText(messages.get(0).getFrom());

        builder
                .setStyle(inboxStyle)
                .setContentText(counter + " new messages")
                .setNumber(counter);

        return builder.build();
    }

    /**
     * The thread starts only when its constructor reports that it loaded. Otherwise the error
     * reason is logged, the field is cleared and false is returned.
     */
    private boolean communicationsStart(Context context, CommunicationsThreadCallback callback, DeviceUID uid) {
        communicationsThread = new CommunicationsThread(context, callback, uid);

        if (communicationsThread.getLoadedFlag()) {
            communicationsThread.start();

            return true;
        } else {
            Log.d(TAG, "Communications Failed: " + communicationsThread.getErrorReason());
        }

        communicationsThread = null;

        return false;
    }

    /**
     * StopFlag is set before the interrupt so the thread sees it as soon as it wakes; join then
     * waits for it to finish before the field is cleared. Communication notifications are removed
     * only when clearNotifications is true.
     */
    public void communicationsStop(boolean clearNotifications) {
        if (communicationsThread != null) {
            communicationsThread.StopFlag.set(true);
            try {
                communicationsThread.interrupt();
                communicationsThread.join();
            } catch (InterruptedException ex) {
                Log.d(TAG, ex.toString());
            }
            communicationsThread = null;
        }

        if (clearNotifications) {
            CommunicationsThread.clearAllNotifications(this);
        }
    }

    /**
     * A previous thread that has already died is joined and cleared first, then a new location
     * thread is created and started.
     */
    private void locationThreadStart(Context context) {
        if (locationThread != null && !locationThread.isAlive()) {
            locationThreadStop();
        }

        locationThread = new LocationThread(context, this);
        locationThread.start();
    }

    private void locationThreadStop() {
        if (locationThread != null) {
            try {
                locationThread.interrupt();
                locationThread.join();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            locationThread = null;
        }
    }

    /**
     * Both requests are passed to the location thread only if it exists; this method does not
     * check whether it is still alive.
     */
    private void locationStart() {
        if (locationThread != null) {
            locationThread.RequestStart();
        }
    }

    /**
     * Besides asking the thread to stop, the GPS indicator is forced to BAD and reported, so
     * listeners see location as off.
     */
    private void locationStop() {
        if (locationThread != null) {
            locationThread.RequestStop();
        }

        if (indicatorStatus != null) {
            indicatorStatus.setStatusOfGPS(IndicatorState.BAD);
            reportingIndicatorStatusChange(indicatorStatus);
        }
    }

    @SuppressWarnings("unused")
    private void RequestImmediateLocation() {
        if (locationThread != null) {
            locationThread.RequestImmediateLocation();
        }
    }

    /**
     * Called from the location thread. A copy is kept as lastReportedLocation for outgoing events
     * before the fix is passed on.
     */
    @Override
    public void updateLocation(LocationPosition newLocation, LocationQuality newQuality) {
        lastReportedLocation = new LocationPosition(newLocation);
        reportingLocationChange(newLocation, newQuality);
    }

    /**
     * The communications thread gets its copy right away on the calling thread. Location listeners
     * get the same copy later on the main thread, and the method does nothing once
     * mResponseHandler is null.
     */
    private void reportingLocationChange(LocationPosition newLocation, LocationQuality newQuality) {
        // call from location thread notification to UI thread to avoid multi-threading problems

        if (mResponseHandler == null) {
            return;
        }

        final LocationPosition finalLocation = new LocationPosition(newLocation);

        if (communicationsThread != null) {
            communicationsThread.updateLocation(finalLocation, newQuality);
        }

        final LocationQuality finalQuality = newQuality;
        mResponseHandler.post(new Runnable() {
            public void run() {
                synchronized (lannezaLocationListeners) {
                    for (LanneZaLocationListener listener : lannezaLocationListeners) {
                        listener.onLocationChange(finalLocation, finalQuality);
                    }
                }
            }
        });
    }

    /**
     * When isGPSok is false the indicator is REQUIRE_ACTION whatever the quality. Otherwise Failed
     * maps to BAD, Medium to ACTIVE and High to GOOD, and any other value leaves it as it was. A
     * report is sent in every case, even when nothing changed.
     */
    @Override
    public void updateLocationQuality(LocationQuality newQuality, boolean isGPSok) {
        if (indicatorStatus != null) {
            if (!isGPSok) {
                indicatorStatus.setStatusOfGPS(IndicatorState.REQUIRE_ACTION);
            } else {
                switch (newQuality) {
                    case Failed:
                        indicatorStatus.setStatusOfGPS(IndicatorState.BAD);
                        break;

                    case Medium:
                        indicatorStatus.setStatusOfGPS(IndicatorState.ACTIVE);
                        break;

                    case High:
                        indicatorStatus.setStatusOfGPS(IndicatorState.GOOD);
                        break;
                }
            }

            reportingIndicatorStatusChange(indicatorStatus);
        }
    }

    /**
     * Clears every location listener under the list lock; it is called from stopThreads during
     * teardown.
     */
    private void removeLannezaLocationListeners() {
        try {
            synchronized (lannezaLocationListeners) {
                lannezaLocationListeners.clear();
            }
        } catch (Exception ex) {

        }
    }

    public void addLanneZaLocationListener(LanneZaLocationListener lanneZaLocationListener) {
        synchronized (lannezaLocationListeners) {
            lannezaLocationListeners.add(lanneZaLocationListener);
        }
    }

    public void removeLanneZaLocationListener(LanneZaLocationListener lanneZaLocationListener) {
        synchronized (lannezaLocationListeners) {
            lannezaLocationListeners.remove(lanneZaLocationListener);
        }
    }

    /**
     * Marks the MON indicator BAD with time 0 and reports only if that is a change, so repeated
     * timeouts send a single report.
     */
    public void ActivityDetectedMonitorTimeout() {
        if (indicatorStatus != null) {
            if (indicatorStatus.setStatusOfMON(IndicatorState.BAD, 0)) {
                reportingIndicatorStatusChange(indicatorStatus);
            }
        }
    }

    /**
     * Returns FATAL_SEND_MESSAGE when the communications thread is missing or dead, or when the
     * event is null. Otherwise it takes the next id and queues the event on the communications
     * thread.
     */
    public int ActivitySendGeneralMessageToServer(CalAMP_EventBasic eventMessage) {
        if (communicationsThread == null || !communicationsThread.isAlive()) {
            return FATAL_SEND_MESSAGE;
        }

        if (eventMessage == null) {
            return FATAL_SEND_MESSAGE;
        }
        String msgeToLog = String.format("Sending General Message");
        Log.d(TAG, msgeToLog);
        // Increment the message Id we will use
        int requestedMessageID = 0;
        // Increment, wrap and store happen under one lock so two senders cannot both read the same
        // wrapped value. Example: counter 999999 increments to 1000000, % 1000000 gives 0, which
        // is bumped to 1, so ids cycle 1 to 999999.
        synchronized (messageId) {
            int tmpInt = messageId.incrementAndGet();
            tmpInt = tmpInt % 1000000; // Keep it lower than 1000000
            if (tmpInt == 0) {
                tmpInt = 1;
            }

            messageId.set(tmpInt);
            requestedMessageID = tmpInt;
        }

        communicationsThread.requestTransmission(eventMessage, requestedMessageID);

        return requestedMessageID;
    }

    /**
     * Maps the action to its event code, builds a report with the last fix (null before any fix)
     * and the given parameters, and queues it with a new id. The id is returned at once; the
     * outcome arrives later through reportingTransmitResult with that id.
     */
    public int ActivitySendMessageToServer(CalAMP_Constants.ALONE_ACTION_TYPE actionType, List<ParameterPair> parms) {
        if (communicationsThread == null || !communicationsThread.isAlive()) {
            return FATAL_SEND_MESSAGE;
        }

        String msgeToLog = String.format("Sending Action: %s", actionType.label);
        Log.d(TAG, msgeToLog);

        // Convert the action to a specific OTA event code type and then
        // into the specific Alone message
        CalAMP_EventReport eventMessage =
                new CalAMP_EventReport(CalAMP_Constants.ALONE_ACTION_TYPE.getEventCodeType(actionType),
                        lastReportedLocation, parms, this);

        // Increment the message Id we will use
        int requestedMessageID = 0;
        synchronized (messageId) {
            int tmpInt = messageId.incrementAndGet();
            tmpInt = tmpInt % 1000000; // Keep it lower than 1000000
            if (tmpInt == 0) {
                tmpInt = 1;
            }

            messageId.set(tmpInt);
            requestedMessageID = tmpInt;
        }

        communicationsThread.requestTransmission(eventMessage, requestedMessageID);

        return requestedMessageID;
    }

    /**
     * Asks the running communications thread for its state, or returns null when there is none.
     */
    public CommunicationsState GetCurrentCommunicationsState() {
        CommunicationsState returnState = null;
        if (communicationsThread != null) {
            returnState = communicationsThread.requestState();
        }

        return returnState;
    }

    /**
     * True only when a state exists, its status is ACTIVE and the thread has not been told to
     * stop.
     */
    public boolean isCommunicationsActive() {
        CommunicationsState state = GetCurrentCommunicationsState();
        if ((state == null) ||
                (state.status.get() != CommunicationsState.Status.ACTIVE) ||
                (communicationsThread.StopFlag.get())) {
            return false;
        }

        return true;
    }

    /**
     * Returns a copy, so a caller can keep or change it without affecting the service's
     * indicators.
     */
    public IndicatorStatus GetCurrentIndicatorStatus() {
        return new IndicatorStatus(indicatorStatus);
    }

    /**
     * The copy is made under the lock, so callers can read the result without any locking of their
     * own.
     */
    public MonitorCenterState GetCurrentMonitorState() {
        MonitorCenterState returnState = new MonitorCenterState(MONITOR_CENTER_STATE.INVALID, getApplicationContext());

        synchronized (monitorState) {
            returnState.copyFrom(monitorState);
        }

        return returnState;
    }

    /**
     * Every message operation below goes through the MessageRecord store while holding
     * lockMessages, so reads and changes do not interleave.
     */
    public List<MessageRecord> getMessagesReceived(String userLogin) {
        synchronized (lockMessages) {
            return MessageRecord.getMessagesByUserLogin(userLogin);
        }
    }

    /**
     * An id with no matching record is ignored.
     */
    public void deleteMessagesReceived(long id) {
        synchronized (lockMessages) {
            final MessageRecord messageRecord = MessageRecord.getMessageById(id);
            if (messageRecord != null) {
                messageRecord.delete();
            }
        }
    }

    public void deleteAllMessagesReceived(String userLogin) {
        synchronized (lockMessages) {
            MessageRecord.deleteMessagesByUserLogin(userLogin);
        }
    }

    /**
     * Marks every record for the user as read, one at a time, inside a single lock hold.
     */
    public void markAllMessageRead(String userLogin) {
        synchronized (lockMessages) {
            final List<MessageRecord> messagesByUserLogin = MessageRecord.getMessagesByUserLogin(userLogin);
            for (MessageRecord messageRecord : messagesByUserLogin) {
                messageRecord.markRead();
            }
        }
    }

    public void MarkMessageRead(long id) {
        synchronized (lockMessages) {
            MessageRecord messageRecord = MessageRecord.getMessageById(id);
            if (messageRecord != null) {
                messageRecord.markRead();
            }
        }
    }

    /**
     * The copy is taken on the caller's thread at the time of the call, so later changes to
     * indicatorStatus do not alter what listeners receive on the main thread.
     */
    public void reportingIndicatorStatusChange(IndicatorStatus newStatus) {
        if (newStatus == null || mResponseHandler == null) {
            return;
        }

        final IndicatorStatus finalStatus = new IndicatorStatus(newStatus);
        mResponseHandler.post(new Runnable() {
            public void run() {
                synchronized (lannezaIndicatorStatusListeners) {
                    for (SafetyLinkIndicatorStatusListener listener : lannezaIndicatorStatusListeners) {
                        listener.updateIndicatorStatus(finalStatus);
                    }
                }
            }
        });
    }

    /**
     * Null types or data are dropped; otherwise the pair is passed unchanged to each
     * communications listener on the main thread.
     */
    public void reportCommunicationsSignalService(ALONE_MESSAGE_TYPE messageType, Object messageData) {
        if (messageType == null || messageData == null || mResponseHandler == null) {
            return;
        }

        final ALONE_MESSAGE_TYPE finalMessageType = messageType;
        final Object finalMessageData = messageData;
        mResponseHandler.post(new Runnable() {
            public void run() {
                synchronized (lannezaCommunicationsListeners) {
                    for (SafetyLinkCommunicationsListener listener : lannezaCommunicationsListeners) {
                        listener.onCommunicationsSignalService(finalMessageType, finalMessageData);
                    }
                }
            }
        });
    }

    /**
     * Unlike indicator reports, connection changes reach listeners on the service thread, not the
     * main thread, and as a copy of the given status.
     */
    public void reportingConnectionStatusChange(ConnectionStatus newStatus) {
        if (serviceHandler == null) {
            return;
        }

        final ConnectionStatus finalStatus = new ConnectionStatus(newStatus);
        serviceHandler.post(new Runnable() {
            public void run() {
                synchronized (lannezaCommunicationsListeners) {
                    for (SafetyLinkCommunicationsListener listener : lannezaCommunicationsListeners) {
                        listener.onCommunicationsConnectionStatusChange(finalStatus);
                    }
                }
            }
        });
    }

    /**
     * Clears the communications listeners; stopThreads calls it during teardown.
     */
    private void removeLannezaCommunicationsListeners() {
        synchronized (lannezaCommunicationsListeners) {
            lannezaCommunicationsListeners.clear();
        }
    }

    public void addLanneZaCommunicationsListener(SafetyLinkCommunicationsListener lanneZaCommunicationsListener) {
        synchronized (lannezaCommunicationsListeners) {
            lannezaCommunicationsListeners.add(lanneZaCommunicationsListener);
        }
    }

    public void removeLanneZaCommunicationsListener(SafetyLinkCommunicationsListener lanneZaCommunicationsListener) {
        synchronized (lannezaCommunicationsListeners) {
            lannezaCommunicationsListeners.remove(lanneZaCommunicationsListener);
        }
    }


    /**
     * UI requests are sent to their listeners on the service thread, in post order.
     */
    public void reportingActivityMessageRequest(final CalAMP_Constants.ALONE_ACTION_TYPE actionType,
                                                final SafetyLinkUIRequestsListener.RequestCause cause) {
        if (serviceHandler == null) {
            return;
        }

        serviceHandler.post(new Runnable() {
            public void run() {
                synchronized (lannezaUIRequestListeners) {
                    for (SafetyLinkUIRequestsListener listener : lannezaUIRequestListeners) {
                        listener.onActivityMessageRequest(actionType, cause);
                    }
                }
            }
        });
    }

    private void removeLanneZaUIRequestsListener() {
        try {
            synchronized (lannezaUIRequestListeners) {
                lannezaUIRequestListeners.clear();
            }
        } catch (Exception ex) {

        }
    }

    public void addLanneZaUIRequestsListener(SafetyLinkUIRequestsListener listener) {
        synchronized (lannezaUIRequestListeners) {
            lannezaUIRequestListeners.add(listener);
        }
    }

    public void removeLanneZaUIRequestsListener(SafetyLinkUIRequestsListener listener) {
        synchronized (lannezaUIRequestListeners) {
            lannezaUIRequestListeners.remove(listener);
        }
    }

    private void removeLannezaIndicatorStatusListeners() {
        synchronized (lannezaIndicatorStatusListeners) {
            lannezaIndicatorStatusListeners.clear();
        }
    }


    public void addLanneZaIndicatorStatusListener(SafetyLinkIndicatorStatusListener listener) {
        synchronized (lannezaIndicatorStatusListeners) {
            lannezaIndicatorStatusListeners.add(listener);
        }
    }

    public void removeLanneZaIndicatorStatusListener(SafetyLinkIndicatorStatusListener listener) {
        synchronized (lannezaIndicatorStatusListeners) {
            lannezaIndicatorStatusListeners.remove(listener);
        }
    }

    /**
     * Communication status changes are logged and passed to each communications listener on the
     * service thread.
     */
    @Override
    public void reportingStatus(final CommunicationsState.Status status, final String statusReason) {
        if (serviceHandler == null) {
            return;
        }

        // Handle on the service thread to avoid multi-threading problems
        serviceHandler.post(new Runnable() {
            public void run() {

                Log.d(TAG, "Comm Status change: " + String.valueOf(status) + " Reason: " + statusReason);
                synchronized (lannezaCommunicationsListeners) {
                    for (SafetyLinkCommunicationsListener listener : lannezaCommunicationsListeners) {
                        listener.onCommunicationsStatusChange(status, statusReason);
                    }
                }
            }
        });
    }

    /**
     * The state object is passed to listeners as it is, without a copy.
     */
    @Override
    public void reportingState(final CommunicationsState state) {
        if (serviceHandler == null) {
            return;
        }

        // Handle on the service thread to avoid multi-threading problems
        serviceHandler.post(new Runnable() {
            public void run() {

                Log.d(TAG, "Comm State change: " + String.valueOf(state));
                synchronized (lannezaCommunicationsListeners) {
                    for (SafetyLinkCommunicationsListener listener : lannezaCommunicationsListeners) {
                        listener.onCommunicationsStateChange(state);
                    }
                }
            }
        });
    }

    /**
     * On the service thread: a failure marks MON and SVR BAD, ids of 0 or more are passed back to
     * listeners, and success sets SVR GOOD. The server-failure notification can appear only when
     * SVR first turns BAD. A success on its own sends no indicator report.
     */
    @Override
    public void reportingTransmitResult(final boolean result, final int transmitId, final String reason) {
        if (serviceHandler == null) {
            return;
        }

        // Handle on the service thread to avoid multi-threading problems
        serviceHandler.post(new Runnable() {
            public void run() {

                Log.d(TAG, "Comm Transmit Result: " + result + " reason: " + reason);
                boolean changedIndicatorStatus = false;

                // A failed transmit flags the MON status as bad
                if (!result) {
                    changedIndicatorStatus = indicatorStatus.setStatusOfMON(IndicatorState.BAD, 0);
                }

                // If the messages was requested by the application. Go ahead and send the message back
                if (transmitId >= 0) {
                    synchronized (lannezaCommunicationsListeners) {
                        for (SafetyLinkCommunicationsListener listener : lannezaCommunicationsListeners) {
                            listener.onCommunicationsTransmitResult(result, transmitId, reason);
                        }
                    }
                }


                // If the message got sent. Then the SVR status is good

                if (result) {
                    indicatorStatus.setStatusOfSVR(IndicatorState.GOOD);
                } else {
                    // setStatusOfSVR returns true only on a change, so a run of failed transmits
                    // raises the notification once.
                    boolean setIndicator = indicatorStatus.setStatusOfSVR(IndicatorState.BAD);

                    if (setIndicator) {
                        final Configuration configuration = mConfigRepo.getUserConfig(
                                mUserSharedPreferences.getString(UserOptions.USER_LOGIN, ""));

                        boolean notificationState;
                        // Same rule as for the companion: editable notifications use the user's
                        // SERVER_NOTIFICATIONS preference with the configuration as default;
                        // otherwise the configuration value decides.
                        if (configuration.getOptions().getNotifications().getEditable()) {
                            Boolean mCurrentValue = mSharedPreferences.getBoolean(
                                    UserOptions.SERVER_NOTIFICATIONS,
                                    configuration.getOptions().getNotifications().getServer());
                            notificationState = mCurrentValue;
                        } else {
                            notificationState =
                                    configuration.getOptions().getNotifications().getServer();
                        }

                        if (notificationState) {
                            try {

                                NotificationHelper.clearableNotification(mSharedPreferences,null,
                                        getString(R.string.communication_with_server_failed),
                                        getString(R.string.communication_with_server_failed_short), null,
                                        R.integer.notificationLanneZaBadSVRID,
                                        LanneZaService.this,
                                        Class.forName(mPreferencesActivityParentProvider.getParentActivityName()),
                                        false);
                            } catch (ClassNotFoundException e) {
                                Log.d("LanneZaService", e.getLocalizedMessage());
                            }
                        }
                    }

                    changedIndicatorStatus = changedIndicatorStatus || setIndicator;
                }


                if (changedIndicatorStatus) {
                    reportingIndicatorStatusChange(indicatorStatus);
                }
            }
        });
    }

    /**
     * Monitor-center messages are handled on the service thread by type: MONITOR_STATE,
     * CONFIGURATION_INFO, TEXT_MESSAGE or TEMPLATE_RESPONSE. A valid response marks MON GOOD,
     * stamped with elapsedRealtime, and SVR GOOD. Every message is then passed on to the
     * communications listeners.
     */
    @Override
    public void SignalService(final ALONE_MESSAGE_TYPE type, final Object data) {
        if (serviceHandler == null) {
            return;
        }

        //Handling on Service Thread to avoid possible Threading Problems
        serviceHandler.post(new Runnable() {
                                public void run() {
                                    String msgeToLog;
                                    Log.d(TAG, "Monitor Center Message Received: " + type.label);

                                    boolean validReceived = false;
                                    MonitorCenterState newMonitorState = null;
                                    boolean indicatorChanged = false;


                                    if (type == CalAMP_Constants.ALONE_MESSAGE_TYPE.MONITOR_STATE) {
                                        validReceived = true;
                                        try {
                                            newMonitorState = (MonitorCenterState) data;
                                            // Only a state answering a requested action counts as a valid response
                                            validReceived = newMonitorState.actionRequested !=
                                                    CalAMP_Constants.ALONE_ACTION_TYPE.NULL;

                                            // The three Yes/No strings only feed the log line
                                            // below, showing which monitor timers are currently
                                            // valid.
                                            String offValid = "No";
                                            if (newMonitorState.isTimeValid(MONITOR_CENTER_STATE.SIGN_OFF_TIMER)) {
                                                offValid = "Yes";
                                            }

                                            String safetyValid = "No";
                                            if (newMonitorState.isTimeValid(MONITOR_CENTER_STATE.SAFETY_TIMER)) {
                                                safetyValid = "Yes";
                                            }

                                            String hazardValid = "No";
                                            if (newMonitorState.isTimeValid(MONITOR_CENTER_STATE.HAZARD_TIMER)) {
                                                hazardValid = "Yes";
                                            }

                                            msgeToLog = String.format("State: %s, Action: %s, Accepts %s, OffValid: %s, SafetyValid: %s, HazardValid: %s",
                                                    newMonitorState.monitorState.toString(),
                                                    newMonitorState.actionRequested.label,
                                                    (newMonitorState.monitorAccepts ? "Yes" : "No"),
                                                    offValid,
                                                    safetyValid,
                                                    hazardValid);
                                            Log.d(TAG, msgeToLog);

                                            // An accepting monitor response is forwarded without updating the local state
                                            if (newMonitorState.monitorAccepts) {
                                                reportCommunicationsSignalService(type, data);
                                                // Returning here also skips the MON and SVR
                                                // indicator refresh at the end.
                                                return;
                                            }

                                            //need to be checked before copy new state.
                                            //because after copy new state monitorState will
                                            //have actual state.
                                            boolean monStateChanged =
                                                    (newMonitorState.monitorState != monitorState.monitorState);

                                            if (!newMonitorState.equals(monitorState)) {
                                                //created default notification state.
                                                MonitorCenterState.NotificationState notificationState =
                                                        MonitorCenterState.NotificationState.IDLE;

                                                synchronized (monitorState) {
                                                    // Copies the new state in and returns any notice
                                                    // that is due; OVERDUE and WARNING are then sent on
                                                    // to the companion device as Overdue and
                                                    // OverdueWarning.
                                                    notificationState = monitorState.copyFromCheckNotifications(
                                                            mSharedPreferences,
                                                            newMonitorState,
                                                            LanneZaService.this,
                                                            Class.forName(mPreferencesActivityParentProvider.getParentActivityName())
                                                    );
                                                }

                                                if (notificationState ==
                                                        MonitorCenterState.NotificationState.OVERDUE) {
                                                    companionReportNotification(FitkatDevice.NotificationMessageType.Overdue);
                                                } else if (notificationState ==
                                                        MonitorCenterState.NotificationState.WARNING) {
                                                    companionReportNotification(FitkatDevice.NotificationMessageType.OverdueWarning);
                                                }
                                                // Only a change in the top-level state refreshes the
                                                // status notification with sound, toggles location
                                                // reporting when the message answers an action, and
                                                // starts or stops the emergency alert.
                                                if (monStateChanged) {
                                                    startNotify(NotificationType.MONITOR_STATUS, false);
                                                    if (newMonitorState.actionRequested != CalAMP_Constants.ALONE_ACTION_TYPE.NULL) {
                                                        // Location reporting follows whether the new state
                                                        // counts as on, but only when the message answers a
                                                        // requested action.
                                                        communicationsThread.enableLocationReport(newMonitorState.isOn());
                                                    }

                                                    // if emergency then start emergency alert
                                                    if (monitorState.monitorState
                                                            == MONITOR_CENTER_STATE.EMERGENCY) {
                                                        startEmergencyAlert();
                                                    } else
                                                        stopEmergencyAlert();

                                                }
                                            } else {
                                                //created default notification state.
                                                MonitorCenterState.NotificationState notificationState =
                                                        MonitorCenterState.NotificationState.IDLE;

                                                //actual monitorState is not updated so we updated
                                                //for cases with changed notifications from UI without
                                                //state changes.
                                                synchronized (monitorState) {
                                                    //update timers depends on notifications timers
                                                    notificationState = monitorState.checkForNotifications(
                                                            mSharedPreferences,
                                                            NOTIFICATION_CHECK_IMMEDIATE,
                                                            LanneZaService.this,
                                                            Class.forName(mPreferencesActivityParentProvider.getParentActivityName())
                                                    );
                                                }

                                                if (notificationState == MonitorCenterState.NotificationState.OVERDUE) {
                                                    companionReportNotification(FitkatDevice.NotificationMessageType.Overdue);
                                                } else if (notificationState == MonitorCenterState.NotificationState.WARNING) {
                                                    companionReportNotification(FitkatDevice.NotificationMessageType.OverdueWarning);
                                                }
                                            }
                                        } catch (ClassCastException ex) {
                                            Log.d(TAG, "BAD MonitorCenterState object");
                                        } catch (ClassNotFoundException ex) {
                                            Log.d(TAG, ex.getLocalizedMessage());
                                        }

                                    } // end of Monitor Center State
                                    else if (type == ALONE_MESSAGE_TYPE.CONFIGURATION_INFO) {
                                        // The received configuration is copied into the service's
                                        // own object, so later readers keep the same instance.
                                        validReceived = true;
                                        try {
                                            MonitorCenterConfigurationInformation eventMessage =
                                                    (MonitorCenterConfigurationInformation) data;
                                            monitorConfigurationInformation.CopyFrom(eventMessage);
                                        } catch (ClassCastException ex) {
                                            Log.d(TAG, "BAD MonitorCenterConfigurationInformation object");
                                        }
                                    } // end of MonitorCenterConfigurationInformation
                                    else if (type == ALONE_MESSAGE_TYPE.TEXT_MESSAGE) {
                                        // The record is tagged with the current user login and
                                        // saved before the grouped notification is built from all
                                        // unread messages, so the new one is included if
                                        // getMessagesUnread returns it.
                                        validReceived = true;
                                        try {
                                            MessageRecord messageRecord = (MessageRecord) data;
                                            messageRecord.setUserLogin(mSharedPreferences.getString(UserOptions.USER_LOGIN, ""));
                                            messageRecord.save();

                                            final String channelId = Build.VERSION.SDK_INT >= 26 ?
                                                    createMessagesChannel() : "";
                                            mNotificationManager.notify(
                                                    R.integer.notificationLanneZaNewMessage,
                                                    createGroupNotification(
                                                            channelId,
                                                            MessageRecord.getMessagesUnread())
                                            );


                                            // Local broadcast for open screens, carrying the saved
                                            // record's id, text and sender.
                                            Intent intent = new Intent(MESSAGE_ALERT_BROADCAST);
                                            intent.putExtra(MESSAGE_ALERT_ID, messageRecord.getId());
                                            intent.putExtra(MESSAGE_ALERT_MSG, messageRecord.getText());
                                            intent.putExtra(MESSAGE_ALERT_FROM, messageRecord.getFrom());
                                            LocalBroadcastManager.getInstance(LanneZaService.this).sendBroadcast(intent);

                                            Log.d(TAG, "messageRecord:" + messageRecord.getText());
                                            // The companion device is told a new message arrived;
                                            // this is dropped when no companion thread is alive.
                                            companionReportNotification(FitkatDevice.NotificationMessageType.LanneZaMessage);
                                        } catch (ClassCastException ex) {
                                            Log.d(TAG, "BAD MessageRecord object");
                                        }
                                    } // end of MessageRecord
                                    else if (type == ALONE_MESSAGE_TYPE.TEMPLATE_RESPONSE) {
                                        // Template responses carry no data handled here; they only
                                        // count as a valid reply that refreshes MON and SVR.
                                        Log.d(TAG, "EscalationInformationRecord:");
                                        validReceived = true;
                                    }

                                    if (validReceived) {
                                        // MON is stamped with elapsedRealtime so its freshness is
                                        // measured on the monotonic clock; a report is sent only
                                        // if MON or SVR actually changed.
                                        if (indicatorStatus.setStatusOfMON(IndicatorState.GOOD,
                                                SystemClock.elapsedRealtime())) {
                                            indicatorChanged = true;
                                        }

                                        if (indicatorStatus.setStatusOfSVR(IndicatorState.GOOD)) {
                                            indicatorChanged = true;
                                        }
                                    }

                                    if (indicatorChanged) {
                                        reportingIndicatorStatusChange(indicatorStatus);
                                    }

                                    // Every type, including ones not handled above, is passed on
                                    // to the communications listeners.
                                    reportCommunicationsSignalService(type, data);
                                }
                            }
        );

    }

    /**
     * All bind intents get the same binder, which gives direct access to this instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return lannezaBinder;
    }

    /**
     * Same stop pattern as communications: set StopFlag, interrupt, join, then clear the field.
     * Companion notifications are cleared only when asked.
     */
    private void fitkatStop(boolean clearNotifications) {
        if (fitkatThread != null) {
            fitkatThread.StopFlag.set(true);
            try {
                fitkatThread.interrupt();
                fitkatThread.join();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            fitkatThread = null;
        }

        if (clearNotifications) {
            FitkatThread.clearAllNotifications(this);
        }
    }

    /**
     * A dead thread is cleaned up and rebuilt. A live thread is reused: it announces ACTIVE
     * through a broadcast, the cause is applied, and it is told its preferences changed. A new
     * thread gets its cause before start() so the request is queued first. Example: SET_TEST_MODE
     * on a live thread calls requestTestMode(true) and returns true.
     */
    private boolean fitkatStart(Context context, ServiceRequestCause cause) {

        if (fitkatThread != null && !fitkatThread.isAlive()) {
            fitkatStop(false);
        } else if (fitkatThread != null) {
            if (fitkatThread.getFitkatStatus() == FitkatState.Status.ACTIVE) {
                broadcastCompanionRunning();
            }
            if (cause == ServiceRequestCause.FITKAT_FACTORY_RESET) {
                fitkatThread.requestFactoryReset();
            } else if (cause == ServiceRequestCause.SET_TEST_MODE) {
                fitkatThread.requestTestMode(true);
            } else if (cause == ServiceRequestCause.CLEAR_TEST_MODE) {
                fitkatThread.requestTestMode(false);
            }

            fitkatThread.setPreferencesChanged();
            return true;
        }

        fitkatThread = new FitkatThread(context, this, this);

        if (fitkatThread.getLoadedFlag()) {
            if (cause == ServiceRequestCause.FITKAT_FACTORY_RESET) {
                fitkatThread.requestFactoryReset();
            } else if (cause == ServiceRequestCause.SET_TEST_MODE) {
                fitkatThread.requestTestMode(true);
            } else if (cause == ServiceRequestCause.CLEAR_TEST_MODE) {
                fitkatThread.requestTestMode(false);
            }

            fitkatThread.start();

            return true;
        } else {
            // A thread that fails to load is never started; its error is logged and the field is
            // cleared, so false is returned.
            Log.d(TAG, "Fitkat Band Communications Failed: " + fitkatThread.getErrorReason());
        }

        fitkatThread = null;

        return false;

    }

    /**
     * Local broadcast telling open screens that the companion is already running.
     */
    private void broadcastCompanionRunning() {
        final Intent intent = new Intent(COMPANION_STATUS_BROADCAST);
        intent.putExtra(COMPANION_STATUS_ACTION, true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    // ----------------------------------------------------------------------------------------------

    public void PutCompanionBatteryLevelStatus(final String statusString) {
        // On the service thread, null clears the value; any other string replaces it unless it
        // matches ignoring case, so "Low" followed by "LOW" keeps "Low".
        if (serviceHandler == null) {
            return;
        }

        //call from UI thread notification to service thread to avoid multi-threading problems
        serviceHandler.post(new Runnable() {
            public void run() {
                if (statusString == null) {
                    CompanionBatteryLevelStatus = null;
                } else if (CompanionBatteryLevelStatus == null ||
                        !statusString.equalsIgnoreCase(CompanionBatteryLevelStatus)) {
                    CompanionBatteryLevelStatus = new String(statusString);
                }
            }
        });
    }

    // ----------------------------------------------------------------------------------------------

    public void PutCompanionSelectedId(final String idToReport) {
        // Same update rule as the battery level: null clears, a case-insensitive match keeps the
        // old value.
        if (serviceHandler == null) {
            return;
        }

        //call from UI thread notification to service thread to avoid multi-threading problems
        serviceHandler.post(new Runnable() {
            public void run() {
                if (idToReport == null) {
                    CompanionSelectedId = null;
                } else if (CompanionSelectedId == null ||
                        !idToReport.equalsIgnoreCase(CompanionSelectedId)) {
                    CompanionSelectedId = new String(idToReport);
                }
            }
        });
    }

    // ----------------------------------------------------------------------------------------------

    public void PutCompanionVersions(final String versionsToReport) {
        // Same update rule again for the companion version string.
        if (serviceHandler == null) {
            return;
        }

        //call from UI thread notification to service thread to avoid multi-threading problems
        serviceHandler.post(new Runnable() {
            public void run() {
                if (versionsToReport == null) {
                    CompanionVersionsToReport = null;
                } else if (CompanionVersionsToReport == null ||
                        !versionsToReport.equalsIgnoreCase(CompanionVersionsToReport)) {
                    CompanionVersionsToReport = new String(versionsToReport);
                }
            }
        });
    }

    // ----------------------------------------------------------------------------------------------

    public long getMonitorTimeoutValue() {
        // 0 when no communications thread exists; otherwise the thread's own monitor timeout
        // value.
        if (this.communicationsThread == null) {
            return 0;
        } else {
            return this.communicationsThread.getMonitorTimeoutValue();
        }
    }

    /**
     * Handles queued start intents one at a time on the service thread. holdLocationActive is set
     * by a start request carrying a "LocationHold" extra; while it is set, STOP_LOCATION without
     * that extra leaves location running. For example, START_LOCATION with the hold, then a plain
     * STOP_LOCATION, keeps fixes coming; STOP_LOCATION with the hold stops them.
     */
    private final class ServiceHandler extends Handler {
        private boolean holdLocationActive = false;

        ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // The user configuration is reloaded for every request, so companion options follow
            // the latest stored configuration.
            Configuration configuration = mConfigRepo.getUserConfig(
                    mUserSharedPreferences.getString(UserOptions.USER_LOGIN, ""));
            final Intent intent = (Intent) msg.obj;
            ServiceRequestType requestType =
                    (ServiceRequestType) intent.getSerializableExtra("RequestType");

            Serializable requestCauseSer = intent.getSerializableExtra("RequestCause");
            ServiceRequestCause requestCause = ServiceRequestCause.NONE;

            if (requestCauseSer != null) {
                requestCause = (ServiceRequestCause) requestCauseSer;
            }

            Log.i("LanneZaService", "requestType = " + requestType);

            // An intent without a request type tears down the worker threads and marks the user
            // logged out, but the service itself keeps running.
            if (requestType == null) {
                stopThreads();
                mUserSharedPreferences.edit().putBoolean(UserOptions.IS_LOGGEN_IN, false).commit();
                return;
            }
            switch (requestType) {
                // Only signals the communications thread to stop; stopSelf(startId) ends the
                // service only if no newer start id has arrived, and onDestroy then does the full
                // teardown.
                case STOP:
                    if (communicationsThread != null) {
                        communicationsThread.StopFlag.set(true);
                    }

                    stopForeground(true);
                    stopSelf(msg.arg1);
                    break;

                // Sends copies of both the connection and indicator statuses to their listeners.
                case GET_ALL_STATUS:
                    reportingConnectionStatusChange(new ConnectionStatus(connectionStatus));
                    reportingIndicatorStatusChange(new IndicatorStatus(indicatorStatus));
                    break;

                case GET_ALL_CONNECTION_STATUS:
                    reportingConnectionStatusChange(new ConnectionStatus(connectionStatus));
                    // Also asks the communications thread for a state report, which comes back
                    // through reportingState.
                    if (communicationsThread != null) {
                        communicationsThread.requestStateReport();
                    }

                    break;

                case GET_CONNECTION_STATUS:
                    reportingConnectionStatusChange(new ConnectionStatus(connectionStatus));
                    break;

                case START_LOCATION:
                    if (intent.hasExtra("LocationHold")) {
                        holdLocationActive = true;
                    }
                    locationStart();
                    break;

                case STOP_LOCATION:
                    if (intent.hasExtra("LocationHold")) {
                        holdLocationActive = false;
                    }

                    if (!holdLocationActive) {
                        locationStop();
                    }
                    break;

                // Restarts communications from scratch and turns location on. Then, if a companion
                // is allowed and configured, the companion indicator is shown; when the selected
                // device is the Fitkat band, its thread is stopped and restarted if the companion
                // check passes and the selected id is valid.
                case START_COMMUNICATIONS:
                    if (intent.hasExtra("LocationHold")) {
                        holdLocationActive = true;
                    }
                    locationStart();

                    communicationsStop(false);
                    communicationsStart(LanneZaService.this, LanneZaService.this,
                            new DeviceUID(LanneZaService.this));

                    if (UtilitiesCompanion.isCompanionAllowed(true,
                            false) && configuration.getOptions().getSlCompanion()) {
                        indicatorStatus.setShowCompanion(true);
                        // Device names are compared ignoring case against the Fitkat band resource
                        // string.
                        if (UtilitiesCompanion.getCompanionDevice().equalsIgnoreCase(getResources().getString(R.string.CompanionDeviceFitkatBand))) {
                            fitkatStop(false);
                            if (UtilitiesCompanion.isCompanionAllowed(true, true)) {
                                if (UtilitiesCompanion.isCompanionSelectIDValid(LanneZaService.this) != null) {
                                    fitkatStart(LanneZaService.this, ServiceRequestCause.NONE);
                                }
                            }
                        }
                    } else {
                        indicatorStatus.setShowCompanion(false);
                    }

                    // The key-handling thread starts only on devices that pass
                    // Utilities.isSonim(), matching the receiver registration.
                    if (Utilities.isSonim()) {
                        sonimStart(LanneZaService.this);
                    }
                    break;

                // Stops the companion and communications threads with their notifications cleared,
                // then the key thread on matching devices. Location is left as it is.
                case STOP_COMMUNICATIONS:
                    fitkatStop(true);
                    communicationsStop(true);
                    if (Utilities.isSonim()) {
                        sonimStop();
                    }
                    break;

                // For a Fitkat band with a valid selected id, fitkatStart gets the request cause,
                // reusing a live thread; otherwise the thread is stopped. The break skips the
                // final fitkatStop, which runs only when no companion is shown or a different
                // device is selected.
                case COMPANION_RECONFIGURE:
                    if (UtilitiesCompanion.isCompanionAllowed(true, false) && configuration.getOptions().getSlCompanion()) {
                        indicatorStatus.setShowCompanion(true);
                        if (UtilitiesCompanion.getCompanionDevice().equalsIgnoreCase(getResources().
                                getString(R.string.CompanionDeviceFitkatBand))) {
                            if (UtilitiesCompanion.isCompanionAllowed(true, true)
                                    && UtilitiesCompanion.isCompanionSelectIDValid(LanneZaService.this) != null) {
                                fitkatStart(LanneZaService.this, requestCause);
                            } else if (fitkatThread != null) {
                                fitkatStop(true);
                            }
                            break;
                        } else {
                            indicatorStatus.setShowCompanion(false);

                        }
                    } else {
                        indicatorStatus.setShowCompanion(false);
                    }

                    fitkatStop(true);
                    break;

                // Does nothing unless use is allowed. Otherwise it reposts the notifications
                // silently and refreshes the monitor timer notifications under the monitorState
                // lock.
                case UPDATE_NOTIFICATION:
                    if (!getIsUseAllowed()) {
                        break;
                    }

                    if (mIsPanicButtonEnabled) {
                        startNotify(NotificationType.PANIC_BUTTON, true);
                    }

                    startNotify(NotificationType.MONITOR_STATUS, true);

                    synchronized (monitorState) {
                        try {
                            monitorState.updateTimerStateNotifications(
                                    mSharedPreferences,
                                    LanneZaService.this,
                                    Class.forName(mPreferencesActivityParentProvider.getParentActivityName())
                            );
                        } catch (ClassNotFoundException e) {
                            Log.d("LanneZaService", e.getLocalizedMessage());
                        }
                    }
                    break;
            } // end of switch statement
        } // End of HandlerMessage
    }       // End of Service Handler

    /**
     * Runs on the Timer thread every 2000 ms after a first 2000 ms delay. StopNow lets a run that
     * is already queued return at once after the timer is cancelled.
     */
    private class ActivityCheckTask extends TimerTask {
        public static final long CHECK_REPORTING_INTERVAL = 2000;

        private AtomicBoolean stopNow = new AtomicBoolean(false);

        public void StopNow() {
            stopNow.set(true);
        }

        public void run() {
            if (this.stopNow.get()) {
                return;
            }

            MonitorCenterState.NotificationState notificationState =
                    MonitorCenterState.NotificationState.IDLE;

            try {
                // Uses the 5000 ms interval value; OVERDUE or WARNING results are sent on to the
                // companion device below.
                notificationState = monitorState.checkForNotifications(
                        mSharedPreferences,
                        NOTIFICATION_CHECK_INTERVAL,
                        LanneZaService.this,
                        Class.forName(mPreferencesActivityParentProvider.getParentActivityName())
                );
            } catch (ClassNotFoundException e) {
                Log.d(TAG, e.getLocalizedMessage());
            }

            if (notificationState == MonitorCenterState.NotificationState.OVERDUE) {
                companionReportNotification(FitkatDevice.NotificationMessageType.Overdue);
            } else if (notificationState == MonitorCenterState.NotificationState.WARNING) {
                companionReportNotification(FitkatDevice.NotificationMessageType.OverdueWarning);
            }
        }
    }

    /**
     * One-shot alert: it may vibrate for 500 ms, then plays the bundled emergency sound once and
     * waits at most 8 s for it to finish. It skips everything when a companion-started emergency
     * is set to be silent or when a call is active or ringing. running guards against a second run
     * of the same instance.
     */
    private class EmergencyAlert extends Thread {
        private boolean done = false;

        private AtomicBoolean running = new AtomicBoolean(false);
        private AtomicBoolean stopNow = new AtomicBoolean(false);
        private AtomicInteger playDuration = new AtomicInteger(0);
        private AtomicLong playStartTime = new AtomicLong(0);

        public void StopNow() {
            stopNow.set(true);
        }

        @Override
        public void run() {
            if (running.get()) {
                return;
            }

            running.set(true);
            playDuration.set(0);
            done = false;

            // if emergency was requested by companion and silent emergency option enabled
            // we will not make our alert sound
            SharedPreferences sharedPreferences =
                    mSharedPreferences;
            // The flag is cleared on both paths, so a later emergency started locally is not
            // silenced.
            if (companionRequestedEmergency &&
                    sharedPreferences.getBoolean(UserOptions.EMERGENCY_COMPANION_SILENT,
                            UserOptions.EMERGENCY_COMPANION_SILENT_DEFAULT)) {
                companionRequestedEmergency = false;
                running.set(false);
                return;
            }
            companionRequestedEmergency = false;

            TelephonyManager telephonyManger = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            int callState = telephonyManger.getCallState();
            // No alert during an active or ringing call, so the call audio is not disturbed.
            if (callState == TelephonyManager.CALL_STATE_OFFHOOK || callState == TelephonyManager.CALL_STATE_RINGING) {
                running.set(false);
                return;
            }

            // Vibrates once for 500 ms when EMERGENCY_VIBRATE is on, using VibrationEffect on API
            // 26 and above and the older call below it.
            if (sharedPreferences.getBoolean(UserOptions.EMERGENCY_VIBRATE,
                    UserOptions.EMERGENCY_VIBRATE_DEFAULT)) {
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        //noinspection deprecation
                        vibrator.vibrate(500);
                    }
                }
            }

            // Points at the raw emergency sound bundled in this package.
            Uri resourceUri = Uri.parse("android.resource://" + getPackageName() + "/" +
                    R.raw.emergency_notification);


            MediaPlayer mp = new MediaPlayer();

            try {
                mp.setDataSource(LanneZaService.this, resourceUri);
            } catch (IOException e) {
                mp.release();
                running.set(false);
                return;
            }

            // Plays on the notification stream, once, without looping.
            mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            mp.setLooping(false);

            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                // Natural completion releases the player and sets done, which ends the wait loop
                // at its next check.
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    done = true;
                }
            });


            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                // A positive duration records when playback started, so the wait loop can stop
                // after that many milliseconds even without a completion callback.
                public void onPrepared(MediaPlayer player) {
                    int duration = player.getDuration();
                    if (duration > 0) {
                        playStartTime.set(SystemClock.elapsedRealtime());
                        playDuration.set(duration);
                    }
                    player.start();
                }
            });

            // Call the mediaPlayer
            try {
                // prepare runs synchronously; if it fails, the player is released and done ends
                // the wait loop at once.
                mp.prepare();
            } catch (IOException e) {
                mp.release();
                done = true;
            }

            // Wait for media player to finish or emergency reset
            final long sleepTimeMS = 100;
            final long endWaitTime = 8000;
            long startTime = SystemClock.elapsedRealtime();
            // Polls every 100 ms until completion, StopNow or an 8000 ms cap. With a known
            // duration it also stops once that time has passed; for example, a 3000 ms sound ends
            // the wait about 3000 to 3100 ms after playback started.
            while ((!done) && (!stopNow.get()) && ((SystemClock.elapsedRealtime() - startTime) < endWaitTime)) {
                if (playDuration.get() > 0) {
                    if ((SystemClock.elapsedRealtime() - playStartTime.get()) > playDuration.get()) {
                        break;  // Done sleeping as we should have played
                    }
                }
                try {
                    Thread.sleep(sleepTimeMS);
                } catch (Exception e) {  // Be kind enough to release the player if we interrupt
                    if (mp != null) {
                        try {
                            mp.stop();
                        } catch (IllegalStateException ex2) {
                            ex2.printStackTrace();
                        }
                        mp.release();
                        mp.setOnCompletionListener(null);
                        mp.setOnPreparedListener(null);
                        mp = null;
                    }
                }
            }

            // After the wait the player is stopped and released whichever way the loop ended; stop
            // on a player that is not playing throws IllegalStateException, which is caught.
            if (mp != null) {
                try {
                    mp.stop();
                } catch (IllegalStateException ex2) {
                    ex2.printStackTrace();
                }
                mp.release();
                mp.setOnCompletionListener(null);
                mp.setOnPreparedListener(null);
            }
            // Resets the flags before the thread ends.
            done = false;
            running.set(false);
        }
    }

    /**
     * Each entry into EMERGENCY creates and starts a fresh EmergencyAlert, since a Thread cannot
     * be started twice.
     */
    private void startEmergencyAlert() {
        emergencyAlertTask = new EmergencyAlert();
        emergencyAlertTask.start();
    }

    /**
     * Only signals the thread; it leaves its wait loop on the next 100 ms poll and then releases
     * the player.
     */
    private void stopEmergencyAlert() {
        if (emergencyAlertTask != null) {
            emergencyAlertTask.StopNow();
        }
        emergencyAlertTask = null;
    }

    @SuppressWarnings("unused")
    public enum ACTION_MAIN_SERVICE_EXTRAS {
        REASON, HAVE_DATA_CONNECTION, MOBILE_IS_CONNECTED, WIFI_IS_CONNECTED, BLUETOOTH_IS_ON, HAVE_LOCATION_PROVIDER,
        NETWORK_LOCATION_PROVIDER_ENABLED, GPS_PROVIDER_ENABLED, LOCATION_REPORTING, LOCATION_REPORTING_GPS,
    }

    // ----------------------------------------------------------------------------------------------

    private void removeLannezaTestModeActivityListeners() {
        // Clears the test-mode listeners under their list lock.
        try {
            synchronized (lannezaTestModeActivityListeners) {
                lannezaTestModeActivityListeners.clear();
            }
        } catch (Exception ex) {

        }
    }

    // ----------------------------------------------------------------------------------------------

    public void addSafetyTestModeActivityListener(LanneZaTestModeActivityListener listener) {
        // Test-mode listeners are notified on the main thread by
        // reportingCompanionTestModeActivity.
        synchronized (lannezaTestModeActivityListeners) {
            lannezaTestModeActivityListeners.add(listener);
        }
    }

    // ----------------------------------------------------------------------------------------------

    public void removeLanneZaTestModeActivityListener(LanneZaTestModeActivityListener listener) {
        synchronized (lannezaTestModeActivityListeners) {
            lannezaTestModeActivityListeners.remove(listener);
        }
    }

    // ----------------------------------------------------------------------------------------------

    public void reportingCompanionTestModeActivity(final boolean status,
                                                   final CalAMP_Constants.ALONE_ACTION_TYPE actionType) {
        // Posts the test-mode status and action to every test-mode listener on the main thread;
        // nothing is sent once mResponseHandler is null.
        if (mResponseHandler == null) {
            return;
        }

        final boolean finalStatus = status;
        final CalAMP_Constants.ALONE_ACTION_TYPE finalActionType = actionType;

        mResponseHandler.post(new Runnable() {
            public void run() {
                synchronized (lannezaTestModeActivityListeners) {
                    for (LanneZaTestModeActivityListener listener : lannezaTestModeActivityListeners) {
                        listener.updateTestModeActivityStatus(finalStatus, finalActionType);
                    }
                }
            }
        });
    }

    // ----------------------------------------------------------------------------------------------

    private void companionReportNotification(final FitkatDevice.NotificationMessageType notificationMessageType) {
        // Notices are sent only to a live companion thread; otherwise they are dropped without
        // being queued.
        if (fitkatThread != null && fitkatThread.isAlive()) {
            fitkatThread.requestNotificationMessage(notificationMessageType);
        }
    }

    // ----------------------------------------------------------------------------------------------

    public LocationPosition GetLastLocationTransmitted() {
        // The location the communications thread last used for a transmission, or null when no
        // thread exists.
        return communicationsThread != null ? communicationsThread.getLastUsedLocation() : null;
    }

    // ----------------------------------------------------------------------------------------------

    public LocationPosition GetLastLocation() {
        // Returns a copy of the last fix, or null before the first one, so callers cannot change
        // the stored value.
        return lastReportedLocation != null ? new LocationPosition(lastReportedLocation) : null;
    }

    // ----------------------------------------------------------------------------------------------

    private void startCheckActivity() {
        // The null check makes repeated calls start only one timer; the named Timer thread runs
        // ActivityCheckTask at a fixed rate.
        if (checkActivityTimer == null) {
            checkActivityTimer = new Timer("LanneZaCheckTimer");
            activityCheckTask = new ActivityCheckTask();
            checkActivityTimer.scheduleAtFixedRate(activityCheckTask,
                    ActivityCheckTask.CHECK_REPORTING_INTERVAL, ActivityCheckTask.CHECK_REPORTING_INTERVAL);
        }
    }


    // ----------------------------------------------------------------------------------------------

    private void stopCheckActivity() {
        // StopNow is set before cancel, so a run already under way returns early, and both fields
        // are cleared so a later startCheckActivity builds new ones.
        if (checkActivityTimer != null) {
            if (activityCheckTask != null) {
                activityCheckTask.StopNow();
            }
            activityCheckTask = null;

            checkActivityTimer.cancel();
            checkActivityTimer = null;
        }
    }

    // ----------------------------------------------------------------------------------------------

    public void reportingSonimKeyChange(final String sonimKeyPress) {
        // Null or empty key strings are ignored; others are copied and sent to the key listeners
        // on the service thread.
        if ((sonimKeyPress != null) && (!sonimKeyPress.isEmpty())) {
            final String newSonimKey = new String(sonimKeyPress);
            serviceHandler.post(new Runnable() {
                public void run() {

                    synchronized (lanneZaSonimKeyListeners) {
                        for (LanneZaSonimKeyListener listener : lanneZaSonimKeyListeners) {
                            listener.updateKeyReceived(newSonimKey);
                        }
                    }
                }
            });
        }
    }

    // ----------------------------------------------------------------------------------------------

    private void removeLanneZaSonimKeyListeners() {
        // Clears the key listeners under their list lock.
        try {
            synchronized (lanneZaSonimKeyListeners) {
                lanneZaSonimKeyListeners.clear();
            }
        } catch (Exception ex) {

        }
    }

    // ----------------------------------------------------------------------------------------------

    public void addLanneZaSonimKeyListener(LanneZaSonimKeyListener listener) {
        // Key listeners receive the raw action string of each key broadcast.
        synchronized (lanneZaSonimKeyListeners) {
            lanneZaSonimKeyListeners.add(listener);
        }
    }

    // ----------------------------------------------------------------------------------------------

    public void removeLanneZaSonimKeyListener(LanneZaSonimKeyListener listener) {
        synchronized (lanneZaSonimKeyListeners) {
            lanneZaSonimKeyListeners.remove(listener);
        }
    }

    // ----------------------------------------------------------------------------------------------

    private void sonimStart(Context context) {
        // A dead previous thread is stopped first; then a new key-handling thread is created with
        // this service as both callback arguments and started.
        if (sonimThread != null && !sonimThread.isAlive()) {
            sonimStop();
        }

        Log.d(TAG, "Starting Sonim Thread.");
        sonimThread = new SonimThread(context, this, this);
        sonimThread.start();
    }

    // ----------------------------------------------------------------------------------------------

    private void sonimStop() {
        // Same stop pattern as the other workers: set StopFlag, interrupt, join, then clear the
        // field.
        if (sonimThread != null) {

            sonimThread.StopFlag.set(true);
            try {
                Log.d(TAG, "Stopping Sonim Thread.");
                sonimThread.interrupt();
                sonimThread.join();
            } catch (Exception ex) {
            }

            sonimThread = null;
        }
    }

    // ----------------------------------------------------------------------------------------------

    public String GetCompanionBatteryLevel() {
        // These getters return the values last stored by the Put methods on the service thread, or
        // null if none was given.
        return CompanionBatteryLevelStatus;
    }

    public String GetCompanionSelectedId() {
        return CompanionSelectedId;
    }

    public String GetCompanionVersions() {
        return CompanionVersionsToReport;
    }

    /**
     * Only changes the flag; no report is sent, so listeners see the change with the next
     * indicator report.
     */
    public void disableCompanionIndicator() {
        indicatorStatus.setShowCompanion(false);
    }

    public void enableCompanionIndicator() {
        indicatorStatus.setShowCompanion(true);
    }
}
