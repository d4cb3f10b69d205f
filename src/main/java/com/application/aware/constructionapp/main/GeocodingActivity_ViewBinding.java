/*
 * ButterKnife binding for GeocodingActivity. The constructor looks up the map view and the
 * current-location button under a root view, assigns mapView, and routes button clicks to
 * onButtonCurrentLocationClicked. unbind clears the field and the listener, and can run only once.
 */
package com.application.aware.constructionapp.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.aware.constructionapp.R;

public class GeocodingActivity_ViewBinding implements Unbinder {
  private GeocodingActivity target;

  private View view7f0900a7;

  @UiThread
  public GeocodingActivity_ViewBinding(GeocodingActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeocodingActivity_ViewBinding(final GeocodingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field or method it
    // was for.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapboxMapView.class);
    view = Utils.findRequiredView(source, R.id.current_location, "method 'onButtonCurrentLocationClicked'");
    // The button is kept so unbind can remove its listener.
    view7f0900a7 = view;
    // The debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonCurrentLocationClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeocodingActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;

    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
  }
}
