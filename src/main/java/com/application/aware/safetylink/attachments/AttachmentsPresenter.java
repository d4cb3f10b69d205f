/*
 * Presenter contract for the attachments screen, bound to an AttachmentsView. The fragment calls
 * it for user actions, upload broadcasts, startup on resume and cleanup on destroy.
 */
package com.application.aware.safetylink.attachments;

import android.net.Uri;

import com.application.aware.safetylink.base.BasePresenter;
import com.application.aware.safetylink.tables.Attachment;

public interface AttachmentsPresenter extends BasePresenter<AttachmentsView> {

    void deleteAttachment(Attachment attachment);
    void retryAttachmentUpload(Attachment attachment);
    void dataChanged();
    void deleteUploaded();
    void sendFile(Uri file);
    void showError(String text);
    void init();
}
