package com.application.aware.safetylink.camera;

import static com.application.aware.safetylink.preferences.PreferencesTestSupport.EMAIL;
import static com.application.aware.safetylink.main.MainTestSupport.idle;
import static com.application.aware.safetylink.main.MainTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;

import com.application.aware.constructionapp.FlavorRunner;
import com.application.aware.safetylink.attachments.AttachmentsFragment;
import com.application.aware.safetylink.attachments.UploadService;
import com.application.aware.safetylink.main.NavigationControllerActivity;
import com.application.aware.safetylink.preferences.PreferencesTestSupport;
import com.application.aware.safetylink.tables.Attachment;
import com.lanneza.android.lanneza.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.util.List;

import stubs.platform.PlatformServer;

/**
 * A photo taken on the camera screen, opened from the attachments screen of a logged-in user, and
 * uploaded by UploadService to the platform stand-in.
 */
@RunWith(FlavorRunner.class)
@Config(shadows = CameraActivityTest.DeviceCamera.class)
public class CameraActivityTest {

    /** What the camera's sensor hands over for a shot: a (tiny) JPEG. */
    static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 4, 'J', 'F', (byte) 0xFF, (byte) 0xD9};

    /**
     * The camera device past Robolectric's shadow, which answers only the three-callback
     * takePicture: focusing ends at once, and a shot delivers the sensor's JPEG.
     */
    @Implements(Camera.class)
    public static class DeviceCamera extends ShadowCamera {
        @RealObject
        private Camera camera;

        @Implementation
        @Override
        protected void autoFocus(Camera.AutoFocusCallback callback) {
            callback.onAutoFocus(true, camera);
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
            jpeg.onPictureTaken(JPEG.clone(), camera);
        }
    }

    private PreferencesTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = PreferencesTestSupport.start();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(support.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        ShadowCamera.clearCameraInfo();
        support.stop();
    }

    @Test
    public void photoTakenIsUploadedToThePlatform() {
        NavigationControllerActivity attachments = Robolectric.buildActivity(NavigationControllerActivity.class,
                NavigationControllerActivity.getIntentToShowFragment(support.app, AttachmentsFragment.class, null))
                .setup().get();
        idle();
        attachments.findViewById(R.id.photo).performClick();
        ShadowActivity.IntentForResult request = shadowOf(attachments).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), request.intent.getComponent().getClassName());

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, request.intent).setup().get();
        View capture = camera.findViewById(R.id.button_capture);
        // The camera is opened off the main thread; the button works once it is.
        waitFor(() -> capture.isEnabled() && capture.getVisibility() == View.VISIBLE);
        capture.performClick();
        waitFor(camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        File photo = new File(shadowOf(camera).getResultIntent().getData().getPath());

        // Back on the attachments screen, the photo is handed to UploadService.
        shadowOf(attachments).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        Intent upload = null;
        for (Intent started : shadowOf(support.app).getAllStartedServices()) {
            if (UploadService.class.getName().equals(started.getComponent().getClassName())) {
                upload = started;
            }
        }
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);

        waitFor(() -> !support.platform.getNotes(EMAIL).isEmpty());
        List<PlatformServer.Note> notes = support.platform.getNotes(EMAIL);
        assertEquals(photo.getName(), notes.get(0).fileName);
        assertEquals("image/jpeg", notes.get(0).contentType);
        assertArrayEquals(JPEG, notes.get(0).content);
        waitFor(() -> Attachment.getByUserLogin(EMAIL).get(0).isDone());
    }
}
