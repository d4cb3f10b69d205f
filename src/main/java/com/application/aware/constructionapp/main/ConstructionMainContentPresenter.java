/*
 * Presenter contract for the main content fragment: it stores and returns a manually entered
 * location.
 */
package com.application.aware.constructionapp.main;

import com.application.aware.safetylink.base.BasePresenter;

public interface ConstructionMainContentPresenter extends BasePresenter<ConstructionMainContentView> {
    void saveManualLocation(String location);
    String getManualLocation();
}
