package com.application.aware.safetylink.utils;

/**
 * Generic build settings: escalation page, call signs, channels and the panic button are all
 * turned on.
 */
public class DefaultConstantsProvider implements ConstantsProvider {

    /**
     * Boxed Boolean as the interface requires. True puts the escalation contacts page in the login
     * chain.
     */
    @Override
    public Boolean isEscalationPageRequired() {
        return true;
    }

    @Override
    public String getServerDefault() {
        // Platform URL offered until the user picks another.
        return "https://platform.example/";
    }

    @Override
    public boolean isCallSignEnabled() {
        return true;
    }

    @Override
    public boolean isChannelsEnabled() {
        return true;
    }

    @Override
    public boolean isPanicButtonEnabled() {
        return true;
    }
}
