/*
 * Material text input field that applies a typeface loaded from the asset path given by its myFont
 * XML attribute, read once while the view is constructed with attributes.
 */
package com.application.aware.safetylink.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import com.google.android.material.textfield.TextInputEditText;
import com.lanneza.android.lanneza.R;

public class CustomTextInputEditText extends TextInputEditText{

    /**
     * No attribute set here, so the field keeps the inherited typeface.
     */
    public CustomTextInputEditText(Context context) {
        super(context);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs);
    }

    private void setCustomFont(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextInputEditText);
        String customFont = typedArray.getString(R.styleable.CustomTextInputEditText_myFont);

        // A missing or empty attribute leaves the default typeface in place.
        if (customFont == null || customFont.isEmpty()) {
            return;
        }
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), customFont);
        } catch (Exception e) {
            // Any load failure, such as a wrong asset path, is logged and the field keeps its
            // default typeface instead of failing inflation.
            Log.e("CustomTextInputEditText", "Failed to create custom typeface. Reason: " + e.getMessage());
            return;
        }

        setTypeface(typeface);
        typedArray.recycle();
    }

}
