package com.application.aware.safetylink.base;

/**
 * Marker interface with no members, used as the bound for presenter views.
 */
public interface BaseView {}
