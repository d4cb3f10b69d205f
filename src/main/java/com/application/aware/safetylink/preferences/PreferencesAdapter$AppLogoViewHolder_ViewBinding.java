/*
 * Binds the app-version TextView of an AppLogoViewHolder from its inflated row view and clears it
 * on unbind. The constructor does the lookup, and unbind may run only once per binding.
 */
package com.application.aware.safetylink.preferences;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class PreferencesAdapter$AppLogoViewHolder_ViewBinding implements Unbinder {
  private PreferencesAdapter.AppLogoViewHolder target;

  public PreferencesAdapter$AppLogoViewHolder_ViewBinding(PreferencesAdapter.AppLogoViewHolder target,
      View source) {
    this.target = target;

    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    PreferencesAdapter.AppLogoViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appVersion = null;
  }
}
