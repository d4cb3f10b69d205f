package com.application.aware.safetylink.service;

/**
 * Told on the service thread about each key reported by the Sonim device's programmable keys.
 */
public interface LanneZaSonimKeyListener {
    /**
     * SonimThread's implementation only queues the key and returns, so the caller's thread is not
     * held up.
     */
    void updateKeyReceived(String key);
}
