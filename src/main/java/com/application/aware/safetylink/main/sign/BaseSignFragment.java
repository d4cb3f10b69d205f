package com.application.aware.safetylink.main.sign;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.data.ProfileRepository;
import com.application.aware.safetylink.location.ManualLocationFragment;
import com.application.aware.safetylink.main.NavigationControllerActivity;
import com.application.aware.safetylink.main.NavigationControllerBaseFragment;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Base of the sign-on and sign-off screens: injects and binds the sign presenter, and does the
 * loading, toast and navigation parts of the sign view.
 */
public abstract class BaseSignFragment extends NavigationControllerBaseFragment implements SignView {

    /**
     * Request code of the manual location chooser; its result comes back in onActivityResult.
     */
    private static final int REQ_CHOOSE_LOCATION = 1;

    @Inject
    SignPresenter signPresenter;
    @Inject
    @Named("user_data")
    SharedPreferences userSharedPreferences;
    @Inject
    ConfigurationRepository configurationRepository;
    @Inject
    ProfileRepository profileRepository;

    /**
     * The location sent with the sign. Subclasses set it from the presenter's options and from the
     * chooser's result.
     */
    protected String manualLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before subclasses go on with onCreate, since they read the presenter's options
        // there.
        ((MyApp) getActivity().getApplication()).getComponent().inject(this);
        // From here the presenter can call back into this view, until unbind in onDestroy.
        signPresenter.bind(this);
    }

    @Override
    public void onDestroyView() {
        // The presenter learns that the view is going away before the fragment tears it down.
        signPresenter.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter is released from this view before the fragment finishes destroying.
        signPresenter.unbind();
        super.onDestroy();
    }

    /**
     * The presenter's options for this screen: null edits the stored sign-off time, true starts a
     * new shift.
     */
    protected Bundle init(Boolean isSignOn) {
        return signPresenter.init(isSignOn);
    }

    /**
     * Opens the manual location chooser with the current location checked.
     */
    protected void chooseLocation(String currentLocation) {
        Bundle extras = new Bundle();
        extras.putString(ManualLocationFragment.KEY_LOCATION, currentLocation);
        Intent intent = NavigationControllerActivity.getIntentToShowFragment(getContext(), ManualLocationFragment.class, extras);
        // The chosen location returns to onActivityResult with this code. Subclasses cannot see
        // the private constant, so they compare against 1.
        startActivityForResult(intent, REQ_CHOOSE_LOCATION);
    }

    @Override
    public void showLoading() {
        toggleProgress(true);
    }

    @Override
    public void cancelLoading() {
        toggleProgress(false);
    }

    @Override
    public void closeSignScreen() {
        navigateBack();
    }

    @Override
    public void showToastNotification(String notificationText) {
        tryToDisplayToast(notificationText, true);
    }
}
