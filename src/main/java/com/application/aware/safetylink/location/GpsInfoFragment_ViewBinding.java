/*
 * Wires GpsInfoFragment's list view and unit spinner to views in the inflated layout. It also
 * routes clicks on the cancel button to close(). ButterKnife.bind in onCreateView creates this
 * binding, and unbind() undoes each step.
 */
package com.application.aware.safetylink.location;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class GpsInfoFragment_ViewBinding implements Unbinder {
  private GpsInfoFragment target;

  /**
   * Kept so that unbind can detach the click listener from the cancel button.
   */
  private View view807;

  @UiThread
  public GpsInfoFragment_ViewBinding(final GpsInfoFragment target, View source) {
    this.target = target;

    View view;
    target.gpsListView = Utils.findRequiredViewAsType(source, R.id.gps_list, "field 'gpsListView'", ListView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.metric, "field 'spinner'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.location_cancel_button, "method 'close'");
    view807 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GpsInfoFragment target = this.target;
    // A second unbind fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gpsListView = null;
    target.spinner = null;

    view807.setOnClickListener(null);
    view807 = null;
  }
}
