/*
 * Binds the activation activity's status widgets and wires its done, need-help and logout taps to
 * the activity's done, openHelp and logout methods through ButterKnife. Either constructor does
 * every lookup at once, using the window's decor view as the root when none is given. unbind
 * clears the fields and listeners and may run only once.
 */
package com.application.aware.safetylink.auth;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class DeviceActivationActivity_ViewBinding implements Unbinder {
  private DeviceActivationActivity target;

  /**
   * Each of these three fields holds a clicked view so unbind can remove its listener after the
   * activity's fields are cleared.
   */
  private View view7f090088;

  private View view7f090108;

  /**
   * The logout view has no field on the activity, so this is the only reference unbind has to it.
   */
  private View view7f090059;

  @UiThread
  public DeviceActivationActivity_ViewBinding(DeviceActivationActivity target) {
    // The lookups search the whole window, so this can run only after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceActivationActivity_ViewBinding(final DeviceActivationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mDeviceId = Utils.findRequiredViewAsType(source, R.id.device_id, "field 'mDeviceId'", TextView.class);
    target.mStatusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'mStatusText'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_horizontal, "field 'mProgress'", ProgressBar.class);
    // The done button is both a field and a click target, so it is found once, cast to Button, and
    // then given the listener; castView fails when the view is not a Button.
    view = Utils.findRequiredView(source, R.id.done_button, "field 'mDoneButton' and method 'done'");
    target.mDoneButton = Utils.castView(view, R.id.done_button, "field 'mDoneButton'", Button.class);
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.need_help_button, "field 'mNeedHelpButton' and method 'openHelp'");
    target.mNeedHelpButton = view;
    view7f090108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openHelp(p0);
      }
    });
    // The logout view is needed only for its click, so it is found without a cast or a field on
    // the activity.
    view = Utils.findRequiredView(source, R.id.logout, "method 'logout'");
    view7f090059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceActivationActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceId = null;
    target.mStatusText = null;
    target.mProgress = null;
    target.mDoneButton = null;
    target.mNeedHelpButton = null;

    view7f090088.setOnClickListener(null);
    view7f090088 = null;
    view7f090108.setOnClickListener(null);
    view7f090108 = null;
    view7f090059.setOnClickListener(null);
    view7f090059 = null;
  }
}
