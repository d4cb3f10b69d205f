/*
 * Fills the fragment's comment field and check-in button from a source view and attaches a
 * debounced click listener that calls onButtonCheckInClicked. unbind undoes this and can run only
 * once.
 */
package com.application.aware.safetylink.main.tabs.normal;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class TabNormalFragment_ViewBinding implements Unbinder {
  private TabNormalFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View viewCheckIn;

  public TabNormalFragment_ViewBinding(final TabNormalFragment target, View source) {
    this.target = target;

    View view;
    target.mAddComment = Utils.findRequiredViewAsType(source, R.id.add_comment, "field 'mAddComment'", TextView.class);
    // findRequiredView throws if the id is missing, and the message names the field and the method
    // that need the view.
    view = Utils.findRequiredView(source, R.id.button_checkin, "field 'mButtonCheckIn' and method 'onButtonCheckInClicked'");
    target.mButtonCheckIn = Utils.castView(view, R.id.button_checkin, "field 'mButtonCheckIn'", Button.class);
    viewCheckIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonCheckInClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TabNormalFragment target = this.target;
    // The first call sets target to null, so a second unbind throws instead of clearing the
    // bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddComment = null;
    target.mButtonCheckIn = null;

    viewCheckIn.setOnClickListener(null);
    viewCheckIn = null;
  }
}
