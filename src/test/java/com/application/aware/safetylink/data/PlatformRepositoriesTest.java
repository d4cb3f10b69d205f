/*
 * Builds the app's REST stack by hand against a PlatformServer: the base URL is stored in
 * user_data preferences, then an OkHttp client with the app's cookie jar, a Gson with the two
 * payload deserializers, a RestServiceFactory on those preferences and a ProfileRepositoryImpl on
 * that factory. The repositories answer through listener callbacks; the test's login() and await()
 * turn those into blocking calls with a CountDownLatch while idling the main looper. The shared
 * fields failure, loginPayload and answered carry each answer from the callback to the asserts, so
 * every call resets them first.
 */
package com.application.aware.safetylink.data;

import static com.application.aware.safetylink.main.MainTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.application.aware.safetylink.rest.RestServiceFactory;
import com.application.aware.safetylink.rest.WebViewSyncedCookieManager;
import com.application.aware.safetylink.rest.authentication.AuthenticationResponse;
import com.application.aware.safetylink.rest.configuration.AppVersionResponse;
import com.application.aware.safetylink.rest.configuration.ConfigurationResponse;
import com.application.aware.safetylink.tables.Configuration;
import com.application.aware.safetylink.tables.Profile;
import com.application.aware.safetylink.utils.DefaultConstantsProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import stubs.platform.PlatformServer;

/**
 * The app's repositories against the platform stand-in, through RestServiceFactory, the app's
 * Gson set-up and its cookie jar, as the Dagger graph joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformRepositoriesTest {

    private static final String EMAIL = "alex.morgan@northwind.example";
    private static final String PASSWORD = "Scaffold#2024";
    /**
     * The port given to the server as the monitor centre, and checked back in the stored
     * configuration.
     */
    private static final int MONITOR_PORT = 51999;

    private PlatformServer server;
    private Context context;
    private RestServiceFactory restFactory;
    private ProfileRepositoryImpl profileRepository;

    /** What a listener heard: a failure text, or none after a success. */
    private String failure;
    /**
     * The payload of the last successful login; login() sets it to null first, so it stays null on
     * failure.
     */
    private AuthenticationResponse.AuthPayload loginPayload;
    /**
     * Counted down by whichever callback answers; await() waits on it.
     */
    private CountDownLatch answered;

    @Before
    public void setUp() throws IOException {
        server = new PlatformServer(PlatformServer.DEFAULT_DATA);
        // Set before start, so every login payload names this host and port as its monitor centre.
        server.setMonitorCentre("127.0.0.1", MONITOR_PORT);
        // Port 0 lets the system pick a free port, so tests read the address back through
        // getBaseUrl.
        server.start(0);

        context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        // The base URL goes under the platform key before RestServiceFactory is built on these
        // same preferences.
        prefs.edit().putString("platform", server.getBaseUrl()).commit();
        // The app's cookie jar keeps the session cookie between calls made through this client.
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(new WebViewSyncedCookieManager(context)).build();
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(ConfigurationResponse.ConfigPayload.class, new ConfigurationResponse.ConfigPayloadDeserializer())
                .registerTypeAdapter(AuthenticationResponse.AuthPayload.class, new AuthenticationResponse.AuthPayloadDeserializer())
                .create();
        restFactory = new RestServiceFactory(client, gson, prefs, new DefaultConstantsProvider());
        // The repository is built once per test, so a login in one test never gives another a
        // session.
        profileRepository = new ProfileRepositoryImpl(restFactory);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginStoresProfileAndConfigurationAndLaterLoginsKeepThem() throws Exception {
        login(null, null);
        assertNull(failure);
        // The server's default data requires escalations and reports no device for this account.
        assertTrue(loginPayload.isEscalationsRequired());
        assertFalse(loginPayload.getDevice());

        // Stored as the login screen stores them.
        Profile profile = loginPayload.getProfile();
        profile.setUserLogin(EMAIL);
        profile.save();
        // getConfig is cast to Configuration because, on a first login with no versions, it holds
        // the full configuration.
        new ConfigurationRepositoryImpl().saveUserConfig(EMAIL, (Configuration) loginPayload.getConfig());

        assertEquals("Alex Morgan", Profile.getByUserLogin(EMAIL).getFullName());
        Configuration stored = new ConfigurationRepositoryImpl().getUserConfig(EMAIL);
        assertEquals("127.0.0.1", stored.getCommunication().getServerURI());
        assertEquals(Integer.valueOf(MONITOR_PORT), stored.getCommunication().getServerPort());
        assertEquals("on", stored.getOptions().getEditEscalations());
        assertEquals("1 800 555 0123", stored.getContactInfo().getPhone().getDisplay());
        // The loaders hand it over once started: the uploader saves it again, the loader reads it.
        assertEquals(stored.getId(), load(new ConfigurationUploader(context, EMAIL, stored)).getId());
        assertEquals("on", load(new ConfigurationLoader(context, EMAIL)).getOptions().getEditEscalations());

        // The versions the app now holds are current: no configuration comes again.
        login(stored.getLicenseVersion(), stored.getUserVersion());
        // With current license and user versions, getConfig is Boolean.TRUE instead of a
        // Configuration, meaning nothing new.
        assertEquals(Boolean.TRUE, loginPayload.getConfig());
    }

    /** Starts the loader as a loader manager does, and gives what it delivers. */
    private static Configuration load(AsyncTaskLoader<Configuration> loader) {
        Configuration[] delivered = new Configuration[1];
        // The listener only keeps what is delivered; the loader's id is 0.
        loader.registerListener(0, (started, data) -> delivered[0] = data);
        // startLoading is what a loader manager calls; the loader runs its work and delivers on
        // completion.
        loader.startLoading();
        waitFor(() -> delivered[0] != null);
        return delivered[0];
    }

    @Test
    public void profileWithoutSessionIsRefused() throws Exception {
        // A fresh latch, because nothing else in this test sets one.
        answered = new CountDownLatch(1);
        profileRepository.getUserProfile(new ProfileRepository.ProfileGetListener() {
            @Override
            public void onSuccess(com.application.aware.safetylink.rest.userprofile.UserProfile profile) {
                failure = null;
                answered.countDown();
            }

            @Override
            public void onFailure(String error) {
                failure = error;
                answered.countDown();
            }
        });
        await();
        // With no login first there is no session cookie, and the platform's refusal is passed on
        // as Unauthorized.
        assertEquals("Unauthorized", failure);
    }

    @Test
    public void appVersionComesFromThePlatform() throws Exception {
        // getAppVersion returns a call response here, so body() gives the payload with no
        // listener.
        AppVersionResponse response = new AppVersionRepositoryImpl(context, restFactory).getAppVersion().body();
        assertFalse(response.isError());
        assertEquals("1.2", response.getPayload().getVersion());
        assertEquals("1.0", response.getPayload().getMinVersion());
    }

    // ---- helpers

    private void login(String licenseVersion, String userVersion) throws Exception {
        failure = null;
        loginPayload = null;
        // Fields are reset before each call, so the second login cannot pass on values from the
        // first.
        answered = new CountDownLatch(1);
        profileRepository.fetchUserProfile(new LoginListener() {
            @Override
            public void onSuccess(AuthenticationResponse.AuthPayload payload) {
                loginPayload = payload;
                answered.countDown();
            }

            @Override
            public void onFailure(int errorCode, String... args) {
                // Turns the error resource into text and appends a bar and the first argument when
                // there is one, for example the resource text then |detail.
                failure = context.getString(errorCode) + (args.length > 0 ? "|" + args[0] : "");
                answered.countDown();
            }
        }, licenseVersion, userVersion, EMAIL, PASSWORD, "device-under-test", "Construction App", "1.2", false);
        await();
    }

    /** Callbacks may come on the main looper or on OkHttp's threads: idle the one while waiting. */
    private void await() throws InterruptedException {
        // A 10-second deadline; each round idles the main looper, then waits up to 10 ms on the
        // latch.
        long end = System.currentTimeMillis() + 10_000;
        while (answered.getCount() > 0 && System.currentTimeMillis() < end) {
            // Callbacks posted to the main looper only run when it is idled, so waiting on the
            // latch alone would hang.
            shadowOf(Looper.getMainLooper()).idle();
            answered.await(10, TimeUnit.MILLISECONDS);
        }
        // Fails with a message if neither callback has answered by the deadline.
        assertEquals("no answer from the platform", 0, answered.getCount());
    }
}
