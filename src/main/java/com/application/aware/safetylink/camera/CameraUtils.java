package com.application.aware.safetylink.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Environment;
import android.util.Log;
import android.view.Surface;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Camera helpers: where captured files go, and how the picture is turned for the screen and for
 * the stored file.
 */
public class CameraUtils {

    private static final String TAG = CameraUtils.class.getSimpleName();

    /**
     * Callers pass these codes as type: 1 for an image, 2 for a video.
     */
    private static final int MEDIA_TYPE_IMAGE = 1;
    private static final int MEDIA_TYPE_VIDEO = 2;

    private static final String MEDIA_DIRECTORY = "LanneZa";

    private CameraUtils() {
    }

    /**
     * A new file for a captured image (MEDIA_TYPE_IMAGE) or video (MEDIA_TYPE_VIDEO) in the
     * shared pictures directory, named after the capture time; null for another type or when the
     * directory can't be made.
     */
    public static File getOutputMediaFile(int type, long timestamp) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), MEDIA_DIRECTORY);
        // An existing directory is used as it is, and mkdirs is tried only when the directory is
        // missing.
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.e(TAG, "failed to create directory " + mediaStorageDir);
            return null;
        }

        // Locale.US keeps the digits ASCII on any device locale. Because names have second
        // precision, two files of one type in the same second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(timestamp));
        if (type == MEDIA_TYPE_IMAGE) {
            return new File(mediaStorageDir, "IMG_" + timeStamp + ".jpg");
        } else if (type == MEDIA_TYPE_VIDEO) {
            return new File(mediaStorageDir, "VID_" + timeStamp + ".mp4");
        }
        return null;
    }

    /**
     * Rotation in degrees for the stored picture or video, so it stands upright as the device is
     * held now.
     */
    public static int getCameraRecorderOrientation(Activity activity, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = getDisplayRotationDegrees(activity);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Example: a front camera with orientation 270 at display rotation 90 gives (270 + 90)
            // % 360 = 0.
            return (info.orientation + degrees) % 360;
        }
        // Example: a back camera with orientation 90 at rotation 270 gives (90 - 270 + 360) % 360
        // = 180. Adding 360 keeps the result non-negative.
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * Rotation in degrees for the live preview; the front camera's picture is mirrored.
     */
    public static int getCameraDisplayOrientation(Activity activity, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = getDisplayRotationDegrees(activity);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            int result = (info.orientation + degrees) % 360;
            // The front preview is mirrored, so it turns the other way: a result of 90 becomes
            // 270, and 0 stays 0.
            return (360 - result) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private static int getDisplayRotationDegrees(Activity activity) {
        // ROTATION_0 and any other value both map to 0.
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }
}
