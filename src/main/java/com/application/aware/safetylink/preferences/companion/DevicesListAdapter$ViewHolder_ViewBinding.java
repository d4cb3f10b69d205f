/*
 * Looks up a device row's container, title and status views by id, assigns them to the holder, and
 * nulls them again on unbind. Each binding can be cleared only once, so a second unbind throws.
 */
package com.application.aware.safetylink.preferences.companion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class DevicesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DevicesListAdapter.ViewHolder target;

  @UiThread
  public DevicesListAdapter$ViewHolder_ViewBinding(DevicesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type, and the
    // quoted field name appears in that error.
    target.layout = Utils.findRequiredViewAsType(source, R.id.device_layout, "field 'layout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevicesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.title = null;
    target.status = null;
  }
}
