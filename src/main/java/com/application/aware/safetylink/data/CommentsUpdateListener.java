/*
 * Callback for a comments update: plain success, or failure with a message.
 */
package com.application.aware.safetylink.data;

public interface CommentsUpdateListener {
    void onSuccess();

    void onFailure(String message);
}
