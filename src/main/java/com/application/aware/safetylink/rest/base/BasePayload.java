package com.application.aware.safetylink.rest.base;

/**
 * Marker interface for request and response payloads
 */
public interface BasePayload {
}
