/*
 * Bottom tab entry for the journey screen: it keeps the tab's root view and tag, names
 * TabJourneyFragment as the fragment to show, and relabels itself when the text presentation
 * changes.
 */
package com.application.aware.safetylink.main.tabs.journey;

import android.view.View;
import android.widget.TextView;

import com.application.aware.safetylink.main.tabs.TabBottomType;
import com.application.aware.safetylink.main.tabs.TabPage;
import com.application.aware.safetylink.main.tabs.TabUpdateListener;
import com.lanneza.android.lanneza.R;

public class JourneyTabPage implements TabPage, TabUpdateListener {

    private TextView tabLabel;
    private View mRoot;
    private String mTag;

    public JourneyTabPage(View root, String tag) {
        mTag = tag;
        mRoot = root;
        // The root must contain a tab_text view; it is looked up once and reused by update.
        tabLabel = root.findViewById(R.id.tab_text);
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
        return TabJourneyFragment.class;
    }

    @Override
    public void update(boolean is10Codes) {
        // The label comes from the JOURNEY tab type, in the form that is10Codes selects.
        tabLabel.setText(TabBottomType.JOURNEY.toString(is10Codes));
    }
}
