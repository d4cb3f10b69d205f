package com.application.aware.lanneza.base;

/**
 * Marker type for views; it declares no methods.
 */
public interface BaseView {}
