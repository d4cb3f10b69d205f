/*
 * Connects ManualLocationFragment to its inflated layout. The constructor assigns the locations
 * list to mRecyclerView and routes clicks on the add, apply, cancel and GPS buttons to the
 * fragment's matching methods. Each button is kept in its own field so unbind can detach its
 * listener. unbind clears the list field, removes all four listeners, and may be called only once.
 */
package com.application.aware.safetylink.location;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class ManualLocationFragment_ViewBinding implements Unbinder {
  private ManualLocationFragment target;

  private View addView;

  private View applyView;

  private View cancelView;

  private View gpsInfoView;

  public ManualLocationFragment_ViewBinding(final ManualLocationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView calls fail when the id is absent from the layout, so each of these views
    // must exist there.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.locations_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_location, "method 'add'");
    addView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs add once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_apply_button, "method 'apply'");
    applyView = view;
    // Apply reads the adapter's choice and leaves the screen, so debouncing keeps it from running
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_cancel_button, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_gps_button, "method 'openGpsInfo'");
    gpsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGpsInfo(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManualLocationFragment target = this.target;
    // A second unbind throws because the target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Listeners are removed before the view references are dropped, so the buttons stop calling
    // into the fragment.
    addView.setOnClickListener(null);
    addView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    gpsInfoView.setOnClickListener(null);
    gpsInfoView = null;
  }
}
