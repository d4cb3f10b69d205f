/*
 * Saves a given Configuration for a user login on a background thread through the framework
 * loader, then delivers the saved object back. It applies the same id reuse as the repository
 * save, so a login keeps one row. A null configuration yields a null result without touching
 * storage.
 */
package com.application.aware.safetylink.data;

import android.content.AsyncTaskLoader;
import android.content.Context;

import com.application.aware.safetylink.tables.Configuration;

public class ConfigurationUploader extends AsyncTaskLoader<Configuration> {

    private String userLogin;
    private Configuration mConfiguration;

    public ConfigurationUploader(Context context, String userLogin, Configuration configuration) {
        super(context);
        this.userLogin = userLogin;
        this.mConfiguration = configuration;
    }

    @Override
    protected void onStartLoading() {
        // Every start runs the save again, so restarting the loader writes the same configuration
        // again.
        forceLoad();
    }

    @Override
    public Configuration loadInBackground() {
        if (mConfiguration == null) {
            return null;
        }
        Configuration existing = Configuration.getByUserLogin(userLogin);
        if (existing != null) {
            // The object passed to the constructor is changed in place: it receives the existing
            // id and the login before it is saved.
            mConfiguration.setId(existing.getId());
        }
        mConfiguration.setUserLogin(userLogin);
        mConfiguration.save();
        return mConfiguration;
    }

    @Override
    public void deliverResult(Configuration data) {
        if (isReset()) {
            return;
        }
        // Results that arrive while the loader is stopped are discarded, not kept for later.
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
