package com.application.aware.safetylink.main;

import com.application.aware.safetylink.base.BaseView;

/**
 * The comment line under the main content, driven by CommentPresenter.
 */
public interface CommentContentView extends BaseView {

    /**
     * Shows the comment of the given mode; a null mode hides the line, since comments belong only to
     * the signed-on modes.
     */
    void showComment(String mode, String comment);
}
