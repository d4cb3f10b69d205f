package com.application.aware.safetylink.main;

import android.content.Context;

import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.main.tabs.TabBottomType;
import com.application.aware.safetylink.main.timer.SafetyTimer;

/**
 * Follows the tab shown on the main screen and keeps the comment of its mode in the shared
 * CommentRepository, under the tab's name, where the tab presenters read it when they send the
 * mode (and the main content reads it for a check-in in the mode of the monitor state).
 */
public class CommentPresenterImpl implements CommentPresenter {

    private final CommentRepository mCommentRepository;
    private CommentContentView mView;
    private String mMode;

    /**
     * Only the repository is kept: the main screen moves the tab with the monitor state, so the
     * shown tab already tells the mode and the safety timer is not needed for it.
     */
    public CommentPresenterImpl(Context context, CommentRepository commentRepository, SafetyTimer safetyTimer) {
        mCommentRepository = commentRepository;
    }

    @Override
    public void bind(CommentContentView view) {
        mView = view;
        showComment();
    }

    @Override
    public void unbind() {
        mView = null;
    }

    @Override
    public String getMode() {
        return mMode;
    }

    @Override
    public String getComment() {
        return mMode == null ? "" : mCommentRepository.getComment(mMode);
    }

    @Override
    public void setComment(String mode, String comment) {
        if (mode == null) {
            return;
        }
        mCommentRepository.setComment(mode, comment);
        showComment();
    }

    /**
     * Comments belong to the modes only; the empty and the journey tab hide the line.
     */
    @Override
    public void onFocusedTabChanged(TabBottomType currentTab, MONITOR_CENTER_STATE newState) {
        if (currentTab == TabBottomType.ON
                || currentTab == TabBottomType.ASSIST
                || currentTab == TabBottomType.HAZARD
                || currentTab == TabBottomType.EMERGENCY) {
            mMode = currentTab.name();
        } else {
            mMode = null;
        }
        showComment();
    }

    private void showComment() {
        if (mView != null) {
            mView.showComment(mMode, getComment());
        }
    }
}
