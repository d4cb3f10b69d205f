/*
 * Binds the select holder's title and value text views, where value later shows the chosen option;
 * unbind nulls both and refuses a second call.
 */
package com.application.aware.safetylink.preferences;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class ComplexContentAdapter$SelectViewHolder_ViewBinding implements Unbinder {
  private ComplexContentAdapter.SelectViewHolder target;

  public ComplexContentAdapter$SelectViewHolder_ViewBinding(ComplexContentAdapter.SelectViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplexContentAdapter.SelectViewHolder target = this.target;
    // Reading target into a local first lets the clearing below still reach the holder after the
    // field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
  }
}
