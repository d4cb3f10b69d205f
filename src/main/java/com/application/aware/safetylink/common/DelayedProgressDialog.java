/*
 * Shows a progress dialog only if an operation lasts longer than a set delay. The background task
 * just sleeps in one-second steps until it is cancelled. onPreExecute starts a CountDownTimer that
 * shows a non-cancelable dialog after the delay, so work cancelled earlier never shows anything.
 * Cancelling stops the timer, dismisses the dialog and drops the Context. An instance must be
 * executed on the UI thread, and only once.
 */
package com.application.aware.safetylink.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.util.Log;

import com.application.aware.safetylink.ui.ColoredProgressDialog;
import com.lanneza.android.lanneza.R;

public class DelayedProgressDialog extends AsyncTask<Void, Void, Void> {

    /**
     * Floor on the delay before the dialog appears.
     */
    private static int MIN_DELAY = 250; // minimum delay in milliseconds
    private static String DEFAULT_TITLE = "Contacting Server ...";
    private Context myContext;
    private String mTitle;
    private String mMessage;
    private long mDelay;

    private CountDownTimer countDownTimer;
    private ProgressDialog progressDialog;

    /**
     * A null title falls back to DEFAULT_TITLE and a null or empty message to the please_wait
     * string; a delay of 100 is raised to 250.
     */
    public DelayedProgressDialog(String mTitle, String mMessage, int mDelay, Context myContext) {
        this.mTitle = mTitle;
        if (mTitle == null)
            this.mTitle = DEFAULT_TITLE;
        this.mMessage = mMessage;
        if (mMessage == null || mMessage.length() == 0)
            this.mMessage = myContext.getString(R.string.please_wait);
        this.mDelay = mDelay;
        if (this.mDelay < MIN_DELAY)
            this.mDelay = MIN_DELAY;
        this.myContext = myContext;
        progressDialog = new ColoredProgressDialog(this.myContext);
        progressDialog.setIndeterminate(true);
        progressDialog.setTitle(this.mTitle);
        progressDialog.setMessage(this.mMessage);
        progressDialog.setCancelable(false);
        // The tick interval is longer than the countdown, so only onFinish does anything and it
        // shows the dialog once.
        countDownTimer = new CountDownTimer(this.mDelay, this.mDelay + 1) {

            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                progressDialog.show();
            }
        };
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (progressDialog != null) {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
            progressDialog = null;
        }
        myContext = null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        countDownTimer.start();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // The loop exits only after cancel(), so AsyncTask delivers onCancelled, which does the
        // cleanup.
        while (true) {
            // cancel(true) interrupts this sleep, so the catch logs it and the isCancelled check
            // ends the loop at once.
            try {
                Thread.sleep(1000);
            } catch (Exception e) {
                Log.d(DelayedProgressDialog.class.getSimpleName(), e.getLocalizedMessage());
            }
            if (isCancelled()) {
                break;
            }
        }
        return null;
    }

    /**
     * An exception from dismissing still leaves progressDialog cleared, and the Context is
     * released in every case.
     */
    @Override
    protected void onCancelled() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            progressDialog = null;
        }
        myContext = null;
    }
}
