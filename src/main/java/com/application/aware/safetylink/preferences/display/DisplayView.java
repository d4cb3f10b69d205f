/*
 * View contract for the display screen: it receives the whole row list each time the presenter
 * rebuilds it.
 */
package com.application.aware.safetylink.preferences.display;

import com.application.aware.safetylink.base.BaseView;
import com.application.aware.safetylink.preferences.ComplexPreferenceViewModel;

import java.util.List;

public interface DisplayView extends BaseView {
    void setData(List<ComplexPreferenceViewModel> data);
}
