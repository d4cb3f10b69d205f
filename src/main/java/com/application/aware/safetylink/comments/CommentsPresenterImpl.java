package com.application.aware.safetylink.comments;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.main.CommentRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the comment screen for one mode: the user's saved comments of that mode, kept in
 * the shared CommentRepository and sent to the platform when they change.
 */
public class CommentsPresenterImpl {

    private static final String TAG = CommentsPresenterImpl.class.getSimpleName();

    @Inject
    CommentRepository commentsRepository;
    @Inject
    @Named("user_data")
    SharedPreferences userSharedPreferences;

    private final String mMode;

    public CommentsPresenterImpl(Application application, String mode) {
        ((MyApp) application).getComponent().inject(this);
        mMode = mode;
        // Loads the saved comments of the user whose login is stored in the user preferences.
        commentsRepository.loadSavedComments(userSharedPreferences.getString(UserOptions.USER_LOGIN, ""));
    }

    /**
     * The mode's name as the user reads it, in ten-codes when the user chose them.
     */
    public String getModeTitle() {
        boolean isTenCodes = UserOptions.TEXT_PRESENTATION_ENUM.TEN_CODES.valueToDisplay.equals(
                userSharedPreferences.getString(UserOptions.TEXT_PRESENTATION, UserOptions.TEXT_PRESENTATION_DEFAULT.valueToDisplay));
        // valueOf throws IllegalArgumentException when the mode is not the name of a
        // MONITOR_CENTER_STATE.
        return MONITOR_CENTER_STATE.valueOf(mMode).toString(isTenCodes);
    }

    public List<String> getSavedComments() {
        return commentsRepository.getSavedComments(mMode);
    }

    /**
     * Keeps a new comment for later and sends the lists; a comment already saved is left as it is.
     */
    public void saveComment(String comment) {
        if (commentsRepository.addSavedComment(mMode, comment)) {
            sendComments();
        }
    }

    public void removeComment(String comment) {
        // The lists are sent even when the comment was not there, unlike saveComment.
        commentsRepository.removeSavedComment(mMode, comment);
        sendComments();
    }

    private void sendComments() {
        // The send does not wait for a result, and success needs no action.
        commentsRepository.updateComments(new CommentRepository.UpdateCommentsListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String message) {
                // The comments stay saved here and go with the next change.
                Log.w(TAG, "Comments not sent: " + message);
            }
        });
    }
}
