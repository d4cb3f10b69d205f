/*
 * Text view that loads a typeface from the asset path named by its myFont attribute during
 * inflation and applies it; a missing, empty or unloadable path leaves the default typeface, with
 * load errors logged under the class name.
 */
package com.application.aware.safetylink.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanneza.android.lanneza.R;

public class CustomTextView extends AppCompatTextView {

    /**
     * Created from code without attributes, so no font is read.
     */
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs);
    }

    private void setCustomFont(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        String customFont = typedArray.getString(R.styleable.CustomTextView_myFont);

        // Checked before touching the assets, so an absent attribute never reaches
        // createFromAsset.
        if (customFont == null || customFont.isEmpty()) {
            return;
        }
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), customFont);
        } catch (Exception e) {
            Log.e("CustomTextView", "Failed to create custom typeface. Reason: " + e.getMessage());
            return;
        }

        setTypeface(typeface);
        typedArray.recycle();
    }

}
