/*
 * A tab fragment that shows only the tab_fragment_empty layout, inflated with no parent, so the
 * root's layout attributes are not applied here.
 */
package com.application.aware.safetylink.main.tabs.empty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.application.aware.safetylink.main.tabs.BaseTabFragment;
import com.lanneza.android.lanneza.R;

public class EmptyTabFragment extends BaseTabFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_fragment_empty, null);
    }
}
