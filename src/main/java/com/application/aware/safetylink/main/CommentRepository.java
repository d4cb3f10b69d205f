package com.application.aware.safetylink.main;

import android.text.TextUtils;
import android.util.Log;

import com.application.aware.safetylink.rest.RestServiceFactory;
import com.application.aware.safetylink.rest.base.BaseRequestBody;
import com.application.aware.safetylink.rest.comments.CommentsPayload;
import com.application.aware.safetylink.rest.comments.CommentsResponse;
import com.application.aware.safetylink.tables.Comments;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the comment drafted for each mode (by mode name, e.g. "HAZARD"), the user's saved comments
 * per mode and the chosen hazard timer value. The saved comments go to the platform with
 * updateComments.
 */
public class CommentRepository {

    private static final String TAG = CommentRepository.class.getSimpleName();

    private final RestServiceFactory mRestServiceFactory;
    private final Map<String, String> mComments = new HashMap<>();
    private final Map<String, List<String>> mSavedComments = new HashMap<>();
    private String mHazardTimerValue = "";
    private String mUserLogin;

    public interface UpdateCommentsListener {
        void onSuccess();

        void onFailure(String message);
    }

    public CommentRepository(RestServiceFactory restServiceFactory) {
        mRestServiceFactory = restServiceFactory;
    }

    /**
     * The draft for the mode, or an empty string when there is none.
     */
    public synchronized String getComment(String mode) {
        String comment = mComments.get(mode);
        return comment == null ? "" : comment;
    }

    public synchronized void setComment(String mode, String comment) {
        mComments.put(mode, comment == null ? "" : comment);
    }

    public synchronized String getHazardTimerValue() {
        return mHazardTimerValue;
    }

    public synchronized void setHazardTimerValue(String value) {
        mHazardTimerValue = value;
    }

    /**
     * Starts the saved comments from the user's stored Comments row (written at login), once per
     * user, so the comments added since are kept.
     */
    public synchronized void loadSavedComments(String userLogin) {
        if (userLogin.equals(mUserLogin)) {
            return;
        }
        mUserLogin = userLogin;
        mSavedComments.clear();
        Comments stored = Comments.getByUser(userLogin);
        for (String mode : new String[]{"ON", "ASSIST", "HAZARD", "EMERGENCY"}) {
            String joined = stored == null ? null : stored.getComments(mode);
            if (joined != null) {
                mSavedComments.put(mode, new ArrayList<>(Arrays.asList(TextUtils.split(joined, Comments.DELIMITER))));
            }
        }
    }

    public synchronized List<String> getSavedComments(String mode) {
        List<String> saved = mSavedComments.get(mode);
        return saved == null ? new ArrayList<>() : new ArrayList<>(saved);
    }

    /**
     * Adds the comment to the mode's saved list, most recent first. Returns false when it is
     * already there.
     */
    public synchronized boolean addSavedComment(String mode, String comment) {
        List<String> saved = mSavedComments.get(mode);
        if (saved == null) {
            saved = new ArrayList<>();
            mSavedComments.put(mode, saved);
        }
        if (saved.contains(comment)) {
            return false;
        }
        saved.add(0, comment);
        return true;
    }

    public synchronized void removeSavedComment(String mode, String comment) {
        List<String> saved = mSavedComments.get(mode);
        if (saved != null) {
            saved.remove(comment);
        }
    }

    /**
     * Sends the saved comments of the four modes that have them to the platform.
     */
    public void updateComments(final UpdateCommentsListener listener) {
        CommentsPayload payload;
        synchronized (this) {
            payload = new CommentsPayload()
                    .setOn(getSavedComments("ON"))
                    .setAssist(getSavedComments("ASSIST"))
                    .setHazard(getSavedComments("HAZARD"))
                    .setEmergency(getSavedComments("EMERGENCY"));
        }
        BaseRequestBody<CommentsPayload> request = new BaseRequestBody<>("comments.update", payload);
        try {
            mRestServiceFactory.getService().updateComments(request).enqueue(new Callback<CommentsResponse>() {
                @Override
                public void onResponse(Call<CommentsResponse> call, Response<CommentsResponse> response) {
                    CommentsResponse body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        listener.onFailure(response.message());
                    } else if (body.isError()) {
                        listener.onFailure(body.getPayload() == null ? "" : body.getPayload().getSuccess());
                    } else {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onFailure(Call<CommentsResponse> call, Throwable t) {
                    listener.onFailure(t.getLocalizedMessage());
                }
            });
        } catch (InstantiationException e) {
            Log.e(TAG, "No REST service to send the comments with", e);
            listener.onFailure(e.getLocalizedMessage());
        }
    }
}
