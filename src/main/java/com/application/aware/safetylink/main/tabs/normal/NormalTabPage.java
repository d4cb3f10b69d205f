/*
 * A tab page that keeps its root view and tag, always supplies EmptyTabFragment as its content,
 * and rewrites its label when the monitor state changes.
 */
package com.application.aware.safetylink.main.tabs.normal;

import android.view.View;
import android.widget.TextView;

import com.application.aware.safetylink.main.tabs.TabBottomType;
import com.application.aware.safetylink.main.tabs.TabPage;
import com.application.aware.safetylink.main.tabs.TabUpdateListener;
import com.application.aware.safetylink.main.tabs.empty.EmptyTabFragment;
import com.lanneza.android.lanneza.R;

public class NormalTabPage implements TabPage, TabUpdateListener {

    private View mRoot;
    private String mTag;
    private TextView tabLabel;

    public NormalTabPage(View root, String tag) {
        mTag = tag;
        mRoot = root;
        // The label is looked up once here, so update only works if the root layout contains
        // R.id.tab_text.
        tabLabel = (TextView) root.findViewById(R.id.tab_text);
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
    public void update(boolean isMonitorOn) {
       // TabBottomType.ON chooses the label wording from the monitor flag, so one constant covers
       // both the on and off text.
       tabLabel.setText(TabBottomType.ON.toString(isMonitorOn));
    }
}
