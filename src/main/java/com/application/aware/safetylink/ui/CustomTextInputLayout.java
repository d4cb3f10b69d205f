/*
 * Material text input layout that takes a font from its myFont attribute while being inflated, and
 * overrides setError so that on API 21 and 22 the wrapped edit text gets a fresh copy of its
 * background drawable once the error is set.
 */
package com.application.aware.safetylink.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import com.google.android.material.textfield.TextInputLayout;
import com.lanneza.android.lanneza.R;

public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context) {
        super(context);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setCustomFont(context, attrs);
    }

    /**
     * Sets the error and, on API 21 and 22, resets the EditText's background with a new copy of
     * its current drawable.
     *
     * @param errorMessage The error message
     */
    @Override
    public void setError(CharSequence errorMessage) {
        // The parent sets the error first, so the copy below is made from whatever background the
        // edit text holds after that call.
        super.setError(errorMessage);

        if (getEditText() != null && getEditText().getBackground() != null) {
            if (Build.VERSION.SDK_INT == 22 || Build.VERSION.SDK_INT == 21) {
                // newDrawable builds a new drawable from the current background's shared constant
                // state, so the edit text receives its own new instance in place of the one it
                // held.
                getEditText().setBackground(getEditText().getBackground().getConstantState().newDrawable());
            }
        }
    }

    private void setCustomFont(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextInputLayout);
        String customFont = typedArray.getString(R.styleable.CustomTextInputLayout_myFont);

        if (customFont == null || customFont.isEmpty()) {
            return;
        }
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), customFont);
        } catch (Exception e) {
            Log.e("CustomTextInputLayout", "Failed to create custom typeface. Reason: " + e.getMessage());
            return;
        }

        // Applies the typeface to the layout's own text, such as the floating hint, not to the
        // edit text it wraps.
        setTypeface(typeface);
        typedArray.recycle();
    }

}
