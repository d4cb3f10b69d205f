/*
 * Uploads one file per incoming intent on the IntentService worker thread and reports progress as
 * broadcasts. The intent carries the file Uri as its data, plus the path and timestamp extras.
 * These go to AttachmentsRepository.send along with a listener. The listener turns repository
 * callbacks into UPLOAD_STARTED, UPLOAD_FINISHED or UPLOAD_FAILURE broadcasts, and it resends the
 * file after a failure until the retry limit is reached.
 */
package com.application.aware.safetylink.attachments;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.data.AttachmentsRepository;

import javax.inject.Inject;

public class UploadService extends IntentService {

    /**
     * Total number of sends allowed per intent, counting the first one.
     */
    private static final int RETRIES = 3;
    @Inject
    AttachmentsRepository attachmentsRepository;

    public static final String
            UPLOAD_STARTED = "upload_started",
            UPLOAD_FINISHED = "upload_finished",
            UPLOAD_FAILURE = "upload_failure",
            REASON = "reason",
            FILE_PATH = "file_path",
            TIMESTAMP_KEY = "timestamp";

    public UploadService() {
        super(UploadService.class.getName());
    }

    @Override
    public void onCreate() {
        // Injection happens here, so attachmentsRepository is set before onHandleIntent uses it.
        super.onCreate();
        ((MyApp) getApplicationContext()).getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        AttachmentsRepository.Listener listener = new AttachmentsRepository.Listener() {

            // Counts the sends already made with this listener. Each failure below the limit bumps
            // it and resends. With RETRIES at 3, the sends are attempts 1, 2 and 3, and the third
            // failure is broadcast.
            int attempt = 1;

            @Override
            public void onStarted() {
                broadcastIntent(UPLOAD_STARTED, null);
            }

            @Override
            public void onSuccess() {
                broadcastIntent(UPLOAD_FINISHED, null);
            }

            @Override
            public void onFailure(String errorMessage, Uri data, long timestamp) {
                if (attempt >= RETRIES) {
                    broadcastIntent(UPLOAD_FAILURE, errorMessage);
                } else {
                    attempt++;
                    try {
                        // Passes this same listener again, so one counter tracks every retry. The
                        // path comes from the original intent; the Uri and timestamp come from the
                        // failure callback.
                        attachmentsRepository.send(this, getApplicationContext(),
                                data, intent.getStringExtra(FILE_PATH), timestamp);
                    } catch (Exception ex) {
                        broadcastIntent(UPLOAD_FAILURE, errorMessage);
                    }
                }
            }
        };

        try {
            // A missing timestamp extra reads as 0.
            long timestamp = intent.getLongExtra(TIMESTAMP_KEY, 0);
            String fileName = intent.getStringExtra(FILE_PATH);
            attachmentsRepository.send(listener, getApplicationContext(), intent.getData(),
                    fileName, timestamp);
        } catch (Exception ex) {
            broadcastIntent(UPLOAD_FAILURE, ex.getMessage());
        }
    }

    private void broadcastIntent(String action, String reason){
        Intent intent = new Intent();
        if(reason != null){
            // REASON is present only when a reason is given, so start and finish broadcasts never
            // carry it.
            intent.putExtra(REASON, reason);
        }
        intent.setAction(action);
        sendBroadcast(intent);
    }
}
