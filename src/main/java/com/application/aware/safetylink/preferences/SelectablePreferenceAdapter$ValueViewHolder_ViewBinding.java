/*
 * Butter Knife binding that fills ValueViewHolder's radio and location fields from views found by
 * id inside the row view, and nulls them again on unbind.
 */
package com.application.aware.safetylink.preferences;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class SelectablePreferenceAdapter$ValueViewHolder_ViewBinding implements Unbinder {
  private SelectablePreferenceAdapter.ValueViewHolder target;

  public SelectablePreferenceAdapter$ValueViewHolder_ViewBinding(SelectablePreferenceAdapter.ValueViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view has
    // another type, so a layout change fails at bind time.
    target.radio = Utils.findRequiredViewAsType(source, R.id.value_check, "field 'radio'", AppCompatRadioButton.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.value_text, "field 'location'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectablePreferenceAdapter.ValueViewHolder target = this.target;
    // Unbind works once per binding; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio = null;
    target.location = null;
  }
}
