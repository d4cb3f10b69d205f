/*
 * Binds a contact row's container, title and value views into a ContactsAdapter.ViewHolder, and
 * nulls them on unbind. Unbinding twice throws.
 */
package com.application.aware.safetylink.preferences.contacts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class ContactsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactsAdapter.ViewHolder target;

  @UiThread
  public ContactsAdapter$ViewHolder_ViewBinding(ContactsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing or wrongly typed view fails here at bind time, and the quoted field name appears
    // in the error.
    target.layout = Utils.findRequiredViewAsType(source, R.id.preference_layout, "field 'layout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeat call hits the check above.
    this.target = null;

    target.layout = null;
    target.title = null;
    target.value = null;
  }
}
