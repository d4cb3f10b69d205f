package com.application.aware.safetylink.main;

import com.application.aware.safetylink.base.BasePresenter;
import com.application.aware.safetylink.main.tabs.FocusedTabChangeObserver;

/**
 * Presenter of the comment line: it follows the tab shown on the main screen and keeps one comment
 * per mode.
 */
public interface CommentPresenter extends BasePresenter<CommentContentView>, FocusedTabChangeObserver {

    /**
     * The mode the comment line is for, or null when comments don't apply.
     */
    String getMode();

    String getComment();

    void setComment(String mode, String comment);
}
