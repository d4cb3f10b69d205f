/*
 * Fills the clickable row holder's title and value text views from an inflated row view, and
 * clears them again on unbind; each binding can be unbound once.
 */
package com.application.aware.safetylink.preferences;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class ComplexContentAdapter$ClickableDefaultViewHolder_ViewBinding implements Unbinder {
  private ComplexContentAdapter.ClickableDefaultViewHolder target;

  public ComplexContentAdapter$ClickableDefaultViewHolder_ViewBinding(
      ComplexContentAdapter.ClickableDefaultViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row layout has no text view with that id, so the field is
    // never left null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplexContentAdapter.ClickableDefaultViewHolder target = this.target;
    // Clearing target before the fields makes any second unbind throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
  }
}
