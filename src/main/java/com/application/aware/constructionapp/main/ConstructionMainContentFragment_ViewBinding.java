/*
 * Binds the content_main view to the fragment's mContentMain field when constructed. The lookup
 * fails if that view is missing or is not a TouchRelativeLayout. unbind clears the field and may
 * run only once.
 */
package com.application.aware.constructionapp.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.aware.constructionapp.R;
import com.application.aware.constructionapp.ui.TouchRelativeLayout;

public class ConstructionMainContentFragment_ViewBinding implements Unbinder {
  private ConstructionMainContentFragment target;

  public ConstructionMainContentFragment_ViewBinding(ConstructionMainContentFragment target,
      View source) {
    this.target = target;

    target.mContentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'mContentMain'", TouchRelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConstructionMainContentFragment target = this.target;
    // A second unbind throws because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentMain = null;
  }
}
