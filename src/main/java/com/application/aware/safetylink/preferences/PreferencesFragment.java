/*
 * Shows the preferences screen as a vertical list whose rows depend on the current user's
 * configuration. onAttach takes the toolbar and click callbacks from the host Activity. onCreate
 * injects dependencies and loads the user's options. onCreateView builds the row list from those
 * options and hands it to a PreferencesAdapter. The order matters, because populateContent reads
 * mAppOptions, which is set only in onCreate.
 */
package com.application.aware.safetylink.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.BaseFragment;
import com.application.aware.safetylink.base.ToolBarTitleUpdateListener;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.preferences.PreferencesAdapter.PREFERENCES;
import com.application.aware.safetylink.tables.test.Options;
import com.application.aware.safetylink.ui.DividerItemDecoration;
import com.application.aware.safetylink.utils.NavigationIntentHelper;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PreferencesFragment extends BaseFragment {

    @BindView(R.id.preferences_list)
    RecyclerView recyclerView;

    @Inject
    @Named("user_data")
    SharedPreferences mSharedPreferences;
    @Inject
    NavigationIntentHelper mNavigationIntentHelper;
    @Inject
    ConfigurationRepository mConfigurationRepository;

    private ToolBarTitleUpdateListener mToolBarTitleUpdateListener;
    private PreferencesClickListener mPreferencesClickListener;

    /**
     * Options of the user whose login is stored, set in onCreate and read by populateContent.
     */
    protected Options mAppOptions;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host Activity must implement both PreferencesClickListener and
        // ToolBarTitleUpdateListener; otherwise these casts throw ClassCastException on attach.
        mPreferencesClickListener = (PreferencesClickListener) context;
        mToolBarTitleUpdateListener = (ToolBarTitleUpdateListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_preferences_list, container, false);

        ButterKnife.bind(this, view);

        //Create and set the adapter
        List<PREFERENCES> content = populateContent();
        // The login shown in the user row is read from shared preferences when the view is
        // created, with an empty string when none is stored.
        PreferencesAdapter adapter = new PreferencesAdapter(content,
                mSharedPreferences.getString(UserOptions.USER_LOGIN, ""),
                mPreferencesClickListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.divider)));
        recyclerView.setAdapter(adapter);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it is restored whenever this fragment becomes
        // visible again, not only the first time.
        mToolBarTitleUpdateListener.setToolbarTitle(R.string.app_preferences);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApp) getActivity().getApplication()).getComponent().inject(this);
        // The options are captured once here and reused by populateContent each time the view is
        // created.
        mAppOptions = mConfigurationRepository.getUserConfig(mSharedPreferences.getString(UserOptions.USER_LOGIN, ""))
                .getOptions();
    }

    /**
     * Builds the rows in display order, with NONE entries as spacers between groups. For example,
     * with escalation editing off, companion off and display disabled, the list has 14 entries;
     * with all three on, it has 17.
     */
    protected List<PREFERENCES> populateContent() {
        List<PREFERENCES> content = new ArrayList<>();
        content.add(PREFERENCES.USER_INFO);
        content.add(PREFERENCES.NONE);
        content.add(PREFERENCES.MESSAGES);
        content.add(PREFERENCES.NONE);
        // Escalation contacts appear for any edit mode other than EDIT_ESCALATIONS_OFF.
        // getEditEscalations must not return null here, or equals throws.
        if (!mAppOptions.getEditEscalations().equals(Options.EDIT_ESCALATIONS_OFF)) {
            content.add(PREFERENCES.ESC_CONTACTS);
        }
        if (mAppOptions.getSlCompanion()) {
            content.add(PREFERENCES.COMPANION);
        }
        content.add(PREFERENCES.NOTIFICATIONS);
        // The display row depends on a boolean resource rather than on the user's options.
        if (getResources().getBoolean(R.bool.display_enabled)) {
            content.add(PREFERENCES.DISPLAY);
        }
        content.add(PREFERENCES.NONE);
        content.add(PREFERENCES.APP_INFO);
        content.add(PREFERENCES.CONTACT_INFO);
        content.add(PREFERENCES.NEW);
        content.add(PREFERENCES.PRIVACY_POLICY);
        content.add(PREFERENCES.HELP);
        content.add(PREFERENCES.NONE);
        content.add(PREFERENCES.LOGOUT);
        content.add(PREFERENCES.APP_LOGO);
        return content;
    }
}
