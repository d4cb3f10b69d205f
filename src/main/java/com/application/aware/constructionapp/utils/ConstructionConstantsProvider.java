/*
 * Supplies the construction build's fixed answers to the shared ConstantsProvider settings: no
 * escalation page, no call signs, no channels, no panic button, and a fixed default server
 * address.
 */
package com.application.aware.constructionapp.utils;

import com.application.aware.safetylink.utils.ConstantsProvider;

public class ConstructionConstantsProvider implements ConstantsProvider {

	@Override
	public Boolean isEscalationPageRequired() {
		return false;
	}

	@Override
	public String getServerDefault() {
	    return "https://platform.example/";
	}
	
	@Override	public boolean isCallSignEnabled() {
        return false;
    }

    @Override    public boolean isChannelsEnabled() {
        return false;
    }

    @Override    public boolean isPanicButtonEnabled() {
        return false;
    }
}
