/*
 * Drives device activation as a small state machine over IN_PROGRESS, DONE, FAILED and NEED_HELP.
 * On creation it requests the phone-state permission. It then either moves straight to the next
 * page, when the user_data preferences mark the device as activated, or asks the device-management
 * repository to register the device. The repository's listener moves the state to DONE or FAILED.
 * Each state change records mCurrentStatus, redraws the status widgets and runs that state's
 * action. The done button later reads mCurrentStatus to continue or retry, and a logout button
 * clears session and location preferences.
 */
package com.application.aware.safetylink.auth;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.PermissionsCheckActivity;
import com.application.aware.safetylink.common.DeviceUID;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.DeviceManagementRepository;
import com.application.aware.safetylink.utils.Utils;
import com.lanneza.android.lanneza.R;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

public class DeviceActivationActivity extends PermissionsCheckActivity {

  @BindView(R.id.device_id)
  TextView mDeviceId;
  @BindView(R.id.status_text)
  TextView mStatusText;
  @BindView(R.id.progress_horizontal)
  ProgressBar mProgress;
  @BindView(R.id.done_button)
  Button mDoneButton;
  @BindView(R.id.need_help_button)
  View mNeedHelpButton;

  @Inject
  @Named("user_data")
  SharedPreferences mSharedPreferences;
  @Inject
  AuthChainNavigationController authChainNavigationController;
  @Inject
  DeviceManagementRepository mDeviceManagementRepo;

  /**
   * Starts as DONE, but onCreate replaces it before any click can read it.
   */
  private DeviceActivationStatus mCurrentStatus = DeviceActivationStatus.DONE;

  /**
   * Repository callbacks feed their result back into the same state machine; a non-null error text
   * is shown as a toast before the failure screen.
   */
  private DeviceManagementRepository.Listener mListener = new DeviceManagementRepository.Listener() {
    @Override
    public void onSuccess() {
      handleDeviceActivationStatusChange(DeviceActivationStatus.DONE);
    }

    @Override
    public void onFailure(String errorMessage) {
      if(errorMessage != null) {
        tryToDisplayToast(errorMessage, false);
      }
      handleDeviceActivationStatusChange(DeviceActivationStatus.FAILED);
    }
  };

  private enum DeviceActivationStatus {
    IN_PROGRESS, DONE, FAILED, NEED_HELP
  }

  /**
   * Compared with Arrays.deepEquals in onPermissionsGranted, so the device id is read only when
   * exactly this one-element permission set is reported as granted.
   */
  private final String[] DEVICE_ID_PERMISSIONS = new String[] {
      Manifest.permission.READ_PHONE_STATE};

  /**
   * Stays null until the phone-state permission is granted; registerDevice receives it as it
   * stands.
   */
  private DeviceUID mDeviceUID;

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Lets the activation screen appear over the lock screen.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    setContentView(R.layout.activity_device_activation);
    super.onCreate(savedInstanceState);
    ((MyApp) getApplication()).getComponent().inject(this);
    ButterKnife.bind(this);
    requestPermissions(DEVICE_ID_PERMISSIONS);
    // The stored activation flag picks the starting state: an activated device goes straight to
    // DONE, which navigates onward.
    if (mSharedPreferences.getBoolean(UserOptions.IS_DEVICE_ACTIVATED, false)) {
      handleDeviceActivationStatusChange(DeviceActivationStatus.DONE);
    } else {
      handleDeviceActivationStatusChange(DeviceActivationStatus.IN_PROGRESS);
    }
  }


  @Override
  protected void onPermissionsGranted(String... permissions) {
    super.onPermissionsGranted(permissions);
    if (Arrays.deepEquals(DEVICE_ID_PERMISSIONS, permissions)) {
      mDeviceUID = new DeviceUID(getApplicationContext());
      if (mDeviceId != null) {
        // Shows the device id as formatted by Utils.getSplitString with 3 as its argument.
        mDeviceId.setText(Utils.getSplitString(mDeviceUID.DeviceId, 3));
      }
    }
  }

  /**
   * Copies the start_emergency flag, false when absent, from this activity's launch intent into
   * the given intent.
   */
  protected void fillArguments(Intent intent) {
    intent.putExtra("start_emergency", getIntent().getBooleanExtra("start_emergency", false));
  }

  /**
   * Single entry point for state changes: record, redraw, then act, so the screen already shows
   * the new state when its action starts registration or navigation.
   */
  private void handleDeviceActivationStatusChange(DeviceActivationStatus status) {
    mCurrentStatus = status;
    updateUi(status);
    handleStatusChange(status);
  }

  private void handleStatusChange(DeviceActivationStatus status) {
    switch (status) {
      case IN_PROGRESS:
        // Without the bound device-id view, registration is not attempted and the state falls to
        // FAILED; the recursion ends because FAILED has no action.
        if (mDeviceId != null) {
          try {
            mDeviceManagementRepo.registerDevice(mListener, this, mDeviceUID);
          } catch (InstantiationException e) {
            // Only a toast is shown here; the state stays IN_PROGRESS with the progress bar
            // visible.
            tryToDisplayToast(getResources().getString(R.string.environment_error), false);
          }
        } else {
          handleDeviceActivationStatusChange(DeviceActivationStatus.FAILED);
        }
        break;
      case DONE:
        authChainNavigationController.navigateToNextPage(this);
        break;
      case NEED_HELP:
        // NEED_HELP is passed through: storing FAILED keeps the done button acting as try again
        // after help, and updateUi leaves the screen unchanged for NEED_HELP.
        mCurrentStatus = DeviceActivationStatus.FAILED;
        authChainNavigationController.openHelpPage(this);
        break;
      default:
        break;
    }
  }

  /**
   * Only FAILED shows the done button, relabelled try again, and the need-help button. IN_PROGRESS
   * and DONE hide both, and NEED_HELP changes nothing.
   */
  private void updateUi(DeviceActivationStatus status) {
    switch (status) {
      case IN_PROGRESS:
        mDoneButton.setVisibility(View.GONE);
        mStatusText.setText(R.string.status_checking);
        mProgress.setVisibility(View.VISIBLE);
        mNeedHelpButton.setVisibility(View.GONE);
        break;
      case DONE:
        mDoneButton.setVisibility(View.GONE);
        mStatusText.setText(R.string.status_activated);
        mProgress.setVisibility(View.GONE);
        mNeedHelpButton.setVisibility(View.GONE);
        break;
      case FAILED:
        mDoneButton.setVisibility(View.VISIBLE);
        mDoneButton.setText(R.string.try_again);
        mStatusText.setText(R.string.device_activation_error_message);
        mProgress.setVisibility(View.GONE);
        mNeedHelpButton.setVisibility(View.VISIBLE);
        break;
      default:
        break;
    }
  }

  @OnClick(R.id.need_help_button)
  public void openHelp(View view) {
    handleDeviceActivationStatusChange(DeviceActivationStatus.NEED_HELP);
  }

  @OnClick(R.id.done_button)
  public void done(View view) {
    // Acts on the stored status: DONE moves to the next page, FAILED retries registration, and any
    // other status is ignored.
    switch (mCurrentStatus) {
      case DONE:
        authChainNavigationController.navigateToNextPage(this);
        break;
      case FAILED:
        handleDeviceActivationStatusChange(DeviceActivationStatus.IN_PROGRESS);
        break;
      default:
        break;
    }
  }

  @OnClick(R.id.logout)
  public void logout(View view) {
    SharedPreferences.Editor editor = mSharedPreferences.edit();
    // Besides setting the logged-in and logged-out flags, this drops the manual location and its
    // coordinates. Login, password and remember-me are wiped only when remember-me is off.
    editor.remove(UserOptions.MANUAL_LOCATION)
          .remove(UserOptions.MANUAL_LOCATION_COORDS)
          .putBoolean(UserOptions.IS_LOGGEN_IN, false);
    editor.putBoolean(UserOptions.IS_LOGGED_OUT, true);
    if (!mSharedPreferences.getBoolean(UserOptions.REMEMBER_ME, false)) {
      editor.remove(UserOptions.REMEMBER_ME).remove(UserOptions.USER_LOGIN).remove(UserOptions.USER_PASSWORD);
    }
    editor.apply();
    authChainNavigationController.navigateToStartPage(this);
  }
}
