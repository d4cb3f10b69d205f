/*
 * Reuses the profile screen inside the chain; moving on opens the chain's next page.
 */
package com.application.aware.safetylink.auth;

import com.application.aware.safetylink.preferences.user.ProfileFragment;

public class AuthChainProfileFragment extends ProfileFragment {

    @Override
    public void navigateNext() {
        authChainNavigationController.navigateToNextPage(getActivity());
    }
}
