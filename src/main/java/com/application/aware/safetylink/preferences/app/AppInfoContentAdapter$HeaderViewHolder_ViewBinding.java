/*
 * Butter Knife binding that fills HeaderViewHolder's header text view from the row layout by id,
 * and clears it on unbind.
 */
package com.application.aware.safetylink.preferences.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class AppInfoContentAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private AppInfoContentAdapter.HeaderViewHolder target;

  public AppInfoContentAdapter$HeaderViewHolder_ViewBinding(AppInfoContentAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the header id is missing or the view is not a TextView.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
  }

  @Override
  public void unbind() {
    AppInfoContentAdapter.HeaderViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
