/*
 * A text view that dims to 0.3 alpha when disabled. When it is built with XML attributes, it loads
 * a typeface from the asset path given in the myFont styleable attribute. If that attribute is
 * missing or empty, or the asset cannot be loaded, the default typeface stays, and a failed load
 * is only logged.
 */
package com.application.aware.safetylink.base.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanneza.android.lanneza.R;

public class AlphaTextView extends AppCompatTextView {

    public AlphaTextView(Context context) {
        // This constructor has no attributes to read, so no custom font is applied.
        super(context);
    }

    public AlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public AlphaTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        setAlpha(enabled ? 1.0f : 0.3f);
        super.setEnabled(enabled);
    }

    private void setCustomFont(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlphaTextView);
        String font = typedArray.getString(R.styleable.AlphaTextView_myFont);

        // The TypedArray is recycled on each of the three return paths, so each early exit has to
        // recycle it itself.
        if (font == null || font.isEmpty()) {
            typedArray.recycle();
            return;
        }

        Typeface customTypeface;
        try {
            customTypeface = Typeface.createFromAsset(context.getAssets(), font);
        } catch (Exception e) {
            Log.e("AlphaTextView",
                    "Failed to create custom typeface. Reason: " + e.getMessage());
            typedArray.recycle();
            return;
        }

        setTypeface(customTypeface);

        typedArray.recycle();
    }
}
