/*
 * Shows the sign-on screen or, when opened with the change flag, a screen that updates an existing
 * sign-off time. onCreate loads the starting options from the presenter's init. The user adjusts
 * the sign-off date and time through the nested picker dialogs, whose results pass through
 * onDateSet and onTimeSet into updatedTime. The confirm button hands a Bundle of time and comments
 * to signPresenter.signOn, and results come back through the overridden callbacks onSignCompleted,
 * showInputError and showDialogWithResult. After a sign-on, the screen either goes back or, when
 * the user's configuration holds a sign-on URL, opens SignOnFormActivity and finishes the host
 * activity.
 */
package com.application.aware.safetylink.main.sign;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.safetylink.common.DialogResultListener;
import com.application.aware.safetylink.common.Dialog_YesNoOK;
import com.application.aware.safetylink.common.UtilitiesTime;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.tables.Configuration;
import com.application.aware.safetylink.tables.Profile;
import com.application.aware.safetylink.tables.test.Communication;
import com.application.aware.safetylink.tables.test.Options;
import com.application.aware.safetylink.ui.CustomTextInputLayout;
import com.application.aware.safetylink.ui.EmojiEscapedEditText;
import com.application.aware.safetylink.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.lanneza.android.lanneza.R;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own dialog-result, time-set and date-set listener, so the picker fragments and the
 * OK dialog call straight back into this instance.
 */
public class SignOnFragment extends BaseSignFragment implements DialogResultListener,TimePickerDialog.OnTimeSetListener,DatePickerDialog.OnDateSetListener{

    public static String KEY_CHANGE = "change";
    /**
     * Bundle key for the epoch-millisecond time passed to the picker fragments, which read it back
     * in their onCreateDialog.
     */
    private static String TIME_TO_USE = "timeToUse";

    @BindView(R.id.signon_signoff_date)
    TextView signOffDateTextView;

    @BindView(R.id.signon_signoff_time)
    TextView signOffTimeTextView;

    @BindView(R.id.signon_manual_location)
    TextView manualLocationText;

    @BindView(R.id.signon_comments)
    EmojiEscapedEditText commentsEditText;

    @BindView(R.id.comments_layout)
    CustomTextInputLayout comments_layout;

    @BindView(R.id.signon_signoff_layout)
    TextInputLayout signoffLayout;

    @BindView(R.id.signon_confirm_button)
    Button signOnConfirmButton;

    /**
     * Copied from Options.EDIT_SHIFT_TIME; when false, onStart disables both the date and time
     * fields so neither picker can be opened from them.
     */
    private boolean allowEditSignOffTime;
    /**
     * Chosen sign-off time in epoch milliseconds; every picker result goes through updatedTime,
     * which overwrites it.
     */
    private long signOffTime = 0;
    /**
     * Sign-off time as loaded in onCreate, compared against later picks to tell whether a change
     * request really changes anything.
     */
    private long initialSignOffTime = 0;
    /**
     * True when the arguments carry KEY_CHANGE, switching the screen from sign-on to updating the
     * sign-off time.
     */
    private boolean isChangeSignOffTime = false;
    /**
     * In change mode, whether the time differs from initialSignOffTime; confirmSignOnClick refuses
     * to submit while it is false.
     */
    private boolean isChangeSignOffTimeValid = false;
    /**
     * Held so onDestroy and onDialogResult can cancel the OK dialog built in showDialogWithResult.
     */
    Dialog_YesNoOK dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With arguments present, the change flag selects init(null); with no arguments,
        // init(true) supplies the sign-on options.
        Bundle bundle = getArguments();
        Bundle options = null;
        if (bundle!=null) {
            isChangeSignOffTime = bundle.getBoolean(KEY_CHANGE);
            if (isChangeSignOffTime) {
                options = init(null);
            }
        } else{
            options = init(true);
        }
        // The bundle from init supplies the starting sign-off time, the manual location text and
        // whether the time may be edited.
        signOffTime = options.getLong(UserOptions.SIGN_OFF_TIME);
        initialSignOffTime = signOffTime;
        manualLocation = options.getString(UserOptions.MANUAL_LOCATION);
        allowEditSignOffTime = options.getBoolean(Options.EDIT_SHIFT_TIME);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_sign_on, container, false);
        ButterKnife.bind(this, view);
        manualLocationText.setText(manualLocation);

        // Change mode relabels the button for a time update; sign-on mode shows the 10-code text
        // for the ON state when the presenter reports 10 codes, else the plain sign-on label.
        if(isChangeSignOffTime){
            signOnConfirmButton.setText(getString(R.string.signOff_time_update));
            if(initialSignOffTime>0){
                // Both values were made equal in onCreate, so this is true only if signOffTime has
                // moved since then, as when the view is rebuilt after a pick; a zero initial time
                // leaves the flag false.
                isChangeSignOffTimeValid = !(initialSignOffTime==signOffTime);
            } else {
                isChangeSignOffTimeValid = false;
            }
        } else {
            if(signPresenter.is10CodesAvailable()){
                signOnConfirmButton.setText(MONITOR_CENTER_STATE.ON.code10Text);
            } else{
                signOnConfirmButton.setText(getString(R.string.signOn_button));
            }
        }
        // The counter limit and the LengthFilter added below share the same 400-character cap.
        comments_layout.setCounterMaxLength(400);

        // setFilters replaces the whole array, so the existing filters are copied into an array
        // one slot longer and the length cap goes last; two existing filters, for example, give
        // three entries with LengthFilter(400) at index 2.
        InputFilter[] inputFilters = commentsEditText.getFilters();
        int originSize = inputFilters.length;
        InputFilter[] newinputFilters = new InputFilter[originSize +1];

        for (int i = 0; i < originSize; i++) {
            newinputFilters[i]=inputFilters[i];
        }
        newinputFilters[originSize] = new InputFilter.LengthFilter(400);
        commentsEditText.setFilters(newinputFilters);
        // Hides the soft keyboard when the comments field loses focus.
        commentsEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(),
                            0);
                }
            }
        });

        return view;
    }

    /**
     * Called when the Fragment is first attached to the Activity.
     * @param context   context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Called when the fragment is becoming visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Redrawn on every start from signOffTime, so the fields show the latest value when the
        // screen becomes visible again.
        signOffDateTextView.setText(UtilitiesTime.formatDate(signOffTime,getActivity()));
        signOffTimeTextView.setText(UtilitiesTime.formatTime(signOffTime, false,getActivity()));
        // The hint text for the sign-off field depends on whether 10 codes are in use.
        signoffLayout.setHint(MONITOR_CENTER_STATE.SIGN_OFF_TIMER.toString(signPresenter.is10CodesAvailable()));

        // Disabling as well as making unclickable keeps the bound picker handlers from firing.
        if (!allowEditSignOffTime) {
            signOffDateTextView.setClickable(false);
            signOffDateTextView.setEnabled(false);
            signOffTimeTextView.setClickable(false);
            signOffTimeTextView.setEnabled(false);
        }
    }

    @Override
    public void onResume(){
        super.onResume();

    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any dialog still open so it does not outlive the fragment.
        if (dialog != null) {
            dialog.cancel();
        }

    }

    @OnClick(R.id.signon_confirm_button)
    public void confirmSignOnClick(View view) {
        // In change mode, submitting an unchanged time only shows a toast naming the sign-off
        // timer, and nothing is sent.
        if (isChangeSignOffTime && !isChangeSignOffTimeValid) {
            tryToDisplayToast(String.format(getString(R.string.signOff_time_not_changed_template),
                    MONITOR_CENTER_STATE.SIGN_OFF_TIMER.toString(signPresenter.is10CodesAvailable())), true);
        } else {
            // Only the time and the trimmed comments are packed; the view argument is unused,
            // which lets onDialogResult call this with null.
            Bundle bundle = new Bundle();
            bundle.putLong(UserOptions.SIGN_OFF_TIME, signOffTime);
            bundle.putString(UserOptions.COMMENTS, commentsEditText.getText().toString().trim());
            signPresenter.signOn(bundle, getActivity());
        }
    }

    @Override
    public void showInputError(String optionKey, String error) {
        // Only the sign-off time key has a visible error target, the layout around the date and
        // time fields.
        if (UserOptions.SIGN_OFF_TIME.equals(optionKey)) {
            signoffLayout.setError(error);
        }
        if (UserOptions.MANUAL_LOCATION.equals(optionKey)) {

        }
    }

    @OnClick(R.id.signon_close_button)
    public void closeSignOnScreenClick(View view){
        closeSignScreen();
    }

    @Override
    public void showDialogWithResult(CalAMP_Constants.ALONE_ACTION_TYPE actonType, String errorDescription) {
        // Each call builds a new dialog that replaces the held one; it is built on the calling
        // thread but shown on the UI thread, and only while the fragment is attached to an
        // activity.
        dialog = new Dialog_YesNoOK(this,getContext());
        final CalAMP_Constants.ALONE_ACTION_TYPE finalActionType = actonType;
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The title names the action type in its 10-code or plain form, the error text
                    // is the body, and the dialog offers a single OK button.
                    dialog.adviseUser(
                            String.format(
                                    getString(R.string.send_request_error),
                                    Utils.getAloneActionTypeText(
                                            finalActionType, signPresenter.is10CodesAvailable())),
                            errorDescription,
                            Dialog_YesNoOK.DialogType.OK,
                            1,
                            null);
                }
            });
        }
    }

    @Override
    public void onDialogResult(int resultCode, int requestCode, Context context, CalAMP_Constants.ALONE_ACTION_TYPE actonType) {
        // Every dialog result first cancels the pending send; a result code of 0 then resubmits
        // with the current time and comments.
        signPresenter.cancelSendMessage();
        if(resultCode == 0) {
            confirmSignOnClick(null);
        }
        dialog.cancel();
    }

    /**
     * Called when the picked sign-off date or time is updated
     * @param unixTimeStamp the new time
     */
    public void updatedTime(long unixTimeStamp){
        // An invalid time shows an error but is still stored and displayed below, so the user sees
        // what was picked; a valid one clears any earlier error.
        if (!signPresenter.isValidTime(unixTimeStamp)) {
            showInputError(UserOptions.SIGN_OFF_TIME,
                    String.format(getString(R.string.time_incorrect_template),
                            MONITOR_CENTER_STATE.SIGN_OFF_TIMER.toString(signPresenter.is10CodesAvailable())));
        } else {
            signoffLayout.setError(null);
        }
        // Once a pick differs from the loaded time, the flag stays true, even if a later pick
        // returns to the original value.
        if(isChangeSignOffTime && (initialSignOffTime!=unixTimeStamp)) {
            isChangeSignOffTimeValid = true;
        }
        signOffTime = unixTimeStamp;
        signOffDateTextView.setText(UtilitiesTime.formatDate(signOffTime,getActivity()));
        signOffTimeTextView.setText(UtilitiesTime.formatTime(signOffTime, false, getActivity()));
    }

    @OnClick(R.id.signon_signoff_date)
    public void showDatePickerDialog(View v){
        // The picker gets the current sign-off time as its start value and this fragment as its
        // callback, so the chosen date arrives in onDateSet.
        DialogFragment newFragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(TIME_TO_USE, signOffTime);
        newFragment.setArguments(bundle);
        ((DatePickerFragment)newFragment).setCallback(this);
        newFragment.show(getActivity().getSupportFragmentManager(), "datePicker");
    }

    @OnClick(R.id.signon_signoff_time)
    public void showTimePickerDialog(View v){
        // Same pattern as the date picker; the chosen hour and minute arrive in onTimeSet.
        DialogFragment newFragment = new TimePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(TIME_TO_USE, signOffTime);
        newFragment.setArguments(bundle);
        ((TimePickerFragment)newFragment).setCallback(this);
        newFragment.show(getActivity().getSupportFragmentManager(), "timePicker");
    }

    @OnClick(R.id.manual_location_chosed_layout)
    void chooseLocation(View v) {
        // Delegates to the String overload with the location currently shown.
        chooseLocation(manualLocationText.getText().toString());

    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The date picker gives no clock time, so the current time of day is used, shifted by one
        // minute: back one minute when the picked day of month is later than today's, forward one
        // otherwise. With now at 10:30 on the 5th, picking the 6th gives 10:29 on the 6th, and
        // picking the 5th gives 10:31 on the 5th. Both results fall inside the pickers' window of
        // now to 24 hours ahead.
        Calendar c = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        if ((time.get(Calendar.DAY_OF_MONTH) < day)) {
            time.setTimeInMillis(System.currentTimeMillis() - 1000 * 60);
        } else {
            time.setTimeInMillis(System.currentTimeMillis() + 1000 * 60);
        }
        // DatePicker reports the month zero-based, the same convention Calendar.set uses.
        c.set(year, month, day, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        updatedTime(c.getTimeInMillis());
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Keeps the date of the current sign-off time and replaces only the hour and minute.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(signOffTime);
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), hourOfDay, minute);
        updatedTime(c.getTimeInMillis());
    }

    @Override
    public void onSignCompleted(Double latitude, Double longitude) {
        String userLogin = userSharedPreferences.getString(UserOptions.USER_LOGIN, "");
        // Change mode only returns; sign-on mode looks for a sign-on URL in the user's
        // communication configuration.
        if(isChangeSignOffTime) {
            navigateBack();
        } else if(userLogin!=null){
            Configuration configuration = configurationRepository.getUserConfig(userLogin);
            String urlString = null;
            if(configuration!=null) {
                Communication communication = configuration.getCommunication();
                if (communication != null) {
                    urlString = communication.getSignOnURL();
                }
            }
            // A missing or empty URL ends the flow by going back; otherwise the URL is filled in
            // with profile fields and the sign-on coordinates when a local profile exists, and is
            // used as stored when it does not.
            if(urlString==null || urlString.isEmpty()){
                navigateBack();
            } else{
                Profile profile = profileRepository.getLocalProfile(userLogin);
                if(profile!=null) {
                    urlString = Utils.getUrlFormattedWithParameters(userLogin, urlString, profile, latitude, longitude);
                }
                // The form activity gets the URL under the "url" extra, and the host activity is
                // finished after starting it.
                Intent intent = new Intent(getContext(), SignOnFormActivity.class);
                intent.putExtra("url", urlString);
                startActivity(intent);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

        } else {
            navigateBack();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 1 is treated as a chosen location, read from the
        // "locationAdded" extra and shown in the location field.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                manualLocation = data.getStringExtra("locationAdded");
                manualLocationText.setText(manualLocation);
            }
        }
    }

    /**
     * Hosts a RangeTimePickerDialog; setCallback must be called before show, since onCreateDialog
     * hands the stored listener to the dialog.
     */
    public static class TimePickerFragment extends DialogFragment {
        private long timeToUse = 0;
        private TimePickerDialog.OnTimeSetListener callback;

        public void setCallback(TimePickerDialog.OnTimeSetListener callback) {
            this.callback = callback;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // The starting hour and minute come from the TIME_TO_USE argument, read in the
            // device's time zone; a missing key falls back to 0.
            timeToUse = getArguments().getLong(TIME_TO_USE, 0);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(timeToUse);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            RangeTimePickerDialog rangeTimePickerDialog = new RangeTimePickerDialog(getActivity(), callback, hour, minute,
                    timeToUse, true);
            // The allowed window is fixed when the dialog is built, from now to exactly 24 hours
            // later, and RangeTimePickerDialog checks it on every change.
            rangeTimePickerDialog.setMinTime(System.currentTimeMillis());
            rangeTimePickerDialog.setMaxTime(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
            return rangeTimePickerDialog;
        }
    }

    /**
     * Date counterpart of TimePickerFragment; its callback must likewise be set before show.
     */
    public static class DatePickerFragment extends DialogFragment {
        private long timeToUse = 0;
        private DatePickerDialog.OnDateSetListener callback;

        public void setCallback(DatePickerDialog.OnDateSetListener callback) {
            this.callback = callback;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            timeToUse = getArguments().getLong(TIME_TO_USE, 0);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(timeToUse);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), callback, year, month, day);
            DatePicker datePicker = datePickerDialog.getDatePicker();
            // Limits the calendar to the span from now to 24 hours ahead, so at most today and
            // tomorrow can be picked.
            datePicker.setMinDate(System.currentTimeMillis());
            datePicker.setMaxDate(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
            return datePickerDialog;
        }
    }

    /**
     * TimePickerDialog that keeps the chosen time inside an inclusive minTime to maxTime window,
     * judged on the date of currentSignOffTime.
     */
    public static class RangeTimePickerDialog extends TimePickerDialog {
        private long minTime = 0;
        private long maxTime = 0;
        private long currentSignOffTime;
        /**
         * Last accepted hour and minute; a change that falls outside the window resets the picker
         * to these.
         */
        private int currentHour;
        private int currentMinute;

        RangeTimePickerDialog(Context context, OnTimeSetListener callBack, int hourOfDay, int minute,
                              long currentSignOffTime, boolean is24HourView) {
            super(context, callBack, hourOfDay, minute, is24HourView);
            currentHour = hourOfDay;
            currentMinute = minute;
            this.currentSignOffTime = currentSignOffTime;

            try {
                // Reads the private mTimePicker field of TimePickerDialog by reflection and
                // registers this dialog as its time-changed listener, so onTimeChanged runs on
                // each change; if the field is missing or inaccessible, the stack trace is printed
                // and the listener is not registered here.
                Class<?> superclass = getClass().getSuperclass();
                if (superclass != null) {
                    Field timePicker = superclass.getDeclaredField("mTimePicker");
                    timePicker.setAccessible(true);
                    ((TimePicker) timePicker.get(this)).setOnTimeChangedListener(this);
                }
            } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        void setMinTime(long minTime) {
            this.minTime = minTime;
        }

        void setMaxTime(long maxTime) {
            this.maxTime = maxTime;
        }

        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            super.onTimeChanged(view, hourOfDay, minute);
            boolean checker;
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(currentSignOffTime);
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), hourOfDay, minute);
            // Suppose currentSignOffTime is today, minTime is 14:00 and maxTime is 14:00 tomorrow.
            // Spinning to 13:00 today is rejected, and updateTime snaps the picker back to the
            // last accepted time. Spinning to 15:00 is accepted and becomes the new fallback.
            checker = (c.getTimeInMillis() >= minTime) && (c.getTimeInMillis() <= maxTime);
            if (checker) {
                currentHour = hourOfDay;
                currentMinute = minute;
            }
            updateTime(currentHour, currentMinute);
        }
    }
}
