/*
 * Describes the assist tab to the tab host: its root view, its tag and the fragment class to show
 * when the tab is picked. As an update listener, it relabels the tab text whenever the 10-codes
 * display setting is reported.
 */
package com.application.aware.safetylink.main.tabs.assist;

import android.view.View;
import android.widget.TextView;

import com.application.aware.safetylink.main.tabs.TabBottomType;
import com.application.aware.safetylink.main.tabs.TabPage;
import com.application.aware.safetylink.main.tabs.TabUpdateListener;
import com.lanneza.android.lanneza.R;

public class AssistTabPage implements TabPage, TabUpdateListener {

    private View mRoot;
    private String mTag;
    private TextView tabLabel;

    public AssistTabPage(View rootView, String tag){
        mTag = tag;
        mRoot = rootView;
        // If rootView has no tab_text view, findViewById returns null and a later update fails.
        tabLabel = (TextView) rootView.findViewById(R.id.tab_text);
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
        return TabAssistFragment.class;
    }

    @Override
    public void update(boolean has10CodesDisplayed) {
        // The text comes from TabBottomType.ASSIST, worded by whether 10-codes are displayed.
        this.tabLabel.setText(TabBottomType.ASSIST.toString(has10CodesDisplayed));
    }
}
