package com.application.aware.safetylink.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanneza.android.lanneza.R;

/**
 * A view for a single message, showing the sender, the time and an expandable message text.
 * <p>
 * Clicking the view toggles between the expanded and collapsed state.
 */

public class MessageView extends LinearLayout {

    private static final String TAG = MessageView.class.getSimpleName();


    ImageView mExpandIndicator;
    TextView mFrom;
    TextView mTime;
    ExpandableTextView mText;

    private Boolean mIsExpanded;

    /**
     * Create a new instance of the MessageView.
     *
     * @param context The Context the view is running in, through which it can access the current
     *                theme, resources, etc.
     */
    public MessageView(Context context) {
        super(context);

        init();
    }

    /**
     * Create a new instance of the MessageView.
     *
     * @param context The Context the view is running in, through which it can access the current
     *                theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * Create a new instance of the MessageView.
     *
     * @param context      The Context the view is running in, through which it can access the current
     *                     theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style
     *                     resource that supplies default values for the view. Can be 0 to not look
     *                     for defaults.
     */
    public MessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    /**
     * Create a new instance of the MessageView.
     *
     * @param context      The Context the view is running in, through which it can access the current
     *                     theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a reference to a style
     *                     resource that supplies default values for the view. Can be 0 to not look
     *                     for defaults.
     * @param defStyleRes  A resource identifier of a style resource that supplies default values
     *                     for the view, used only if defStyleAttr is 0 or can not be found in the theme.
     *                     Can be 0 to not look for defaults.
     */
    public MessageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflate the actual view, create and update fields, manage listeners, etc.
     */
    private void init() {
        // The layout is inflated into this view itself, so the views below are children of this
        // LinearLayout.
        inflate(getContext(), R.layout.message_view, this);

        mExpandIndicator = (ImageView) findViewById(R.id.expand_indicator);
        mFrom = (TextView) findViewById(R.id.from);
        mTime = (TextView) findViewById(R.id.time);
        mText = (ExpandableTextView) findViewById(R.id.text);

        // Every instance starts collapsed, which also makes sure mIsExpanded is set before
        // isExpanded unboxes it.
        collapse();

        // The superclass method is called directly because this class's own setOnClickListener
        // ignores its argument.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The casting is valid because the listener is only registered on this
                // MessageView.
                toggle((MessageView) view);
            }
        });
    }

    /**
     * Expand or collapse the view, depending on the current state and update the indicator.
     *
     * @param view The view to expand or collapse
     */
    private void toggle(MessageView view) {
        if (view.isExpanded()) {
            // The message describes the state being entered, not the current state: this branch
            // collapses the view.
            Log.w(TAG, TAG + " is collapsed.");
            view.collapse();
        } else {
            Log.w(TAG, TAG + " is expanded.");
            view.expand();
        }
    }

    /**
     * Expand the view, update the indicator to point up and expand the message text.
     */
    private void expand() {
        mIsExpanded = true;
        mExpandIndicator.setImageResource(R.drawable.expand_less);
        mText.expand();
    }

    /**
     * Collapse the view, update the indicator to point down and collapse the message text.
     */
    private void collapse() {
        mIsExpanded = false;
        mExpandIndicator.setImageResource(R.drawable.expand_more);
        mText.collapse();
    }

    /**
     * Determine whether the view is fully expanded.
     *
     * @return True if the view is expanded, false otherwise
     */
    protected Boolean isExpanded() {
        // This is null only until init runs collapse. After that it is always true or false.
        return mIsExpanded;
    }

    /**
     * External click listeners are not supported; clicks are handled internally to toggle the view.
     *
     * @param l The listener (ignored)
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        // Any listener passed in is dropped, so the toggle behavior cannot be replaced from
        // outside.
        Log.e(TAG, "operation is not supported!");
    }


    /**
     * Sets from
     *
     * @param from The sender text
     */
    public void setFrom(String from) {
        mFrom.setText(from);
    }

    /**
     * Sets time
     *
     * @param time The time text
     */
    public void setTime(String time) {
        mTime.setText(time);
    }

    /**
     * Sets message text
     *
     * @param text Expected to be a regular string
     */
    public void setText(String text) {
        // The text goes through setTextOriginal rather than setText.
        mText.setTextOriginal(text);
    }
}
