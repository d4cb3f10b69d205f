/*
 * Builds the display-preference rows from the user's options, a resource flag and stored
 * preferences, and writes each choice back to those preferences. bind stores the view and rebuilds
 * the rows; unbind clears the view so later reloads go nowhere. The rows fall into optional
 * groups: text presentation when the user's options show 10 codes, location and linear units when
 * the units resource flag is on, and hazard maximum when the hazard mode is allowed. The first
 * build that includes the text group records its format, so the fragment can tell whether it
 * changed.
 */
package com.application.aware.safetylink.preferences.display;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.main.tabs.TabPageFactory;
import com.application.aware.safetylink.preferences.ComplexPreferenceViewModel;
import com.application.aware.safetylink.tables.test.Options;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class DisplayPresenterImpl implements DisplayPresenter {

    /**
     * Used for strings and resources; the constructor casts it to MyApp, so it must be the
     * application context.
     */
    private Context context;

    @Inject
    @Named("user_data")
    SharedPreferences mSharedPreferences;

    @Inject
    TabPageFactory mTabPageFactory;
    private DisplayView view;
    private ConfigurationRepository configRepo;
    private String initTextPresentation = UserOptions.TEXT_PRESENTATION_DEFAULT.valueToDisplay;
    /**
     * initTextPresentation starts at the default, and this flag lets only the first build of the
     * text group overwrite it.
     */
    private boolean initTextPresentationRecorded;

    /**
     * Injection runs inside the constructor, so mSharedPreferences and mTabPageFactory are set
     * before any bind.
     */
    public DisplayPresenterImpl(Context context, ConfigurationRepository configRepo) {
        this.context = context;
        this.configRepo = configRepo;
        // get component from  Singleton dagger instance
        ((MyApp) context)
                .getComponent()
                .inject(this);
    }

    @Override
    public void bind(DisplayView view) {
        this.view = view;
        // Rows are rebuilt on every bind; initTextPresentation is kept from the first build.
        reloadView();
    }

    private void reloadView() {
        List<ComplexPreferenceViewModel> data = getNotificationsPreferences();
        // When no view is bound the rows are still built but thrown away.
        if (this.view != null) {
            this.view.setData(data);
        }
    }

    @Override
    public void unbind() {
        this.view = null;
    }

    private List<ComplexPreferenceViewModel> getNotificationsPreferences() {
        // The user config is looked up by the login stored in the user_data preferences.
        Options userOptions = configRepo.getUserConfig(mSharedPreferences.getString(UserOptions.USER_LOGIN, "")).getOptions();

        List<ComplexPreferenceViewModel> prefs = new ArrayList<>();
        // Each group is a HEADER row with only a title, followed by SELECT rows. Each SELECT row's
        // bundle holds its choices under SELECT_VALUE and the current choice under CURRENT_VALUE.
        if (userOptions.getShow10Codes()) {
            //options for show 10 codes
            prefs.add(new ComplexPreferenceViewModel(ComplexPreferenceViewModel.PreferenceType.HEADER,
                    context.getString(R.string.display_style),
                    null, null, null));
            Bundle tts = new Bundle();
            tts.putStringArrayList(ComplexPreferenceViewModel.SELECT_VALUE, UserOptions.TEXT_PRESENTATION_ENUM.getAsList());
            // Records the value present when the rows were first built; later rebuilds keep it,
            // so a change made since then can still be detected.
            String textPresentation = mSharedPreferences.getString(UserOptions.TEXT_PRESENTATION, UserOptions.TEXT_PRESENTATION_DEFAULT.valueToDisplay);
            if (!initTextPresentationRecorded) {
                initTextPresentation = textPresentation;
                initTextPresentationRecorded = true;
            }
            // The current value is read again on every build, so after a change the row shows the
            // new choice.
            tts.putString(ComplexPreferenceViewModel.CURRENT_VALUE, textPresentation);
            prefs.add(new ComplexPreferenceViewModel(ComplexPreferenceViewModel.PreferenceType.SELECT,
                    context.getString(R.string.display_text_present),
                    "", new ComplexPreferenceViewModel.ValueChangedListener() {
                @Override
                public void valueChanged(String newValue) {
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // the reloadView below already reads newValue.
                    mSharedPreferences.edit().putString(UserOptions.TEXT_PRESENTATION, newValue).apply();
                    // The hazard header text depends on the text format through
                    // is10CodesAvailable, so the rows are rebuilt here. The unit and hazard
                    // listeners only store their value.
                    reloadView();
                }
            }, tts));
        }

        // options for units of measures
        if (context.getResources().getBoolean(R.bool.units_of_measure_enabled)) {
            prefs.add(new ComplexPreferenceViewModel(ComplexPreferenceViewModel.PreferenceType.HEADER,
                    context.getString(R.string.display_units),
                    null, null, null));
            Bundle location = new Bundle();
            location.putStringArrayList(ComplexPreferenceViewModel.SELECT_VALUE, UserOptions.LOCATION_UNITS_ENUM.getAsList());
            location.putString(ComplexPreferenceViewModel.CURRENT_VALUE, mSharedPreferences.getString(UserOptions.LOCATION_UNITS, UserOptions.LOCATION_UNITS_DEFAULT.valueToDisplay));
            prefs.add(new ComplexPreferenceViewModel(ComplexPreferenceViewModel.PreferenceType.SELECT,
                    context.getString(R.string.display_units_location),
                    "", new ComplexPreferenceViewModel.ValueChangedListener() {
                @Override
                public void valueChanged(String newValue) {
                    mSharedPreferences.edit().putString(UserOptions.LOCATION_UNITS, newValue).apply();
                }
            }, location));

            Bundle linear = new Bundle();
            linear.putStringArrayList(ComplexPreferenceViewModel.SELECT_VALUE, UserOptions.LINEAR_UNITS_ENUM.getAsList());
            linear.putString(ComplexPreferenceViewModel.CURRENT_VALUE, mSharedPreferences.getString(UserOptions.LINEAR_UNITS, UserOptions.LINEAR_UNITS_DEFAULT.valueToDisplay));
            prefs.add(new ComplexPreferenceViewModel(ComplexPreferenceViewModel.PreferenceType.SELECT,
                    context.getString(R.string.display_units_linear),
                    "", new ComplexPreferenceViewModel.ValueChangedListener() {
                @Override
                public void valueChanged(String newValue) {
                    mSharedPreferences.edit().putString(UserOptions.LINEAR_UNITS, newValue).apply();
                }
            }, linear));
        }
        // options for hazard mode
        if (mTabPageFactory.isModeAllowed(MONITOR_CENTER_STATE.HAZARD)) {
            prefs.add(new ComplexPreferenceViewModel(ComplexPreferenceViewModel.PreferenceType.HEADER,
                    String.format(context.getString(R.string.display_hazard), MONITOR_CENTER_STATE.HAZARD.toString(is10CodesAvailable())),
                    null, null, null));
            Bundle hazard = new Bundle();
            hazard.putStringArrayList(ComplexPreferenceViewModel.SELECT_VALUE, UserOptions.HAZARD_MAXIMUM_ENUM.getAsList());
            hazard.putString(ComplexPreferenceViewModel.CURRENT_VALUE, mSharedPreferences.getString(UserOptions.HAZARD_MAXIMUM, UserOptions.HAZARD_MAXIMUM_DEFAULT.valueToDisplay));
            prefs.add(new ComplexPreferenceViewModel(ComplexPreferenceViewModel.PreferenceType.SELECT,
                    context.getString(R.string.display_hazard_max),
                    "", new ComplexPreferenceViewModel.ValueChangedListener() {
                @Override
                public void valueChanged(String newValue) {
                    mSharedPreferences.edit().putString(UserOptions.HAZARD_MAXIMUM, newValue).apply();
                }
            }, hazard));
        }
        return prefs;
    }

    private boolean is10CodesAvailable() {
        // True only when the stored format equals TEN_CODES's display value; a missing key counts
        // as the default.
        return UserOptions.TEXT_PRESENTATION_ENUM.TEN_CODES.valueToDisplay.equals(mSharedPreferences.getString(UserOptions.TEXT_PRESENTATION, UserOptions.TEXT_PRESENTATION_DEFAULT.valueToDisplay));
    }

    @Override
    public UserOptions.TEXT_PRESENTATION_ENUM getTextPresentationFormat() {
        // Reads the stored format fresh on each call and maps its display string back to the enum.
        return UserOptions.TEXT_PRESENTATION_ENUM.getByValue(mSharedPreferences.getString(UserOptions.TEXT_PRESENTATION, UserOptions.TEXT_PRESENTATION_DEFAULT.valueToDisplay));
    }

    @Override
    public UserOptions.TEXT_PRESENTATION_ENUM getInitTextPresentationFormat() {
        // Gives the first recorded format, or the default if the text group was never built. For
        // example, if the user switches from format A to B, this stays A while the current format
        // is B, so onDestroy requests the update.
        return UserOptions.TEXT_PRESENTATION_ENUM.getByValue(initTextPresentation);
    }
}
