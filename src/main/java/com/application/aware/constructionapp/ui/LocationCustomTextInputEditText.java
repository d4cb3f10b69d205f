/*
 * Location text field that saves the typed text as the manual location in the user preferences
 * whenever the field loses focus. The back key clears focus, so pressing it also saves. Each
 * constructor obtains the preferences through the application's dependency-injection component.
 */
package com.application.aware.constructionapp.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.application.aware.constructionapp.ConstructionApp;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.ui.EmojiEscapedEditText;

import javax.inject.Inject;
import javax.inject.Named;

public class LocationCustomTextInputEditText extends EmojiEscapedEditText {

    @Inject
    @Named("user_data")
    SharedPreferences userSharedPreferences;

    public LocationCustomTextInputEditText(Context context) {
        super(context);
        // The application context must be a ConstructionApp. Injection sets userSharedPreferences,
        // which onFocusChanged relies on.
        ConstructionApp application = (ConstructionApp) context.getApplicationContext();
        application.getComponent().inject(this);
    }

    public LocationCustomTextInputEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ConstructionApp application = (ConstructionApp) context.getApplicationContext();
        application.getComponent().inject(this);
    }

    public LocationCustomTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ConstructionApp application = (ConstructionApp) context.getApplicationContext();
        application.getComponent().inject(this);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back is caught before the keyboard handles it and is still passed on to the superclass
        // afterwards.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                clearFocus();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        if (!focused) {
            // The text is stored even when empty, and autoSignOff treats an empty value as no
            // location; commit writes synchronously.
            userSharedPreferences.edit().putString(UserOptions.MANUAL_LOCATION, getText().toString()).commit();
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }
}
