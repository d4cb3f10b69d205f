/*
 * Builds the ordered list of rows for the app-information screen and hands it to the view when the
 * presenter handles a service connection. The constructor injects its dependencies through the
 * application component and keeps the logged-in user's configuration options. collectAppInfo then
 * combines device, app, companion, profile, monitor-timer, location, configuration and server
 * details taken from user preferences, the repositories and the bound service. Options that decide
 * whether a row appears come from the kept snapshot, while the version numbers are read from the
 * repository again on each build.
 */
package com.application.aware.safetylink.preferences.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.common.DeviceUID;
import com.application.aware.safetylink.common.Utilities;
import com.application.aware.safetylink.common.UtilitiesTime;
import com.application.aware.safetylink.companion.UtilitiesCompanion;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.core.communication.CommunicationsState;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.main.tabs.TabPageFactory;
import com.application.aware.safetylink.preferences.HeaderedPreferenceViewModel;
import com.application.aware.safetylink.tables.Configuration;
import com.application.aware.safetylink.tables.Profile;
import com.application.aware.safetylink.tables.test.Options;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class AppInfoPresenterImpl extends AppInfoPresenter {

    /**
     * Preferences qualified as user_data. They supply the login, text-presentation choice,
     * sign-off time, manual location and platform that are read below.
     */
    @Inject
    @Named("user_data")
    SharedPreferences mSharedPreferences;

    @Inject
    TabPageFactory mTabPageFactory;

    @Inject
    ProfileRepository mProfileRepo;

    @Inject
    ConfigurationRepository mConfigurationRepository;

    /**
     * Options of the user's configuration, read once in the constructor. This presenter does not
     * reload them, so the rows they gate follow the configuration as it was when the presenter was
     * created.
     */
    private Options mAppOptions;
    /**
     * Kept for the string, resource and date-format lookups made while building rows.
     */
    private Context context;


    /**
     * The context must be the MyApp application object, because the cast below fails with a
     * ClassCastException otherwise.
     */
    public AppInfoPresenterImpl(Context context) {
        super(context);
        this.context = context;
        ((MyApp) context).getComponent().inject(this);
        // This read runs after inject, which sets the preferences and repository fields it uses.
        String login = mSharedPreferences.getString(UserOptions.USER_LOGIN, "");
        Configuration configuration = mConfigurationRepository.getUserConfig(login);
        mAppOptions = configuration.getOptions();
    }


    @Override
    protected void handleServiceConnection() {
        // The list is rebuilt from scratch on each connection, so every push carries the current
        // service values. The device UID comes from the view and may be null.
        List<HeaderedPreferenceViewModel> model = collectAppInfo(getView().getDeviceUID());
        getView().setData(model);
    }

    @Override
    protected void handleServiceDisconnection() {
    }

    /**
     * Rows are appended in display order. The first argument marks section headings, which carry
     * no value. A null or zero reading usually shows a placeholder instead of dropping the row.
     * The licence row, the sign-off row, the mode rows and the server rows are left out instead
     * when their condition fails.
     */
    private List<HeaderedPreferenceViewModel> collectAppInfo(DeviceUID uid) {
        List<HeaderedPreferenceViewModel> data = new ArrayList<>();
        data.add(new HeaderedPreferenceViewModel(true, context.getString(R.string.appinfo_about), null));
        // The licence row appears only when the view supplies a device UID.
        if (uid != null) {
            data.add(new HeaderedPreferenceViewModel(false, context.getString(R.string.appinfo_licenseid), uid.DeviceId));
        }
        data.add(new HeaderedPreferenceViewModel(false, context.getString(R.string.appinfo_appname), Utilities.GetApplicationName(context)));
        data.add(new HeaderedPreferenceViewModel(false, context.getString(R.string.appinfo_appversion), Utilities.getApplicationVersion(context)));

        // Companion
        if (UtilitiesCompanion.isCompanionAllowed(false, false) && mAppOptions.getSlCompanion()) {
            // The companion section appears only when companion use is allowed and the cached
            // options enable it. A null battery reading is shown as --.
            data.add(new HeaderedPreferenceViewModel(true, context.getString(R.string.appinfo_companion), null));

            String companionBatteryLevelText = getService().GetCompanionBatteryLevel();
            if (companionBatteryLevelText == null)
                companionBatteryLevelText = "--";
            data.add(new HeaderedPreferenceViewModel(false, context.getString(R.string.appinfo_battery), companionBatteryLevelText));

            data.add(new HeaderedPreferenceViewModel(false, context.getString(R.string.appinfo_name), getCompanionInfo()));
        }

        // User info
        String login = mSharedPreferences.getString(UserOptions.USER_LOGIN, "");
        // The profile is looked up for the same login as the preference. Call-sign accounts get no
        // email row.
        Profile profile = mProfileRepo.getLocalProfile(login);
        data.add(new HeaderedPreferenceViewModel(true, context.getString(R.string.appinfo_userinfo), null));
        if (!profile.isCallSignAccount()) {
            data.add(new HeaderedPreferenceViewModel(false, context.getString(R.string.appinfo_email), login));
        }

        data.add(new HeaderedPreferenceViewModel(false, context.getString(R.string.appinfo_fullname), profile.getFullName()));

        // This flag is true only when the stored text-presentation value equals the ten-codes
        // display value. An unset key falls back to the default presentation's display value. The
        // flag picks the wording of the monitor status and of the timer labels.
        final boolean useTenCodes = (UserOptions.TEXT_PRESENTATION_ENUM.TEN_CODES.valueToDisplay.equals(mSharedPreferences.getString(UserOptions.TEXT_PRESENTATION, UserOptions.TEXT_PRESENTATION_DEFAULT.valueToDisplay)));
        data.add(new HeaderedPreferenceViewModel(false, context.getString(R.string.appinfo_monitorstatus), getService().GetCurrentMonitorState().getMonitorStatus(useTenCodes)));

        // A resource flag decides whether the sign-off row is shown. A stored time of 0 means none
        // is set and keeps the --- placeholder. Any other value is formatted as a date and time.
        boolean isTimeSignOffEnabled = context.getResources().getBoolean(R.bool.signoff_time_enabled);
        String signOffTimeStr = "---";

        if (isTimeSignOffEnabled) {
            long signOffTime = mSharedPreferences.getLong(UserOptions.SIGN_OFF_TIME, 0);
            if (signOffTime != 0)
                signOffTimeStr = UtilitiesTime.formatDateTime(signOffTime, false, context);
            data.add(new HeaderedPreferenceViewModel(false, MONITOR_CENTER_STATE.SIGN_OFF_TIMER.toString(useTenCodes), signOffTimeStr));
        }

        String hazardModeTimeStr = "---";
        // Each timer value is fetched from the service once for the test and again for formatting.
        // A value of 0 keeps ---.
        if (getService().GetCurrentMonitorState().getTimeMs(MONITOR_CENTER_STATE.HAZARD_TIMER) != 0L)
            hazardModeTimeStr = UtilitiesTime.formatDateTime(getService().GetCurrentMonitorState().getTimeMs(MONITOR_CENTER_STATE.HAZARD_TIMER), false, context);

        String safetyCheckTimeStr = "---";
        if (getService().GetCurrentMonitorState().getTimeMs(MONITOR_CENTER_STATE.SAFETY_TIMER) != 0L)
            safetyCheckTimeStr = UtilitiesTime.formatDateTime(getService().GetCurrentMonitorState().getTimeMs(MONITOR_CENTER_STATE.SAFETY_TIMER), false, context);

        // The safety and hazard rows need two things: the option set in the cached configuration,
        // and the tab factory allowing that mode. The hazard row shows the HAZARD_TIMER time.
        if (mAppOptions.getCheckin() && mTabPageFactory.isModeAllowed(MONITOR_CENTER_STATE.SAFETY_TIMER)) {
            data.add(new HeaderedPreferenceViewModel(false, MONITOR_CENTER_STATE.SAFETY_TIMER.toString(useTenCodes), safetyCheckTimeStr));
        }
        if (mAppOptions.getHazard() && mTabPageFactory.isModeAllowed(MONITOR_CENTER_STATE.HAZARD)) {
            data.add(new HeaderedPreferenceViewModel(false, MONITOR_CENTER_STATE.HAZARD.toString(useTenCodes), hazardModeTimeStr));
        }

        // Falls back to the localized none string when no manual location is stored.
        String manualLocationName = mSharedPreferences.getString(UserOptions.MANUAL_LOCATION, context.getString(R.string.none));
        data.add(new HeaderedPreferenceViewModel(false, context.getString(R.string.appinfo_manuallocation), manualLocationName));
        // ConfigurationInfo
        Configuration configuration = mConfigurationRepository.getUserConfig(login);

        // The configuration is fetched again here instead of using the cached options. The licence
        // and user versions therefore come from the repository at build time.
        data.add(new HeaderedPreferenceViewModel(true, context.getString(R.string.appinfo_configuration), null));
        // The registration server comes from the platform preference and defaults to the
        // default_platform resource.
        data.add(new HeaderedPreferenceViewModel(false, context.getString(R.string.appinfo_regserver), mSharedPreferences.getString("platform", context.getString(R.string.default_platform))));
        data.add(new HeaderedPreferenceViewModel(false, context.getString(R.string.appinfo_licensever), configuration.getLicenseVersion()));
        data.add(new HeaderedPreferenceViewModel(false, context.getString(R.string.appinfo_userver), configuration.getUserVersion()));

        CommunicationsState state = getService().GetCurrentCommunicationsState();
        // Without a communications state both server rows are omitted. Otherwise the second row
        // shows host and port joined as host:port, followed by a TLS suffix.
        if (state != null) {
            data.add(new HeaderedPreferenceViewModel(false, context.getString(R.string.appinfo_servername), state.serverHostName.get()));
            data.add(new HeaderedPreferenceViewModel(false, context.getString(R.string.appinfo_server), state.serverHost.get() + ":" + state.serverPort.get() + " (TLS)"));
        }

        return data;
    }

    /**
     * Joins the selected companion id and the version text with a newline. A null id becomes --,
     * and a null version returns the id alone. For example, a missing id with version v yields --
     * followed by a newline and v.
     */
    private String getCompanionInfo() {
        String companionSelectedId = getService().GetCompanionSelectedId();
        if (companionSelectedId == null)
            companionSelectedId = "--";
        String version = getService().GetCompanionVersions();
        if (version == null)
            return companionSelectedId;

        return companionSelectedId + "\n" + version;
    }
}
