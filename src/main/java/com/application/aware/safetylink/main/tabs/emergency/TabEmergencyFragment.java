/*
 * Shows the emergency tab. Before an emergency it shows a start button and a countdown that starts
 * the emergency when it expires; once started, it shows the elapsed time and a cancel button.
 * Decisions go to the injected presenter, which is bound in onCreate, unbound in onDestroy, and
 * calls back through TabEmergencyView. Timer and mode callbacks arrive only between onStart and
 * onStop. Each time the tab becomes visible, the presenter reconfigures the UI and pending
 * companion flags are acted on; hiding the tab stops the countdown.
 */
package com.application.aware.safetylink.main.tabs.emergency;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.application.aware.safetylink.utils.Utils;
import com.lanneza.android.lanneza.R;

import javax.inject.Inject;

public class TabEmergencyFragment extends BaseTabFragment implements DialogResultListener,
        TabEmergencyView,
        SafetyTimer.EmergencyTimerUIUpdatesListener,
        EmergencyModeCoordinator.EmergencyModeUpdatesListener {
    /**
     * Request code for the cancel confirmation. onDialogResult treats it as a cancel and treats
     * any other code, such as the retry code used by showDialogWithResult, as a retry.
     */
    private static final int PROMPT_CANCEL_EMERGENCY_WARNING = 1;
    @Inject
    protected TabEmergencyPresenter mPresenter;

    @BindView(R.id.button_emergency)
    protected Button mButtonStartEmergency;

    @BindView(R.id.layout_mode_emergency)
    protected RelativeLayout mLayoutModeEmergency;

    @BindView(R.id.button_cancel)
    Button mButtonCancel;
    @BindView(R.id.time_in_emergency_layout)
    protected LinearLayout mTimeInEmergencyLayout;
    @BindView(R.id.time_in_emergency_text)
    TextView mTimeInEmergencyText;
    @BindView(R.id.time_in_emergency)
    TextView mTimeInEmergency;
    @BindView(R.id.time_till_emergency_layout)
    protected LinearLayout mTimeTillEmergencyLayout;
    @BindView(R.id.time_till_emergency_text)
    TextView mTimeTillEmergencyText;
    @BindView(R.id.time_till_emergency)
    TextView mTimeTillEmergency;

    /**
     * Holds the most recently created dialog, which each new dialog replaces. It is cancelled
     * after any answer in onDialogResult and again in onDestroy if set.
     */
    Dialog_YesNoOK dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApp)getActivity().getApplication()).getComponent().inject(this);
        mPresenter.bind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_fragment_emergency, container, false);
        // Views must be bound before updateLabels, which writes into three of them.
        ButterKnife.bind(this, view);

        updateLabels();

        return view;
    }

    @Override
    public void onDestroyView() {
        Log.i(TabEmergencyFragment.class.getName(), "onDestroyView");
        super.onDestroyView();
        // Stops the countdown together with the view, so its ticks no longer write into a layout
        // that is gone; updateUITillEmergencyTimer has no attached check of its own.
        mPresenter.stopTillEmergencyTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Labels are rebuilt on each resume because their wording depends on is10CodesAvailable.
        updateLabels();

        // A hidden tab is skipped here; onHiddenChanged runs the same visibility handling once the
        // tab is shown.
        if (!isHidden()) {
            handleVisibilityStateChange(true);
        }
    }

    private void updateLabels() {
        // The emergency name comes from MONITOR_CENTER_STATE.EMERGENCY with the is10CodesAvailable
        // result. It is substituted into the button, elapsed-time and countdown templates with
        // String.format.
        String myString = MONITOR_CENTER_STATE.EMERGENCY.toString(mPresenter.is10CodesAvailable());
        mButtonStartEmergency.setText(String.format(getString(R.string.start_emergency), myString));
        mTimeInEmergencyText.setText(String.format(getString(R.string.time_in_template), myString));
        mTimeTillEmergencyText.setText(String.format(getString(R.string.time_till_emergency_send), myString));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        handleVisibilityStateChange(!hidden);
    }

    private void handleVisibilityStateChange(boolean visible) {
        // Showing first lets the presenter configure the UI and then acts on the companion flags;
        // hiding only stops the countdown.
        if (visible) {
            mPresenter.configureUI();
            processCompanionIntent();
        } else {
            mPresenter.stopTillEmergencyTimer();
        }
    }

    protected void processCompanionIntent() {
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            // Both extras default to false, so an intent without them starts nothing.
            boolean requestedFromCompanion = intent.getBooleanExtra("companion_requested", false);
            boolean startEmergencyImmediately = intent.getBooleanExtra("instant_emergency", false);
            //cleanup so the flags are handled only once
            intent.removeExtra("companion_requested");
            intent.removeExtra("instant_emergency");
            //check the intent flags
            if (requestedFromCompanion && startEmergencyImmediately) {
                // Only the two flags together start an emergency, and that start passes a null
                // message instead of the stored comment. For example, companion_requested true
                // with instant_emergency false just clears both extras.
                mPresenter.onButtonStartEmergencyClicked(null);
            }
        }
    }

    @Override
    public void onStart(){
        super.onStart();
        // Registered here and removed in onStop, so timer ticks and coordinator start requests
        // reach only a started fragment.
        mPresenter.addEmergencyTimerUIUpdatesListener(this);
        mPresenter.addEmergencyModeUpdatesListener(this);
    }

    @Override
    public void onStop(){
        super.onStop();
        mPresenter.removeEmergencyTimerUIUpdatesListener(this);
        mPresenter.removeEmergencyModeUpdatesListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.unbind();

        if (dialog != null) {
            dialog.cancel();
        }
    }

    @OnClick(R.id.button_emergency)
    public void onButtonStartEmergencyClicked(View view) {
        mPresenter.onButtonStartEmergencyClicked(mPresenter.getComment());
    }

    @OnClick(R.id.button_cancel)
    public void onButtonCancelClicked(View view) {
        // The YES_NO prompt uses PROMPT_CANCEL_EMERGENCY_WARNING with no action type. The answer
        // comes back through onDialogResult, where Yes cancels with sendToServer true.
        dialog = new Dialog_YesNoOK(this, getContext());
        dialog.adviseUser(String.format(
                getString(R.string.cancel_mode_title),
                    MONITOR_CENTER_STATE.EMERGENCY.toString(mPresenter.is10CodesAvailable())),
                String.format(getString(R.string.cancel_mode_template),
                        MONITOR_CENTER_STATE.EMERGENCY.toString(mPresenter.is10CodesAvailable())),
                Dialog_YesNoOK.DialogType.YES_NO, PROMPT_CANCEL_EMERGENCY_WARNING, null);
    }

    @Override
    public void changeUIForEmergencyStarted() {
        // Views are bound only in onCreateView, so a presenter callback that arrives earlier does
        // nothing. Only one field is checked because all of them are bound together.
        if (mTimeInEmergencyLayout == null) {
            return;
        }
        // Hides the countdown and the start button, shows the elapsed timer and the emergency-mode
        // layout, then gives the elapsed timer the selected emergency colour.
        mTimeTillEmergencyLayout.setVisibility(View.GONE);
        mTimeInEmergencyLayout.setVisibility(View.VISIBLE);
        mButtonStartEmergency.setVisibility(View.GONE);
        mLayoutModeEmergency.setVisibility(View.VISIBLE);
        updateLabels();
        mTimeInEmergencyText.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_emergency_selected));
        mTimeInEmergency.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_emergency_selected));
    }

    @Override
    public void changeUIForEmergencyCancelled() {
        if (mTimeInEmergencyLayout == null) {
            return;
        }
        // The exact reverse of changeUIForEmergencyStarted, with the countdown shown in grey.
        mTimeInEmergencyLayout.setVisibility(View.GONE);
        mTimeTillEmergencyLayout.setVisibility(View.VISIBLE);
        mButtonStartEmergency.setVisibility(View.VISIBLE);
        mLayoutModeEmergency.setVisibility(View.GONE);
        updateLabels();
        mTimeTillEmergencyText.setTextColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
        mTimeTillEmergency.setTextColor(ContextCompat.getColor(getContext(), android.R.color.darker_gray));
    }

    @Override
    public void onSendClicked() {
        // The toast text is the emergency name followed directly by the success string, with no
        // separator added here.
        tryToDisplayToast(MONITOR_CENTER_STATE.EMERGENCY.toString(mPresenter.is10CodesAvailable()) + getString(R.string.sent_successfully), true);
    }

    @Override
    public void showToast(final String text) {
        // Posted to the UI thread so background callers can use it; with no activity attached, the
        // toast is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    tryToDisplayToast(text, true);
                }
            });
        }
    }

    @Override
    public void clearComments() {
        // An empty string, not null, is stored as the cleared comment.
        mPresenter.setComment("");
    }

    public void updateUIEmergencyTimer(long dT) {
        if (!isAdded()) {
            return;
        } // not attached, views may be unusable
        // A negative interval shows the start text instead of a formatted time. For example, -1
        // shows time_start, while 0 is formatted.
        if (dT < 0) {
            mTimeInEmergency.setText(getString(R.string.time_start));
        } else {
            mTimeInEmergency.setText(Utilities.formatInterval(dT));
        }
    }

    public void updateUITillEmergencyTimer(long dT) {
        // Unlike the elapsed timer, zero counts as expired here. At 0 the text resets, the
        // countdown is stopped and the emergency is started with the stored comment; at 1 or more,
        // only the text changes.
        if (dT <= 0) {
            mTimeTillEmergency.setText(getString(R.string.time_start));
            mPresenter.stopTillEmergencyTimer();
            mPresenter.onButtonStartEmergencyClicked(mPresenter.getComment());
        } else {
            mTimeTillEmergency.setText(Utilities.formatInterval(dT));
        }
    }

    @Override
    public void onStartEmergencyClicked(){
        // Called by the coordinator for its mode listeners; it starts the emergency the same way
        // the on-screen button does.
        mPresenter.onButtonStartEmergencyClicked(mPresenter.getComment());
    }

    @Override
    public void showDialogWithResult(final CalAMP_Constants.ALONE_ACTION_TYPE actonType, final String reason) {
        if (getActivity() != null) {
            // The dialog is created on the calling thread and stored at once, but its text is
            // shown from the UI thread. The action type travels with the dialog so onDialogResult
            // knows what to retry.
            final Activity currentActivity = getActivity();
            dialog = new Dialog_YesNoOK(this, currentActivity);
            currentActivity.runOnUiThread(
                    new Runnable() {
                        public void run() {
                            // PROMPT_RETRY differs from PROMPT_CANCEL_EMERGENCY_WARNING, so choosing
                            // "OK" on this error dialog goes to the retry branch.
                            dialog.adviseUser(String.format(TabEmergencyFragment.this.getString(R.string.send_request_error),
                                    Utils.getAloneActionTypeText(actonType, mPresenter.is10CodesAvailable())) , reason,
                                    Dialog_YesNoOK.DialogType.OK, ActivitySendMessage.PROMPT_RETRY, actonType);
                        }
                    });
        }
    }

    @Override
    public void callEmergency(final String phoneNumber) {
        if (getContext() != null && getActivity() != null) {
            Intent intent;
            // With CALL_PHONE granted the call is placed directly; otherwise ACTION_DIAL only
            // opens the dialer with the number filled in.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                intent = new Intent(Intent.ACTION_CALL);
            }
            else {
                intent = new Intent(Intent.ACTION_DIAL);
            }
            intent.setData(Uri.parse("tel:" + phoneNumber));
            try {
                // The intent is checked for a handler before it is started. A SecurityException
                // from startActivity is shown as a toast instead of propagating.
                if (Utils.isActionAvailable(getContext(), intent)) {
                    startActivity(intent);
                }
                else {
                    showToast("No app available to handle call action");
                }
            }
            catch (SecurityException ex) {
                showToast(ex.getMessage());
            }
        }
    }

    @Override
    public void showManualLocationWarning() {
        showToast(getString(R.string.manual_location_warning));
    }

    @Override
    public void onDialogResult(int which, int type,
                               Context context,
                               final CalAMP_Constants.ALONE_ACTION_TYPE actionType) {
        // Any pending send is cancelled first, whatever the answer.
        mPresenter.cancelSendMessage();
        // Only Yes or OK acts; any other answer just dismisses the dialog.
        if (which == Dialog_YesNoOK.ANSWER_YES) {
            switch (type) {
                case PROMPT_CANCEL_EMERGENCY_WARNING: {
                    //cancel
                    mPresenter.onButtonCancelClicked(mPresenter.getComment(), true);
                    break;
                }
                // A retry restarts only an emergency, using the stored comment; for any other
                // action type, the answer only closes the dialog.
                default: {
                    // Retry
                    if (CalAMP_Constants.ALONE_ACTION_TYPE.EMERGENCY.equals(actionType)) {
                        onButtonStartEmergencyClicked(null);
                    }
                    break;
                }
            }
        }
        dialog.cancel();
    }
}
