/*
 * Supplies the server screen with its choices and the currently chosen server. bind picks the
 * channels or the platforms string array from resources, depending on whether channels are
 * enabled, and pushes that list to the view if one is given. getServerSelected reads the stored
 * "platform" preference. In channel mode it passes that value through Channel.getNameByValue
 * before returning it.
 */
package com.application.aware.safetylink.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.application.aware.safetylink.utils.ConstantsProvider;
import com.lanneza.android.lanneza.R;

import java.util.Arrays;
import java.util.List;

import javax.inject.Named;

public class ServersPresenterImpl implements ServersPresenter{

    private SharedPreferences userSharedPreferences;
    private List<String> servers;
    private Context context;
    private ServersView view;
    private final ConstantsProvider constantsProvider;

    public ServersPresenterImpl(Context context, @Named("user_data") SharedPreferences userSharedPreferences, ConstantsProvider constantsProvider) {
        this.context = context;
        this.userSharedPreferences = userSharedPreferences;
        this.constantsProvider = constantsProvider;
    }

    @Override
    public void bind(ServersView view) {
        this.view = view;
        if(isChannelsEnabled()) {
            // The list is rebuilt from resources on every bind, so a change in the channels
            // setting takes effect the next time a view binds.
            servers = Arrays.asList(context.getResources().getStringArray(R.array.channels));
        } else {
            servers = Arrays.asList(context.getResources().getStringArray(R.array.platforms));
        }
        if(view != null) {
            view.updateServers(servers);
        }
    }

    @Override
    public void unbind() {
        view = null;
    }

    @Override
    public String getServerSelected() {
        String defaultServer = constantsProvider.getServerDefault();
        // Whenever a Context is present, the resource default replaces the constants default, so
        // the constants value is used only when context is null.
        if(context != null) {
            defaultServer = context.getString(R.string.default_platform);
        }

        // The default applies only when no "platform" entry is stored.
        String server = userSharedPreferences.getString("platform", defaultServer);

        if(isChannelsEnabled()) {
            return Channel.getNameByValue(server);
        }

        return server;
    }

    @Override
    public boolean isChannelsEnabled() {
        return constantsProvider.isChannelsEnabled();
    }
}
