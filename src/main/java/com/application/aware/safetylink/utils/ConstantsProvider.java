package com.application.aware.safetylink.utils;

/**
 * Build-level settings that differ between the app flavors.
 */
public interface ConstantsProvider {
    /**
     * Whether the escalation contacts page is part of the login chain.
     */
    Boolean isEscalationPageRequired();

    /**
     * The platform URL used until the user picks another.
     */
    String getServerDefault();

    /**
     * Unlike the escalation flag, these are primitive booleans, so an implementation can't return
     * null for them.
     */
    boolean isCallSignEnabled();

    boolean isChannelsEnabled();

    /**
     * Whether the service may show the emergency (panic) button notification; the configuration
     * can only turn it off.
     */
    boolean isPanicButtonEnabled();
}
