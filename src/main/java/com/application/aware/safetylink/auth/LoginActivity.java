package com.application.aware.safetylink.auth;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.BaseActivity;
import com.application.aware.safetylink.main.NavigationController;
import com.lanneza.android.lanneza.R;

import javax.inject.Inject;

/**
 * Start page of the auth chain. Hosts the login screen (and the server choice opened from it) and
 * fills it once from the remembered credentials; a user who did not log out is logged in again.
 */
public class LoginActivity extends BaseActivity implements BaseLoginView, NavigationController {

    private static final String FRAGMENT_TAG = "login_fragment";
    private static final String CREDENTIALS_CHECKED = "credentials_checked";

    @Inject
    BaseLoginPresenter mPresenter;

    /**
     * The remembered credentials are applied once, not on every return to the screen.
     */
    private boolean mCredentialsChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((MyApp) getApplication()).getComponent().inject(this);

        // On recreation the fragment manager restores the tagged LoginFragment itself, so it is
        // added only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.login_container, new LoginFragment(), FRAGMENT_TAG)
                    .commit();
        } else {
            // The restored flag keeps a rotation or restore from applying the credentials, and so
            // the auto-login, a second time.
            mCredentialsChecked = savedInstanceState.getBoolean(CREDENTIALS_CHECKED, false);
        }
    }

    @Override
    protected void onStart() {
        // the login fragment has its views once the activity has started
        super.onStart();
        mPresenter.bind(this);
        if (!mCredentialsChecked) {
            // The flag is set before the check runs, so later starts of this instance skip it
            // whatever the check does.
            mCredentialsChecked = true;
            mPresenter.checkRememberedCredentials();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter is unbound on every stop and rebound in onStart, so it reaches the view
        // only while the activity is started.
        mPresenter.unbind();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(CREDENTIALS_CHECKED, mCredentialsChecked);
    }

    @Override
    public void initLoginViewWithCredentials(String login, String password, boolean isLoggedOut, boolean isCallSign) {
        LoginFragment fragment = getLoginFragment();
        // There is no fragment under FRAGMENT_TAG, so the remembered credentials are dropped.
        if (fragment == null) {
            return;
        }
        // a call-sign account keeps no password
        String pass = isCallSign ? "" : password;
        // A logged-out user gets filled fields with remember-me checked; otherwise the fragment
        // logs in at once.
        if (isLoggedOut) {
            fragment.fillEdits(login, pass, true);
        } else {
            fragment.fillEditsAndLogin(login, pass);
        }
    }

    @Override
    public void initEmptyLoginView() {
        LoginFragment fragment = getLoginFragment();
        if (fragment != null) {
            // The fields are cleared and remember-me is unchecked.
            fragment.fillEdits("", "", false);
        }
    }

    @Override
    public void navigateBack() {
        // Screens opened by navigateForward are popped first; the activity finishes only when the
        // back stack is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void navigateForward(Fragment fragment) {
        // Forward screens get no tag, so getLoginFragment only ever finds the first LoginFragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.login_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    private LoginFragment getLoginFragment() {
        return (LoginFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    }
}
