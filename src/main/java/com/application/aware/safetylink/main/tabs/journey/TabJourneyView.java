/*
 * View contract for the journey tab, adding nothing to BaseView.
 */
package com.application.aware.safetylink.main.tabs.journey;

import com.application.aware.safetylink.base.BaseView;

public interface TabJourneyView extends BaseView {
}
