/*
 * Binds a SupportFragment to its layout. The phone and email texts are stored in fields and also
 * made clickable to call and sendEmail; the address text is only stored, and the close button is
 * only wired to backPressed. Click listeners debounce repeated taps. The three clickable views are
 * held so that unbind can remove their listeners and clear every reference, and a binding can be
 * unbound only once.
 */
package com.application.aware.safetylink.auth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.aware.safetylink.ui.CustomTextView;
import com.lanneza.android.lanneza.R;

public class SupportFragment_ViewBinding implements Unbinder {
  private SupportFragment target;

  private View view2131296633;

  private View view2131296634;

  private View view2131296880;

  public SupportFragment_ViewBinding(final SupportFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener: findRequiredView fails if the id is
    // missing, and castView fails if the view is not a CustomTextView.
    view = Utils.findRequiredView(source, R.id.phone_text, "field 'phoneTextView' and method 'call'");
    target.phoneTextView = Utils.castView(view, R.id.phone_text, "field 'phoneTextView'", CustomTextView.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_text, "field 'emailTextView' and method 'sendEmail'");
    target.emailTextView = Utils.castView(view, R.id.email_text, "field 'emailTextView'", CustomTextView.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
    // The address has no listener, so it is not among the views that unbind detaches.
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressTextView'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'backPressed'");
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
  }

  @Override
  public void unbind() {
    SupportFragment target = this.target;
    // Throws on a second call, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTextView = null;
    target.emailTextView = null;
    target.addressTextView = null;

    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
  }
}
