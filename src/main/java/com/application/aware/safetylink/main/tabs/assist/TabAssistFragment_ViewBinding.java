/*
 * Connects a TabAssistFragment to the views of its inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type, stores it in the fragment and wires the two
 * buttons to the fragment's click handlers. unbind reverses this by nulling the fragment's view
 * fields and detaching both click listeners. It may run only once per binding.
 */
package com.application.aware.safetylink.main.tabs.assist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class TabAssistFragment_ViewBinding implements Unbinder {
    private TabAssistFragment target;

    /**
     * The two clickable views are kept so unbind can detach their listeners after the fragment's
     * own fields are cleared.
     */
    private View startAssistClickView;
    private View cancelClickView;

    public TabAssistFragment_ViewBinding(final TabAssistFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description when the id is missing, so a layout lacking
        // any of these ids cannot be bound.
        view = Utils.findRequiredView(source, R.id.button_assist, "field 'mButtonStartAssist' and method 'onButtonStartAssistClicked'");
        target.mButtonStartAssist = Utils.castView(view, R.id.button_assist, "field 'mButtonStartAssist'", Button.class);
        startAssistClickView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to the fragment's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonStartAssistClicked(p0);
            }
        });
        target.mLayoutModeAssist = Utils.findRequiredViewAsType(source, R.id.layout_mode_assist, "field 'mLayoutModeAssist'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.button_cancel, "field 'mButtonCancel' and method 'onButtonCancelClicked'");
        target.mButtonCancel = Utils.castView(view, R.id.button_cancel, "field 'mButtonCancel'", Button.class);
        cancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonCancelClicked(p0);
            }
        });
        target.mTimeInAssist = Utils.findRequiredViewAsType(source, R.id.time_in_assist, "field 'mTimeInAssist'", TextView.class);
        target.mTimeInAssistLayout = Utils.findRequiredViewAsType(source, R.id.time_in_assist_layout, "field 'mTimeInAssistLayout'", LinearLayout.class);
        target.mTimeInAssistLabel = Utils.findRequiredViewAsType(source, R.id.time_in_assist_label, "field 'mTimeInAssistLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        TabAssistFragment target = this.target;
        // Clearing target on the first call makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButtonStartAssist = null;
        target.mLayoutModeAssist = null;
        target.mButtonCancel = null;
        target.mTimeInAssist = null;
        target.mTimeInAssistLayout = null;
        target.mTimeInAssistLabel = null;

        startAssistClickView.setOnClickListener(null);
        startAssistClickView = null;
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
    }
}
