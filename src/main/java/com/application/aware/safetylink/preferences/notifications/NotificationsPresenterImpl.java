/*
 * Builds the notifications settings screen as a flat list of header, switch and select entries,
 * and writes each user change straight back to the user_data shared preferences. The constructor
 * pulls its dependencies from the application component and loads the logged-in user's
 * configuration options once. Those options decide which rows appear, whether the server, monitor
 * and companion switches can be edited, and what value they show when they cannot. bind pushes a
 * freshly built list to the view and unbind drops the view reference. The change listeners only
 * write preferences and never call back into the view.
 */
package com.application.aware.safetylink.preferences.notifications;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.preferences.ComplexPreferenceViewModel;
import com.application.aware.safetylink.preferences.ComplexPreferenceViewModel.PreferenceType;
import com.application.aware.safetylink.tables.test.Options;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import static com.application.aware.safetylink.configuration.UserOptions.COMPANION_NOTIFICATIONS;
import static com.application.aware.safetylink.configuration.UserOptions.EMERGENCY_COMPANION_SILENT;
import static com.application.aware.safetylink.configuration.UserOptions.EMERGENCY_COMPANION_SILENT_DEFAULT;
import static com.application.aware.safetylink.configuration.UserOptions.EMERGENCY_VIBRATE;
import static com.application.aware.safetylink.configuration.UserOptions.EMERGENCY_VIBRATE_DEFAULT;
import static com.application.aware.safetylink.configuration.UserOptions.ENABLE_COMPANION;
import static com.application.aware.safetylink.configuration.UserOptions.ENABLE_COMPANION_DEFAULT;
import static com.application.aware.safetylink.configuration.UserOptions.EVENTS_SOUND_REPEAT;
import static com.application.aware.safetylink.configuration.UserOptions.EVENTS_VIBRATE;
import static com.application.aware.safetylink.configuration.UserOptions.EVENTS_VIBRATE_DEFAULT;
import static com.application.aware.safetylink.configuration.UserOptions.MONITOR_NOTIFICATIONS;
import static com.application.aware.safetylink.configuration.UserOptions.SERVER_NOTIFICATIONS;
import static com.application.aware.safetylink.configuration.UserOptions.SOUND_REPEAT_DEFAULT;
import static com.application.aware.safetylink.configuration.UserOptions.USER_LOGIN;

public class NotificationsPresenterImpl implements NotificationsPresenter {

    /**
     * Per-user store. It supplies the login name, holds every notification setting, and is written
     * by each row listener.
     */
    @Inject
    @Named("user_data")
    SharedPreferences mSharedPreferences;
    @Inject
    ConfigurationRepository mConfigurationRepository;
    /**
     * Options for the current user, read once in the constructor and not refreshed. Configuration
     * changes made later show only in a new presenter.
     */
    private Options mAppOptions;
    private NotificationsView view;

    private Context context;

    /**
     * The context must be the MyApp application object, or the cast fails. Injection has to run
     * before the preference and repository fields are read below.
     */
    public NotificationsPresenterImpl(Context context) {
        this.context = context;

        ((MyApp) context).getComponent().inject(this);

        // With no stored login the empty string is used as the user name for the configuration
        // lookup.
        String username = mSharedPreferences.getString(USER_LOGIN, "");
        mAppOptions = mConfigurationRepository.getUserConfig(username).getOptions();
    }


    /**
     * Each bind rebuilds the list from current preferences, so values changed earlier through the
     * listeners are shown on the next bind.
     */
    @Override
    public void bind(NotificationsView view) {
        this.view = view;
        view.setData(getNotificationsPreferences());
    }

    /**
     * Only the view reference is cleared. Row listeners created earlier keep writing to
     * preferences if the view still calls them.
     */
    @Override
    public void unbind() {
        view = null;
    }

    /**
     * Row order is fixed: the common header with server and monitor switches, an optional
     * companion switch, and an optional emergency section. Then come the events header with sound
     * repeat and vibrate. That gives 6 rows at least and 10 when both companion and emergency are
     * on.
     */
    private List<ComplexPreferenceViewModel> getNotificationsPreferences() {
        List<ComplexPreferenceViewModel> list = new ArrayList<>();
        // When false, the server, monitor and companion switches show the configured value and are
        // disabled, and any stored preference is ignored for display.
        boolean editSwitchest = mAppOptions.getNotifications().getEditable();

        //region Common notifications
        list.add(new ComplexPreferenceViewModel(ComplexPreferenceViewModel.PreferenceType.HEADER,
                context.getString(R.string.notifications_comm),
                null,
                null,
                null));

        Bundle serverParams = new Bundle();
        // Example: with editing on, a stored false and a configured true, the switch shows false.
        // With no stored value it falls back to the configured true. With editing off it shows
        // true regardless.
        serverParams.putBoolean(ComplexPreferenceViewModel.SWITCH_VALUE,
                editSwitchest ? mSharedPreferences.getBoolean(SERVER_NOTIFICATIONS, mAppOptions.getNotifications().getServer()) : mAppOptions.getNotifications().getServer());
        serverParams.putBoolean(ComplexPreferenceViewModel.ENABLED, editSwitchest);
        list.add(new ComplexPreferenceViewModel(PreferenceType.SWITCH,
                context.getString(R.string.notifications_server),
                context.getString(R.string.notifications_server_desc),
                new ComplexPreferenceViewModel.ValueChangedListener() {
                    @Override
                    public void valueChanged(String value) {
                        // Boolean.parseBoolean yields true only for "true" in any letter case. Any
                        // other string, including null, is stored as false.
                        mSharedPreferences.edit().putBoolean(SERVER_NOTIFICATIONS, Boolean.parseBoolean(value)).apply();
                    }
                },
                serverParams));

        Bundle monitorParams = new Bundle();
        monitorParams.putBoolean(ComplexPreferenceViewModel.SWITCH_VALUE,
                editSwitchest ? mSharedPreferences.getBoolean(MONITOR_NOTIFICATIONS, mAppOptions.getNotifications().getMonitor()) : mAppOptions.getNotifications().getMonitor());
        monitorParams.putBoolean(ComplexPreferenceViewModel.ENABLED, editSwitchest);
        list.add(new ComplexPreferenceViewModel(PreferenceType.SWITCH,
                context.getString(R.string.notifications_monitor),
                context.getString(R.string.notifications_monitor_desc),
                new ComplexPreferenceViewModel.ValueChangedListener() {
                    @Override
                    public void valueChanged(String value) {
                        mSharedPreferences.edit().putBoolean(MONITOR_NOTIFICATIONS, Boolean.parseBoolean(value)).apply();
                    }
                },
                monitorParams));

        // The companion switch is added only when the user's options include the companion
        // feature.
        if (mAppOptions.getSlCompanion()) {
            Bundle companionParams = new Bundle();
            companionParams.putBoolean(ComplexPreferenceViewModel.SWITCH_VALUE,
                    editSwitchest? mSharedPreferences.getBoolean(COMPANION_NOTIFICATIONS, mAppOptions.getNotifications().getCompanion()) : mAppOptions.getNotifications().getCompanion());
            // This switch needs two things to be editable: editing allowed by configuration and
            // the companion feature enabled in preferences. With editing on but companion off, it
            // is shown disabled.
            companionParams.putBoolean(ComplexPreferenceViewModel.ENABLED,
                    editSwitchest && mSharedPreferences.getBoolean(ENABLE_COMPANION, ENABLE_COMPANION_DEFAULT));
            list.add(new ComplexPreferenceViewModel(PreferenceType.SWITCH,
                    context.getString(R.string.notifications_companion),
                    context.getString(R.string.notifications_companion_desc),
                    new ComplexPreferenceViewModel.ValueChangedListener() {
                        @Override
                        public void valueChanged(String value) {
                            mSharedPreferences.edit().putBoolean(COMPANION_NOTIFICATIONS, Boolean.parseBoolean(value)).apply();
                        }
                    },
                    companionParams));
        }
        //endregion

        if (mAppOptions.getEmergency()) {
            //region Emergency notifications
            list.add(new ComplexPreferenceViewModel(ComplexPreferenceViewModel.PreferenceType.HEADER,
                    context.getString(R.string.notifications_emergency),
                    null,
                    null,
                    null));

            // The emergency switches take their values only from preferences with fixed defaults,
            // not from the configuration.
            Bundle vibroEmergencyParams = new Bundle();
            // No ENABLED entry is put in this bundle, unlike the common switches.
            vibroEmergencyParams.putBoolean(ComplexPreferenceViewModel.SWITCH_VALUE,
                    mSharedPreferences.getBoolean(EMERGENCY_VIBRATE, EMERGENCY_VIBRATE_DEFAULT));
            list.add(new ComplexPreferenceViewModel(PreferenceType.SWITCH,
                    context.getString(R.string.notifications_emergency_vibro),
                    context.getString(R.string.notifications_emergency_vibro_desc),
                    new ComplexPreferenceViewModel.ValueChangedListener() {
                        @Override
                        public void valueChanged(String value) {
                            mSharedPreferences.edit().putBoolean(EMERGENCY_VIBRATE, Boolean.parseBoolean(value)).apply();
                        }
                    },
                    vibroEmergencyParams));

            // Silent emergency mode is offered only with the companion feature. Its enabled state
            // follows only the companion preference, not the editable flag.
            if (mAppOptions.getSlCompanion()) {
                Bundle silentEmergencyParams = new Bundle();
                silentEmergencyParams.putBoolean(ComplexPreferenceViewModel.SWITCH_VALUE,
                        mSharedPreferences.getBoolean(EMERGENCY_COMPANION_SILENT, EMERGENCY_COMPANION_SILENT_DEFAULT));
                silentEmergencyParams.putBoolean(ComplexPreferenceViewModel.ENABLED,
                        mSharedPreferences.getBoolean(ENABLE_COMPANION, ENABLE_COMPANION_DEFAULT));
                list.add(new ComplexPreferenceViewModel(PreferenceType.SWITCH,
                        context.getString(R.string.notifications_emergency_silent),
                        context.getString(R.string.notifications_emergency_silent_desc),
                        new ComplexPreferenceViewModel.ValueChangedListener() {
                            @Override
                            public void valueChanged(String value) {
                                mSharedPreferences.edit().putBoolean(EMERGENCY_COMPANION_SILENT, Boolean.parseBoolean(value)).apply();
                            }
                        }, silentEmergencyParams));
            }
            //endregion
        }

        //region Events notifications
        list.add(new ComplexPreferenceViewModel(ComplexPreferenceViewModel.PreferenceType.HEADER,
                context.getString(R.string.notifications_events),
                null,
                null,
                null));

        Bundle soundRepeatParams = new Bundle();
        // The select offers the sound repeat choices as a string list. The current value falls
        // back to the display text of the default choice when nothing is stored.
        soundRepeatParams.putStringArrayList(ComplexPreferenceViewModel.SELECT_VALUE, UserOptions.SOUND_REPEAT_ENUM.getAsList());
        soundRepeatParams.putString(ComplexPreferenceViewModel.CURRENT_VALUE,
                mSharedPreferences.getString(EVENTS_SOUND_REPEAT, context.getString(SOUND_REPEAT_DEFAULT.valueToDisplay)));
        list.add(new ComplexPreferenceViewModel(ComplexPreferenceViewModel.PreferenceType.SELECT,
                context.getString(R.string.notifications_events_sound),
                "",
                new ComplexPreferenceViewModel.ValueChangedListener() {
                    @Override
                    public void valueChanged(String value) {
                        // The chosen string is stored as given, so the stored value has the same
                        // form as the list entries.
                        mSharedPreferences.edit().putString(EVENTS_SOUND_REPEAT, value).apply();
                    }
                },
                soundRepeatParams));

        // Event vibration, like emergency vibration, is always read from preferences with a fixed
        // default.
        Bundle vibroEventsParams = new Bundle();
        vibroEventsParams.putBoolean(ComplexPreferenceViewModel.SWITCH_VALUE,
                mSharedPreferences.getBoolean(EVENTS_VIBRATE, EVENTS_VIBRATE_DEFAULT));
        list.add(new ComplexPreferenceViewModel(PreferenceType.SWITCH,
                context.getString(R.string.notifications_events_vibro),
                context.getString(R.string.notifications_events_vibro_desc),
                new ComplexPreferenceViewModel.ValueChangedListener() {
                    @Override
                    public void valueChanged(String value) {
                        mSharedPreferences.edit().putBoolean(EVENTS_VIBRATE, Boolean.parseBoolean(value)).apply();
                    }
                },
                vibroEventsParams));
        //endregion

        return list;
    }
}
