/*
 * Binds the sign-off and sign-on buttons of ConstructionTabSignOnFragment from an inflated layout.
 * It routes their clicks to the fragment's handlers through DebouncingOnClickListener, and unbind
 * reverses this exactly once.
 */
package com.application.aware.constructionapp.main.tabs;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.aware.constructionapp.R;

public class ConstructionTabSignOnFragment_ViewBinding implements Unbinder {
  private ConstructionTabSignOnFragment target;

  private View view2131296367;

  private View view2131296368;

  public ConstructionTabSignOnFragment_ViewBinding(final ConstructionTabSignOnFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and its error names the field
    // and method given in this string.
    view = Utils.findRequiredView(source, R.id.button_sign_off, "field 'signOffButton' and method 'onButtonSignOffClicked'");
    target.signOffButton = Utils.castView(view, R.id.button_sign_off, "field 'signOffButton'", Button.class);
    // The view is kept so unbind can clear its listener later.
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSignOffClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sign_on, "field 'signOnButton' and method 'onButtonSignOnClicked'");
    target.signOnButton = Utils.castView(view, R.id.button_sign_on, "field 'signOnButton'", Button.class);
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSignOnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConstructionTabSignOnFragment target = this.target;
    // A second unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signOffButton = null;
    target.signOnButton = null;

    // Clearing the listeners drops the anonymous classes' reference to the fragment, so the views
    // no longer point back to it.
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
  }
}
