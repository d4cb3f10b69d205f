/*
 * Drives each flavor from its launcher activity through login to its main screen, against a local
 * platform server and a monitor-centre server, then checks that the device shows up at the centre.
 * setUp points the saved platform URL at the local server, grants permissions and fixes the
 * Android ID before any activity starts. reachMainScreenAndLink walks the screens one by one, and
 * nextScreen and waitFor keep advancing the main looper while the servers answer on their own
 * threads.
 */
package com.application.aware.constructionapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.application.aware.constructionapp.main.ConstructionMainActivity;
import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.auth.AuthChainActivity;
import com.application.aware.safetylink.auth.LoginActivity;
import com.application.aware.safetylink.common.DeviceUID;
import com.application.aware.safetylink.ioc.DaggerIocComponent;
import com.application.aware.safetylink.ioc.IocComponent;
import com.application.aware.safetylink.ioc.modules.BaseApplicationModule;
import com.application.aware.safetylink.ioc.modules.BaseLoginModule;
import com.application.aware.safetylink.ioc.modules.BaseMainModule;
import com.application.aware.safetylink.ioc.modules.BaseSharedPrefsModule;
import com.application.aware.safetylink.ioc.modules.BaseTabsModule;
import com.application.aware.safetylink.ioc.modules.MainContentModule;
import com.application.aware.safetylink.main.BaseMainActivity;
import com.application.aware.safetylink.main.timer.TimerService;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.utils.ConstantsProvider;
import com.application.aware.safetylink.utils.DefaultConstantsProvider;
import com.lanneza.android.lanneza.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.monitorcentre.MonitorCentre;
import stubs.platform.PlatformServer;

/**
 * Each flavor from its launcher through the login on the platform stand-in to its main screen,
 * with the service's link to the monitor-centre stand-in connected.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherToMainScreenTest {

    private MonitorCentre centre;
    private PlatformServer platform;
    private Application app;

    @Before
    public void setUp() throws Exception {
        centre = new MonitorCentre("Test Centre", "+1 555 0199");
        // The centre is started before its port is read, so the platform is handed the port the
        // centre actually listens on.
        centre.start(0);
        platform = new PlatformServer(PlatformServer.DEFAULT_DATA);
        platform.setMonitorCentre("127.0.0.1", centre.getPort());
        platform.start(0);
        app = RuntimeEnvironment.getApplication();
        // Written with commit, which is synchronous, so the value is stored before the first
        // activity reads it.
        app.getSharedPreferences("com.application.aware.safetylink.auth.user_data", Context.MODE_PRIVATE)
                .edit().putString("platform", platform.getBaseUrl()).commit();
        // Granted before launch, so the screens find these permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Set before any screen starts, so every read of the secure Android ID during the test
        // sees this one value.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @After
    public void tearDown() {
        // Both servers are stopped after each test, so the next test starts fresh ones.
        platform.stop();
        centre.stop();
    }

    @Test
    public void constructionFlavorReachesItsMainScreenWithTheMonitorCentreLinked() {
        reachMainScreenAndLink(ConstructionMainActivity.class);
    }

    @Test
    @Config(application = GenericAppOnPlatformSetting.class)
    public void genericFlavorReachesItsMainScreenWithTheMonitorCentreLinked() {
        reachMainScreenAndLink(BaseMainActivity.class);
    }

    /**
     * The generic flavor, but with its server list taken from the settings: its channels name
     * fixed hosts that can't be reached from here.
     */
    public static class GenericAppOnPlatformSetting extends MyApp {
        @Override
        public IocComponent buildDaggerIocComponent() {
            // Builds the component from the base modules and overrides only the constants
            // provider: channels are off, and every other setting stays as
            // DefaultConstantsProvider has it.
            return DaggerIocComponent.builder()
                    .baseApplicationModule(new BaseApplicationModule(this))
                    .baseSharedPrefsModule(new BaseSharedPrefsModule())
                    .baseLoginModule(new BaseLoginModule())
                    .baseMainModule(new BaseMainModule())
                    .mainContentModule(new MainContentModule() {
                        @Override
                        public ConstantsProvider provideConstantsProvider() {
                            return new DefaultConstantsProvider() {
                                @Override
                                public boolean isChannelsEnabled() {
                                    return false;
                                }
                            };
                        }
                    })
                    .baseTabsModule(new BaseTabsModule())
                    .build();
        }
    }

    private void reachMainScreenAndLink(Class<? extends Activity> mainScreen) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves the launcher the way a home screen would, taking the first MAIN/LAUNCHER match
        // in the app's package.
        intent.setClassName(app, app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name);
        // The main screen itself is never built inside this loop; it is built only after its
        // services have been made bindable.
        while (!intent.getComponent().getClassName().equals(mainScreen.getName())) {
            Activity page = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            // Fills in the login form and submits it; the answer comes back asynchronously, and
            // nextScreen waits for it.
            if (page instanceof LoginActivity) {
                ((EditText) page.findViewById(R.id.login_email)).setText("sam.lee@northwind.example");
                ((EditText) page.findViewById(R.id.login_password)).setText("Girder!Safe9");
                page.findViewById(R.id.login_button).performClick();
            } else if (page instanceof AuthChainActivity) {
                // Any other page is expected to move on by itself, and nextScreen waits until it
                // does.
                page.findViewById(R.id.i_accept_btn).performClick();
            }
            intent = nextScreen();
        }
        // the host creates the services the main screen binds
        bindable(TimerService.class, Robolectric.buildService(TimerService.class).create().get());
        // Kept in a variable so the start request can be delivered to this same instance, because
        // Robolectric only records startService calls.
        LanneZaService lanneZa = Robolectric.buildService(LanneZaService.class).create().get();
        bindable(LanneZaService.class, lanneZa);
        // Built with the intent the previous screen started, so that intent's extras reach the
        // main screen.
        Robolectric.buildActivity(mainScreen, intent).setup();

        Intent service = null;
        // If several matching starts were recorded, the last one wins.
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            if (started.getComponent().getClassName().equals(LanneZaService.class.getName())
                    && started.hasExtra("RequestType")) {
                service = started;
            }
        }
        assertNotNull("the main screen starts the link", service);
        // Delivered by hand; waitFor then keeps the looper running until the centre lists the
        // device under the id DeviceUID gives.
        lanneZa.onStartCommand(service, 0, 1);
        String deviceId = new DeviceUID(app).DeviceId;
        waitFor(() -> centre.getDevice(deviceId) != null);
    }

    /**
     * Registers the service's binder so that binding with an intent equal to this one connects to
     * this instance.
     */
    private void bindable(Class<? extends Service> type, Service service) {
        Intent bind = new Intent(app, type);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, type),
                service.onBind(bind));
    }

    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // An unloadable class name fails the test as an AssertionError rather than a checked
            // exception.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next of the app's own screens started, while the app's timers and the servers' answers run. */
    private Intent nextScreen() {
        // A one-element array, so the lambda can hand back the intent it found.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            // Intents without a component, such as requests to the system, are dropped and polling
            // continues.
            if (started != null && started.getComponent() != null) {
                next[0] = started;
            }
            return next[0] != null;
        });
        return next[0];
    }

    private static void waitFor(BooleanSupplier condition) {
        // The deadline is 20 s of wall-clock time, and each pass sleeps 20 ms, so the loop makes
        // at most about a thousand passes.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Moves the looper's clock forward, so the app's timers fire even though little real
            // time has passed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real-time pause gives the server threads time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing, so the runner can still see the
                // interrupt.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
