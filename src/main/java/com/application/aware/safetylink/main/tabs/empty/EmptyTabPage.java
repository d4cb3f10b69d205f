/*
 * A placeholder tab page that returns the view and tag it was constructed with and names
 * EmptyTabFragment as its fragment. Its update callback ignores the flag it receives and does
 * nothing.
 */
package com.application.aware.safetylink.main.tabs.empty;

import android.view.View;

import com.application.aware.safetylink.main.tabs.TabPage;
import com.application.aware.safetylink.main.tabs.TabUpdateListener;

public class EmptyTabPage implements TabPage, TabUpdateListener {

    private View mRoot;
    private String mTag;

    public EmptyTabPage(View layoutView, String tag) {
        mTag = tag;
        mRoot = layoutView;
    }

    @Override
    public View getRootView() {
        return mRoot;
    }

    @Override
    public String getTag() {
        return mTag;
    }

    @Override
    public Class getTabFragment() {
        return EmptyTabFragment.class;
    }

    @Override
    public void update(boolean updateRequired) {

    }
}
