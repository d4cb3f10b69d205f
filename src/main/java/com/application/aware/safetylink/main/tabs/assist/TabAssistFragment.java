/*
 * Shows the assist screen: a start button, and, while assist is active, a cancel button plus an
 * elapsed-time readout. The presenter is injected and bound in onCreate, and views are bound and
 * configured in onCreateView. Timer and monitor-status callbacks are received only between onStart
 * and onStop, and the presenter is unbound in onDestroy. Clicks go to the presenter, but cancel
 * first asks for confirmation in a yes/no dialog whose answer returns through onDialogResult. The
 * TabAssistView methods let the presenter switch the screen between its idle and assist layouts.
 */
package com.application.aware.safetylink.main.tabs.assist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.common.ActivitySendMessage;
import com.application.aware.safetylink.common.DialogResultListener;
import com.application.aware.safetylink.common.Dialog_YesNoOK;
import com.application.aware.safetylink.common.Utilities;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.main.tabs.BaseTabFragment;
import com.application.aware.safetylink.main.timer.SafetyTimer;
import com.application.aware.safetylink.service.ScreenConstants;
import com.application.aware.safetylink.utils.Utils;
import com.lanneza.android.lanneza.R;

import javax.inject.Inject;

public class TabAssistFragment extends BaseTabFragment
        implements DialogResultListener,
        TabAssistView,
        SafetyTimer.AssistTimerUIUpdatesListener,
        SafetyTimer.MonitorStatusListener {

    /**
     * Dialog id for the cancel confirmation. onDialogResult compares the returned id with it to
     * tell that dialog from the retry dialog raised by showDialogWithResult.
     */
    private static final int PROMPT_CANCEL_ASSIST_WARNING = 1;

    @Inject
    TabAssistPresenter mPresenter;

    @BindView(R.id.button_assist)
    Button mButtonStartAssist;

    @BindView(R.id.layout_mode_assist)
    ViewGroup mLayoutModeAssist;

    @BindView(R.id.button_cancel)
    Button mButtonCancel;

    @BindView(R.id.time_in_assist)
    TextView mTimeInAssist;

    @BindView(R.id.time_in_assist_layout)
    LinearLayout mTimeInAssistLayout;

    @BindView(R.id.time_in_assist_label)
    TextView mTimeInAssistLabel;

    /**
     * Holds the latest dialog so onDestroy and onDialogResult can cancel it. Creating a new dialog
     * replaces the reference to any earlier one.
     */
    Dialog_YesNoOK dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MyApp) getActivity().getApplication()).getComponent().inject(this);
        // Must follow the injection call above, because mPresenter stays null until the component
        // sets it.
        mPresenter.bind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_fragment_assist, container, false);
        // Views are bound before updateLabels, which writes to mButtonStartAssist and
        // mTimeInAssistLabel.
        ButterKnife.bind(this, view);
        mPresenter.configureUI();

        updateLabels();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered here and removed in onStop, so timer ticks and status changes never reach a
        // stopped fragment.
        mPresenter.addAssistTimerUIUpdatesListener(this);
        mPresenter.addSignOnStatusListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reads is10CodesAvailable on each resume, so the labels follow that setting.
        updateLabels();
    }

    private void updateLabels(){
        // One state name fills both templates: the start button's text and the label above the
        // elapsed time.
        final String label = MONITOR_CENTER_STATE.ASSIST.toString(mPresenter.is10CodesAvailable());

        mButtonStartAssist.setText(String.format(getString(R.string.tab_button_template), label));
        mTimeInAssistLabel.setText(String.format(getString(R.string.time_in_template), label));
    }

    @Override
    public void onStop() {
        super.onStop();

        mPresenter.removeAssistTimerUIUpdatesListener(this);
        mPresenter.removeSignOnStatusListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any open dialog is cancelled so it does not outlive the fragment.
        mPresenter.unbind();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @OnClick(R.id.button_assist)
    public void onButtonStartAssistClicked(View view) {
        // The comment text lives in the presenter, and the fragment only forwards it with the
        // click.
        mPresenter.onButtonStartAssistClicked(mPresenter.getComment());
    }

    @OnClick(R.id.button_cancel)
    public void onButtonCancelClicked(View view) {
        // Each click builds a new dialog. Its answer arrives in onDialogResult tagged with
        // PROMPT_CANCEL_ASSIST_WARNING.
        dialog = new Dialog_YesNoOK(this, this.getContext());
        dialog.adviseUser(
                String.format(getString(R.string.cancel_mode_title), ScreenConstants.Codes.ASSIST.toString(mPresenter.is10CodesAvailable())),
                String.format(getString(R.string.cancel_mode_template), ScreenConstants.Codes.ASSIST.toString(mPresenter.is10CodesAvailable())),
                Dialog_YesNoOK.DialogType.YES_NO, PROMPT_CANCEL_ASSIST_WARNING, null);
    }

    @Override
    public void changeUIForAssistStarted() {
        // INVISIBLE keeps the start button's space in the layout. The time layout stays hidden
        // until the first updateUIAssistTimer call shows it.
        mButtonStartAssist.setVisibility(View.INVISIBLE);
        mLayoutModeAssist.setVisibility(View.VISIBLE);
        mButtonCancel.setVisibility(View.VISIBLE);
        mTimeInAssistLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void changeUIForAssistCancelled() {
        // Only these two views change. The cancel button and the time layout keep whatever
        // visibility they had last.
        mButtonStartAssist.setVisibility(View.VISIBLE);
        mLayoutModeAssist.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCheckInClicked() {
        tryToDisplayToast(getString(R.string.checkin_sent), true);
    }

    @Override
    public void onSendClicked() {
        String assist = MONITOR_CENTER_STATE.ASSIST.toString(mPresenter.is10CodesAvailable());
        tryToDisplayToast(assist + getString(R.string.sent_successfully), true);
    }

    @Override
    public void showToast(final String message) {
        // Posted to the UI thread so callers on other threads can use it. The flag passed is false
        // here, but true for the click confirmations above.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tryToDisplayToast(message, false);
            }
        });
    }

    @Override
    public void clearComments() {
        mPresenter.setComment("");
    }

    @Override
    public void updateUIAssistTimer(long millis) {
        // Ticks can arrive after the fragment is detached, and isAdded stops it from touching
        // views or string resources then.
        if (!isAdded()) return;
        mTimeInAssistLayout.setVisibility(View.VISIBLE);

        // For example, -1 shows the time_start text, while 65000 is formatted by
        // Utilities.formatInterval.
        if (millis < 0) {
            mTimeInAssist.setText(getString(R.string.time_start));
        }
        else {
            mTimeInAssist.setText(Utilities.formatInterval(millis));
        }
    }

    @Override
    public void onSignOnStatusChanged() {
        mPresenter.configureUI();
    }

    @Override
    public void onMonitorCenterStateChanged(MONITOR_CENTER_STATE state) {
        // Only ASSIST starts assist mode, and every other state cancels it.
        if (state.equals(MONITOR_CENTER_STATE.ASSIST)) {
            mPresenter.startAssistMode();
        } else {
            mPresenter.cancelAssistMode();
        }
    }

    @Override
    public void showDialogWithResult(final CalAMP_Constants.ALONE_ACTION_TYPE actonType, final String reason) {
        // Skipped when no Activity is attached, since the dialog needs one. The dialog is built
        // here but shown on the UI thread.
        if (getActivity() != null) {
            Activity activity = getActivity();
            dialog = new Dialog_YesNoOK(this, activity);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An OK-type dialog tagged PROMPT_RETRY that carries the action type, so
                    // onDialogResult can resend an ASSIST request.
                    dialog.adviseUser(
                            String.format(getString(R.string.send_request_error),
                                    Utils.getAloneActionTypeText(actonType, mPresenter.is10CodesAvailable())),
                            reason,
                            Dialog_YesNoOK.DialogType.OK, ActivitySendMessage.PROMPT_RETRY, actonType);
                }
            });
        }
    }

    @Override
    public void onDialogResult(int answer, int id, Context context, CalAMP_Constants.ALONE_ACTION_TYPE actionType) {
        // Runs for every answer and every dialog id, before the answer is examined.
        mPresenter.cancelSendMessage();
        if (answer == Dialog_YesNoOK.ANSWER_YES) {
            // Yes on the cancel warning cancels assist and asks for a toast. Yes on any other
            // dialog resends only for the ASSIST action type, by replaying the start click with a
            // null view.
            if (id == PROMPT_CANCEL_ASSIST_WARNING) {
                mPresenter.onButtonCancelClicked(mPresenter.getComment(), true);
            } else {
                if (CalAMP_Constants.ALONE_ACTION_TYPE.ASSIST.equals(actionType)) {
                    onButtonStartAssistClicked(null);
                }
            }
        }
        // Cancels whichever dialog the field holds, which is the most recently created one.
        dialog.cancel();
    }
}
