package com.application.aware.safetylink.preferences;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

/**
 * ButterKnife binding for the settings list. It throws if the layout lacks preferences_list or if
 * that view is not a RecyclerView.
 */
public class PreferencesFragment_ViewBinding implements Unbinder {
  private PreferencesFragment target;

  @UiThread
  public PreferencesFragment_ViewBinding(PreferencesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.preferences_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferencesFragment target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Unbinding clears the fragment's list view field, so recyclerView is null from here on.
    target.recyclerView = null;
  }
}
