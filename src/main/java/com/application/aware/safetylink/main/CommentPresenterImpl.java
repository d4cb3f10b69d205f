package com.application.aware.safetylink.main;

import android.content.Context;

import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.main.timer.SafetyTimer;

/**
 * Follows the monitor state through the safety timer and keeps the comment of the current mode in
 * the shared CommentRepository, where the tab presenters read it when they send the mode.
 */
public class CommentPresenterImpl implements CommentPresenter, SafetyTimer.MonitorStatusListener {

    private final Context mContext;
    private final CommentRepository mCommentRepository;
    private final SafetyTimer mSafetyTimer;
    private CommentContentView mView;
    private String mMode;

    public CommentPresenterImpl(Context context, CommentRepository commentRepository, SafetyTimer safetyTimer) {
        mContext = context;
        mCommentRepository = commentRepository;
        mSafetyTimer = safetyTimer;
    }

    @Override
    public void bind(CommentContentView view) {
        mView = view;
        mSafetyTimer.addMonitorStatusListener(this);
        showComment();
    }

    @Override
    public void unbind() {
        mSafetyTimer.removeMonitorStatusListener(this);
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
    public void setComment(String comment) {
        if (mMode == null) {
            return;
        }
        mCommentRepository.setComment(mMode, comment);
        showComment();
    }

    /**
     * Comments belong to the signed-on modes only; any other state hides the line.
     */
    @Override
    public void onMonitorCenterStateChanged(MONITOR_CENTER_STATE monitorCenterState) {
        if (monitorCenterState == MONITOR_CENTER_STATE.ON
                || monitorCenterState == MONITOR_CENTER_STATE.ASSIST
                || monitorCenterState == MONITOR_CENTER_STATE.HAZARD
                || monitorCenterState == MONITOR_CENTER_STATE.EMERGENCY) {
            mMode = monitorCenterState.name();
        } else {
            mMode = null;
        }
        showComment();
    }

    @Override
    public void onSignOnStatusChanged() {
    }

    private void showComment() {
        if (mView != null) {
            mView.showComment(mMode, getComment());
        }
    }
}
