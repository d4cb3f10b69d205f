/*
 * Swaps fragments in one container as TabLayout tabs are chosen. Each tab's tag must be a TabPage,
 * whose tag string names its fragment. That fragment is created from the page's fragment class on
 * the first visit and shown on later visits, while the previous tab's fragment is hidden. Nothing
 * happens until setEnabled(true) is called.
 */
package com.application.aware.safetylink.main.tabs;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

public class TabLayoutTabChanger {

  private static final String TAG = TabLayoutTabChanger.class.getSimpleName();
  private final FragmentManager mFragmentManager;
  private final int mFragmentContainerId;
  private boolean mIsEnabled;
  private TabLayout.Tab mPreviousTab;

  public TabLayoutTabChanger(FragmentManager fragmentManager, int fragmentContainerId) {
    mFragmentManager = fragmentManager;
    mFragmentContainerId = fragmentContainerId;
  }

  public void setEnabled(boolean isEnabled) {
    mIsEnabled = isEnabled;
  }

  public void changeTab(TabLayout.Tab newTab) {
    // Choosing the current tab again does nothing, and so does any call while the changer is
    // disabled.
    if (!newTab.equals(mPreviousTab) && mIsEnabled) {
      FragmentTransaction ft = mFragmentManager.beginTransaction();

      if (mPreviousTab != null) {
        TabPage tabPage = (TabPage) mPreviousTab.getTag();
        Fragment fragment = mFragmentManager.findFragmentByTag(tabPage.getTag());
        if (fragment != null) {
          ft.hide(fragment);
        }
      }

      try {
        TabPage newTabPage = (TabPage) newTab.getTag();
        Fragment fragment = mFragmentManager.findFragmentByTag(newTabPage.getTag());
        // newInstance needs a public no-argument constructor. If creation fails, the error is
        // logged, the previous tab is kept, and the transaction still commits the hide.
        if (fragment == null) {
          fragment = (Fragment) newTabPage.getTabFragment().newInstance();
          ft.add(mFragmentContainerId, fragment, newTabPage.getTag());
        } else {
          ft.show(fragment);
        }

        mPreviousTab = newTab;
      } catch (java.lang.InstantiationException e) {
        Log.d(TAG, e.getLocalizedMessage());
      } catch (IllegalAccessException e) {
        Log.d(TAG, e.getLocalizedMessage());
      }

      ft.commitAllowingStateLoss();
      // Runs the transaction right away. select() is called only when the tab is not already
      // selected, and any re-entry with the same tab returns early at the first check.
      mFragmentManager.executePendingTransactions();
      if (!newTab.isSelected()) {
        newTab.select();
      }
    }
  }
}
