/*
 * Drives the companion test screen from service callbacks. Once the service is connected, it shows
 * the current companion state and registers for indicator and test-activity updates. Indicator
 * updates choose between the not-connected and waiting states, and a successful test activity
 * shows success. changeTestModeState sends the service a reconfigure request with a set or clear
 * cause.
 */
package com.application.aware.safetylink.preferences.companion;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.application.aware.safetylink.companion.IndicatorImageManager;
import com.application.aware.safetylink.core.IndicatorStatus;
import com.application.aware.safetylink.core.SafetyLinkIndicatorStatusListener;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.service.LanneZaTestModeActivityListener;
import com.application.aware.safetylink.utils.Utils;

public class CompanionTestModePresenterImpl extends CompanionTestModePresenter implements SafetyLinkIndicatorStatusListener,
    LanneZaTestModeActivityListener {

  /**
   * Once true, indicator updates stop changing the view, so the success state stays on screen;
   * bind resets it for each new view.
   */
  private boolean success = false;

  private Context context;
  private SharedPreferences prefs;

  public CompanionTestModePresenterImpl(Context context, SharedPreferences prefs) {
    super(context);
    this.context = context;
    this.prefs = prefs;
  }

  private void updateViewWithCurrentStatus(IndicatorStatus currentStatus) {
    if(!success) {
      IndicatorImageManager.IndicatorState companionStatus = currentStatus.statusOfCompanion();
      // Only GOOD counts as connected and shows the waiting state; NONE, BAD and ACTIVE all show
      // not connected.
      switch (companionStatus) {
        case NONE:
        case BAD:
        case ACTIVE:
          if(getView() != null) {
            getView().showNotConnectedStatus();
          }
          break;
        case GOOD:
          if(getView() != null) {
            getView().showWaitingStatus();
          }
          break;
      }
    }
  }

  @Override
  public void bind(CompanionTestModeView view) {
    super.bind(view);
    success = false;
  }

  @Override
  protected void handleServiceConnection() {
    IndicatorStatus indicatorStatus = getService().GetCurrentIndicatorStatus();
    updateViewWithCurrentStatus(indicatorStatus);
    // Listeners are added after the first draw and removed on disconnect, so updates arrive only
    // while the service is connected.
    getService().addLanneZaIndicatorStatusListener(this);
    getService().addSafetyTestModeActivityListener(this);
  }

  @Override
  protected void handleServiceDisconnection() {
    getService().removeLanneZaIndicatorStatusListener(this);
    getService().removeLanneZaTestModeActivityListener(this);
  }

  @Override
  public void updateIndicatorStatus(IndicatorStatus newStatus) {
    updateViewWithCurrentStatus(newStatus);
  }

  @Override
  public void changeTestModeState(boolean start) {
    Intent intent = new Intent(context, LanneZaService.class);
    intent.putExtra("RequestType", LanneZaService.ServiceRequestType.COMPANION_RECONFIGURE);
    if(start) {
      intent.putExtra("RequestCause", LanneZaService.ServiceRequestCause.SET_TEST_MODE);
    } else {
      intent.putExtra("RequestCause", LanneZaService.ServiceRequestCause.CLEAR_TEST_MODE);
    }
    Utils.startService(context, intent);
  }

  @Override
  public void updateTestModeActivityStatus(boolean successful,
      CalAMP_Constants.ALONE_ACTION_TYPE action_type) {
    // An unsuccessful result changes nothing, so the previous status stays on screen.
    if(successful) {
      success = true;
      if(getView() != null) {
        getView().showSuccessStatus();
      }
    }
  }
}
