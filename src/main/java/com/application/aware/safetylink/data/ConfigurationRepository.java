/*
 * Reads and stores the per-user Configuration record, keyed by user login.
 */
package com.application.aware.safetylink.data;

import com.application.aware.safetylink.tables.Configuration;

public interface ConfigurationRepository {
    Configuration getUserConfig(String userLogin);
    boolean saveUserConfig(String userLogin, Configuration configuration);
}
