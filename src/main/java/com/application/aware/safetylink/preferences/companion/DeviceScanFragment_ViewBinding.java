/*
 * Looks up a DeviceScanFragment's device list and progress bar in its inflated view and assigns
 * them to the fragment, then nulls them on unbind. Each binding can be cleared only once.
 */
package com.application.aware.safetylink.preferences.companion;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class DeviceScanFragment_ViewBinding implements Unbinder {
  private DeviceScanFragment target;

  @UiThread
  public DeviceScanFragment_ViewBinding(DeviceScanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.deviceList = Utils.findRequiredViewAsType(source, R.id.device_list, "field 'deviceList'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.search_progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceScanFragment target = this.target;
    // The first unbind nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceList = null;
    target.progress = null;
  }
}
