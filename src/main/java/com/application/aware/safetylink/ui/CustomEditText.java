package com.application.aware.safetylink.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Allow users to clear the text by clicking an X button included in the end of this view.
 */
public class CustomEditText extends CustomTextInputEditText {

    public CustomEditText(final Context context) {
        super(context);
    }

    public CustomEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right-hand drawable, which is used here as the
        // clear button.
        Drawable drawable = getCompoundDrawables()[2];
        //check if X button is clicked then remove the text from the text view
        if (event.getAction() == MotionEvent.ACTION_UP && drawable != null) {
            // getX and getWidth are both relative to this view, so the hit test does not depend
            // on where the parent sits on screen.
            float actionX = event.getX();
            int drawableX = getWidth() - drawable.getBounds().width();
            if (actionX >= drawableX) {
                // Returning true consumes the release, so the superclass never sees this
                // ACTION_UP.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
