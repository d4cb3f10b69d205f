/*
 * Connects a ServersFragment to its inflated layout with ButterKnife. The constructor looks up
 * three required views, stores them in the fragment's fields, and wires the apply and cancel
 * buttons to the fragment's apply and cancel methods through debouncing click listeners. The two
 * button views are kept in fields so that unbind can detach their listeners and clear every
 * reference; a binding can be unbound only once.
 */
package com.application.aware.safetylink.auth;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.aware.safetylink.ui.CustomEditText;
import com.application.aware.safetylink.ui.CustomTextView;
import com.lanneza.android.lanneza.R;

public class ServersFragment_ViewBinding implements Unbinder {
  private ServersFragment target;

  private View view2131296345;

  private View view2131296355;

  public ServersFragment_ViewBinding(final ServersFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if source lacks the id or holds a view of another type,
    // rather than leaving a null field.
    target.newServer = Utils.findRequiredViewAsType(source, R.id.new_server, "field 'newServer'", CustomEditText.class);
    target.serversList = Utils.findRequiredViewAsType(source, R.id.servers_list, "field 'serversList'", RecyclerView.class);
    target.serverAddress = Utils.findRequiredViewAsType(source, R.id.server_address, "field 'serverAddress'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.button_apply, "method 'apply'");
    view2131296345 = view;
    // The debouncing listener drops taps that arrive too quickly after one another, so a double
    // tap calls apply once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apply(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'cancel'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServersFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newServer = null;
    target.serversList = null;
    target.serverAddress = null;

    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
