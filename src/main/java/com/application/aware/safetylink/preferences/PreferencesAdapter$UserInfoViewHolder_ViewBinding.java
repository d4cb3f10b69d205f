/*
 * Fills the icon, title and login views of a UserInfoViewHolder from its row view, failing if any
 * required id is missing, and nulls them again on unbind.
 */
package com.application.aware.safetylink.preferences;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class PreferencesAdapter$UserInfoViewHolder_ViewBinding implements Unbinder {
  private PreferencesAdapter.UserInfoViewHolder target;

  public PreferencesAdapter$UserInfoViewHolder_ViewBinding(PreferencesAdapter.UserInfoViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.user_login, "field 'login'", TextView.class);
  }

  @Override
  public void unbind() {
    PreferencesAdapter.UserInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the check above and
    // throws instead of clearing again.
    this.target = null;

    target.icon = null;
    target.title = null;
    target.login = null;
  }
}
