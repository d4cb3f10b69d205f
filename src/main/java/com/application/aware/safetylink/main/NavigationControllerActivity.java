/*
 * Hosts one fragment at a time in fragment_container, chosen from the fragment class and optional
 * arguments that getIntentToShowFragment packs into the launching intent. onCreate shows the first
 * fragment without a back stack entry. onNewIntent and navigateForward replace the fragment and
 * push a back stack entry. navigateBack, which the back button also uses, pops to the previous
 * fragment or finishes the activity when the stack is empty. Each fragment is tagged with its
 * class's canonical name, so an existing instance of the same class is reused instead of created
 * again.
 */
package com.application.aware.safetylink.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.application.aware.safetylink.base.PermissionsCheckActivity;
import com.lanneza.android.lanneza.R;

public class NavigationControllerActivity extends PermissionsCheckActivity implements NavigationController {

    private static final String FRAGMENT_KEY = "FRAGMENT_KEY";
    private static final String ARGUMENTS_KEY = "ARGUMENTS_KEY";
    private static final String TAG = NavigationControllerActivity.class.getSimpleName();

    public static Intent getIntentToShowFragment(Context context, Class fragmentClass, Bundle argums) {
        Intent intent = new Intent(context, NavigationControllerActivity.class);
        // Class implements Serializable, so the class object itself travels as an extra and is
        // read back in getFragmentClass.
        intent.putExtra(FRAGMENT_KEY, fragmentClass);
        if (argums != null) {
            intent.putExtra(ARGUMENTS_KEY, argums);
        }
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Fragment fragment = getFragment(intent);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, getFragmentTag(fragment)).addToBackStack(null).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_controller);
        // Looking up the tag first picks up a fragment that the fragment manager has already
        // restored, for example after a rotation, so that a second copy is not created.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(getFragmentTag(getFragmentClass(getIntent())));
        if(fragment==null) fragment = getFragment(getIntent());
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, getFragmentTag(fragment)).commit();
    }

    @Override
    public void navigateBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void navigateForward(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, getFragmentTag(fragment)).addToBackStack(null).commit();
    }

    private Class getFragmentClass(Intent intent) {
        return (Class) intent.getSerializableExtra(FRAGMENT_KEY);
    }

    private Fragment getFragment(Intent intent) {
        Class fragmentClass = getFragmentClass(intent);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(getFragmentTag(fragmentClass));
        if (fragment == null) {
            try {
                // Needs a public no-argument constructor. Arguments are applied only to a newly
                // made fragment, so a reused instance keeps the arguments it already had.
                fragment = (Fragment) fragmentClass.newInstance();
                Bundle arguments = intent.getBundleExtra(ARGUMENTS_KEY);
                if (arguments != null) {
                    fragment.setArguments(arguments);
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (fragment == null) {
            Log.e(TAG, "Fragment can't be instantiated");
            finish();
        }
        return fragment;
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    private String getFragmentTag(Fragment fragment) {
        return getFragmentTag(fragment.getClass());
    }

    private String getFragmentTag(Class fragmentClass) {
        return fragmentClass.getCanonicalName();
    }

}
