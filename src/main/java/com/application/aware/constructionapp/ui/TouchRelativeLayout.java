/*
 * RelativeLayout that lets an outside listener decide whether touch events are intercepted before
 * they reach its children.
 */
package com.application.aware.constructionapp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class TouchRelativeLayout extends RelativeLayout {

    private OnInterceptTouchEventListener mListener;

    public TouchRelativeLayout(Context context) {
        super(context);
    }

    public TouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When a listener is set, its answer replaces the default completely: returning true takes
        // the gesture away from the children and routes it to this layout's onTouchEvent.
        if(mListener != null){
            return mListener.onInterceptTouchEvent(event);
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setOnInterceptTouchEventListener(OnInterceptTouchEventListener listener) {
        // Passing null restores the default RelativeLayout interception.
        this.mListener = listener;
    }

    public interface OnInterceptTouchEventListener {

        boolean onInterceptTouchEvent(MotionEvent event);
    }
}
