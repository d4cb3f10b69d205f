/*
 * Keeps one Configuration row per user login by reusing the existing row's id when saving.
 */
package com.application.aware.safetylink.data;

import com.application.aware.safetylink.tables.Configuration;

public class ConfigurationRepositoryImpl implements ConfigurationRepository {

    @Override
    public Configuration getUserConfig(String userLogin) {
        // A null login returns null without querying storage.
        if (userLogin == null) {
            return null;
        }
        return Configuration.getByUserLogin(userLogin);
    }

    @Override
    public boolean saveUserConfig(String userLogin, Configuration configuration) {
        if (configuration == null) {
            return false;
        }
        // Copying the existing row's id onto the incoming object ties the save to that row rather
        // than a new one. The incoming object is changed in place.
        Configuration existing = Configuration.getByUserLogin(userLogin);
        if (existing != null) {
            configuration.setId(existing.getId());
        }
        configuration.setUserLogin(userLogin);
        configuration.save();
        return true;
    }
}
