/*
 * Looks up the header text view for the header row holder and nulls it again on unbind, which is
 * allowed once per binding.
 */
package com.application.aware.safetylink.preferences;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class ComplexContentAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ComplexContentAdapter.HeaderViewHolder target;

  public ComplexContentAdapter$HeaderViewHolder_ViewBinding(ComplexContentAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Fails at once when the inflated header layout has no view with this id.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplexContentAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
