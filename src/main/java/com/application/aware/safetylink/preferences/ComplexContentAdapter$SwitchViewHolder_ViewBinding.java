/*
 * Binds the switch holder's title, value and toggle views from the switch row layout, and on
 * unbind clears all three, throwing if unbind already ran.
 */
package com.application.aware.safetylink.preferences;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class ComplexContentAdapter$SwitchViewHolder_ViewBinding implements Unbinder {
  private ComplexContentAdapter.SwitchViewHolder target;

  public ComplexContentAdapter$SwitchViewHolder_ViewBinding(ComplexContentAdapter.SwitchViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    // The toggle must be a SwitchCompat with this id; the adapter reads and flips its checked
    // state when the row is tapped.
    target.valueSwitcher = Utils.findRequiredViewAsType(source, R.id.value_switcher, "field 'valueSwitcher'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    ComplexContentAdapter.SwitchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
    target.valueSwitcher = null;
  }
}
