/*
 * Looks up the title, icon and row layout views of a DefaultViewHolder inside its inflated row,
 * failing if any required id is missing, and stores them on the holder. unbind nulls the same
 * three fields and the target reference, so a binding can be cleared only once.
 */
package com.application.aware.safetylink.preferences;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class PreferencesAdapter$DefaultViewHolder_ViewBinding implements Unbinder {
  private PreferencesAdapter.DefaultViewHolder target;

  public PreferencesAdapter$DefaultViewHolder_ViewBinding(PreferencesAdapter.DefaultViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // default_preference is the row container that the adapter later gives a navigation click
    // listener.
    target.layout = Utils.findRequiredViewAsType(source, R.id.default_preference, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreferencesAdapter.DefaultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;
    target.layout = null;
  }
}
