/*
 * Activity base that installs the layout's toolbar as the action bar, tints the back arrow and
 * writes titles into a separate title text view. Subclasses must set a content view holding
 * toolbar and toolbar_title before calling super.onCreate, because the lookups here run against
 * the current layout. The status bar color is set again on each resume.
 */
package com.application.aware.safetylink.base;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.lanneza.android.lanneza.R;

/**
 * Toolbar activity.
 */
public class ToolBarActivity extends PermissionsCheckActivity implements ToolBarTitleUpdateListener {

    private Toolbar toolbar;
    private TextView mToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Drawable backButton = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black);
        if(backButton != null) {
            // SRC_ATOP paints the given ARGB color only where the icon has pixels, so its shape is
            // kept.
            backButton.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_ATOP);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(backButton);
        }
        mToolbarTitle = findViewById(R.id.toolbar_title);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume, so the color is set each time the activity comes back to the
        // front.
        configureStatusBarColor(R.color.colorPrimaryDarkPreferences);
    }

    public Toolbar getToolbar() {return toolbar;}

    protected void configureStatusBarColor(int color) {
        // Window.setStatusBarColor exists only from Lollipop; older devices keep their default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // System bar backgrounds must be enabled and translucent status cleared for the status
            // bar color to show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, color));
        }
    }

    @Override public void setToolbarTitle(int resourceId) {
        // Throws if toolbar_title was missing from the layout when onCreate ran.
        mToolbarTitle.setText(resourceId);
    }

    @Override public void setToolbarTitle(String title) {
        mToolbarTitle.setText(title);
    }
}
