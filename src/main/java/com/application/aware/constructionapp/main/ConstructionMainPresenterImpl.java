/*
 * Adapts the shared main-screen presenter for the construction app. The constructor hands every
 * collaborator straight to the superclass, and the overrides change a few behaviours. These are
 * how a found address reaches the view, how a manual location is stored, which tab opens, when
 * auto sign-on runs, how emergencies start and which messages screen opens. The overrides work on
 * state inherited from the superclass: mUserSharedPreferences, mEmergencyModeCoordinator and the
 * autoSigned flag.
 */
package com.application.aware.constructionapp.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.TaskStackBuilder;

import com.application.aware.constructionapp.preferences.messages.ConstructionMessagesActivity;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.main.MainPresenterImpl;
import com.application.aware.safetylink.main.sign.SignInfo;
import com.application.aware.safetylink.main.sign.overdue.SignOffOverdueStatusObservable;
import com.application.aware.safetylink.main.tabs.TabBottomType;
import com.application.aware.safetylink.main.tabs.assist.AssistModeCoordinator;
import com.application.aware.safetylink.main.tabs.emergency.EmergencyModeCoordinator;
import com.application.aware.safetylink.main.tabs.hazard.HazardModeCoordinator;
import com.application.aware.safetylink.main.timer.SafetyTimer;

import javax.inject.Named;

public class ConstructionMainPresenterImpl extends MainPresenterImpl{

  public ConstructionMainPresenterImpl(
      Context context,
      SafetyTimer safetyTimer,
      @Named("user_data") SharedPreferences userSharedPreferences,
      AssistModeCoordinator assistModeCoordinator,
          EmergencyModeCoordinator emergencyModeCoordinator,
          HazardModeCoordinator hazardModeCoordinator,
      SignInfo signInfo,
          SignOffOverdueStatusObservable signOffOverdueStatusObservable,
          ProfileRepository mProfileRepository,
      ConfigurationRepository configRepo
  ) {
    super(context, safetyTimer, userSharedPreferences, assistModeCoordinator, emergencyModeCoordinator,hazardModeCoordinator, signInfo, signOffOverdueStatusObservable, mProfileRepository, configRepo);
  }

  @Override public void onLocationFound(String address) {
    // The view is null while detached, and in that case the address is dropped, not queued.
    if (getView() != null) {
      getView().setLocationAddress(address);
    }
  }

  @Override public void saveManualLocation(String coordinates, String address) {
    // Both keys go into one editor, so they are written together. commit() is synchronous and
    // returns only after the write finishes.
    mUserSharedPreferences.edit()
        .putString(UserOptions.MANUAL_LOCATION_COORDS, coordinates)
        .putString(UserOptions.MANUAL_LOCATION, address)
        .commit();
  }

  @Override public TabBottomType getCurrentTab() {
      // An INVALID monitor state shows the EMPTY tab. Every other state, such as OFF, opens
      // EMERGENCY.
      if(getLanneZaService().GetCurrentMonitorState().monitorState.equals(MONITOR_CENTER_STATE.INVALID)){
          return TabBottomType.EMPTY;
      }

    return TabBottomType.EMERGENCY;
  }

  @Override
  protected boolean isNeedToAutoSignOn(MONITOR_CENTER_STATE state) {
      // Auto sign-on is needed only when the monitor is OFF and this presenter has not already
      // auto-signed. For example, OFF with autoSigned true gives false.
      return state.equals(MONITOR_CENTER_STATE.OFF) && !autoSigned;
  }

  @Override
  public void startEmergencyDelayed() {
      // A delayed start goes through the coordinator's notification path, while
      // startEmergencyImmediately below uses the click path.
      mEmergencyModeCoordinator.startEmergencyFromNotification();
  }

  @Override
  public void startEmergencyImmediately() {
      mEmergencyModeCoordinator.onStartEmergencyClicked();
  }

  @Override protected void openMessages(Context context) {
    Intent intent = new Intent(context, ConstructionMessagesActivity.class);
    // FLAG_ACTIVITY_NEW_TASK lets the launch work when the context is not an Activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // addNextIntentWithParentStack puts the manifest-declared parents ahead of the messages
    // screen, so Back returns through them.
    TaskStackBuilder.create(context).addNextIntentWithParentStack(intent).startActivities();
  }

    @Override
    public boolean isModeAllowed(TabBottomType type) {
        // Every tab type is allowed, whatever the monitor state.
        return true;
    }
}
