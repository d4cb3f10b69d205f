/*
 * Fills a location row's holder with its radio button and text view found in the row, and on
 * unbind clears both fields so the holder no longer refers to the row's views.
 */
package com.application.aware.safetylink.location;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class LocationAdapter$LocationsViewHolder_ViewBinding implements Unbinder {
  private LocationAdapter.LocationsViewHolder target;

  public LocationAdapter$LocationsViewHolder_ViewBinding(LocationAdapter.LocationsViewHolder target,
      View source) {
    this.target = target;

    target.radio = Utils.findRequiredViewAsType(source, R.id.location_check, "field 'radio'", AppCompatRadioButton.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'location'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationAdapter.LocationsViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio = null;
    target.location = null;
  }
}
