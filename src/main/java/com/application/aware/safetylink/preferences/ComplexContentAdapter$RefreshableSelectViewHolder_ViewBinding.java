/*
 * Fills the refreshable select holder's title and value text views from its row view; unbind
 * releases both and throws if it is called a second time.
 */
package com.application.aware.safetylink.preferences;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class ComplexContentAdapter$RefreshableSelectViewHolder_ViewBinding implements Unbinder {
  private ComplexContentAdapter.RefreshableSelectViewHolder target;

  public ComplexContentAdapter$RefreshableSelectViewHolder_ViewBinding(
      ComplexContentAdapter.RefreshableSelectViewHolder target, View source) {
    this.target = target;

    // Both views must exist in the row layout, or building the binding fails.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplexContentAdapter.RefreshableSelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
  }
}
