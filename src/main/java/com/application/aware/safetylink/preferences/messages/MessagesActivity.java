/*
 * Hosts MessagesFragment through SingleFragmentActivity. This class supplies the title resource, a
 * new fragment and an arguments bundle carrying the stored login under USER_LOGIN_KEY. The
 * preferences field is filled in onCreate ahead of the superclass, because getFragmentArguments
 * reads it.
 */
package com.application.aware.safetylink.preferences.messages;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.SingleFragmentActivity;
import com.application.aware.safetylink.configuration.UserOptions;
import com.lanneza.android.lanneza.R;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Messages screen opened from the new-message notification and the main screen's alert; it shows
 * the messages of the logged-in user in a MessagesFragment.
 */
public class MessagesActivity extends SingleFragmentActivity {

    @Inject
    @Named("user_data")
    SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, which builds the fragment and its arguments.
        ((MyApp) getApplication()).getComponent().inject(this);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is routed to back handling instead of parent-activity navigation.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int installToolbarTitle() {
        return R.string.control_messages;
    }

    @Override
    protected Fragment getFragment() {
        // A new instance on each call; its arguments come separately from getFragmentArguments.
        return new MessagesFragment();
    }

    @Override
    protected Bundle getFragmentArguments() {
        Bundle arguments = new Bundle();
        // A missing login becomes an empty string, so the fragment always finds a non-null string
        // under the key.
        arguments.putString(MessagesFragment.USER_LOGIN_KEY, mSharedPreferences.getString(UserOptions.USER_LOGIN, ""));
        return arguments;
    }
}
