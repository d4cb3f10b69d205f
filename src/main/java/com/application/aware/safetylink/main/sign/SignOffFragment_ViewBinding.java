/*
 * Binds the location text, comment box and confirm button of SignOffFragment. It sends clicks on
 * the confirm button, close button and location layout to the fragment's handlers. unbind clears
 * the three fields and the three listeners, and it may run only once.
 */
package com.application.aware.safetylink.main.sign;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.aware.safetylink.ui.EmojiEscapedEditText;
import com.lanneza.android.lanneza.R;

/**
 * ButterKnife binding for SignOffFragment.
 */
public class SignOffFragment_ViewBinding implements Unbinder {
  private SignOffFragment target;

  /**
   * Views that have listeners, kept only so unbind can detach them.
   */
  private View confirmButtonView;
  private View closeButtonView;
  private View manualLocationView;

  public SignOffFragment_ViewBinding(final SignOffFragment target, View source) {
    this.target = target;

    View view;
    target.manualLocationText = Utils.findRequiredViewAsType(source, R.id.signon_manual_location, "field 'manualLocationText'", TextView.class);
    // The comment box must be an EmojiEscapedEditText, or the lookup throws.
    target.commentsEditText = Utils.findRequiredViewAsType(source, R.id.signon_comments, "field 'commentsEditText'", EmojiEscapedEditText.class);
    view = Utils.findRequiredView(source, R.id.signon_confirm_button, "field 'signOffConfirmButton' and method 'confirmSignOffClick'");
    target.signOffConfirmButton = Utils.castView(view, R.id.signon_confirm_button, "field 'signOffConfirmButton'", Button.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmSignOffClick(p0);
      }
    });
    // The close button and the location layout have no fragment field. They are looked up only to
    // attach click handlers.
    view = Utils.findRequiredView(source, R.id.signon_close_button, "method 'closeSignOffScreenClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSignOffScreenClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_location_chosed_layout, "method 'chooseLocation'");
    manualLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the View overload of the fragment's chooseLocation, which passes the shown
        // location text on to the chooser.
        target.chooseLocation(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignOffFragment target = this.target;
    // A second unbind throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manualLocationText = null;
    target.commentsEditText = null;
    target.signOffConfirmButton = null;

    // The listeners are removed so the views no longer reference the fragment after unbinding.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    manualLocationView.setOnClickListener(null);
    manualLocationView = null;
  }
}
