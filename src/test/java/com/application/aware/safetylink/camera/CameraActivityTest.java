/*
 * Exercises the camera and gallery paths of the attachments screen under FlavorRunner, with
 * DeviceCamera installed as the Camera shadow and camera 0 set up as a back camera. In the photo
 * test, the attachments screen starts CameraActivity for a result, the capture button finishes
 * that activity with the file, and upload() returns the result to the attachments screen and runs
 * the UploadService it started. The test then waits for the platform to hold the note. The gallery
 * test takes the same upload() path with a content URI served by the Gallery provider.
 * DeviceCamera's static inUse and opening fields are shared between the shadow and the tests, and
 * setUp resets them.
 */
package com.application.aware.safetylink.camera;

import static com.application.aware.safetylink.preferences.PreferencesTestSupport.EMAIL;
import static com.application.aware.safetylink.main.MainTestSupport.idle;
import static com.application.aware.safetylink.main.MainTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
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
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Semaphore;

import stubs.platform.PlatformServer;

/**
 * A photo taken on the camera screen, opened from the attachments screen of a logged-in user, or
 * an image picked from the gallery, uploaded by UploadService to the platform stand-in; a camera
 * screen closed while the camera opens leaves the camera free.
 */
@RunWith(FlavorRunner.class)
@Config(shadows = CameraActivityTest.DeviceCamera.class)
public class CameraActivityTest {

    /** What the camera's sensor hands over for a shot: a (tiny) JPEG. */
    static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 4, 'J', 'F', (byte) 0xFF, (byte) 0xD9};

    /**
     * The camera device past Robolectric's shadow, which answers only the three-callback
     * takePicture: focusing ends at once, and a shot delivers the sensor's JPEG. As on a device, it
     * opens for one user at a time, until released.
     */
    @Implements(Camera.class)
    public static class DeviceCamera extends ShadowCamera {
        /**
         * Static and volatile, because the camera opens off the main thread while the test thread
         * polls the flag; setUp clears it so a camera left open by one test cannot fail the next.
         */
        static volatile boolean inUse;
        /** When set, opening waits for its permit. */
        static volatile Semaphore opening;

        @RealObject
        private Camera camera;

        @Implementation
        protected static Camera open(int cameraId) {
            if (inUse) {
                // A second open while the camera is held fails, just as a busy camera does.
                throw new RuntimeException("Fail to connect to camera service");
            }
            // The flag is set before the wait, so an open attempted during the wait also fails.
            inUse = true;
            if (opening != null) {
                // This blocks the opening thread until the test releases a permit, which holds the
                // camera half-open.
                opening.acquireUninterruptibly();
            }
            // The Camera object itself still comes from Robolectric's own open.
            return ShadowCamera.open(cameraId);
        }

        @Implementation
        @Override
        protected void release() {
            // Clearing the flag on release is what lets the next open succeed; the closing test
            // polls for exactly this.
            inUse = false;
            super.release();
        }

        @Implementation
        @Override
        protected void autoFocus(Camera.AutoFocusCallback callback) {
            // Focus is reported as successful at once, on the real Camera object.
            callback.onAutoFocus(true, camera);
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
            // A copy is handed over, so anything writing to the array leaves JPEG intact for the
            // later byte comparison.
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
        // Registers one back-facing camera at index 0 with orientation 90.
        ShadowCamera.addCameraInfo(0, back);
        DeviceCamera.inUse = false;
        // No gate by default, so opening goes straight through unless a test sets one.
        DeviceCamera.opening = null;
        shadowOf(support.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Removes the camera info added in setUp so it does not carry into the next test.
        ShadowCamera.clearCameraInfo();
        support.stop();
    }

    @Test
    public void photoTakenIsUploadedToThePlatform() {
        NavigationControllerActivity attachments = openAttachments();
        attachments.findViewById(R.id.photo).performClick();
        // The photo button starts an activity for a result; its intent opens CameraActivity below,
        // and the same request is answered in upload().
        ShadowActivity.IntentForResult request = shadowOf(attachments).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), request.intent.getComponent().getClassName());

        // Built from the request's intent, as the attachments screen asked for it.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, request.intent).setup().get();
        View capture = camera.findViewById(R.id.button_capture);
        // The camera is opened off the main thread; the button works once it is.
        waitFor(() -> capture.isEnabled() && capture.getVisibility() == View.VISIBLE);
        capture.performClick();
        // Finishing comes after the JPEG has been handled, so the result is read only after the
        // wait.
        waitFor(camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // The result URI's path names the photo file, and the upload must carry that same name.
        File photo = new File(shadowOf(camera).getResultIntent().getData().getPath());

        // Back on the attachments screen, the photo is handed to UploadService.
        List<PlatformServer.Note> notes = upload(attachments, request, shadowOf(camera).getResultIntent());
        assertEquals(photo.getName(), notes.get(0).fileName);
        assertEquals("image/jpeg", notes.get(0).contentType);
        assertArrayEquals(JPEG, notes.get(0).content);
        // The stored attachment for the user must end up marked done, not just sent.
        waitFor(() -> Attachment.getByUserLogin(EMAIL).get(0).isDone());
    }

    @Test
    public void aCameraScreenClosedWhileTheCameraOpensLeavesItFreeForTheNext() {
        // With zero permits, the next open blocks until release() below.
        DeviceCamera.opening = new Semaphore(0);
        // The screen is fully destroyed while its camera open is still blocked.
        Robolectric.buildActivity(CameraActivity.class).setup().pause().stop().destroy();
        DeviceCamera.opening.release();
        // Once released, the open finishes after the screen is gone, and the test waits until the
        // camera is freed again.
        waitFor(() -> !DeviceCamera.inUse);

        DeviceCamera.opening = null;
        // With no gate, a new screen must open the camera and enable capture, which fails if the
        // flag was left set.
        CameraActivity next = Robolectric.buildActivity(CameraActivity.class).setup().get();
        waitFor(() -> next.findViewById(R.id.button_capture).isEnabled());
    }

    @Test
    public void imagePickedFromTheGalleryIsUploadedToThePlatform() throws Exception {
        // Gallery serves this one file for every URI, so its bytes are what must reach the
        // platform.
        Files.write(new File(support.app.getFilesDir(), "gallery.jpg").toPath(), JPEG);
        // Registers the provider under the authority gallery, which the content URI below names.
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        NavigationControllerActivity attachments = openAttachments();
        attachments.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult request = shadowOf(attachments).getNextStartedActivityForResult();

        // The picked URI ends in site.jpg, and that last segment becomes the display name and the
        // uploaded file name.
        List<PlatformServer.Note> notes = upload(attachments, request, new Intent().setData(Uri.parse("content://gallery/site.jpg")));
        assertEquals("site.jpg", notes.get(0).fileName);
        assertArrayEquals(JPEG, notes.get(0).content);
    }

    private NavigationControllerActivity openAttachments() {
        NavigationControllerActivity attachments = Robolectric.buildActivity(NavigationControllerActivity.class,
                NavigationControllerActivity.getIntentToShowFragment(support.app, AttachmentsFragment.class, null))
                .setup().get();
        idle();
        return attachments;
    }

    /** Hands the picked file back to the attachments screen and runs the UploadService it starts. */
    private List<PlatformServer.Note> upload(NavigationControllerActivity attachments,
                                             ShadowActivity.IntentForResult request, Intent picked) {
        // Returning the result to the attachments screen is what starts UploadService.
        shadowOf(attachments).receiveResult(request.intent, Activity.RESULT_OK, picked);
        Intent upload = null;
        // Loops over every started service and keeps the last UploadService intent, which is the
        // one this result just started.
        for (Intent started : shadowOf(support.app).getAllStartedServices()) {
            if (UploadService.class.getName().equals(started.getComponent().getClassName())) {
                upload = started;
            }
        }
        // Robolectric does not run started services by itself, so the service is created and given
        // one start command: flags 0, start id 1.
        Robolectric.buildService(UploadService.class, upload).create().startCommand(0, 1);
        // The upload runs off the main thread, so the test polls the server until the user has a
        // note.
        waitFor(() -> !support.platform.getNotes(EMAIL).isEmpty());
        return support.platform.getNotes(EMAIL);
    }

    /** The gallery app's provider: a picked image by content URI, with its name but no file path (_data). */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            // One row with only the display name, taken from the URI's last segment; projection,
            // selection and order are ignored.
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every URI opens the same file read-only, and the mode asked for is ignored.
            return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), "gallery.jpg"), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes do nothing: insert returns null and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
