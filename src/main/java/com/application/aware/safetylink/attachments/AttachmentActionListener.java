/*
 * Callback through which the attachments list passes a row's delete or retry tap to its owner.
 */
package com.application.aware.safetylink.attachments;

import com.application.aware.safetylink.tables.Attachment;

interface AttachmentActionListener {

    void handleAttachmentDelete(Attachment attachment);
    void handleAttachmentRetry(Attachment attachment);
}
