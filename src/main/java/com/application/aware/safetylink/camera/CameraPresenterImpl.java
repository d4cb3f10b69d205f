/*
 * Carries out capture for the camera screen and reports back through the bound CameraView. A photo
 * request sets the focus mode and JPEG rotation, autofocuses, takes the picture, and writes its
 * bytes to a file from CameraUtils. It then either passes the path to the view or re-enables
 * capture. Each recording start builds a new MediaRecorder, unlocks the camera and runs a progress
 * timer. Stopping, whether by toggle, forced stop, unbind or a recorder info event, cancels the
 * timer, stops and releases the recorder, and reports the file only when the stop succeeded. A
 * view has to be bound before any capture call, because the callbacks use mView unchecked.
 */
package com.application.aware.safetylink.camera;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.Surface;

import com.lanneza.android.lanneza.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CameraPresenterImpl implements CameraPresenter, MediaRecorder.OnInfoListener {

    private static final String TAG = CameraPresenterImpl.class.getSimpleName();

    /**
     * The progress timer fires every 500 ms, so the label updates twice per second.
     */
    private static final int UPDATE_UI_PERIOD_MS = 500;

    /**
     * Non-null only from prepareVideoRecorder until releaseMediaRecorder.
     */
    private MediaRecorder mMediaRecorder;
    /**
     * Decides whether toggleVideoRecording starts or stops, and guards stopVideoRecording.
     */
    private boolean mIsRecording;
    private String mVideoAssetPath;
    /**
     * Set before focusing and cleared after saving, so a second request during capture is ignored.
     */
    private boolean mIsTakingPictureInProgress;
    private Timer mTimer;
    private CameraView mView;
    /**
     * Set when recording starts. It names the video file and is the base for the elapsed time: a
     * tick 30 s later reports 30000 ms.
     */
    private long mStartRecordingTimeMs;

    @Override
    public void bind(CameraView view) {
        mView = view;
    }

    @Override
    public void unbind() {
        // An active recording is stopped, and reported if the stop succeeds, while mView is still
        // set.
        stopVideoRecording();
        mView = null;
    }

    @Override
    public void toggleVideoRecording(final Camera camera, final int cameraOrientation, Surface previewSurface) {
        if (mIsRecording) {
            stopVideoRecording();
        } else {
            startVideoRecording(camera, cameraOrientation, previewSurface);
        }
    }

    @Override
    public void takePicture(final Camera camera, final int cameraOrientation) {
        if (mIsTakingPictureInProgress) {
            return;
        }

        mIsTakingPictureInProgress = true;

        Camera.Parameters camParams = camera.getParameters();
        List<String> FocusModes = camParams.getSupportedFocusModes();
        if (FocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            camParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        // setRotation sets the orientation written into the resulting JPEG.
        camParams.setRotation(cameraOrientation);
        camera.setParameters(camParams);

        // The picture is taken in the focus callback whether or not focusing succeeded.
        camera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                camera.takePicture(null, null, null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] bytes, Camera camera) {
                        savePicture(bytes);
                        mIsTakingPictureInProgress = false;
                    }
                });
            }
        });
    }

    private void savePicture(byte[] bytes) {
        boolean isSavedSuccessfully = false;
        // The current time names the picture file; the 1 asks for the image media type.
        long timestamp = System.currentTimeMillis();
        // 1 = image media type
        File pictureFile = CameraUtils.getOutputMediaFile(1, timestamp);

        BufferedOutputStream bos = null;
        try {
            // A null file is turned into an IOException so it takes the same failure path as a
            // write error.
            if (pictureFile == null) {
                throw new IOException("Output media file is not available");
            }
            bos = new BufferedOutputStream(new FileOutputStream(pictureFile));
            bos.write(bytes);
            bos.flush();
            bos.close();
            isSavedSuccessfully = true;
        } catch (IOException e) {
            isSavedSuccessfully = false;
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {

            }
        }

        // On success the view finishes with the file. On failure the toast is shown and
        // allowCapture re-opens the click gate so the user can retry.
        if (isSavedSuccessfully) {
            mView.showToast(R.string.picture_taken);
            mView.onAssetStored(pictureFile.toString());
        } else {
            mView.showToast(R.string.error_save_picture);
            mView.allowCapture();
        }
    }

    @Override
    public void forceStopRecording() {
        // Does nothing when no recording is active, which lets onPause call it unconditionally.
        if (mIsRecording) {
            stopVideoRecording();
        }
    }

    public void startVideoRecording(final Camera camera, final int cameraOrientation, final Surface previewSurface) {
        // The start time is taken before preparing, because the video file name is derived from
        // it.
        mStartRecordingTimeMs = System.currentTimeMillis();
        if (prepareVideoRecorder(camera, cameraOrientation, previewSurface)) {
            // MediaRecorder is prepared, unlock the camera and start recording
            mIsRecording = true;
            // The camera is unlocked only after preparation succeeded, right before the recorder
            // starts.
            camera.unlock();
            mMediaRecorder.start();

            mView.changeUiMode(true);

            schedule();
        } else {
            // prepare didn't work, release the recorder
            releaseMediaRecorder();
            mView.showToast(R.string.error_prepare_recorder);
        }
        // allowCapture runs in both branches, so the same button then works as stop, or lets the
        // user retry after a failed prepare.
        mView.allowCapture();
    }

    private void stopVideoRecording() {
        // stop recording and release recorder
        if (mIsRecording) {
            // The progress timer is cancelled first so no more updates arrive after the UI leaves
            // recording mode.
            mTimer.cancel();
            mView.changeUiMode(false);
            boolean isStopped = false;
            try {
                mMediaRecorder.stop();  // stop the recording
                isStopped = true;
            } catch (Exception e) {
                // in case user stopped recording too early
                // or camera hardware failed
            }
            // Only a successful stop reports the file; after a failed stop no asset is delivered.
            if (isStopped) {
                mView.showToast(R.string.video_taken);
                mView.onAssetStored(mVideoAssetPath);
            }
        }
        // Reset and release run even when nothing was recording, which also cleans up a recorder
        // left by a failed start.
        mIsRecording = false;
        releaseMediaRecorder();
    }

    private boolean prepareVideoRecorder(final Camera camera, final int cameraOrientation, final Surface previewSurface) {
        // A new recorder is built for each start; the previous one was released and nulled when
        // its recording stopped.
        mMediaRecorder = new MediaRecorder();

        // Step 1: Set camera to MediaRecorder
        mMediaRecorder.setCamera(camera);

        // Step 2: Set sources
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

        // Step 3: Set a CamcorderProfile
        mMediaRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_LOW));

        // Step 4: Set output file (2 = video media type)
        File videoFile = CameraUtils.getOutputMediaFile(2, mStartRecordingTimeMs);
        if (videoFile == null) {
            // Returns without releasing; startVideoRecording releases the recorder on a false
            // result.
            return false;
        }
        mVideoAssetPath = videoFile.toString();
        mMediaRecorder.setOutputFile(mVideoAssetPath);

        // Step 5: Set the preview output
        mMediaRecorder.setPreviewDisplay(previewSurface);

        // Set media orientation according to camera rotation.
        mMediaRecorder.setOrientationHint(cameraOrientation);

        // Set max size (10 MB)
        mMediaRecorder.setMaxFileSize(10485760L);

        // Routes recorder info events to onInfo, which ends the recording.
        mMediaRecorder.setOnInfoListener(this);

        // Step 6: Prepare configured MediaRecorder
        try {
            mMediaRecorder.prepare();
        } catch (IllegalStateException e) {
            Log.d(TAG, "IllegalStateException preparing MediaRecorder: " + e.getMessage());
            // The recorder is released here and again by the caller; the second call does nothing
            // because the field is already null.
            releaseMediaRecorder();
            return false;
        } catch (IOException e) {
            Log.d(TAG, "IOException preparing MediaRecorder: " + e.getMessage());
            releaseMediaRecorder();
            return false;
        }
        return true;
    }

    private void releaseMediaRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();   // clear recorder configuration
            mMediaRecorder.release(); // release the recorder object
            mMediaRecorder = null;
        }
    }

    private void schedule() {
        // A non-daemon timer thread that runs until stopVideoRecording cancels it.
        mTimer = new Timer(false);
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                long currentTimeMs = System.currentTimeMillis();
                mView.showRecordingProgressMs(currentTimeMs - mStartRecordingTimeMs);
            }
        }, 0, UPDATE_UI_PERIOD_MS);
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        // Any info event stops the recording; only the max-file-size event also shows the limit
        // toast first.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
            mView.showToast(R.string.error_max_limit);
        }

        stopVideoRecording();
    }
}
