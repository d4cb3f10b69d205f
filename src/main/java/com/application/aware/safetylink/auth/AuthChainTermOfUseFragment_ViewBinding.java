/*
 * Binds the terms-of-use fragment's accept button and text view from a given root view with
 * ButterKnife, and routes taps on the button to the fragment's onAcceptClick. The constructor does
 * every lookup and wires the listener, and unbind undoes both; unbind may run only once per
 * binding.
 */
package com.application.aware.safetylink.auth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.aware.safetylink.ui.CustomButton;
import com.application.aware.safetylink.ui.CustomTextView;
import com.lanneza.android.lanneza.R;

public class AuthChainTermOfUseFragment_ViewBinding implements Unbinder {
  private AuthChainTermOfUseFragment target;

  /**
   * Holds the accept button so unbind can still detach its click listener after the fragment's
   * field has been cleared.
   */
  private View view7f090120;

  @UiThread
  public AuthChainTermOfUseFragment_ViewBinding(final AuthChainTermOfUseFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id, so the fragment's layout must contain
    // the button as well as the text view looked up below.
    view = Utils.findRequiredView(source, R.id.i_accept_btn, "field 'acceptButton' and method 'onAcceptClick'");
    target.acceptButton = Utils.castView(view, R.id.i_accept_btn, "field 'acceptButton'", CustomButton.class);
    view7f090120 = view;
    // The debouncing listener filters rapid repeated taps, so one double tap does not run
    // onAcceptClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClick();
      }
    });
    target.touText = Utils.findRequiredViewAsType(source, R.id.term_of_use_text, "field 'touText'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthChainTermOfUseFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acceptButton = null;
    target.touText = null;

    view7f090120.setOnClickListener(null);
    view7f090120 = null;
  }
}
