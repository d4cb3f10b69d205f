/*
 * Presenter contract for choosing a server: reports the selected server and whether channels are
 * enabled.
 */
package com.application.aware.safetylink.auth;

import com.application.aware.safetylink.base.BasePresenter;

public interface ServersPresenter extends BasePresenter<ServersView> {

    String getServerSelected();

    boolean isChannelsEnabled();
}
