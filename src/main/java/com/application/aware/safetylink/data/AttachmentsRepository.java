/*
 * Declares the upload of one local file as an attachment. Failures carry the content URI and the
 * attachment's timestamp id so callers can match them to the item.
 */
package com.application.aware.safetylink.data;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;

public interface AttachmentsRepository {
    interface Listener {
        void onStarted();
        void onSuccess();
        void onFailure(String errorMessage, Uri contentUri, long timestamp);
    }

    void send(Listener listener, Context context, Uri contentUri, String filePath, long attachmentId)
            throws InstantiationException, FileNotFoundException;
}
