/*
 * Emergency-tab page that differs from EmergencyTabPage only by returning
 * ConstructionTabSignOnFragment from getTabFragment.
 */
package com.application.aware.constructionapp.main.tabs;

import android.view.View;

import com.application.aware.safetylink.main.tabs.EmergencyTabPage;

public class ConstructionSignOnTabPage extends EmergencyTabPage {

    public ConstructionSignOnTabPage(View page, String tag) {
        super(page, tag);
    }

    @Override
    public Class getTabFragment() {
        return ConstructionTabSignOnFragment.class;
    }
}
