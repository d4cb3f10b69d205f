/*
 * Reuses the escalation-contacts screen inside the chain; moving on opens the chain's next page.
 */
package com.application.aware.safetylink.auth;

import com.application.aware.safetylink.preferences.escalation.EscalationsFragment;

public class AuthChainEscalationsFragment extends EscalationsFragment {
    @Override
    public void navigateNext() {
        authChainNavigationController.navigateToNextPage(getActivity());
    }
}
