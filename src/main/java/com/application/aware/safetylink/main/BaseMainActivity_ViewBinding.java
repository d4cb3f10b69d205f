/*
 * Butter Knife binding that looks up the main activity's state indicator, icon, wait and accept
 * views and its two content frames, then assigns them to the activity's fields. The one-argument
 * constructor binds from the window's decor view, while the two-argument one binds from any given
 * root. unbind() clears the fields and the stored target, so a second unbind() throws
 * IllegalStateException.
 */
package com.application.aware.safetylink.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class BaseMainActivity_ViewBinding implements Unbinder {
  private BaseMainActivity target;

  public BaseMainActivity_ViewBinding(BaseMainActivity target) {
    // Every lookup is required, so the decor view must already contain the activity's layout when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BaseMainActivity_ViewBinding(BaseMainActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent from the source view or
    // the view is of another type.
    target.lanneZaStateIndicator = Utils.findRequiredViewAsType(source, R.id.lanneza_state, "field 'lanneZaStateIndicator'", TextView.class);
    target.lanneZaStateIndicatorIcon = Utils.findRequiredViewAsType(source, R.id.lanneza_state_icon, "field 'lanneZaStateIndicatorIcon'", ImageView.class);
    target.lanneZaStateWait = Utils.findRequiredViewAsType(source, R.id.lanneza_state_wait, "field 'lanneZaStateWait'", ImageView.class);
    target.lanneZaStateAccept = Utils.findRequiredViewAsType(source, R.id.lanneza_state_accept, "field 'lanneZaStateAccept'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lanneZaStateIndicator = null;
    target.lanneZaStateIndicatorIcon = null;
    target.lanneZaStateWait = null;
    target.lanneZaStateAccept = null;
    target.mainContent = null;
    target.commentContent = null;
  }
}
