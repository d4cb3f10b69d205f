/*
 * Page for the hazard tab. It keeps the tab view and tag, names TabHazardFragment as the fragment
 * to show, and relabels the tab when the ten-code option changes.
 */
package com.application.aware.safetylink.main.tabs;

import android.view.View;
import android.widget.TextView;

import com.application.aware.safetylink.main.tabs.hazard.TabHazardFragment;
import com.lanneza.android.lanneza.R;

public class HazardTabPage implements TabPage, TabUpdateListener {

  private View mRoot;
  private String mTag;
  private TextView tabLabel;

  public HazardTabPage(View root, String tag) {
    mTag = tag;
    mRoot = root;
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
    return TabHazardFragment.class;
  }

  @Override
  public void update(boolean isTenCodeOption) {
    // Shows the hazard ten-code text when the option is on, otherwise the plain description.
    tabLabel.setText(TabBottomType.HAZARD.toString(isTenCodeOption));
  }
}
