package com.application.aware.safetylink.main.sign;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.application.aware.safetylink.base.ToolBarActivity;
import com.lanneza.android.lanneza.R;

/**
 * Shows the sign-on or sign-off web form whose address comes in the "url" extra. With
 * "quitAfterSignOff" set, completing the form closes the app.
 */
public class SignOnFormActivity extends ToolBarActivity {

    private static final String FRAGMENT_TAG = "sign_on_form";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the toolbar setup finds its views.
        setContentView(R.layout.activity_sign_on_form);
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        setToolbarTitle(R.string.sign_on_form_title);

        // After a recreation the manager already holds the form, with its arguments.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            // Without the extras the url is null, which makes the form fall back to its default
            // address, and quitting defaults to false.
            fragment = SignOnFormFragment.newInstance(getIntent().getStringExtra(SignOnFormFragment.KEY_URL),
                    getIntent().getBooleanExtra(SignOnFormFragment.KEY_QUIT_AFTER_SIGN_OFF, false));
        }
        // Runs on every creation. A form found by tag is put back into the same container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.sign_on_form_container, fragment, FRAGMENT_TAG)
                .commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen instead of navigating to a parent.
        finish();
        return true;
    }
}
