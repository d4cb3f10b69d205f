package com.application.aware.safetylink.rest.escalations;

import com.application.aware.safetylink.rest.base.BasePayload;

/**
 * Empty request body for "escalations.get": the session cookie tells the server whose contacts to
 * return.
 */
public class EscalationsGetPayload implements BasePayload {
}
