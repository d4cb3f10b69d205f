/*
 * Two-call contract for moving back or forward to a new fragment.
 */
package com.application.aware.safetylink.main;

import androidx.fragment.app.Fragment;

public interface NavigationController {

    public void navigateBack();
    public void navigateForward(Fragment fragment);

}
