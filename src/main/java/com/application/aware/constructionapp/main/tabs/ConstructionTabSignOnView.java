/*
 * Callbacks for the presenter to toggle the buttons, show or cancel loading, and report a
 * completed sign action.
 */
package com.application.aware.constructionapp.main.tabs;

import com.application.aware.safetylink.base.BaseView;

public interface ConstructionTabSignOnView extends BaseView {

    void prepareTabSignFragment(boolean isSignedIn);

    void showLoading(String message);

    void cancelLoading();

    void onSignCompleted(String urlForOpen, boolean quitAfterSignOff);
}
