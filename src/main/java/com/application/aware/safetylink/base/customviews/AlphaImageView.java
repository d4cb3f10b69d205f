/*
 * An ImageView that dims itself when disabled: setEnabled drops the alpha to 0.2 and restores it
 * to 1.0 when enabled, then passes the flag on. The constructors only forward to the platform
 * ones, and setSelected adds nothing beyond the parent.
 */
package com.application.aware.safetylink.base.customviews;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

public class AlphaImageView extends ImageView {

    public AlphaImageView(Context context) {
        super(context);
    }

    public AlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AlphaImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Alpha is set on every call, so enabling the view brings back full opacity even if
        // something else changed the alpha before.
        setAlpha(enabled ? 1.0f : 0.2f);
        super.setEnabled(enabled);
    }
}
