/*
 * The hazard tab screen: the user picks a duration from a spinner of labels such as "10 min", then
 * starts or cancels a hazard. A presenter does the work and calls back through TabHazardView to
 * swap the visible controls, show toasts and show error dialogs. The presenter is injected and
 * bound in onCreate, views are bound and the spinner filled in onCreateView, and the items are
 * reloaded in onResume. Durations travel as the digits stripped from the label, and dialog answers
 * return through onDialogResult, which runs the cancel or a retry.
 */
package com.application.aware.safetylink.main.tabs.hazard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.common.ActivitySendMessage;
import com.application.aware.safetylink.common.DialogResultListener;
import com.application.aware.safetylink.common.Dialog_YesNoOK;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants.ALONE_ACTION_TYPE;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.main.tabs.BaseTabFragment;
import com.application.aware.safetylink.service.ScreenConstants;
import com.application.aware.safetylink.ui.CustomButton;
import com.application.aware.safetylink.utils.Utils;
import com.lanneza.android.lanneza.R;

import java.util.List;

import javax.inject.Inject;

public class TabHazardFragment extends BaseTabFragment implements DialogResultListener, TabHazardView {

    /**
     * Request id for the cancel confirmation, matched in onDialogResult to tell it apart from the
     * retry dialog.
     */
    private static final int PROMPT_CANCEL_HAZARD_WARNING = 1;
    private static final int HAZARD_MIN_VALUE = 10;
    private static final int HAZARD_TIME_STEP = 5;
    @BindView(R.id.hazard_spinner)
    AppCompatSpinner spinner;
    @BindView(R.id.button_cancel)
    CustomButton buttonCancel;
    @BindView(R.id.button_hazard)
    Button startButton;
    @BindView(R.id.layout_hazard)
    LinearLayout layoutHazard;

    /**
     * TabHazardFragment_MembersInjector assigns this field directly, so it cannot be private.
     */
    @Inject
    TabHazardPresenter mPresenter;

    CustomSimpleAdapter spinnerAdapter;
    /**
     * Holds the most recently shown dialog; onDestroy cancels it, and onDialogResult cancels it
     * after handling an answer.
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
        View view = inflater.inflate(R.layout.tab_fragment_hazard, container, false);
        // Views are bound before configureUI so the fields are set if the presenter calls back
        // into the view from it.
        ButterKnife.bind(this, view);
        mPresenter.configureUI();

        List<String> savedItems = mPresenter.getHazardTimeItems();
        // Raw-typed adapter over the presenter's list; onResume refills this same adapter rather
        // than replacing it.
        spinnerAdapter = new CustomSimpleAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, savedItems);
        spinner.setAdapter(spinnerAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Refreshes the button label first, then reports the chosen duration as digits
                // only, so "25 min" reaches the presenter as "25".
                updateLabels();

                String selectedInItem = spinner.getItemAtPosition(position).toString();
                String value = selectedInItem.replaceAll("\\D+","");
                mPresenter.onHazardTimerDurationSelected(value);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Sets the label for the initial selection before the view is returned.
        updateLabels();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the label, then replaces the adapter's contents with whatever list the
        // presenter returns now.
        updateLabels();

        List<String> savedItems = mPresenter.getHazardTimeItems();
        spinnerAdapter.clear();
        spinnerAdapter.addAll(savedItems);
        spinnerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds the presenter so it stops calling back into this fragment, and closes any open
        // dialog.
        mPresenter.unbind();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Builds the start button text. The HAZARD state name (in its 10-code form when the presenter
     * reports them available) goes into tab_button_template and is upper-cased. The selected label
     * is then formatted into hazard_time_template and appended without changing case.
     */
    private void updateLabels() {
        String buttonText = String.format(getString(R.string.tab_button_template), MONITOR_CENTER_STATE.HAZARD.toString(mPresenter.is10CodesAvailable())).toUpperCase();
        String selectedInItem = spinner.getSelectedItem().toString();
        buttonText += String.format(getString(R.string.hazard_time_template), selectedInItem);
        startButton.setText(buttonText);
    }

    @OnClick(R.id.button_hazard)
    public void startHazard(View view) {
        String selectedInItem = spinner.getSelectedItem().toString();
        String intervalValue = selectedInItem.replaceAll("\\D+","");
        mPresenter.onHazardTimerDurationSelected(intervalValue);
        mPresenter.startHazard(Integer.valueOf(intervalValue), mPresenter.getComment());
    }

    @OnClick(R.id.button_cancel)
    public void cancelHazard(View view) {
        dialog = new Dialog_YesNoOK(TabHazardFragment.this, getContext());
        dialog.adviseUser(String.format(getString(R.string.cancel_mode_title), ScreenConstants.Codes.HAZARD.toString(mPresenter.is10CodesAvailable())),
                String.format(getString(R.string.cancel_mode_template), ScreenConstants.Codes.HAZARD.toString(mPresenter.is10CodesAvailable())),
                Dialog_YesNoOK.DialogType.YES_NO,
                PROMPT_CANCEL_HAZARD_WARNING, null);
    }


    @Override
    public void showEmptyCommentsError() {
        tryToDisplayToast(getString(R.string.empty_comments_error), false);
    }

    @Override
    public void showEmptyLocationError() {
        tryToDisplayToast(getString(R.string.manual_location_required), false);
    }

    @Override
    public void showToast(String message) {
        // Posted to the UI thread so the toast is shown there whatever thread calls this.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tryToDisplayToast(message, true);
            }
        });
    }

    @Override
    public void clearComments() {
        // The comment is held by the presenter, so clearing it means storing an empty string
        // there.
        mPresenter.setComment("");
    }

    @Override
    public void showExtendSignOffMessage() {
        // The message names both the sign-off timer state and the hazard timer state, each in the
        // form chosen by is10CodesAvailable.
        tryToDisplayToast(String.format(getString(R.string.hazard_sign_off_extend), 
                MONITOR_CENTER_STATE.SIGN_OFF_TIMER.toString(mPresenter.is10CodesAvailable()), 
                MONITOR_CENTER_STATE.HAZARD_TIMER.toString(mPresenter.is10CodesAvailable())), false);
    }

    @Override
    public void changeUIForHazardStarted() {
        // INVISIBLE rather than GONE keeps the hidden view's space in the layout, so the screen
        // does not reflow.
        layoutHazard.setVisibility(View.INVISIBLE);
        buttonCancel.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeUIForHazardCancelled() {
        layoutHazard.setVisibility(View.VISIBLE);
        buttonCancel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showDialogWithResult(final ALONE_ACTION_TYPE actonType, final String reason) {
        // Does nothing when the fragment is not attached to an activity, so no error dialog
        // appears then.
        if (getActivity() != null) {
            final Activity activity = getActivity();
            // Created on the calling thread but shown on the UI thread. It is an OK dialog with id
            // PROMPT_RETRY that carries the action type back to onDialogResult.
            dialog = new Dialog_YesNoOK(TabHazardFragment.this, activity);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.adviseUser(String.format(getString(R.string.send_request_error), Utils.getAloneActionTypeText(actonType, mPresenter.is10CodesAvailable())), reason,
                            Dialog_YesNoOK.DialogType.OK, ActivitySendMessage.PROMPT_RETRY,
                            actonType);
                }
            });
        }
    }

    @Override
    public void onDialogResult(final int answer, int id, Context context, ALONE_ACTION_TYPE actionType) {
        // Runs for every answer, before any cancel or retry.
        mPresenter.cancelSendMessage();
        // On Yes or OK, the cancel prompt cancels the hazard and the error dialog retries a failed
        // start.
        if (answer == Dialog_YesNoOK.ANSWER_YES) {
            if (id == PROMPT_CANCEL_HAZARD_WARNING) {
                mPresenter.cancelHazard(mPresenter.getComment());
            } else if (ALONE_ACTION_TYPE.HAZARD.equals(actionType)) {
                // Retries by running the start again with the currently selected duration.
                startHazard(null);
            }
        }

        // Each new dialog replaces this field, so this closes the most recent one.
        dialog.cancel();
    }
}
