package com.application.aware.safetylink.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.application.aware.safetylink.auth.LoginActivity;
import com.application.aware.safetylink.common.DeviceUID;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.calamp.ParameterPair;
import com.application.aware.safetylink.data.ConfigurationRepositoryImpl;
import com.application.aware.safetylink.main.timer.TimerService;
import com.application.aware.safetylink.service.EmergencyIntentService;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.tables.Configuration;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanneza.android.lanneza.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.monitorcentre.DeviceMonitor;
import stubs.monitorcentre.MonitorCentre;
import stubs.platform.PlatformServer;

/**
 * What the main screen tests share: the platform and monitor centre stand-ins on free ports, a
 * user logged in through the login screen, and LanneZaService started and bound as the main
 * screen binds it, talking to the monitor centre.
 */
public final class MainTestSupport {

    public static final String EMAIL = "alex.morgan@northwind.example";
    public static final String PASSWORD = "Scaffold#2024";
    public static final String SIGN_ON_FORM = "https://forms.safety.example/sign-on";

    public final Application app = RuntimeEnvironment.getApplication();
    public MonitorCentre centre;
    public PlatformServer platform;
    public ServiceController<LanneZaService> service;
    private ServiceController<TimerService> timerService;

    /** Logs in with the sign-on form set in the configuration, and starts the service. */
    public static MainTestSupport start() throws Exception {
        MainTestSupport support = new MainTestSupport();
        support.centre = new MonitorCentre("Test Centre", "+1 555 0199");
        support.centre.start(0);
        support.platform = new PlatformServer(PlatformServer.DEFAULT_DATA);
        support.platform.setMonitorCentre("127.0.0.1", support.centre.getPort());
        support.platform.start(0);
        support.logIn();
        support.startService();
        return support;
    }

    public void stop() {
        if (timerService != null) {
            timerService.destroy();
        }
        if (service != null) {
            service.destroy();
        }
        centre.stop();
        platform.stop();
    }

    public SharedPreferences userData() {
        return app.getSharedPreferences("com.application.aware.safetylink.auth.user_data", Context.MODE_PRIVATE);
    }

    /**
     * Logs in through the login screen (platform session, profile), then stores the device as
     * activated and the configuration the platform stand-in hands out (with the monitor centre's
     * address and, here, a sign-on form).
     */
    private void logIn() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        userData().edit().putString("platform", platform.getBaseUrl()).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        ((EditText) login.findViewById(R.id.login_email)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.login_password)).setText(PASSWORD);
        login.findViewById(R.id.login_button).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        shadowOf(app).clearNextStartedActivities();
        userData().edit().putBoolean(UserOptions.IS_DEVICE_ACTIVATED, true).commit();

        JsonObject configuration;
        try (Reader reader = Files.newBufferedReader(PlatformServer.DEFAULT_DATA, StandardCharsets.UTF_8)) {
            configuration = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("configuration");
        }
        JsonObject communication = configuration.getAsJsonObject("communication");
        communication.addProperty("serverURI", "127.0.0.1");
        communication.addProperty("serverPort", centre.getPort());
        communication.addProperty("signOnURL", SIGN_ON_FORM);
        new ConfigurationRepositoryImpl().saveUserConfig(EMAIL, new Gson().fromJson(configuration, Configuration.class));
    }

    /** Starts the link to the monitor centre as the main screen asks it, and waits for its state. */
    private void startService() {
        Intent start = new Intent(app, LanneZaService.class)
                .putExtra("RequestType", LanneZaService.ServiceRequestType.START_COMMUNICATIONS)
                .putExtra("LocationHold", true);
        service = Robolectric.buildService(LanneZaService.class, start).create().startCommand(0, 1);
        Intent bind = new Intent(app, LanneZaService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, LanneZaService.class), service.get().onBind(bind));
        // the safety timer binds its own service
        Intent timer = new Intent(app, TimerService.class);
        timerService = Robolectric.buildService(TimerService.class, timer).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(timer,
                new ComponentName(app, TimerService.class), timerService.get().onBind(timer));
        waitFor(() -> service.get().GetCurrentMonitorState().monitorState != MONITOR_CENTER_STATE.INVALID);
    }

    /** Signs on for an hour at a manual location, as check-in and hazard ask with no GPS fix here. */
    public void signOnForAnHour() {
        userData().edit().putString(UserOptions.MANUAL_LOCATION, "Pier 4, east scaffold").commit();
        List<ParameterPair> parameters = new ArrayList<>();
        parameters.add(new ParameterPair(CalAMP_Constants.DATA_TYPES.STOP_MONITORING_TIME,
                (int) (System.currentTimeMillis() / 1000 + 3600)));
        service.get().requestSendMessageToServer(CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_ON, parameters);
        waitFor(() -> service.get().GetCurrentMonitorState().monitorState == MONITOR_CENTER_STATE.ON);
    }

    /** Taps panic on the service's notification; returns the main screen request it leads to. */
    public Intent panicFromTheNotification() {
        Notification panic = shadowOf(service.get()).getLastForegroundNotification();
        shadowOf(app).clearStartedServices();
        panic.contentView.apply(app, null).performClick();
        Robolectric.buildIntentService(EmergencyIntentService.class, shadowOf(app).getNextStartedService()).create().handleIntent();
        return shadowOf(app).getNextStartedActivity();
    }

    public DeviceMonitor device() {
        return centre.getDevice(new DeviceUID(app).DeviceId);
    }

    /** Runs the main looper, where the service's reports arrive, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 15000);
    }

    public static void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
