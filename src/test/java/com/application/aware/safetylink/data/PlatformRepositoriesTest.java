package com.application.aware.safetylink.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.application.aware.safetylink.common.DeviceUID;
import com.application.aware.safetylink.rest.RestServiceFactory;
import com.application.aware.safetylink.rest.WebViewSyncedCookieManager;
import com.application.aware.safetylink.rest.authentication.AuthenticationResponse;
import com.application.aware.safetylink.rest.configuration.AppVersionResponse;
import com.application.aware.safetylink.rest.configuration.ConfigurationResponse;
import com.application.aware.safetylink.rest.escalations.EscalationContactGroup;
import com.application.aware.safetylink.rest.escalations.EscalationsGetResponse;
import com.application.aware.safetylink.rest.userprofile.UserProfileGetResponse;
import com.application.aware.safetylink.tables.Attachment;
import com.application.aware.safetylink.tables.Configuration;
import com.application.aware.safetylink.tables.EscalationContact;
import com.application.aware.safetylink.tables.Profile;
import com.application.aware.safetylink.utils.DefaultConstantsProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanneza.android.lanneza.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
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
    private static final int MONITOR_PORT = 51999;

    private PlatformServer server;
    private Context context;
    private RestServiceFactory restFactory;
    private ProfileRepositoryImpl profileRepository;

    /** What a listener heard: a failure text, or none after a success. */
    private String failure;
    private AuthenticationResponse.AuthPayload loginPayload;
    private CountDownLatch answered;

    @Before
    public void setUp() throws IOException {
        server = new PlatformServer(PlatformServer.DEFAULT_DATA);
        server.setMonitorCentre("127.0.0.1", MONITOR_PORT);
        server.start(0);

        context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        prefs.edit().putString("platform", server.getBaseUrl()).commit();
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(new WebViewSyncedCookieManager(context)).build();
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(ConfigurationResponse.ConfigPayload.class, new ConfigurationResponse.ConfigPayloadDeserializer())
                .registerTypeAdapter(AuthenticationResponse.AuthPayload.class, new AuthenticationResponse.AuthPayloadDeserializer())
                .create();
        restFactory = new RestServiceFactory(client, gson, prefs, new DefaultConstantsProvider());
        profileRepository = new ProfileRepositoryImpl(restFactory);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loginStoresProfileAndConfigurationAndLaterLoginsKeepThem() throws Exception {
        login(EMAIL, PASSWORD, null, null);
        assertNull(failure);
        assertTrue(loginPayload.isEscalationsRequired());
        assertFalse(loginPayload.getDevice());

        // Stored as the login screen stores them.
        Profile profile = loginPayload.getProfile();
        profile.setUserLogin(EMAIL);
        profile.save();
        new ConfigurationRepositoryImpl().saveUserConfig(EMAIL, (Configuration) loginPayload.getConfig());

        assertEquals("Alex Morgan", Profile.getByUserLogin(EMAIL).getFullName());
        Configuration stored = new ConfigurationRepositoryImpl().getUserConfig(EMAIL);
        assertEquals("127.0.0.1", stored.getCommunication().getServerURI());
        assertEquals(Integer.valueOf(MONITOR_PORT), stored.getCommunication().getServerPort());
        assertEquals("on", stored.getOptions().getEditEscalations());
        assertEquals("1 800 555 0123", stored.getContactInfo().getPhone().getDisplay());

        // The versions the app now holds are current: no configuration comes again.
        login(EMAIL, PASSWORD, stored.getLicenseVersion(), stored.getUserVersion());
        assertEquals(Boolean.TRUE, loginPayload.getConfig());
    }

    @Test
    public void loginFailuresCarryTheServersReason() throws Exception {
        login(EMAIL, "not-the-password", null, null);
        assertEquals(context.getString(R.string.payload_error) + "|Wrong password", failure);

        login("nobody@northwind.example", PASSWORD, null, null);
        assertEquals(context.getString(R.string.payload_error) + "|Unknown user nobody@northwind.example", failure);

        login("jordan.price@northwind.example", "Trestle$Beam4", null, null);
        assertTrue(failure, failure.endsWith("|License expired on 2020-06-30"));
    }

    @Test
    public void profileUpdateIsReadBack() throws Exception {
        login(EMAIL, PASSWORD, null, null);
        // Arguments in the order the user info screen passes them.
        updateProfile("Alex Morgan-Reed", "CA");
        assertNull(failure);

        UserProfileGetResponse response = profileRepository.getUserProfile().body();
        assertFalse(response.isError());
        assertEquals("Alex Morgan-Reed", response.getPayload().getProfile().getName());
        assertEquals("1-5555550199", response.getPayload().getProfile().getPhoneNumber());
        assertEquals("Toronto", response.getPayload().getProfile().getAddressInfo().getCity());
        assertEquals("Asthma", response.getPayload().getAttributes().getMedicalInfo());
        assertEquals("emt", response.getPayload().getAttributes().getMedicalTraining());

        updateProfile("Alex Morgan-Reed", "ZZ");
        assertEquals("Unknown country ZZ", failure);
    }

    @Test
    public void profileWithoutSessionIsRefused() throws Exception {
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
        assertEquals("Unauthorized", failure);
    }

    @Test
    public void passwordResetLetsTheNewPasswordIn() throws Exception {
        ResetPasswordRepositoryImpl repository = new ResetPasswordRepositoryImpl(restFactory);
        answered = new CountDownLatch(1);
        repository.resetPassword(resetListener(), "nobody@northwind.example");
        await();
        assertEquals("No account with the email nobody@northwind.example", failure);

        answered = new CountDownLatch(1);
        repository.resetPassword(resetListener(), EMAIL);
        await();
        assertNull(failure);

        // Arguments in the order the new password screen passes them.
        answered = new CountDownLatch(1);
        repository.enterNewPassword(resetListener(), EMAIL, "Formwork#2025", server.getResetToken(EMAIL));
        await();
        assertNull(failure);

        login(EMAIL, "Formwork#2025", null, null);
        assertNull(failure);
    }

    @Test
    public void escalationsAreReadAndUpdated() throws Exception {
        login(EMAIL, PASSWORD, null, null);
        EscalationsRepositoryImpl repository = new EscalationsRepositoryImpl(restFactory);
        EscalationsGetResponse.EscalationsGetResponsePayload payload = repository.getEscalations().body().getPayload();
        assertEquals(3, payload.getEmergencyContacts().size());
        assertEquals(3, payload.getUsers().size());
        List<EscalationContactGroup> groups = payload.getEmergencyContacts();
        EscalationContact freeForm = groups.get(1).getEmergencyContacts().get(0);

        // A free-form contact without a phone is refused and nothing is stored.
        freeForm.setName("Robin Morgan");
        updateEscalations(repository, groups);
        assertEquals("Emergency contact needs a name and a phone number", failure);

        freeForm.setPhone("1-5555550142");
        updateEscalations(repository, groups);
        assertNull(failure);

        EscalationContact stored = repository.getEscalations().body().getPayload()
                .getEmergencyContacts().get(1).getEmergencyContacts().get(0);
        assertEquals("Robin Morgan", stored.getName());
        assertEquals("1-5555550142", stored.getPhone());
        login(EMAIL, PASSWORD, null, null);
        assertFalse(loginPayload.isEscalationsRequired());
    }

    @Test
    public void attachmentIsUploadedAndMarkedDone() throws Exception {
        login(EMAIL, PASSWORD, null, null);
        File file = new File(context.getFilesDir(), "site.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        Attachment attachment = new Attachment();
        attachment.setUserLogin(EMAIL);
        attachment.setPath(file.getAbsolutePath());
        attachment.setFileName(file.getName());
        attachment.setTimestamp(1714662245000L);
        attachment.save();

        final CountDownLatch succeeded = new CountDownLatch(1);
        new AttachmentsRepositoryImpl(restFactory, null).send(new AttachmentsRepository.Listener() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onSuccess() {
                succeeded.countDown();
            }

            @Override
            public void onFailure(String errorMessage, Uri contentUri, long timestamp) {
                failure = errorMessage;
            }
        }, context, Uri.fromFile(file), file.getAbsolutePath(), 1714662245000L);

        assertNull(failure);
        assertEquals(0, succeeded.getCount());
        Attachment uploaded = Attachment.findByTimestamp(1714662245000L);
        assertTrue(uploaded.isDone());
        assertFalse(uploaded.isError());
        assertFalse(file.exists());
        List<PlatformServer.Note> notes = server.getNotes(EMAIL);
        assertEquals("site.jpg", notes.get(0).fileName);
        assertEquals("image/jpeg", notes.get(0).contentType);
        assertEquals(5, notes.get(0).content.length);
    }

    @Test
    public void onboardedDeviceIsKnownAtTheNextLogin() throws Exception {
        login(EMAIL, PASSWORD, null, null);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5d2f7a1c9e3b4806");
        DeviceUID deviceUID = new DeviceUID(context);
        answered = new CountDownLatch(1);
        new DeviceManagementRepositoryImpl(restFactory).registerDevice(new DeviceManagementRepository.Listener() {
            @Override
            public void onSuccess() {
                failure = null;
                answered.countDown();
            }

            @Override
            public void onFailure(String errorMessage) {
                failure = "failed: " + errorMessage;
                answered.countDown();
            }
        }, context, deviceUID);
        await();
        assertNull(failure);

        loginWithDevice(deviceUID.DeviceId);
        assertTrue(loginPayload.getDevice());
    }

    @Test
    public void appVersionComesFromThePlatform() throws Exception {
        AppVersionResponse response = new AppVersionRepositoryImpl(context, restFactory).getAppVersion().body();
        assertFalse(response.isError());
        assertEquals("1.2", response.getPayload().getVersion());
        assertEquals("1.0", response.getPayload().getMinVersion());
    }

    // ---- helpers

    private void login(String email, String password, String licenseVersion, String userVersion) throws Exception {
        fetchProfile(email, password, licenseVersion, userVersion, "device-under-test");
    }

    private void loginWithDevice(String deviceIdentifier) throws Exception {
        fetchProfile(EMAIL, PASSWORD, null, null, deviceIdentifier);
    }

    private void fetchProfile(String email, String password, String licenseVersion, String userVersion,
                              String deviceIdentifier) throws Exception {
        failure = null;
        loginPayload = null;
        answered = new CountDownLatch(1);
        profileRepository.fetchUserProfile(new LoginListener() {
            @Override
            public void onSuccess(AuthenticationResponse.AuthPayload payload) {
                loginPayload = payload;
                answered.countDown();
            }

            @Override
            public void onFailure(int errorCode, String... args) {
                failure = context.getString(errorCode) + (args.length > 0 ? "|" + args[0] : "");
                answered.countDown();
            }
        }, licenseVersion, userVersion, email, password, deviceIdentifier, "Construction App", "1.2", false);
        await();
    }

    private void updateProfile(String name, String country) throws Exception {
        answered = new CountDownLatch(1);
        profileRepository.updateUserProfile(new ProfileRepository.ProfileUpdateListener() {
            @Override
            public void onSuccess() {
                failure = null;
                answered.countDown();
            }

            @Override
            public void onFailure(String error) {
                failure = error;
                answered.countDown();
            }
        }, name, "Foreman", "1-5555550199", "7", country, "Ontario", "1 King St", "", "Toronto",
                "M5H 2N2", "Asthma", "East yard", true, "emt");
        await();
    }

    private void updateEscalations(EscalationsRepositoryImpl repository, List<EscalationContactGroup> groups)
            throws Exception {
        answered = new CountDownLatch(1);
        repository.updateEscalations(new EscalationsRepository.EscalationsUpdateListener() {
            @Override
            public void onSuccess() {
                failure = null;
                answered.countDown();
            }

            @Override
            public void onFailure(String error) {
                failure = error;
                answered.countDown();
            }
        }, groups);
        await();
    }

    private ResetPasswordRepository.Listener resetListener() {
        failure = null;
        return new ResetPasswordRepository.Listener() {
            @Override
            public void onSuccess() {
                failure = null;
                answered.countDown();
            }

            @Override
            public void onFailure(String message) {
                failure = message;
                answered.countDown();
            }

            @Override
            public void onFailure(int resId) {
                failure = context.getString(resId);
                answered.countDown();
            }
        };
    }

    /** Callbacks may come on the main looper or on OkHttp's threads: idle the one while waiting. */
    private void await() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (answered.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            answered.await(10, TimeUnit.MILLISECONDS);
        }
        assertEquals("no answer from the platform", 0, answered.getCount());
    }
}
