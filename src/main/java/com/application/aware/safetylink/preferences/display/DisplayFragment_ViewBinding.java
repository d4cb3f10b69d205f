package com.application.aware.safetylink.preferences.display;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

/**
 * ButterKnife binding for the display settings list. It throws if the layout lacks recyclerView
 * or if that view is not a RecyclerView.
 */
public class DisplayFragment_ViewBinding implements Unbinder {
  private DisplayFragment target;

  @UiThread
  public DisplayFragment_ViewBinding(DisplayFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayFragment target = this.target;
    // A repeated unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field leaves the fragment holding no view after unbind.
    target.recyclerView = null;
  }
}
