/*
 * Links the three view fields of CompanionTestModeFragment to views in the inflated layout and
 * clears them again. The constructor looks up each view by id and type, and unbind sets the fields
 * back to null.
 */
package com.application.aware.safetylink.preferences.companion;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanneza.android.lanneza.R;

public class CompanionTestModeFragment_ViewBinding implements Unbinder {
  private CompanionTestModeFragment target;

  @UiThread
  public CompanionTestModeFragment_ViewBinding(CompanionTestModeFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, and the message
    // names the field.
    target.image = Utils.findRequiredViewAsType(source, R.id.status_image, "field 'image'", ImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CompanionTestModeFragment target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.description = null;
    target.progress = null;
  }
}
