/*
 * Base fragment that forwards navigation calls to its host activity, which must implement
 * NavigationController.
 */
package com.application.aware.safetylink.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.application.aware.safetylink.base.PermissionsCheckFragment;
import com.lanneza.android.lanneza.R;

public class NavigationControllerBaseFragment extends PermissionsCheckFragment implements NavigationController {

    private NavigationController mNavigationController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check in onCreate makes a wrong host fail at once with an exception.
        // mNavigationController is set only here, so navigation calls depend on onCreate having
        // run.
        if (!(getActivity() instanceof NavigationController)) {
            throw new RuntimeException(getString(R.string.error_wrong_navigationcontroller_interface));
        } else {
            mNavigationController = (NavigationController) getActivity();
        }
    }

    @Override
    public void navigateBack() {
        mNavigationController.navigateBack();
    }

    @Override
    public void navigateForward(Fragment fragment) {
        mNavigationController.navigateForward(fragment);
    }
}
