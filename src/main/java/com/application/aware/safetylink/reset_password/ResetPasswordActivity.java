/*
 * Hosts the password-reset screen: it styles the action bar, names the toolbar title, and passes
 * the launching intent's action and data string to a new ResetPasswordFragment through
 * SingleFragmentActivity's hooks.
 */
package com.application.aware.safetylink.reset_password;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.application.aware.safetylink.base.SingleFragmentActivity;
import com.lanneza.android.lanneza.R;

public class ResetPasswordActivity extends SingleFragmentActivity {
  /**
   * Argument keys that ResetPasswordFragment reads back with the same constants in initArguments.
   */
  public final static String ACTION = "action";
  public final static String URL = "url";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ActionBar actionBar = getSupportActionBar();
    // Without a support action bar, no styling is applied, and that includes the status bar color.
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.toolbar_color)));
      configureStatusBarColor(R.color.colorPrimaryDark);
    }
  }

  @Override
  protected int installToolbarTitle() {
    return  R.string.update_password_title;
  }

  @Override
  protected Fragment getFragment() {
    return new ResetPasswordFragment();
  }

  @Override
  protected Bundle getFragmentArguments() {
    Bundle bundle = new Bundle();
    // Either value may be null when the activity starts without a view action or data; the
    // presenter then leaves email and token unset.
    bundle.putString(ACTION, getIntent().getAction());
    bundle.putString(URL, getIntent().getDataString());

    return bundle;
  }
}
