/*
 * Looks up the fragment's nine views in an inflated layout and assigns them to its fields. It also
 * attaches click handlers to the start and cancel buttons that call the fragment's click methods.
 * unbind reverses this by nulling every field and detaching both handlers, and it works only once
 * per binding.
 */
package com.application.aware.safetylink.main.tabs.emergency;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class TabEmergencyFragment_ViewBinding implements Unbinder {
    private TabEmergencyFragment target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View viewButtonEmergency;

    private View viewButtonCancel;

    public TabEmergencyFragment_ViewBinding(final TabEmergencyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the id is absent, and castView
        // fails when the view is not a Button.
        view = Utils.findRequiredView(source, R.id.button_emergency, "field 'mButtonStartEmergency' and method 'onButtonStartEmergencyClicked'");
        target.mButtonStartEmergency = Utils.castView(view, R.id.button_emergency, "field 'mButtonStartEmergency'", Button.class);
        viewButtonEmergency = view;
        // DebouncingOnClickListener ignores a click that follows the previous one too quickly, so
        // a double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onButtonStartEmergencyClicked(clicked);
            }
        });
        // Views without click handlers are looked up and type-checked in a single call.
        target.mLayoutModeEmergency = Utils.findRequiredViewAsType(source, R.id.layout_mode_emergency, "field 'mLayoutModeEmergency'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.button_cancel, "field 'mButtonCancel' and method 'onButtonCancelClicked'");
        target.mButtonCancel = Utils.castView(view, R.id.button_cancel, "field 'mButtonCancel'", Button.class);
        viewButtonCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onButtonCancelClicked(clicked);
            }
        });
        target.mTimeInEmergencyLayout = Utils.findRequiredViewAsType(source, R.id.time_in_emergency_layout, "field 'mTimeInEmergencyLayout'", LinearLayout.class);
        target.mTimeInEmergencyText = Utils.findRequiredViewAsType(source, R.id.time_in_emergency_text, "field 'mTimeInEmergencyText'", TextView.class);
        target.mTimeInEmergency = Utils.findRequiredViewAsType(source, R.id.time_in_emergency, "field 'mTimeInEmergency'", TextView.class);
        target.mTimeTillEmergencyLayout = Utils.findRequiredViewAsType(source, R.id.time_till_emergency_layout, "field 'mTimeTillEmergencyLayout'", LinearLayout.class);
        target.mTimeTillEmergencyText = Utils.findRequiredViewAsType(source, R.id.time_till_emergency_text, "field 'mTimeTillEmergencyText'", TextView.class);
        target.mTimeTillEmergency = Utils.findRequiredViewAsType(source, R.id.time_till_emergency, "field 'mTimeTillEmergency'", TextView.class);
    }

    @Override
    public void unbind() {
        TabEmergencyFragment target = this.target;
        // A second unbind throws, because target is cleared before the fields and a repeat call
        // finds it null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButtonStartEmergency = null;
        target.mLayoutModeEmergency = null;
        target.mButtonCancel = null;
        target.mTimeInEmergencyLayout = null;
        target.mTimeInEmergencyText = null;
        target.mTimeInEmergency = null;
        target.mTimeTillEmergencyLayout = null;
        target.mTimeTillEmergencyText = null;
        target.mTimeTillEmergency = null;

        // Removing the listeners drops the references to the fragment that they captured from the
        // button views.
        viewButtonEmergency.setOnClickListener(null);
        viewButtonEmergency = null;
        viewButtonCancel.setOnClickListener(null);
        viewButtonCancel = null;
    }
}
