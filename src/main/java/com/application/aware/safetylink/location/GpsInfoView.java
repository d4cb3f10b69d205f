/*
 * Lets the presenter push the GPS info rows, each a title and value pair, to the screen.
 */
package com.application.aware.safetylink.location;

import androidx.core.util.Pair;

import com.application.aware.safetylink.base.BaseView;

import java.util.List;

public interface GpsInfoView extends BaseView {
    void updateInfo(List<Pair<String, String>> list);
}
