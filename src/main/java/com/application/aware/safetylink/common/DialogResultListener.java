package com.application.aware.safetylink.common;

import android.content.Context;

import com.application.aware.safetylink.core.calamp.CalAMP_Constants;

/**
 * Receives the answer of a Dialog_YesNoOK.
 */
public interface DialogResultListener {
    /**
     * @param answer     Dialog_YesNoOK.ANSWER_YES (also OK) or Dialog_YesNoOK.ANSWER_NO
     * @param id         the id the dialog was opened with, telling the caller's dialogs apart
     * @param context    the context the dialog was shown in
     * @param actionType the action the dialog was opened for; may be null
     */
    void onDialogResult(int answer, int id, Context context, CalAMP_Constants.ALONE_ACTION_TYPE actionType);
}
