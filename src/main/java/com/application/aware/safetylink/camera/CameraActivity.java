/*
 * A camera screen that captures one photo or one video and returns its file as a Uri result.
 * onCreate injects and binds the presenter, applies the mode from the intent extras and then any
 * saved state, and requests permissions. Once permissions are granted, and on every later resume,
 * initCamera opens the selected camera off the main thread through CameraLoader, sets focus and
 * flash, and adds a CameraPreview. Capture clicks go to the presenter, which reports back through
 * the CameraView methods here. onPause stops any recording and releases the camera and preview, so
 * each resume reopens them.
 */
package com.application.aware.safetylink.camera;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.PermissionsCheckActivity;
import com.lanneza.android.lanneza.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class CameraActivity extends PermissionsCheckActivity implements CameraView {

    private static final String TAG = CameraActivity.class.getSimpleName();

    /**
     * SELECTED_CAMERA_TYPE_KEY serves both as the intent extra set by the static factories and as
     * a saved-state key. The other two keys are used only in saved state.
     */
    private static final String SELECTED_CAMERA_ID_KEY = "SELECTED_CAMERA_ID_KEY";
    private static final String SELECTED_CAMERA_TYPE_KEY = "SELECTED_CAMERA_TYPE_KEY";
    private static final String SELECTED_FLASH_STATE_KEY = "SELECTED_FLASH_STATE_KEY";

    /**
     * All three permissions are requested as one group. onPermissionsGranted opens the camera only
     * when the granted list deep-equals this exact array, in the same order.
     */
    private final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Formats the elapsed recording milliseconds, wrapped in a Date, as minutes and seconds for
     * the timer label.
     */
    private SimpleDateFormat mVideoProgressDateFormat = new SimpleDateFormat("mm:ss");

    private ImageView mFlashButton;
    private ImageView mCaptureButton;
    private ImageView mChangeCameraButton;
    private FrameLayout mPreviewLayout;
    private CameraPreview mPreview;
    private TextView mTimerTextView;

    /**
     * Non-null only from a successful load until releaseCamera, which runs on pause and before
     * each reload.
     */
    private Camera mCamera;

    /**
     * Defaults to photo. An intent extra can replace it, and restored saved state is applied after
     * that.
     */
    private CameraType mSelectedCameraType = CameraType.PHOTO;

    private boolean mArePermissionsGranted;
    /**
     * Holds one of the CameraInfo facing constants and defaults to 0, the back-facing value. The
     * same value is passed to Camera.open and CameraUtils as a camera index.
     */
    private int mSelectedCameraId;
    private boolean mIsFlashOn;

    /**
     * Set when a load starts and cleared in onLoadFinished, so clicks and resumes during a load do
     * not start a second one.
     */
    private boolean mIsCameraInitializationInProgress;

    private long mLastClickTime = 0;

    /**
     * Package-visible so CameraActivity_MembersInjector can assign it directly.
     */
    @Inject
    CameraPresenter mCameraPresenter;

    public enum CameraType {
        PHOTO, VIDEO
    }

    /**
     * Creates camera screen with preselected mode
     * @param context Context
     * @return working intent
     */
    public static Intent getPhotoIntent(Context context) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra(SELECTED_CAMERA_TYPE_KEY, CameraType.PHOTO);
        return intent;
    }

    /**
     * Same as getPhotoIntent, but preselects video mode.
     */
    public static Intent getVideoIntent(Context context) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra(SELECTED_CAMERA_TYPE_KEY, CameraType.VIDEO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        ((MyApp) getApplication())
                .getComponent()
                .inject(this);
        mCameraPresenter.bind(this);

        mPreviewLayout = findViewById(R.id.camera_preview);
        mFlashButton = findViewById(R.id.flashlight_switcher);
        mFlashButton.setOnClickListener(mOnFlashButtonClickListener);
        mCaptureButton = findViewById(R.id.button_capture);
        mCaptureButton.setOnClickListener(mOnCaptureButtonClickListener);
        mTimerTextView = findViewById(R.id.timer_layout);

        mChangeCameraButton = findViewById(R.id.camera_type_switcher);
        // The switch button is wired only when there is more than one camera. Otherwise it is
        // hidden and has no listener.
        if (isOkToShowChangeCameraButton()) {
            mChangeCameraButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles between back and front, then reloads so the other camera is opened.
                    changeCamera(mSelectedCameraId == Camera.CameraInfo.CAMERA_FACING_BACK ?
                        Camera.CameraInfo.CAMERA_FACING_FRONT
                    :
                            Camera.CameraInfo.CAMERA_FACING_BACK);
                    initCamera();
                }
            });
        } else {
            mChangeCameraButton.setVisibility(View.INVISIBLE);
        }
        // The controls stay hidden until a camera has loaded; onLoadFinished shows them.
        setControlsVisibility(View.INVISIBLE);

        // If there are extras but this key is absent, the type becomes null. The capture listener
        // then takes the photo branch, because null is not VIDEO.
        if (getIntent().getExtras() != null) {
            CameraType type = (CameraType) getIntent().getSerializableExtra(SELECTED_CAMERA_TYPE_KEY);
            changeCameraType(type);
        }

        // Restored values are applied after the intent extra, so after recreation the saved state
        // wins over the launching intent.
        if (savedInstanceState != null) {
            changeCamera(savedInstanceState.getInt(SELECTED_CAMERA_ID_KEY));
            changeCameraType((CameraType) savedInstanceState.getSerializable(SELECTED_CAMERA_TYPE_KEY));
            changeFlashState(savedInstanceState.getBoolean(SELECTED_FLASH_STATE_KEY));
        }

        // The camera is not opened here. Opening waits for onPermissionsGranted.
        requestPermissions(CAMERA_PERMISSIONS);
    }

    private void setControlsVisibility(int visibility) {
        mFlashButton.setVisibility(visibility);
        mCaptureButton.setVisibility(visibility);
        // The switch button's visibility is changed only when switching is possible, so on a
        // single-camera device it stays hidden.
        if (isOkToShowChangeCameraButton()) {
            mChangeCameraButton.setVisibility(visibility);
        }
    }

    /**
     * Gate shared by capture clicks: a click sets it false, and only the presenter's allowCapture
     * sets it back to true.
     */
    private final AtomicBoolean onClickEnabled = new AtomicBoolean(true);

    private View.OnClickListener mOnCaptureButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // compareAndSet lets exactly one click through until allowCapture runs. A double tap
            // therefore cannot start two photos, or start and stop a recording in one go.
            if (!onClickEnabled.compareAndSet(true, false)) {
                /**
                 * do nothing if we either in recording mode and clicked to stop
                 * or clicked to take a photo
                 */
                return;
            }

            // The button is disabled along with the gate, and both are restored together in
            // allowCapture.
            mCaptureButton.setEnabled(false);
            // The orientation is worked out on each click from the current camera id and is passed
            // to the presenter for the photo rotation or the video orientation hint.
            int cameraRecorderOrientation = CameraUtils.getCameraRecorderOrientation(CameraActivity.this, mSelectedCameraId);
            if (mSelectedCameraType == CameraType.VIDEO) {
                // In video mode the same click starts or stops recording, depending on the
                // presenter's recording state.
                mCameraPresenter.toggleVideoRecording(mCamera, cameraRecorderOrientation, mPreview.getHolder().getSurface());
            } else {
                // All controls are hidden while a photo is being taken. A successful save finishes
                // the activity through onAssetStored.
                setControlsVisibility(View.INVISIBLE);
                mCameraPresenter.takePicture(mCamera, cameraRecorderOrientation);
            }
        }
    };

    @Override
    public void allowCapture() {
        onClickEnabled.set(true);
        mCaptureButton.setEnabled(true);
    }

    private void changeCameraType(CameraType cameraType) {
        mSelectedCameraType = cameraType;
        if (mSelectedCameraType == CameraType.PHOTO) {
            mCaptureButton.setImageResource(R.drawable.ic_camera);
        } else {
            mCaptureButton.setImageResource(R.drawable.ic_videocam_50dp);
        }
    }

    /**
     * Any value other than the back-facing constant selects the front camera, and the switch icon
     * is updated to match.
     */
    private void changeCamera(int cameraType) {
        if (cameraType == Camera.CameraInfo.CAMERA_FACING_BACK) {
            mSelectedCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
            mChangeCameraButton.setImageResource(R.drawable.ic_camera_rear);
        } else {
            mSelectedCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
            mChangeCameraButton.setImageResource(R.drawable.ic_camera_front);
        }
    }

    private void changeFlashState(boolean isFlashOn) {
        mIsFlashOn = isFlashOn;
        if (mIsFlashOn) {
            mFlashButton.setImageResource(R.drawable.ic_flash_on);
        } else {
            mFlashButton.setImageResource(R.drawable.ic_flash_off);
        }
    }

    /**
     * A device reporting zero or one camera gets no switch button.
     */
    private boolean isOkToShowChangeCameraButton() {
        return Camera.getNumberOfCameras() > 1;
    }

    /**
     * Returns the first camera index whose facing matches the request. If none matches, it throws
     * IllegalArgumentException with the localized no-camera message.
     */
    private int getCameraId(boolean back) throws IllegalArgumentException {
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);
            if ((back && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK)
                    || (!back && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)) {
                return i;
            }
        }
        throw new IllegalArgumentException(getString(R.string.error_no_camera));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind stops any active recording before the presenter drops its view.
        mCameraPresenter.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Before permissions are granted, resume does nothing, and the first open comes from
        // onPermissionsGranted.
        if (mArePermissionsGranted) {
            initCamera();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored so a recreated activity comes back with the same camera, mode and flash state.
        outState.putInt(SELECTED_CAMERA_ID_KEY, mSelectedCameraId);
        outState.putSerializable(SELECTED_CAMERA_TYPE_KEY, mSelectedCameraType);
        outState.putBoolean(SELECTED_FLASH_STATE_KEY, mIsFlashOn);
        super.onSaveInstanceState(outState);
    }

    private void initCamera() {
        // A load is already running, and its onLoadFinished will set up the camera.
        if (mIsCameraInitializationInProgress) {
            return;
        }

        mIsCameraInitializationInProgress = true;
        // The controls stay disabled until a camera loads successfully; a failed load leaves them
        // disabled.
        setControlsEnabled(false);

        // Any held camera is released before the loader opens one. Camera.open fails while the
        // same device is still held.
        releaseCamera();
        releasePreview();

        // restartLoader with the fixed loader id replaces any earlier load. A cancelled load's
        // camera is released in CameraLoader.onCanceled.
        getSupportLoaderManager().restartLoader(CameraLoader.LOADER_ID, null,
                new LoaderManager.LoaderCallbacks<Camera>() {
            @Override
            public Loader<Camera> onCreateLoader(int id, Bundle args) {
                // The loader captures mSelectedCameraId when it is created, so the id has to be
                // set before initCamera runs.
                return new CameraLoader(getApplicationContext(), mSelectedCameraId);
            }

            @Override
            public void onLoadFinished(Loader<Camera> loader, Camera camera) {
                mIsCameraInitializationInProgress = false;
                // A null camera means Camera.open failed in the loader; the user gets a toast and
                // the controls stay disabled.
                if (camera != null) {
                    mCamera = camera;
                    initCameraResources();
                    setControlsVisibility(View.VISIBLE);
                    setControlsEnabled(true);
                } else {
                    showToast(getString(R.string.error_open_camera));
                }
            }

            @Override
            public void onLoaderReset(Loader<Camera> loader) {
            }
        });
    }

    /**
     * Toggles all three buttons together, whether or not the switch button is visible.
     */
    private void setControlsEnabled(boolean isEnabled) {
        mFlashButton.setEnabled(isEnabled);
        mCaptureButton.setEnabled(isEnabled);
        mChangeCameraButton.setEnabled(isEnabled);
    }

    @Override
    protected void onPermissionsGranted(String... permissions) {
        super.onPermissionsGranted(permissions);
        // Only the full camera permission group, matched by content and order, marks permissions
        // granted and opens the camera.
        if (Arrays.deepEquals(CAMERA_PERMISSIONS, permissions)) {
            mArePermissionsGranted = true;
            initCamera();
        }
    }

    /**
     * Turns on continuous-video focus when the device supports it, applies the flash state, then
     * builds a new preview bound to the open camera. releasePreview removes that preview again.
     */
    private void initCameraResources() {
        Camera.Parameters camParams = mCamera.getParameters();
        List<String> FocusModes = camParams.getSupportedFocusModes();
        if (FocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            camParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }

        mCamera.setParameters(camParams);

        initFlashlight();

        mPreview = new CameraPreview(this, mCamera, mSelectedCameraId);
        mPreviewLayout.addView(mPreview);
    }

    /**
     * With no camera loaded this does nothing, so a flash click before loading only changes the
     * icon and the flag.
     */
    private void initFlashlight() {
        if (mCamera != null) {
            Camera.Parameters camParams = mCamera.getParameters();
            // A null list means the camera has no flash modes at all, so the button is hidden.
            if (camParams.getSupportedFlashModes() == null) {
                mFlashButton.setVisibility(View.INVISIBLE);
            } else {
                mFlashButton.setVisibility(View.VISIBLE);
                // "On" maps to torch mode, which keeps the light lit continuously rather than
                // firing only at capture.
                String flashType = mIsFlashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
                if (camParams.getSupportedFlashModes().contains(flashType)) {
                    camParams.setFlashMode(flashType);
                } else {
                    // An unsupported mode is only logged, and the parameters are written back
                    // without a flash change.
                    Log.e(TAG, "[initFlashlight] selected flash mode isn't supported");
                }
                mCamera.setParameters(camParams);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Recording is stopped first, while the camera is still held, then the camera and preview
        // are released so the next resume reopens them.
        mCameraPresenter.forceStopRecording();
        setControlsEnabled(false);
        releaseCamera();
        releasePreview();
    }

    private void releasePreview() {
        // Dropping the reference means onLoadFinished always builds a fresh preview.
        mPreviewLayout.removeView(mPreview);
        mPreview = null;
    }

    private void releaseCamera() {
        // Does nothing when no camera is held, so it can run both in onPause and before every
        // reload.
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
            Log.i(TAG, "releaseCamera()");
        }
    }

    @Override
    public void showToast(String text) {
        tryToDisplayToast(text, false);
    }

    @Override
    public void showToast(Integer id) {
        tryToDisplayToast(getString(id), false);
    }

    @Override
    public void changeUiMode(boolean isRecording) {
        // While recording, the switch button is hidden so the camera cannot change mid-recording.
        // Stopping shows it again only if more than one camera exists.
        if (isRecording) {
            mCaptureButton.setImageResource(R.drawable.ic_videocam_stop);
            mTimerTextView.setVisibility(View.VISIBLE);
            mChangeCameraButton.setVisibility(View.INVISIBLE);
        } else {
            mCaptureButton.setImageResource(R.drawable.ic_videocam_50dp);
            mTimerTextView.setVisibility(View.INVISIBLE);
            if (isOkToShowChangeCameraButton()) {
                mChangeCameraButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showRecordingProgressMs(final long millis) {
        // The presenter calls this from its Timer thread, so the text update is posted to the
        // view's UI thread.
        mTimerTextView.post(new Runnable() {
            @Override
            public void run() {
                mTimerTextView.setText(mVideoProgressDateFormat.format(new Date(millis)));
            }
        });
    }

    @Override
    public void onAssetStored(String assetFile) {
        Intent intent = new Intent();
        Uri uri = Uri.fromFile(new File(assetFile));
        intent.setData(uri);
        setResult(RESULT_OK, intent);
        finish();
    }


    private View.OnClickListener mOnFlashButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Flips the flag and icon first; initFlashlight then pushes the matching mode to the
            // open camera.
            changeFlashState(!mIsFlashOn);
            initFlashlight();
        }
    };

    /**
     * Opens the camera on a background thread through the loader framework and delivers it to
     * initCamera's callbacks.
     */
    private static class CameraLoader extends AsyncTaskLoader<Camera> {
        private static final String TAG = CameraLoader.class.getSimpleName();

        /**
         * Holds the id passed to Camera.open.
         */
        private int mSelectedCameraType;
        /**
         * Every initCamera call uses this single id, so each restart replaces the previous load.
         */
        public static final int LOADER_ID = 1;

        public CameraLoader(Context context, int type) {
            super(context);
            mSelectedCameraType = type;
            // Force async task to load immediately after it is created
            forceLoad();
        }

        @Override
        public Camera loadInBackground() {
            Camera camera = null;
            try {
                // Any failure, such as the camera being in use or the id not existing, is logged
                // and yields null, which onLoadFinished reports with a toast.
                camera = Camera.open(mSelectedCameraType);
                Log.i(TAG, "Camera is loaded");
            } catch (Exception e) {
                Log.e(TAG, "Camera isn't available");
            }
            return camera;
        }

        @Override
        public void deliverResult(Camera camera) {
            super.deliverResult(camera);
        }

        @Override
        public void onCanceled(Camera camera) {
            // A camera opened for a load that was cancelled (the screen went away or the load was
            // restarted) is never delivered, so it is released here.
            if (camera != null) {
                camera.release();
            }
        }
    }
}
