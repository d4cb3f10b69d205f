package com.application.aware.safetylink.main;

import com.application.aware.safetylink.base.BasePresenter;

/**
 * Presenter of the comment line: it follows the monitor mode and keeps one comment per mode.
 */
public interface CommentPresenter extends BasePresenter<CommentContentView> {

    /**
     * The mode the comment line is for, or null when comments don't apply.
     */
    String getMode();

    String getComment();

    void setComment(String comment);
}
