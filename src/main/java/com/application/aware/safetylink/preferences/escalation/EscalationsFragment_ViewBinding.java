/*
 * Connects EscalationsFragment to its inflated layout: it looks up the list container, list and
 * empty text by id and assigns them to the fragment's fields. It also wires the reset and save
 * buttons to the fragment's click handlers. unbind undoes all of this.
 */
package com.application.aware.safetylink.preferences.escalation;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.aware.safetylink.ui.CustomTextView;
import com.lanneza.android.lanneza.R;

public class EscalationsFragment_ViewBinding implements Unbinder {
  private EscalationsFragment target;

  private View view760;
  private View view761;

  public EscalationsFragment_ViewBinding(final EscalationsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so a layout change that drops one of these views fails when the fragment binds.
    target.listContainer = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'listContainer'", FrameLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ExpandableListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.button_reset, "method 'onResetButtonClicked'");
    // The button views are kept only so unbind can detach their listeners later.
    view760 = view;
    // The debouncing listener drops repeated rapid clicks, so a double tap on reset or save calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "method 'onSaveButtonClicked'");
    view761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EscalationsFragment target = this.target;
    // Unbinding is allowed once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listContainer = null;
    target.list = null;
    target.emptyText = null;

    view760.setOnClickListener(null);
    view760 = null;
    view761.setOnClickListener(null);
    view761 = null;
  }
}
