/*
 * View contract that can show or hide a progress indicator.
 */
package com.application.aware.constructionapp.main;

import com.application.aware.safetylink.base.BaseView;

public interface ConstructionMainContentView extends BaseView {
    void toggleProgress(boolean isVisible);
}
