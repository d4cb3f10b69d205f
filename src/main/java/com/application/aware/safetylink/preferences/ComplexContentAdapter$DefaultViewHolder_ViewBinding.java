/*
 * Binds the plain display holder's title and value text views from a row view, and unbind nulls
 * both so the holder no longer points at the views; unbind may run only once.
 */
package com.application.aware.safetylink.preferences;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class ComplexContentAdapter$DefaultViewHolder_ViewBinding implements Unbinder {
  private ComplexContentAdapter.DefaultViewHolder target;

  public ComplexContentAdapter$DefaultViewHolder_ViewBinding(ComplexContentAdapter.DefaultViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplexContentAdapter.DefaultViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
  }
}
