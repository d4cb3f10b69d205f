package com.application.aware.safetylink.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

/**
 * An extended edit text that adds a phone number mask while typing.
 */
public class PhoneMaskEditText extends EmojiEscapedEditText implements View.OnKeyListener, TextWatcher {

    /**
     * The phone mask; its non-underscore characters are inserted automatically while typing.
     */
    public static final String PHONE_MASK = "(___)___-____";
    private boolean isRunning = false;
    private boolean isDeleting = false;
    private int start;
    private boolean shouldApplyFilter = false;

    public PhoneMaskEditText(final Context context) {
        super(context);
        init();
    }

    public PhoneMaskEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneMaskEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // This replaces the emoji filter set by the parent class, so this field rejects only input
        // longer than the 13-character mask.
        setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(PHONE_MASK.length()),
        });
        setOnKeyListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // While the mask is turned off, no keys are blocked.
        if (!shouldApplyFilter) {
            return false;
            // If a person tries to use the backspace or delete key we don't want to block the key. Return false.
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            return false;
        }
        Editable text = getText();
        String textString = text.toString();

        // Block if inside parenthesis
        if (textString.contains("(") && textString.contains(")") && textString.indexOf(")") - textString.indexOf("(") == 4 && getSelectionEnd() <= textString.indexOf(")")) {
            return true;
            // Block if inside dash
        } else if (textString.contains(")") && textString.contains("-") && textString.indexOf("-") - textString.indexOf(")") == 4 && textString.indexOf(")") < getSelectionEnd() && getSelectionEnd() <= textString.indexOf("-")) {
            return true;
        } else
            // Block if at the end of the string
            return textString.contains("-") && text.length() > textString.indexOf("-") + 1 && text.subSequence(textString.indexOf("-"), text.length() - 1).length() == 4 && getSelectionEnd() > textString.indexOf("-");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // If user is deleting, we don't want to edit the text
        isDeleting = count > after;
        this.start = start;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No-op
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!shouldApplyFilter) {
            return;
        }
        if (!isRunning && !isDeleting) {
            // This guard stops the s.insert call below from re-entering this method through its
            // own text change.
            isRunning = true;
            // If the mask has a literal such as "(", ")" or "-" at the edit position and that
            // literal is not already in the text, it is copied in. For example, typing at position
            // 0 inserts "(". The code assumes start is less than 13, the mask's length, since
            // charAt is called with it.
            if (s.length() <= PHONE_MASK.length() && PHONE_MASK.charAt(start) != '_' && !s.toString().contains(String.valueOf(PHONE_MASK.charAt(start)))) {
                s.insert(start, PHONE_MASK, start, start + 1);
            }
            isRunning = false;
        }
    }

    /**
     * Determine if this text field should actually apply the phone mask.
     *
     * @param shouldApplyFilter True if the mask should be applied, false otherwise
     */
    public void setShouldApplyFilter(boolean shouldApplyFilter) {
        this.shouldApplyFilter = shouldApplyFilter;
    }
}
