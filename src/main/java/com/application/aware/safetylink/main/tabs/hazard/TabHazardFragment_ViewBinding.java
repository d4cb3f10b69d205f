/*
 * ButterKnife binding for TabHazardFragment. The constructor finds each annotated view in the
 * source view, stores it in the fragment's field, and wires the cancel and start buttons to
 * cancelHazard and startHazard; unbind reverses all of that.
 */
package com.application.aware.safetylink.main.tabs.hazard;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.aware.safetylink.ui.CustomButton;
import com.lanneza.android.lanneza.R;

public class TabHazardFragment_ViewBinding implements Unbinder {
  private TabHazardFragment target;

  private View buttonCancelView;

  private View startButtonView;

  public TabHazardFragment_ViewBinding(final TabHazardFragment target, View source) {
    this.target = target;

    // The required-view lookups throw an IllegalStateException naming the field when the id is
    // missing or the view has the wrong type, so a mismatched layout fails at bind time.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.hazard_spinner, "field 'spinner'", AppCompatSpinner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'buttonCancel' and method 'cancelHazard'");
    target.buttonCancel = Utils.castView(view, R.id.button_cancel, "field 'buttonCancel'", CustomButton.class);
    buttonCancelView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelHazard(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_hazard, "field 'startButton' and method 'startHazard'");
    target.startButton = Utils.castView(view, R.id.button_hazard, "field 'startButton'", Button.class);
    startButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.startHazard(clickedView);
      }
    });
    target.layoutHazard = Utils.findRequiredViewAsType(source, R.id.layout_hazard, "field 'layoutHazard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TabHazardFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.buttonCancel = null;
    target.startButton = null;
    target.layoutHazard = null;

    // The click listeners are detached so the views stop referencing the fragment.
    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
    startButtonView.setOnClickListener(null);
    startButtonView = null;
  }
}
