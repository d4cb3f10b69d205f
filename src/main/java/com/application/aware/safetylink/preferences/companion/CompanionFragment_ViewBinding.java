package com.application.aware.safetylink.preferences.companion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

/**
 * ButterKnife binding for the companion preference list. It throws if the layout lacks the list
 * or the view has another type.
 */
public class CompanionFragment_ViewBinding implements Unbinder {
  private CompanionFragment target;

  @UiThread
  public CompanionFragment_ViewBinding(CompanionFragment target, View source) {
    this.target = target;

    // The list is looked up by preference_list, not by recyclerView as on the app info and display
    // screens.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.preference_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanionFragment target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
