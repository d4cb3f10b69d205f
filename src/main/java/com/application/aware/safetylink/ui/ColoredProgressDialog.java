package com.application.aware.safetylink.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.lanneza.android.lanneza.R;

/**
 * A {@link ProgressDialog} subclass with a color filter applied to the indeterminate progress drawable.
 *
 */

public class ColoredProgressDialog extends ProgressDialog {
    /**
     * Construct a new {@link ProgressDialog} with a color filter applied to the indeterminate progress drawable.
     *
     * @param context The Context with which to inflate the dialog. Cannot be {@code null}.
     */
    public ColoredProgressDialog(Context context) {
        super(context);
    }

    /**
     * Construct a new {@link ProgressDialog} with a color filter applied to the indeterminate progress drawable.
     *
     * @param context The Context with which to inflate the dialog. Cannot be {@code null}.
     * @param themeId The resource identifier of the theme against which to inflate this dialog, or {@code 0} to
     *                use the parent {@code context}'s resolved value of {@link android.R.attr#alertDialogTheme}
     */
    public ColoredProgressDialog(Context context, int themeId) {
        super(context, themeId);
    }

    @Override
    public void setView(View view) {
        // The tint is applied before handing the view to the superclass, so the progress bar is
        // already colored when the dialog lays it out.
        colorView(view);
        super.setView(view);
    }

    @Override
    public void setView(View view, int viewSpacingLeft, int viewSpacingTop, int viewSpacingRight, int viewSpacingBottom) {
        colorView(view);
        super.setView(view, viewSpacingLeft, viewSpacingTop, viewSpacingRight, viewSpacingBottom);
    }

    /**
     * Apply a color filter to the progress bar contained in the given view
     *
     * @param view The view containing the progress bar whose indeterminate drawable to apply a filter to
     */
    private void colorView(View view) {
        // Only a descendant with the platform id android.R.id.progress is found; a layout that
        // gives its progress bar any other id is left untinted.
        ProgressBar progressBar = view.findViewById(android.R.id.progress);
        if (progressBar != null) {
            // This assumes the found bar has an indeterminate drawable, because the result is used
            // without a null check.
            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        }
    }
}
