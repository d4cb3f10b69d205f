/*
 * Edit text that installs an input filter rejecting any inserted text containing a surrogate or
 * other-symbol character and, when inflated with attributes, applies a typeface from its myFont
 * attribute. The filter is set in every constructor, including the one used from code, while the
 * font is read only when attributes are given.
 */
package com.application.aware.safetylink.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanneza.android.lanneza.R;

/**
 * Edit text view that rejects input containing emoji (surrogate or other-symbol characters).
 */
public class EmojiEscapedEditText extends AppCompatEditText {

    public EmojiEscapedEditText(final Context context) {
        super(context);
        init();
    }

    public EmojiEscapedEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
        setCustomFont(context, attrs);
    }

    public EmojiEscapedEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        setCustomFont(context, attrs);
    }

    private void init() {
        // setFilters replaces the whole filter array rather than adding to it, so filters declared
        // in XML are dropped here.
        setFilters(new InputFilter[]{
                new EmojiExcludeFilter()
        });
    }

    private void setCustomFont(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmojiEscapedEditText);
        String customFont = typedArray.getString(R.styleable.EmojiEscapedEditText_myFont);

        if (customFont == null || customFont.isEmpty()) {
            return;
        }
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), customFont);
        } catch (Exception e) {
            Log.e("EmojiEscapedEditText", "Failed to create custom typeface. Reason: " + e.getMessage());
            return;
        }

        setTypeface(typeface);
        typedArray.recycle();
    }

    private class EmojiExcludeFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source,
                                   int start,
                                   int end,
                                   Spanned dest,
                                   int dstart,
                                   int dend) {
            // Only the inserted range start to end is scanned; for example, typing "a" followed by
            // an emoji outside the Basic Multilingual Plane checks 'a', then the emoji's high
            // surrogate, which returns the empty string and drops the whole insertion.
            for (int index = start; index < end; index++) {
                int type = Character.getType(source.charAt(index));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            // Returning null tells the framework to accept the source unchanged.
            return null;
        }
    }
}
