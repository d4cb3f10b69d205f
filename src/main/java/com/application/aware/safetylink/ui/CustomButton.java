/*
 * Button that, when inflated with attributes, reads a font asset path from its myFont styleable
 * attribute and applies that typeface; when the attribute is missing or empty, or the asset cannot
 * be loaded, the button keeps its default typeface and the load failure is logged.
 */
package com.application.aware.safetylink.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;

import com.lanneza.android.lanneza.R;

public class CustomButton extends AppCompatButton {

    /**
     * Built from code with no attribute set, so no font is looked up and the default typeface
     * stays.
     */
    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs);
    }

    private void setCustomFont(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomButton);
        String customFont = typedArray.getString(R.styleable.CustomButton_myFont);

        if (customFont == null || customFont.isEmpty()) {
            return;
        }
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), customFont);
        } catch (Exception e) {
            Log.e("CustomButton", "Failed to create custom typeface. Reason: " + e.getMessage());
            return;
        }

        setTypeface(typeface);
        typedArray.recycle();
    }

}
