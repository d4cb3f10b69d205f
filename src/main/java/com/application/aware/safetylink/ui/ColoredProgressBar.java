package com.application.aware.safetylink.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.lanneza.android.lanneza.R;

/**
 * A {@link ProgressBar} subclass which applies a color filter to the indeterminate progress drawable to give it the
 * accent color.
 *
 */

public class ColoredProgressBar extends ProgressBar {

    /**
     * Create a new {@link ProgressBar} with a color filter applied to the {@link Drawable} returned by {@link
     * #getIndeterminateDrawable()}.  Note that the indeterminate drawable is the one used by default when the view is
     * inflated.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources,
     *                etc.
     */
    public ColoredProgressBar(Context context) {
        // Each constructor tints after the super call, because the drawable only exists once the
        // superclass has applied the attributes and style.
        super(context);
        colorProgress();
    }

    /**
     * Create a new {@link ProgressBar} with a color filter applied to the {@link Drawable} returned by {@link
     * #getIndeterminateDrawable()}.  Note that the indeterminate drawable is the one used by default when the view is
     * inflated.
     *
     * @param context The Context the view is running in, through which it can access the current theme, resources,
     *                etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public ColoredProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        colorProgress();
    }

    /**
     * Create a new {@link ProgressBar} with a color filter applied to the {@link Drawable} returned by {@link
     * #getIndeterminateDrawable()}.  Note that the indeterminate drawable is the one used by default when the view is
     * inflated.
     *
     * @param context  The Context the view is running in, through which it can access the current theme, resources,
     *                 etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle An attribute in the current theme that contains a reference to a style resource that supplies
     *                 default values for the view. Can be 0 to not look for defaults.
     */
    public ColoredProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        colorProgress();
    }

    /**
     * Create a new {@link ProgressBar} with a color filter applied to the {@link Drawable} returned by {@link
     * #getIndeterminateDrawable()}.  Note that the indeterminate drawable is the one used by default when the view is
     * inflated.
     *
     * @param context      The Context the view is running in, through which it can access the current theme, resources,
     *                     etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyle     An attribute in the current theme that contains a reference to a style resource that supplies
     *                     default values for the view. Can be 0 to not look for defaults.
     * @param defStyleRes  A resource identifier of a style resource that supplies default values for the view, used
     *                     only if defStyle is 0 or can not be found in the theme. Can be 0 to not look for defaults.
     */
    public ColoredProgressBar(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        colorProgress();
    }

    /**
     * Called from every constructor after super, so the tint is applied once the drawable has been
     * resolved from attributes and the style. A drawable set later through
     * setIndeterminateDrawable is not tinted by this method.
     */
    private void colorProgress() {
        // A ProgressBar can have no indeterminate drawable, for example when a style leaves it
        // out, so the null check keeps construction from throwing.
        if (getIndeterminateDrawable() != null) {
            // SRC_IN keeps the drawable's alpha shape and replaces every visible pixel with the
            // accent color, so the spinner's outline stays the same while its color changes.
            getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        }
    }
}
