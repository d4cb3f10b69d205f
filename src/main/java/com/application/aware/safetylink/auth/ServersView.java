/*
 * View contract that receives the list of server entries to show.
 */
package com.application.aware.safetylink.auth;

import com.application.aware.safetylink.base.BaseView;

import java.util.List;

public interface ServersView extends BaseView {

    void updateServers(List<String> servers);
}
