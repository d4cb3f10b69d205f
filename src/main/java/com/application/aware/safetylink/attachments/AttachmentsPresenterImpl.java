/*
 * Shows the current user's attachment list and starts uploads. The login string stored in prefs
 * picks which Attachment records are listed and tags any new one. The bound view is only reached
 * through null checks, so calls made while unbound still save records and start UploadService but
 * show nothing. sendFile and retryAttachmentUpload both save the record first, then refresh the
 * list, then pass the file path and the record's timestamp to UploadService.
 */
package com.application.aware.safetylink.attachments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.tables.Attachment;
import com.application.aware.safetylink.utils.Utils;
import com.lanneza.android.lanneza.R;

import java.io.File;

public class AttachmentsPresenterImpl implements AttachmentsPresenter {

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes; a file of exactly that size passes, and one byte more
     * is rejected.
     */
    public static final long MAXIMUM_FILE_SIZE = 1024 * 1024 * 10; // 10 MB
    private SharedPreferences prefs;
    private Context context;
    private AttachmentsView view;

    public AttachmentsPresenterImpl(Context context, SharedPreferences prefs) {
        this.prefs = prefs;
        this.context = context;
    }

    @Override
    public void bind(AttachmentsView view) {
        this.view = view;
    }

    @Override
    public void unbind() {
        this.view = null;
    }

    @Override
    public void init() {
        if (this.view != null) {
            view.updateAdapter(Attachment.getByUserLogin(prefs.getString(UserOptions.USER_LOGIN,
                    "")));
        }
    }

    @Override
    public void sendFile(Uri contentUri) {
        // The checks run in this order: unresolved path, unsupported type, then size. The first
        // failure shows its own message and returns before any record is saved or any upload
        // starts.
        String path = Utils.getFilePath(context, contentUri);
        if (path == null) {
            if(view != null){
                view.showToast(context.getString(R.string.attachments_upload_error));
            }
            return;
        }
        File f = new File(path);
        if(!isFileSupported(path)){
            if (view != null) {
                view.showToast(context.getString(R.string.attachment_type_error));
            }
            return;
        }
        // File.length() gives 0 for a file that does not exist, so a missing file passes this
        // check.
        if(f.length() > MAXIMUM_FILE_SIZE){
            if (view != null) {
                view.showToast(context.getString(R.string.attachment_size_error));
            }
            return;
        }
        Attachment attachment = new Attachment();
        attachment.setUserLogin(prefs.getString(UserOptions.USER_LOGIN, ""));
        attachment.setPath(path);
        attachment.setFileName(f.getName());
        // This same timestamp goes into the service intent below.
        attachment.setTimestamp(System.currentTimeMillis());
        attachment.save();

        if(view != null){
            view.updateAdapter(Attachment.getByUserLogin(prefs.getString(UserOptions.USER_LOGIN,
                    "")));
        }

        Intent intent = new Intent(context, UploadService.class);
        intent.setData(contentUri);
        intent.putExtra(UploadService.FILE_PATH, path);
        intent.putExtra(UploadService.TIMESTAMP_KEY, attachment.getTimestamp());
        context.startService(intent);
    }

    private boolean isFileSupported(String path){
        // Whitespace is removed before the extension is taken, so "my photo.JPG" is read as
        // "myphoto.JPG" and then lowercased to "jpg".
        String extension = MimeTypeMap.getFileExtensionFromUrl(path.replaceAll("\\s+",""));
        extension = extension.toLowerCase();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String type = mime.getMimeTypeFromExtension(extension);
        // An unknown extension gives a null type and is rejected. Any image or video type passes,
        // and so does PDF; text/plain, for example, fails.
        return type != null && (type.startsWith("image/") || type.startsWith("video/") || type.startsWith("application/pdf"));
    }

    @Override
    public void dataChanged() {
        if (this.view != null) {
            view.updateAdapter(Attachment.getByUserLogin(prefs.getString(UserOptions.USER_LOGIN,
                    "")));
        }
    }

    @Override
    public void deleteUploaded() {
        // Removes records through Attachment only; the shown list is not refreshed by this call.
        Attachment.deleteUploaded();
    }

    @Override
    public void deleteAttachment(Attachment attachment) {
        attachment.delete();
        dataChanged();
    }

    @Override
    public void retryAttachmentUpload(Attachment attachment) {
        // Clearing both flags and setting a new time puts the record back in its pending state
        // before the service is started again.
        attachment.setError(false);
        attachment.setDone(false);
        attachment.setTimestamp(System.currentTimeMillis());
        attachment.save();

        dataChanged();

        Intent intent = new Intent(context, UploadService.class);
        // The retry uploads from a file Uri built from the stored path, not from the content Uri
        // that sendFile used.
        intent.setData(Uri.fromFile(new File(attachment.getPath())));
        intent.putExtra(UploadService.FILE_PATH, attachment.getPath());
        intent.putExtra(UploadService.TIMESTAMP_KEY, attachment.getTimestamp());
        context.startService(intent);
    }

    @Override
    public void showError(String message) {
        // Shows the toast directly from the context, so it works even when no view is bound.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
