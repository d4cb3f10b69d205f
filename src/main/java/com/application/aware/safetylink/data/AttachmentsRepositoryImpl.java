/*
 * Uploads one file as a multipart form with a JSON envelope part and a file part, and records the
 * outcome on the Attachment row found by the given timestamp. The upload runs with execute(), so
 * send blocks its caller until it ends. Once the checks pass, the listener gets onStarted and then
 * one onSuccess or onFailure. Each outcome that reaches the row marks it done, and the error flag
 * is cleared only on a 2xx answer.
 */
package com.application.aware.safetylink.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.application.aware.safetylink.rest.MimeTypeUtils;
import com.application.aware.safetylink.rest.RestServiceFactory;
import com.application.aware.safetylink.rest.attachments.AttachmentsPayload;
import com.application.aware.safetylink.rest.attachments.AttachmentsResponse;
import com.application.aware.safetylink.rest.base.BaseRequestBody;
import com.application.aware.safetylink.tables.Attachment;
import com.google.gson.Gson;
import com.lanneza.android.lanneza.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class AttachmentsRepositoryImpl implements AttachmentsRepository {

    private static final String REQUEST_TYPE = "asset.note.add";
    /**
     * Form field names the server reads: the JSON envelope goes in the "json" part and the file
     * bytes in the "file" part.
     */
    private static final String PAYLOAD_FORM_DATA_PART = "json";
    private static final String ATTACHMENT_FORM_DATA_PART = "file";
    private static final String ATTACHMENT_NODE_TYPE = "attachment";

    private RestServiceFactory restFactory;
    private SharedPreferences prefs;


    public AttachmentsRepositoryImpl(RestServiceFactory restFactory, SharedPreferences prefs) {
        this.restFactory = restFactory;
        this.prefs = prefs;
    }

    @Override
    public void send(Listener listener, Context context, Uri contentUri, String filePath, long attachmentId)
            throws InstantiationException, FileNotFoundException {
        File file = new File(filePath);
        // attachmentId is the attachment's timestamp and serves as the lookup key for its row.
        Attachment attachment = Attachment.findByTimestamp(attachmentId);
        if (file.exists() && attachment != null) {
        } else {
            // With no row there is nothing to mark, so the method throws instead. A row whose file
            // is gone is marked done with an error, and failure is reported without any request
            // being sent.
            if (attachment == null) {
                throw new FileNotFoundException(context.getString(R.string.file_not_found) + contentUri.getPath());
            }
            attachment.setDone(true);
            attachment.setError(true);
            attachment.save();
            listener.onFailure(context.getString(R.string.file_not_found), contentUri, attachmentId);
            return;
        }
        // The media type is worked out from the content URI, not from the file path.
        MediaType mediaType = MimeTypeUtils.getMediaType(contentUri, context);
        AttachmentsPayload payload = new AttachmentsPayload(ATTACHMENT_NODE_TYPE);
        BaseRequestBody<AttachmentsPayload> body
                = new BaseRequestBody(REQUEST_TYPE, payload);
        Gson gson = new Gson();
        // A default Gson serializes the envelope, so the JSON field names follow the payload
        // classes.
        String json = gson.toJson(body);

        // OkHttp reads the file from disk only when the request body is written, so the file must
        // still exist while the call runs.
        RequestBody attachmentContent = RequestBody.create(mediaType, file);
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(PAYLOAD_FORM_DATA_PART, json)
                .addFormDataPart(ATTACHMENT_FORM_DATA_PART, file.getName(), attachmentContent)
                .build();

        // onStarted fires only after the file and row checks pass, so a missing file never
        // produces a started callback.
        listener.onStarted();
        Call<AttachmentsResponse> call = restFactory.getService().sendAttachment(requestBody);
        try {
            Response<AttachmentsResponse> result = call.execute();
            if (result.isSuccessful()) {
                attachment.setDone(true);
                attachment.setError(false);
                attachment.save();

                // After a successful upload, only files whose absolute path contains the app's
                // private files directory are deleted; copies elsewhere are kept.
                if (file.getAbsolutePath().contains(context.getFilesDir().getAbsolutePath())) {
                    file.delete();
                }
                listener.onSuccess();
            } else {
                // The generic message is used unless a parsed body is present, in which case the
                // payload's error message replaces it.
                String message = context.getString(R.string.error_not_expected);
                attachment.setDone(true);
                attachment.setError(true);
                attachment.save();
                if (result.body() != null) {
                    message = result.body().getPayload().getErrorMessage();
                }
                listener.onFailure(message, contentUri, attachmentId);
            }
        } catch (IOException ex) {
            // An I/O failure during the call also marks the row done with an error, so it does not
            // stay pending.
            attachment.setDone(true);
            attachment.setError(true);
            attachment.save();
            listener.onFailure(ex.getMessage(), contentUri, attachmentId);
        }
    }
}
