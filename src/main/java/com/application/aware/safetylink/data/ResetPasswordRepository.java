/*
 * Declares two asynchronous password requests, each reporting to a Listener through a success
 * call, a server message, or a string resource id.
 */
package com.application.aware.safetylink.data;

public interface ResetPasswordRepository {

    void resetPassword(Listener listener, String email) throws InstantiationException;

    void enterNewPassword(Listener listener, String newPassword, String confirmNewPassword, String param) throws InstantiationException;

    interface Listener {

        void onSuccess();

        void onFailure(String message);

        void onFailure(int resId);
    }
}
