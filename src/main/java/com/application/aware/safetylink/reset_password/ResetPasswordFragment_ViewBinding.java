/*
 * Binds ResetPasswordFragment's two layouts, two edits and send button from an inflated view,
 * wires the button to onSendButtonClicked, and clears those references on unbind. The button is
 * kept in view2131296677 so that unbind can remove its listener.
 */
package com.application.aware.safetylink.reset_password;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.aware.safetylink.ui.CustomTextInputLayout;
import com.application.aware.safetylink.ui.EmojiEscapedEditText;
import com.lanneza.android.lanneza.R;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  private ResetPasswordFragment target;

  private View view2131296677;

  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, so the layout must
    // contain all five ids.
    target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'mPasswordLayout'", CustomTextInputLayout.class);
    target.mConfirmPasswordLayout = Utils.findRequiredViewAsType(source, R.id.confirm_password_layout, "field 'mConfirmPasswordLayout'", CustomTextInputLayout.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'mPasswordEdit'", EmojiEscapedEditText.class);
    target.mPasswordConfirmEdit = Utils.findRequiredViewAsType(source, R.id.password_confirmation_edit, "field 'mPasswordConfirmEdit'", EmojiEscapedEditText.class);
    view = Utils.findRequiredView(source, R.id.send_button, "method 'onSendButtonClicked'");
    view2131296677 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, which keeps a double tap from sending the password twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordLayout = null;
    target.mConfirmPasswordLayout = null;
    target.mPasswordEdit = null;
    target.mPasswordConfirmEdit = null;

    view2131296677.setOnClickListener(null);
    view2131296677 = null;
  }
}
