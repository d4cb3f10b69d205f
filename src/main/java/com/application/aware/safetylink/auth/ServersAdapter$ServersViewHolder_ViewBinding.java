/*
 * Binds the row_text TextView of a server row into its view holder's serverAddress field and
 * clears it again on unbind. The lookup throws if the row layout lacks that view.
 */
package com.application.aware.safetylink.auth;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class ServersAdapter$ServersViewHolder_ViewBinding implements Unbinder {
  private ServersAdapter.ServersViewHolder target;

  public ServersAdapter$ServersViewHolder_ViewBinding(ServersAdapter.ServersViewHolder target,
      View source) {
    this.target = target;

    target.serverAddress = Utils.findRequiredViewAsType(source, R.id.row_text, "field 'serverAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    ServersAdapter.ServersViewHolder target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serverAddress = null;
  }
}
