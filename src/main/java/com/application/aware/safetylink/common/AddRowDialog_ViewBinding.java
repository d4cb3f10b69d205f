/*
 * Connects AddRowDialog to its inflated layout by finding each required view by id and assigning
 * its fields. The Done and Cancel buttons are routed to done() and cancel() through debouncing
 * click listeners. unbind() reverses every assignment, and a second unbind throws.
 */
package com.application.aware.safetylink.common;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.aware.safetylink.ui.CustomTextView;
import com.lanneza.android.lanneza.R;

public class AddRowDialog_ViewBinding implements Unbinder {

    private AddRowDialog target;
    private View doneButtonView;
    private View cancelButtonView;

    public AddRowDialog_ViewBinding(final AddRowDialog target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws at bind time, with the quoted field or
        // method name in the error.
        target.row = Utils.findRequiredViewAsType(source, R.id.entered_row, "field 'row'", EditText.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTextView.class);
        doneButtonView = Utils.findRequiredView(source, R.id.row_done_button, "method 'done'");
        // The debouncing listener drops rapid repeat clicks, so one tap cannot deliver the row
        // twice.
        doneButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.done(clicked);
            }
        });

        cancelButtonView = Utils.findRequiredView(source, R.id.row_cancel_button, "method 'cancel'");
        cancelButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.cancel(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared first, which makes a repeated unbind fail with
        // IllegalStateException instead of touching views that were already released.
        AddRowDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.row = null;
        target.title = null;

        doneButtonView.setOnClickListener(null);
        doneButtonView = null;

        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
