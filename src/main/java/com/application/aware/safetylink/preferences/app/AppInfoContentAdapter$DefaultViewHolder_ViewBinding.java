/*
 * Butter Knife binding that fills DefaultViewHolder's title and value text views from views found
 * by id in the row, and clears them on unbind.
 */
package com.application.aware.safetylink.preferences.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class AppInfoContentAdapter$DefaultViewHolder_ViewBinding implements Unbinder {
  private AppInfoContentAdapter.DefaultViewHolder target;

  public AppInfoContentAdapter$DefaultViewHolder_ViewBinding(AppInfoContentAdapter.DefaultViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    AppInfoContentAdapter.DefaultViewHolder target = this.target;
    // A binding can be unbound only once; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
  }
}
