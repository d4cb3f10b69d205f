package com.application.aware.safetylink.main.sign;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.BaseWebViewFragment;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.tables.Configuration;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The sign-on/sign-off web form. The page reports it is done with result=save; then the screen
 * closes, or the whole app when it should quit after signing off.
 */
public class SignOnFormFragment extends BaseWebViewFragment {

    /**
     * Extra and argument keys shared with SignOnFormActivity and SignOffFragment.
     */
    static final String KEY_URL = "url";
    static final String KEY_QUIT_AFTER_SIGN_OFF = "quitAfterSignOff";

    @Inject
    @Named("user_data")
    SharedPreferences mSharedPreferences;
    @Inject
    ConfigurationRepository configRepo;

    private String mUrl;
    private boolean mQuitAfterSignOff;

    /**
     * Create the fragment only through this method: onCreate reads both values from the arguments
     * and cannot run without them.
     */
    public static SignOnFormFragment newInstance(String url, boolean quitAfterSignOff) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        bundle.putBoolean(KEY_QUIT_AFTER_SIGN_OFF, quitAfterSignOff);
        SignOnFormFragment fragment = new SignOnFormFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApp) getActivity().getApplication()).getComponent().inject(this);
        mUrl = getArguments().getString(KEY_URL);
        mQuitAfterSignOff = getArguments().getBoolean(KEY_QUIT_AFTER_SIGN_OFF);
    }

    @Override
    public void configureWebViewSettings(WebView webView) {
        super.configureWebViewSettings(webView);
        // Forms keep their state in DOM storage while the user fills them in.
        webView.getSettings().setDomStorageEnabled(true);
    }

    /**
     * The address given to the screen, or, with none, the sign-on form configured for the user.
     */
    @Override
    public String getUrl() {
        if (mUrl == null || mUrl.isEmpty()) {
            return getUrlDefault();
        }
        return mUrl;
    }

    @Override
    public String getUrlDefault() {
        // An empty configured sign-on address is returned as is; only a missing one falls back to
        // the base default.
        String login = mSharedPreferences.getString(UserOptions.USER_LOGIN, "");
        Configuration configuration = configRepo.getUserConfig(login);
        if (configuration != null && configuration.getCommunication() != null
                && configuration.getCommunication().getSignOnURL() != null) {
            return configuration.getCommunication().getSignOnURL();
        }
        return super.getUrlDefault();
    }

    /**
     * Several resources of the finished page may carry the marker, so only the first one closes
     * the screen.
     */
    @Override
    public void onPageComplete() {
        super.onPageComplete();
        // A detached fragment has no activity to close.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mQuitAfterSignOff) {
            // finishAffinity also closes the activities below this one in the task that share its
            // affinity.
            getActivity().finishAffinity();
        } else {
            getActivity().finish();
        }
    }
}
