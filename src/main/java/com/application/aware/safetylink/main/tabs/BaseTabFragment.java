/*
 * Base for tab fragments that hide themselves when recreated from saved state, so a restored tab
 * stays hidden until TabLayoutTabChanger shows it.
 */
package com.application.aware.safetylink.main.tabs;

import android.os.Bundle;

import com.application.aware.safetylink.base.BaseFragment;

public class BaseTabFragment extends BaseFragment {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      getFragmentManager().beginTransaction().hide(this).commit();
    }
  }

}
