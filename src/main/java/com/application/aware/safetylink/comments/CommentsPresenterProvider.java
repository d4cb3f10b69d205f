package com.application.aware.safetylink.comments;

import android.app.Application;

/**
 * Gives the comment screen a presenter for the mode it edits; each presenter is injected from the
 * application's graph.
 */
public class CommentsPresenterProvider {

    private final Application mApplication;

    public CommentsPresenterProvider(Application application) {
        mApplication = application;
    }

    /**
     * Every call builds a new presenter, which reloads the saved comments of the logged-in user.
     */
    public CommentsPresenterImpl getPresenter(String mode) {
        return new CommentsPresenterImpl(mApplication, mode);
    }
}
