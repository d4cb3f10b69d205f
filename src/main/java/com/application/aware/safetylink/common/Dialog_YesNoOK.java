package com.application.aware.safetylink.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.lanneza.android.lanneza.R;

/**
 * Asks the user a question (Yes / No) or tells something (OK) and hands the answer, with the id
 * and action it was opened with, to its listener. It cannot be dismissed without an answer.
 */
public class Dialog_YesNoOK {

    /**
     * Yes and OK both answer 0, No answers 1.
     */
    public static final int ANSWER_YES = 0;
    public static final int ANSWER_NO = 1;

    public enum DialogType {
        OK,
        YES_NO
    }

    private final DialogResultListener mListener;
    private final Context mContext;
    private AlertDialog mDialog;

    public Dialog_YesNoOK(DialogResultListener listener, Context context) {
        mListener = listener;
        mContext = context;
    }

    /**
     * Must be called on the UI thread. Nothing is shown when the activity is already finishing.
     */
    public void adviseUser(String title, String message, DialogType type, final int id,
                           final CalAMP_Constants.ALONE_ACTION_TYPE actionType) {
        // The request is dropped, so the listener is never called for it.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        // Only one dialog at a time: a dialog still open is closed first, without an answer.
        cancel();

        // Not cancelable, so back and outside touches do nothing; the dialog ends only through a
        // button or cancel().
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false);

        if (type == DialogType.YES_NO) {
            builder.setPositiveButton(R.string.dialog_yes_helpers, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    answer(ANSWER_YES, id, actionType);
                }
            });
            builder.setNegativeButton(R.string.dialog_no_helpers, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    answer(ANSWER_NO, id, actionType);
                }
            });
        } else {
            builder.setPositiveButton(R.string.dialog_ok_helpers, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // OK reports ANSWER_YES, so a listener cannot tell OK from Yes by the answer
                    // alone.
                    answer(ANSWER_YES, id, actionType);
                }
            });
        }

        mDialog = builder.create();
        mDialog.show();
    }

    /**
     * Closes the dialog without an answer; the listener is not called.
     */
    public void cancel() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = null;
        }
    }

    private void answer(int answer, int id, CalAMP_Constants.ALONE_ACTION_TYPE actionType) {
        // Cleared first, because the button has already closed the dialog. A listener that calls
        // adviseUser again then finds nothing stale to cancel.
        mDialog = null;
        mListener.onDialogResult(answer, id, mContext, actionType);
    }
}
