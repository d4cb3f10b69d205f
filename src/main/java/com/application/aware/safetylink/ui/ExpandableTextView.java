package com.application.aware.safetylink.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows only its first lines, ending in "…", until expanded.
 */
public class ExpandableTextView extends AppCompatTextView {

    /**
     * Collapsed text shows at most two lines. The last line ends in an ellipsis when the text is
     * longer.
     */
    private static final int COLLAPSED_MAX_LINES = 2;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the whole text; how much of it shows follows the current state.
     */
    public void setTextOriginal(String text) {
        setText(text);
    }

    /**
     * Integer.MAX_VALUE lifts the line limit, and clearing ellipsize means nothing is cut off.
     */
    public void expand() {
        setEllipsize(null);
        setMaxLines(Integer.MAX_VALUE);
    }

    public void collapse() {
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_MAX_LINES);
    }
}
