package com.application.aware.lanneza.rest.base;

/**
 * Marker interface for request and response payloads
 */
public interface BasePayload {
}
