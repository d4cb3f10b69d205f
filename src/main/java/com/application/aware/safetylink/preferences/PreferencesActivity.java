/*
 * Swaps preference screens inside the single preference_content container and carries the logout
 * sequence. onCreate sets the layout, calls super, injects the fields and then adds the list
 * fragment. navigateTo and onItemClick replace whatever the container holds and push a back stack
 * entry, which onBackPressed pops. Logout is delegated to the presenter, which is bound only
 * between onResume and onPause. It answers through the PreferencesView callbacks: showSignLoading,
 * promptUserForRetry, showToast and finishLogout, the last of which clears login state, stops the
 * service and restarts at the login screen.
 */
package com.application.aware.safetylink.preferences;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.auth.LoginActivity;
import com.application.aware.safetylink.base.ToolBarActivity;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.preferences.companion.DeviceScanFragment;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.ui.ColoredProgressDialog;
import com.application.aware.safetylink.utils.PreferencesActivityParentProvider;
import com.application.aware.safetylink.utils.Utils;
import com.lanneza.android.lanneza.R;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Settings screen. It hosts the preference list in preference_content and opens each row's screen
 * in its place, on the back stack; log out signs the user off the monitor centre first.
 */
public class PreferencesActivity extends ToolBarActivity implements PreferencesClickListener,
        PreferencesView, RefreshableItemClickListener {

    private static final String TAG = PreferencesActivity.class.getSimpleName();

    @Inject
    PreferencesActivityParentProvider mPreferencesActivityParentProvider;
    @Inject
    @Named("user_data")
    SharedPreferences mSharedPreferences;
    /**
     * These three fields are set by the inject call in onCreate, which runs after super.onCreate,
     * so they are still null while the superclass sets itself up.
     */
    @Inject
    PreferencesPresenter mPresenter;

    /**
     * Created on the first showSignLoading and reused for later attempts; it stays null until
     * then, which is why cancelSignLoading checks it.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Holds only the most recently shown retry dialog, so that onDestroy can dismiss it.
     */
    private AlertDialog mRetryDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_preferences);
        super.onCreate(savedInstanceState);
        ((MyApp) getApplication()).getComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        initMainContent();
    }

    /**
     * Puts the preference list into preference_content; a restored list is kept as it is.
     */
    protected void initMainContent() {
        // The lookup uses the same tag the list is added with. After a recreation the fragment
        // manager restores the list, and adding it again would put a second list in the container.
        if (getSupportFragmentManager().findFragmentByTag(PreferencesFragment.class.getSimpleName()) == null) {
            // The list itself is pushed onto the back stack, so the entry count is 1 while only
            // the list shows; onBackPressed counts on this when it treats more than one entry as
            // an opened screen.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.preference_content, new PreferencesFragment(),
                            PreferencesFragment.class.getSimpleName())
                    .addToBackStack("preference")
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bound only while in front, so sign-off results reach a visible screen.
        mPresenter.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with bind in onResume, so the presenter holds this activity as its view only
        // while the activity is in the foreground.
        mPresenter.unbind();
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed here because a dialog still showing when its activity is
        // destroyed would leak its window.
        cancelSignLoading();
        if (mRetryDialog != null) {
            mRetryDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it first closes an opened screen and
        // only then leaves the settings.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each opened screen is one back stack entry above the list; leaving the list closes the
     * activity, and opens the main screen when nothing is under it (e.g. started from a
     * notification).
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With the list and one opened screen the count is 2, so the screen is popped and the list
        // returns; with only the list the count is 1, so the activity closes.
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            // When this is the task root, finishing alone would close the task, so the parent
            // screen is started first if one can be resolved.
            if (isTaskRoot()) {
                Intent parentIntent = getSupportParentActivityIntent();
                if (parentIntent != null) {
                    startActivity(parentIntent);
                }
            }
            finish();
        }
    }

    @Override
    public Intent getSupportParentActivityIntent() {
        try {
            // The parent class is named by the injected provider as a string and resolved by
            // reflection. A name that does not resolve falls back to the parent declared in the
            // manifest, which can be null; onBackPressed checks for that.
            return new Intent(this, Class.forName(mPreferencesActivityParentProvider.getParentActivityName()));
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "no parent activity: " + e.getLocalizedMessage());
            return super.getSupportParentActivityIntent();
        }
    }

    //region PreferencesClickListener
    @Override
    public void logout() {
        // Signing off comes first; the presenter calls finishLogout once the monitor centre has
        // confirmed it.
        mPresenter.autoSignOff();
    }

    @Override
    public void navigateTo(Fragment screen, String tag) {
        // The same string serves as the toolbar title and the fragment tag.
        setToolbarTitle(tag);
        showScreen(screen, tag);
    }

    @Override
    public void navigateTo(PreferencesAdapter.PREFERENCES pref) {
        try {
            // pref.fragment is a Class instantiated through its no-argument constructor. If that
            // fails, only a log line is written, and both the title and the shown screen stay as
            // they were, since the title is set after the instance exists.
            Fragment screen = pref.fragment.newInstance();
            setToolbarTitle(pref.text);
            showScreen(screen, pref.fragment.getSimpleName());
        } catch (InstantiationException | IllegalAccessException e) {
            Log.e(TAG, "can't open " + pref + ": " + e.getLocalizedMessage());
        }
    }
    //endregion

    /**
     * The companion's device row asks for a new scan: the scan list opens over the companion
     * screen.
     */
    @Override
    public void onItemClick() {
        // The toolbar title is not changed, so the companion screen's title stays above the scan
        // list.
        showScreen(new DeviceScanFragment(), DeviceScanFragment.class.getSimpleName());
    }

    private void showScreen(Fragment screen, String tag) {
        // replace takes the current screen out of preference_content, and the back stack entry
        // lets popBackStack restore it; onBackPressed relies on this one-entry-per-screen count.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.preference_content, screen, tag)
                .addToBackStack("preference")
                .commit();
    }

    //region PreferencesView
    @Override
    public void promptUserForRetry(final String message) {
        // The dialog is built inside runOnUiThread, so the presenter can call this from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Because the dialog cannot be cancelled, the user must pick one of its buttons:
                // retry sends the sign-off again through autoSignOff, and cancel asks the
                // presenter to stop sending.
                mRetryDialog = new AlertDialog.Builder(PreferencesActivity.this, R.style.AppCompatAlertDialogStyle)
                        .setTitle(R.string.send_request_error_title)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.try_again, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.autoSignOff();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.cancelSendMessage();
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void showToast(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(PreferencesActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void showSignLoading() {
        // The dialog cannot be cancelled, so it stays up until the presenter calls
        // cancelSignLoading or the activity is destroyed.
        if (mProgressDialog == null) {
            mProgressDialog = new ColoredProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.sign_off_progress));
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();
    }

    @Override
    public void cancelSignLoading() {
        // Does nothing if showSignLoading never created the dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Signed off: the user is logged out (saved credentials stay only with remember-me), the
     * service is stopped and the login screen replaces the whole task.
     */
    @Override
    public void finishLogout() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // The manual location is cleared on every logout. The login flags are flipped so that the
        // app starts logged out.
        editor.remove(UserOptions.MANUAL_LOCATION).remove(UserOptions.MANUAL_LOCATION_COORDS);
        editor.putBoolean(UserOptions.IS_LOGGEN_IN, false);
        editor.putBoolean(UserOptions.IS_LOGGED_OUT, true);
        // The flag is read from the stored preferences, not from the pending edits. With
        // remember-me true, the login and password survive; with it false or absent, they are
        // removed together with the flag.
        if (!mSharedPreferences.getBoolean(UserOptions.REMEMBER_ME, false)) {
            editor.remove(UserOptions.REMEMBER_ME).remove(UserOptions.USER_LOGIN).remove(UserOptions.USER_PASSWORD);
        }
        // apply updates the in-memory preferences at once and writes to disk later, so the login
        // screen started below already sees the logged-out state.
        editor.apply();

        Intent stopIntent = new Intent(this, LanneZaService.class);
        // The service is stopped by sending it a request whose RequestType extra is STOP, not by
        // stopService.
        stopIntent.putExtra("RequestType", LanneZaService.ServiceRequestType.STOP);
        Utils.startService(this, stopIntent);

        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the current task, so back
        // from the login screen cannot return to the settings or the main screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    //endregion
}
