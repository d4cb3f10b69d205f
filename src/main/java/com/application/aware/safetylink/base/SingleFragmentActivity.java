package com.application.aware.safetylink.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanneza.android.lanneza.R;

/**
 * Single fragment activity.
 */
public abstract class SingleFragmentActivity extends ToolBarActivity {

    public static final String FRAGMENT_TAG = "FRAGMENT_TAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate because ToolBarActivity looks up the toolbar
        // views there.
        setContentView(R.layout.activity_with_fragment);
        super.onCreate(savedInstanceState);
        setToolbarTitle(installToolbarTitle());
        // A new fragment is built only on first creation; after recreation the system restores
        // the existing one.
        if (savedInstanceState == null) {
            Fragment fragment = getFragment();
            fragment.setArguments(getFragmentArguments());
            setNewInstanceOfFragment(fragment);
        }
    }

    /**
     * Sets new instance of fragment.
     *
     * @param fragment the fragment
     */
    public void setNewInstanceOfFragment(Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Replace is used when the container already holds a fragment, so none are left stacked.
        if (fragmentManager.findFragmentById(R.id.main_content) != null) {
            //if the fragment exists, replace it with a new instance
            transaction.replace(R.id.main_content, fragment, FRAGMENT_TAG);
            transaction.commit();
        } else {
            //otherwise create a new fragment
            transaction.add(R.id.main_content, fragment, FRAGMENT_TAG);
            transaction.commit();
        }
    }

    /**
     * Install the title of toolbar
     *
     * @return title
     */
    protected abstract int installToolbarTitle();

    /**
     * Gets the fragment.
     *
     * @return the fragment
     */
    protected abstract Fragment getFragment();

    /**
     * Gets the arguments of the fragment.
     *
     * @return the fragment arguments
     */
    protected abstract Bundle getFragmentArguments();
}
