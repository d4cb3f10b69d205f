/*
 * Base activity that locks screens to portrait and tracks whether it is between onStart and
 * onStop. Toasts are shown only while it is visible.
 */
package com.application.aware.safetylink.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.application.aware.safetylink.common.Utilities;

/**
 * Base activity.
 */
public class BaseActivity extends AppCompatActivity {

    private boolean mIsInForeground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, before subclasses build their layouts.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mIsInForeground = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mIsInForeground = false;
    }

    /**
     * Display a toast.
     *
     * @param text           toast message
     * @param centeredScreen defined if the message should be displayed on the center of screen
     */
    public void tryToDisplayToast(String text, boolean centeredScreen) {
        // Calls made while the activity is stopped are dropped, not queued for later.
        if (mIsInForeground) {
            if (centeredScreen) {
                Utilities.screenCenteredToast(this, text, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
