/*
 * Builds the list of companion preference rows for a CompanionView and writes the user's choices
 * back to the default SharedPreferences. The constructor injects its dependencies and loads the
 * logged-in user's Options. bind pushes the first list, and every change of the main switch calls
 * updateView again, so the list grows or shrinks with the stored enabled flag. Turning the
 * companion on or off also updates the bound service's indicator, and turning it off sends
 * LanneZaService a COMPANION_RECONFIGURE request.
 */
package com.application.aware.safetylink.preferences.companion;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.companion.UtilitiesCompanion;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.preferences.ComplexPreferenceViewModel;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.tables.test.Options;
import com.application.aware.safetylink.utils.Utils;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CompanionPresenterImpl extends CompanionPresenter {

  /**
   * Both injected fields are filled by the inject call in the constructor, so nothing may read
   * them before that call.
   */
  @Inject ConfigurationRepository mConfigurationRepository;
  @Inject @Named("user_data") SharedPreferences mSharedPreferences;

  private Context context;

  private SharedPreferences prefs;

  private Options mAppOptions;

  public CompanionPresenterImpl(Context context) {
    super(context);

    this.context = context;

    ((MyApp) context).getComponent().inject(this);

    // Reads the login saved in the user_data preferences (empty string when absent) and keeps that
    // user's Options. Only getEmergency is read later, to decide whether the emergency delay row
    // is shown.
    mAppOptions = mConfigurationRepository.getUserConfig(mSharedPreferences.getString(UserOptions.USER_LOGIN, ""))
        .getOptions();

    // Companion settings are kept in the default preferences, separate from the injected user_data
    // preferences, which are used here only for the login.
    prefs = PreferenceManager.getDefaultSharedPreferences(context);
  }

  /**
   * Nothing is done on connect or disconnect; the switch listener reaches the service on demand
   * through isServiceBound and getService.
   */
  @Override
  protected void handleServiceConnection() {

  }

  @Override
  protected void handleServiceDisconnection() {

  }

  @Override
  public void bind(CompanionView view) {
    // The view is bound first so that updateView can hand it data straight away.
    super.bind(view);
    updateView();
  }

  /**
   * Builds the main on/off switch row. Its value comes from the stored enabled flag (false when
   * absent), and the row is always enabled for input.
   */
  private ComplexPreferenceViewModel generateSwitcher(){
    Bundle args = new Bundle();

    boolean isCompanionEnabled = this.prefs.getBoolean(this.context.getResources().getString(R.string.preferences_companion_enabled), false);
    args.putBoolean(ComplexPreferenceViewModel.SWITCH_VALUE, isCompanionEnabled);
    args.putBoolean(ComplexPreferenceViewModel.ENABLED, true);

    return new ComplexPreferenceViewModel(ComplexPreferenceViewModel.PreferenceType.SWITCH,
        context.getString(R.string.companion_title), context.getString(R.string.companion_desc),
            new ComplexPreferenceViewModel.ValueChangedListener() {
      @Override
      public void valueChanged(String value) {
        // The row reports its state as a string, so "true" enables and any other text disables.
        boolean enable = Boolean.parseBoolean(value);
        if(enable) {
          // Enabling is stored only while Bluetooth is on. Otherwise nothing is saved and the view
          // shows an error, and the updateView call below redraws the switch from the stored flag,
          // which is still false.
          if(UtilitiesCompanion.isBluetoothEnabbled()) {
            prefs.edit().putBoolean(
                context.getResources().getString(R.string.preferences_companion_enabled)
                 , enable).apply();

            // When enabling, the device preference is set to the FitkatBand resource value; the
            // disable branch resets it to the default value.
            prefs.edit().putString(context.getResources().getString(R.string.preferences_companion_device), context.getResources().getString(R.string.CompanionDeviceFitkatBand))
                    .apply();
            // The indicator is updated only if the service is bound at this moment; the
            // preferences are saved either way.
            if(isServiceBound()) {
              getService().enableCompanionIndicator();
              getService().reportingIndicatorStatusChange(getService().GetCurrentIndicatorStatus());
            }
          } else
            getView().showBluetoothError();
        } else {
          // Disabling clears the flag, the device and the selected item, then asks the service to
          // reconfigure so it picks up the cleared values.
          prefs.edit().putBoolean(
                  context.getResources().getString(R.string.preferences_companion_enabled)
                  , enable).apply();

          prefs.edit().putString(context.getResources().getString(R.string.preferences_companion_device), context.getResources().getString(R.string.CompanionDeviceDefault))
                  .apply();
          prefs.edit().putString(context.getResources().getString(R.string.preferences_companion_select), context.getResources().getString(R.string.CompanionSelectNoneNone))
                  .apply();
          Intent intent = new Intent(context, LanneZaService.class);
          intent.putExtra("RequestType", LanneZaService.ServiceRequestType.COMPANION_RECONFIGURE);
          Utils.startService(context, intent);

          if(isServiceBound()) {
            getService().disableCompanionIndicator();
            getService().reportingIndicatorStatusChange(getService().GetCurrentIndicatorStatus());
          }
        }
        // Redraws in every branch: full content after a successful enable, and only the switch
        // otherwise.
        updateView();
      }
    }, args);
  }

  private void companionStop() {
    Intent intent = new Intent(context, LanneZaService.class);
    intent.putExtra("RequestType", LanneZaService.ServiceRequestType.COMPANION_STOP);
    Utils.startService(context, intent);
  }

  /**
   * Returns the rows for the enabled state in display order: switch, selected device, the optional
   * emergency delay, battery warning level and the test mode entry.
   */
  private List<ComplexPreferenceViewModel> generateFullCompanionContent() {
    List<ComplexPreferenceViewModel> list = new ArrayList<>();

    list.add(generateSwitcher());

    // The stored selection (CompanionSelectNoneNone when absent) is turned into a display name by
    // UtilitiesCompanion.
    String name = UtilitiesCompanion.getListItemName(prefs.getString(context.getResources().getString(R.string.preferences_companion_select), context.getResources().getString(R.string.CompanionSelectNoneNone)));

    Bundle args = new Bundle();

    // This row gets no list of choices, only the current name, and its listener ignores changes.
    args.putStringArrayList(ComplexPreferenceViewModel.SELECT_VALUE, null);
    args.putString(ComplexPreferenceViewModel.CURRENT_VALUE, name);

    list.add(new ComplexPreferenceViewModel(ComplexPreferenceViewModel.PreferenceType.REFRESHABLE_SELECT,
        context.getString(R.string.CompanionDeviceFitkatBand), "", new ComplexPreferenceViewModel.ValueChangedListener() {
      @Override
      public void valueChanged(String value) {
      }
    }, args));

    // The emergency delay row is added only when the user's Options report emergency as true.
    if(mAppOptions.getEmergency()) {
      Bundle delayArg = new Bundle();
      boolean delayed = prefs.getBoolean(UserOptions.COMPANION_DELAY_EMERGENCY,
          UserOptions.COMPANION_DELAY_EMERGENCY_DEFAULT);
      delayArg.putBoolean(ComplexPreferenceViewModel.SWITCH_VALUE, delayed);
      list.add(new ComplexPreferenceViewModel(ComplexPreferenceViewModel.PreferenceType.SWITCH,
          context.getString(R.string.companion_delay_emergency_title),
          context.getString(R.string.companion_delay_emergency_desc),
          new ComplexPreferenceViewModel.ValueChangedListener() {
            @Override
            public void valueChanged(String value) {
              prefs.edit().putBoolean(UserOptions.COMPANION_DELAY_EMERGENCY,
                  Boolean.parseBoolean(value)).apply();
            }
          }, delayArg));
    }

    Bundle batteryArgument = new Bundle();
    ArrayList<String> batteryValues = UserOptions.BATTERY_WARNING_ENUM.getAsList();
    // The stored level has no percent sign, so one is appended to form the current value. The
    // listener removes every % before saving, so choosing 20% stores 20.
    String currentBatteryValue = this.prefs.getString(context.getResources().getString(R.string.preferences_companion_battery_level), String.valueOf(UserOptions.BATTERY_WARNING_DEFAULT.value)) + "%";

    batteryArgument.putStringArrayList(ComplexPreferenceViewModel.SELECT_VALUE, batteryValues);
    batteryArgument.putString(ComplexPreferenceViewModel.CURRENT_VALUE, currentBatteryValue);

    list.add(new ComplexPreferenceViewModel(ComplexPreferenceViewModel.PreferenceType.SELECT, context.getString(R.string.battery_warning_level), "",
        new ComplexPreferenceViewModel.ValueChangedListener() {
      @Override
      public void valueChanged(String value) {
        prefs.edit().putString(context.getResources().getString(R.string.preferences_companion_battery_level),
            value.replace("%", "")).apply();
      }
    }, batteryArgument));

    // Clicking the test mode row navigates only while a view is bound.
    list.add(new ComplexPreferenceViewModel(ComplexPreferenceViewModel.PreferenceType.DISPLAY_CLICKABLE, context.getString(R.string.companion_test_mode_title),
        context.getString(R.string.companion_test_mode_description), new ComplexPreferenceViewModel.ClickListener() {
      @Override
      public void onClick() {
        if(getView() != null) {
          getView().navigateToTestMode();
        }
      }
    }));

    return list;
  }

  /**
   * Shows the full content when the stored enabled flag is true and only the switch otherwise. The
   * list is built even with no view bound, but it is only delivered to a bound view.
   */
  private void updateView() {
    List<ComplexPreferenceViewModel> content = new ArrayList<>();

    if(this.prefs.getBoolean(this.context.getResources().getString(R.string.preferences_companion_enabled), false))
      content.addAll(generateFullCompanionContent());
    else
      content.add(generateSwitcher());

    if(getView() != null) {
      getView().setData(content);
    }
  }

}
