package com.application.aware.safetylink.camera;

import com.application.aware.safetylink.base.BaseView;

/**
 * The capture screen as the presenter sees it: toasts, the recording UI and the stored result.
 */
public interface CameraView extends BaseView {
    /**
     * Re-arms the capture button after a capture attempt has ended.
     */
    void allowCapture();

    void showToast(String text);

    void showToast(Integer id);

    /**
     * true switches to the recording layout, and false switches back to the idle layout.
     */
    void changeUiMode(boolean isRecording);

    /**
     * May be called from a timer thread.
     */
    void showRecordingProgressMs(long millis);

    /**
     * Receives the path of the saved picture or video file.
     */
    void onAssetStored(String assetFile);
}
