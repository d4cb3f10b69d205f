package com.application.aware.safetylink.tables;

import com.orm.SugarRecord;

import java.util.List;

/**
 * A file the user picked for upload. The timestamp set when it is queued identifies the upload;
 * done and error tell pending, uploaded and failed rows apart.
 */
public class Attachment extends SugarRecord {

    private String userLogin;

    private String path;

    private String fileName;

    /**
     * The only lookup key for findByTimestamp. Nothing here makes it unique.
     */
    private long timestamp;

    private boolean done;

    private boolean error;

    public Attachment() {
    }

    /**
     * There is no getter; userLogin is only used by the getByUserLogin query.
     */
    public void setUserLogin(String userLogin) {
        this.userLogin = userLogin;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * Returns the first match or null.
     */
    public static Attachment findByTimestamp(long timestamp) {
        // No order is given, so with two rows sharing a timestamp, which one comes back is up to
        // the database.
        List<Attachment> attachments = find(Attachment.class, "TIMESTAMP = ?", String.valueOf(timestamp));
        return attachments.isEmpty() ? null : attachments.get(0);
    }

    /**
     * Newest first; a null login is searched as the text "null".
     */
    public static List<Attachment> getByUserLogin(String userLogin) {
        // Sorted by the queued timestamp, not by row id.
        return find(Attachment.class, "USER_LOGIN = ?", new String[]{String.valueOf(userLogin)},
                null, "TIMESTAMP DESC", null);
    }

    /**
     * Removes the rows of every user whose upload finished without error; booleans are stored as
     * 1/0.
     */
    public static void deleteUploaded() {
        deleteAll(Attachment.class, "DONE = ? AND ERROR = ?", "1", "0");
    }
}
