/*
 * Hosts one step of the post-login chain. The page type in the launch intent picks the
 * escalation-contacts, profile or terms-of-use fragment. AuthChainNavigationController reads the
 * chain and the current position from that same intent, both to set the title and to decide what
 * back does. Going back from the terms or profile step logs the user out, while going back from
 * escalation contacts restarts the chain from its first page.
 */
package com.application.aware.safetylink.auth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.ToolBarActivity;
import com.application.aware.safetylink.configuration.UserOptions;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class AuthChainActivity extends ToolBarActivity {

    /**
     * Extra key read in onCreate. Its values must match the case labels below and the strings
     * AuthChainNavigationController passes to newInstance.
     */
    private final static String PAGE_TYPE = "auth_chain_page_type";
    private static final String TERMS_OF_USE_SCREEN_NAME = "Aware360 Terms Of Use";
    private static final String FRAGMENT_TAG = "fragment";
    @Inject
    AuthChainNavigationController authChainNavigationController;
    @Inject
    @Named("user_data")
    SharedPreferences mSharedPreferences;

    /**
     * Gets intent that opens AuthChainActivity with set PageType
     */
    public static Intent newInstance(Context context, String pageType) {
        Intent intent = new Intent(context, AuthChainActivity.class);
        intent.putExtra(PAGE_TYPE, pageType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_authchain);
        super.onCreate(savedInstanceState);

        ((MyApp) getApplication()).getComponent().inject(this);
        ButterKnife.bind(this);

        // The title is set only when an action bar exists. getAuthTitle needs the navigation
        // controller, which was injected just above.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            setToolbarTitle(getAuthTitle());
        }

        // After recreation, the fragment manager already holds the fragment under FRAGMENT_TAG. So
        // a new fragment is built only on first creation, and otherwise the existing one is
        // reused.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            String pageType = getIntent().getStringExtra(PAGE_TYPE);
            switch (pageType) {
                case "ESCALATION_CONTACTS":
                    fragment = new AuthChainEscalationsFragment();
                    break;

                case "TERM_OF_USE":
                    fragment = new AuthChainTermOfUseFragment();
                    break;
                case "USER_INFO":
                    fragment = new AuthChainProfileFragment();
                    break;
                default:
                    break;
            }
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, FRAGMENT_TAG)
                .commit();
    }

    /**
     * Logs user out and navigates to start auth screen
     */
    public void logout() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Read before any edits. When remember me is off, the saved login, password, call-sign
        // flag and remember-me flag are removed; otherwise they are kept.
        final boolean isRememberMeEnabled = mSharedPreferences.getBoolean(UserOptions.REMEMBER_ME,
                false);
        editor.putBoolean(UserOptions.IS_LOGGEN_IN, false);
        editor.putBoolean(UserOptions.IS_LOGGED_OUT, true);
        if (!isRememberMeEnabled) {
            editor.remove(UserOptions.REMEMBER_ME);
            editor.remove(UserOptions.IS_CALL_SIGN);
            editor.remove(UserOptions.USER_LOGIN);
            editor.remove(UserOptions.USER_PASSWORD);
        }
        // apply updates the in-memory values at once and writes to disk asynchronously, so the new
        // flags are visible before navigation starts.
        editor.apply();

        // Opens LoginActivity with the start_emergency flag carried over, then finishes this
        // activity.
        authChainNavigationController.navigateToStartPage(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow behaves exactly like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The current page is the chain entry at the position saved in this activity's intent.
        AuthChainNavigationController.NextPage currentPage = authChainNavigationController.getCurrentPage(this);
        switch (currentPage) {
            case TERM_OF_USE:
            case USER_INFO:
                logout();
                break;

            case ESCALATION_CONTACTS:
                // Copies the chain into a new list and restarts it at position -1, so the first
                // page opens again. For example, [USER_INFO, ESCALATION_CONTACTS, MAIN] at
                // position 1 goes back to USER_INFO at position 0.
                final List<AuthChainNavigationController.NextPage> navigationPages =
                        new ArrayList<>();
                final List<AuthChainNavigationController.NextPage> navigationChain =
                        authChainNavigationController.getNavigationChain(this);
                navigationPages.addAll(navigationChain);
                authChainNavigationController.startNavigationChain(this, navigationPages);
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    private String getAuthTitle() {

        AuthChainNavigationController.NextPage currentPage = authChainNavigationController.getCurrentPage(this);
        switch (currentPage) {
            case TERM_OF_USE:
                return TERMS_OF_USE_SCREEN_NAME;
            case USER_INFO:
                return getString(R.string.user_info_screen_name);
            case ESCALATION_CONTACTS:
                return getString(R.string.escalation_contacts_screen_name);
        }
        // MAIN and DEVICE_ACTIVATION have no title here, so they yield null.
        return null;
    }
}
