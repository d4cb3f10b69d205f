/*
 * Contract for setting a toolbar title, either as literal text or as a resource id.
 */
package com.application.aware.safetylink.base;

public interface ToolBarTitleUpdateListener {

    void setToolbarTitle(String title);
    void setToolbarTitle(int resId);
}
