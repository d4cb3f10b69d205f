/*
 * Binds a ContactInfoFragment's contacts RecyclerView from its inflated view and nulls it on
 * unbind. Each binding can be cleared only once.
 */
package com.application.aware.safetylink.preferences.contacts;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class ContactInfoFragment_ViewBinding implements Unbinder {
  private ContactInfoFragment target;

  @UiThread
  public ContactInfoFragment_ViewBinding(ContactInfoFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view found is not a RecyclerView.
    target.contactsList = Utils.findRequiredViewAsType(source, R.id.contacts_info_list, "field 'contactsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactInfoFragment target = this.target;
    // The first unbind nulls target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactsList = null;
  }
}
