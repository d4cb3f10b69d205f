package com.application.aware.safetylink.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the live picture of an opened camera; the preview starts when the surface exists and stops
 * when it goes. The camera itself is opened and released by the activity.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = CameraPreview.class.getSimpleName();

    private final Camera mCamera;
    private final int mCameraId;

    /**
     * cameraId must be the id the camera was opened with, because the display orientation is
     * looked up from it.
     */
    public CameraPreview(Context context, Camera camera, int cameraId) {
        super(context);
        mCamera = camera;
        mCameraId = cameraId;
        // Without this registration, the surface events never arrive and the preview never starts.
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Without a surface there is nothing to show, so the camera is left as it is.
        if (holder.getSurface() == null) {
            return;
        }
        // The preview is restarted so it follows the new size and rotation.
        try {
            mCamera.stopPreview();
        } catch (Exception e) {
            // the preview was not running
        }
        startPreview(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        try {
            mCamera.stopPreview();
        } catch (Exception e) {
            // the camera may already be released by the activity
        }
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            // The cast needs an Activity context. Otherwise the ClassCastException is caught below
            // and only logged.
            mCamera.setDisplayOrientation(CameraUtils.getCameraDisplayOrientation((Activity) getContext(), mCameraId));
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }
}
