/*
 * Wires SignOnFragment to its layout in the ButterKnife style. The constructor looks up each view
 * by id, casts it into the fragment's field, and attaches debounced click listeners that forward
 * to the fragment's handlers. unbind undoes this, nulling the fields and detaching every listener;
 * it may be called only once, since a second call throws.
 */
package com.application.aware.safetylink.main.sign;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.aware.safetylink.ui.CustomTextInputLayout;
import com.application.aware.safetylink.ui.EmojiEscapedEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanneza.android.lanneza.R;

public class SignOnFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private SignOnFragment target;

  /**
   * Views that got click listeners, kept so unbind can detach them; the close button and the
   * location layout have no matching fragment field.
   */
  private View signOffDateView;
  private View signOffTimeView;
  private View confirmButtonView;
  private View closeButtonView;
  private View manualLocationView;

  public SignOnFragment_ViewBinding(final SignOnFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // each of these views must exist.
    view = Utils.findRequiredView(source, R.id.signon_signoff_date, "field 'signOffDateTextView' and method 'showDatePickerDialog'");
    target.signOffDateTextView = Utils.castView(view, R.id.signon_signoff_date, "field 'signOffDateTextView'", TextView.class);
    signOffDateView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, so a quick
    // double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePickerDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signon_signoff_time, "field 'signOffTimeTextView' and method 'showTimePickerDialog'");
    target.signOffTimeTextView = Utils.castView(view, R.id.signon_signoff_time, "field 'signOffTimeTextView'", TextView.class);
    signOffTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTimePickerDialog(p0);
      }
    });
    target.manualLocationText = Utils.findRequiredViewAsType(source, R.id.signon_manual_location, "field 'manualLocationText'", TextView.class);
    target.commentsEditText = Utils.findRequiredViewAsType(source, R.id.signon_comments, "field 'commentsEditText'", EmojiEscapedEditText.class);
    target.comments_layout = Utils.findRequiredViewAsType(source, R.id.comments_layout, "field 'comments_layout'", CustomTextInputLayout.class);
    target.signoffLayout = Utils.findRequiredViewAsType(source, R.id.signon_signoff_layout, "field 'signoffLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.signon_confirm_button, "field 'signOnConfirmButton' and method 'confirmSignOnClick'");
    target.signOnConfirmButton = Utils.castView(view, R.id.signon_confirm_button, "field 'signOnConfirmButton'", Button.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmSignOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signon_close_button, "method 'closeSignOnScreenClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSignOnScreenClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_location_chosed_layout, "method 'chooseLocation'");
    manualLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the View overload, which reads the shown location text itself.
        target.chooseLocation(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignOnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so a repeat call hits the exception above.
    this.target = null;

    target.signOffDateTextView = null;
    target.signOffTimeTextView = null;
    target.manualLocationText = null;
    target.commentsEditText = null;
    target.comments_layout = null;
    target.signoffLayout = null;
    target.signOnConfirmButton = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    signOffDateView.setOnClickListener(null);
    signOffDateView = null;
    signOffTimeView.setOnClickListener(null);
    signOffTimeView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    manualLocationView.setOnClickListener(null);
    manualLocationView = null;
  }
}
