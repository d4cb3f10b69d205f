/*
 * Loads the stored Configuration for one user login on a background thread through the framework
 * loader. Every start forces a fresh load, stopping cancels it, and results that arrive after a
 * reset or while stopped are dropped.
 */
package com.application.aware.safetylink.data;

import android.content.AsyncTaskLoader;
import android.content.Context;

import com.application.aware.safetylink.tables.Configuration;

public class ConfigurationLoader extends AsyncTaskLoader<Configuration> {

    private String mUserLogin;

    public ConfigurationLoader(Context context, String userLogin) {
        super(context);
        mUserLogin = userLogin;
    }

    @Override
    protected void onStartLoading() {
        // No result is cached between starts, so each start reads from storage again.
        forceLoad();
    }

    @Override
    public Configuration loadInBackground() {
        return Configuration.getByUserLogin(mUserLogin);
    }

    @Override
    public void deliverResult(Configuration data) {
        if (isReset()) {
            return;
        }
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
