/*
 * Hosts a web-view fragment inside the sign-in chain, loading the URL passed through newInstance,
 * and overrides back navigation according to the chain's current page. The injected navigation
 * controller sets the toolbar title and decides what back does. On the user-info page back logs
 * out, on the escalation-contacts page it restarts the chain from user info, and elsewhere it
 * behaves normally. Logging out rewrites flags in the user_data preferences before returning to
 * the start page.
 */
package com.application.aware.safetylink.auth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.ToolBarActivity;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.preferences.user.AuthChainWebViewFragment;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class AuthChainWebViewActivity extends ToolBarActivity {

  private final static String FRAGMENT_TAG = "fragment";
  private final static String url_key = "url_key";

  @Inject
  @Named("user_data")
  SharedPreferences mSharedPreferences;
  @Inject
  AuthChainNavigationController authChainNavigationController;

  /**
   * Builds the launch intent; the URL travels as an extra under url_key and is read only when
   * onCreate has to create a new fragment.
   */
  public static Intent newInstance(Context context, String url) {
    Intent intent = new Intent(context, AuthChainWebViewActivity.class);
    intent.putExtra(url_key, url);
    return intent;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    setContentView(R.layout.activity_authchain_webview);
    super.onCreate(savedInstanceState);
    ((MyApp) getApplication()).getComponent().inject(this);
    ButterKnife.bind(this);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setHomeButtonEnabled(true);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayUseLogoEnabled(false);
      actionBar.setDisplayShowTitleEnabled(false);
      // getAuthTitle returns null for pages other than user info and escalation contacts, so
      // setToolbarTitle receives null on those pages.
      setToolbarTitle(getAuthTitle());
    }

    // After recreation the fragment manager already holds the tagged fragment, so it is reused
    // instead of being rebuilt from the intent URL.
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
    if (fragment == null) {
      fragment = AuthChainWebViewFragment.newInstance(getIntent().getStringExtra(url_key));
    }
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.web_view_fragment_container, fragment, FRAGMENT_TAG)
        .commit();
  }

  /**
   * Marks the user as logged out. Login, password and the remember-me key are wiped only when
   * remember-me is not set, so remembered credentials survive for the next login screen.
   */
  public void logout() {
    SharedPreferences.Editor editor = mSharedPreferences.edit();
    editor.putBoolean(UserOptions.IS_LOGGEN_IN, false);
    editor.putBoolean(UserOptions.IS_LOGGED_OUT, true);
    if (!mSharedPreferences.getBoolean(UserOptions.REMEMBER_ME, false)) {
      editor.remove(UserOptions.REMEMBER_ME).remove(UserOptions.USER_LOGIN).remove(UserOptions.USER_PASSWORD);
    }
    editor.apply();
    authChainNavigationController.navigateToStartPage(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up arrow follows the same page-dependent rules as the system back button.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    switch (authChainNavigationController.getCurrentPage(this)) {
      case USER_INFO:
        logout();
        break;
      case ESCALATION_CONTACTS:
        // Puts USER_INFO in front of the controller's current chain, so a chain [A, B] becomes
        // [USER_INFO, A, B] and back returns to the user-info step.
        List<AuthChainNavigationController.NextPage> pages = new ArrayList<>();
        pages.add(AuthChainNavigationController.NextPage.USER_INFO);
        pages.addAll(authChainNavigationController.getNavigationChain(this));
        authChainNavigationController.startNavigationChain(this, pages);
        break;
      default:
        super.onBackPressed();
        break;
    }
  }

  private String getAuthTitle() {
    switch (authChainNavigationController.getCurrentPage(this)) {
      case USER_INFO:
        return getString(R.string.user_info_screen_name);
      case ESCALATION_CONTACTS:
        return getString(R.string.escalation_contacts_screen_name);
      default:
        return null;
    }
  }

}
