/*
 * Camera-screen presenter contract, bound to a CameraView: it takes photos, toggles video
 * recording, and force-stops an active recording.
 */
package com.application.aware.safetylink.camera;

import android.hardware.Camera;
import android.view.Surface;

import com.application.aware.safetylink.base.BasePresenter;

public interface CameraPresenter extends BasePresenter<CameraView> {

    void toggleVideoRecording(Camera camera, int cameraOrientation, Surface previewSurface);
    void takePicture(Camera camera, int cameraOrientation);
    void forceStopRecording();
}
