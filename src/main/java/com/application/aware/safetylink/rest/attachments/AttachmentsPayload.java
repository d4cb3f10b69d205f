/*
 * Request body holding one node type string, set at construction, with no setter or getter.
 */
package com.application.aware.safetylink.rest.attachments;

import com.application.aware.safetylink.rest.base.BasePayload;

public class AttachmentsPayload implements BasePayload {
    private String nodeType;

    public AttachmentsPayload(String nodeType) {
        this.nodeType = nodeType;
    }
}
