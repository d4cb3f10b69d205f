/*
 * Renders the main monitoring screen. It shows a circular countdown with hours, minutes and
 * seconds, a play/pause control, a check-in button, the sign-off time and date, a manual location
 * and a hazard-duration spinner. The injected presenter is bound in onCreate, and the fragment
 * registers itself for timer updates, user-data changes, timer clicks and overdue status, then
 * unregisters in onDestroy. Each state change arrives as a ViewType that pairs a monitor-center
 * state with a timer type, and handleTimerTypeChange reapplies every dependent view in one pass.
 * Taps go to the presenter or open other screens, and sign-off time and location are read from the
 * user SharedPreferences.
 */
package com.application.aware.safetylink.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.BaseFragment;
import com.application.aware.safetylink.common.DialogResultListener;
import com.application.aware.safetylink.common.Dialog_YesNoOK;
import com.application.aware.safetylink.common.UtilitiesTime;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.location.ManualLocationFragment;
import com.application.aware.safetylink.main.BaseMainContentPresenterImpl.ViewType;
import com.application.aware.safetylink.main.sign.SignInfo;
import com.application.aware.safetylink.main.sign.SignOnFragment;
import com.application.aware.safetylink.main.sign.overdue.SignOffOverdueStatusObserver;
import com.application.aware.safetylink.main.tabs.hazard.CustomSimpleAdapter;
import com.application.aware.safetylink.main.tabs.hazard.HazardTimerUtils;
import com.application.aware.safetylink.main.timer.SafetyTimer;
import com.application.aware.safetylink.service.ScreenConstants;
import com.application.aware.safetylink.tables.test.Options;
import com.lanneza.android.lanneza.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class MainContentFragment extends BaseFragment implements MainContentView, DialogResultListener, SafetyTimer.UIUpdatesListener, SignInfo.UIUpdatesListener, SafetyTimer.OnSafetyTimeClickListener, SignOffOverdueStatusObserver {

    /**
     * Full opacity, used for enabled controls and labels.
     */
    private static final float DEFAULT_ALPHA = 1f;
    /**
     * Opacity for disabled controls: the check-in layout, play/pause button, progress layout and
     * timer text.
     */
    private static final float DISABLED_ALPHA = 0.2f;
    /**
     * Lighter dimming used only for the sign-off time and date texts when the sign-off area is not
     * clickable.
     */
    private static final float DISABLED_LABEL_ALPHA = 0.5f;
    private static final String TAG = MainContentFragment.class.getSimpleName();
    /**
     * Guards the sequence of view updates in handleTimerTypeChange, so that one state's colour,
     * size and enablement steps are applied together.
     */
    private final Object messageLock = new Object();
    @BindView(R.id.hours)
    TextView mHours;
    @BindView(R.id.minutes)
    TextView mMinutes;
    @BindView(R.id.seconds)
    TextView mSeconds;
    @BindView(R.id.dash)
    TextView mDash;
    @BindView(R.id.colon1)
    TextView mColon1;
    @BindView(R.id.colon2)
    TextView mColon2;
    @BindView(R.id.safety_timer_layout)
    View mTimerTextLayout;
    @BindView(R.id.safety_timer_prog_layout)
    FrameLayout mProgressLayout;
    @BindView(R.id.safety_timer_progress)
    ProgressBar mProgress;
    @BindView(R.id.check_in)
    ImageView mCheckIn;
    @BindView(R.id.play_pause)
    ImageButton mPlayPauseButton;
    @BindView(R.id.sign_out_date)
    TextView mSignOffDate;
    @BindView(R.id.sign_out_time)
    TextView mSignOffTime;
    @BindView(R.id.location_address)
    TextView mLocationAddress;
    @BindView(R.id.sign_off_time)
    LinearLayout mContentMain;
    @BindView(R.id.sign_out_layout)
    View mSignOffLayout;
    @BindView(R.id.checkin_layout)
    FrameLayout mCheckinLayout;
    @BindView(R.id.sign_off_timer_label)
    TextView signOffLabel;
    @BindView(R.id.timer_label)
    TextView timerLabel;
    @BindView(R.id.change_hazard_time_label)
    TextView changeHazardTimeLabel;
    @BindView(R.id.hazard_time_spinner)
    AppCompatSpinner hazardSpinner;

    /**
     * Request code for the manual-location screen; onActivityResult matches on it to read the
     * entered location back.
     */
    protected static final int REQ_ADD_LOCATION = 1;
    /**
     * Stored sign-off time in milliseconds as read from preferences, where 0 means none is set. It
     * decides whether overdue recolouring runs and whether the sign-off area can be tapped.
     */
    private long mSignOffTimeMs = 0;
    /**
     * Last overdue flag from the observer, kept so that fillUserData can reapply the colour after
     * the texts are refreshed.
     */
    private boolean mIsSignOffOverdue;
    private Dialog_YesNoOK dialog;
    /**
     * Last state applied by handleTimerTypeChange; it is null until onCreateView runs.
     * fillUserData, onTimerLayoutClicked, onCheckinClick and onHazardTimeChanged dereference it,
     * so it must have been set first.
     */
    private BaseMainContentPresenterImpl.ViewType mCurrentViewType;
    @Inject
    MainContentPresenter mPresenter;
    @Inject
    @Named("user_data")
    SharedPreferences userSharedPreferences;
    @Inject
    ConfigurationRepository mConfigurationRepository;

    /**
     * User options loaded once in onCreate; they gate check-in enablement and sign-off time
     * editing.
     */
    private Options mAppOptions;
    /**
     * Signed-on flag, set only through the two-argument handleTimerTypeChange. It decides
     * ASSIST-state enablement and check-in taps.
     */
    private boolean mIsSignedOn;
    CustomSimpleAdapter spinnerAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Retains the instance across configuration changes, so injection, presenter binding and
     * listener registration happen once per fragment rather than once per view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        ((MyApp) getActivity().getApplication()).getComponent().inject(this);

        // Get our app options.
        mAppOptions = mConfigurationRepository.getUserConfig(userSharedPreferences.getString(UserOptions.USER_LOGIN, "")).getOptions();
        // Binding must come before addListeners, because the listener calls go through mPresenter.
        mPresenter.bind(this);
        addListeners();
    }

    /**
     * Listeners are removed before unbinding so the presenter stops calling back into a fragment
     * that is being destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        removeListeners();
        mPresenter.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A retained instance keeps the old mCurrentViewType across view recreation. Clearing it
        // forces handleTimerTypeChange past its equality check, so the fresh views get every style
        // applied.
        View v = inflater.inflate(R.layout.fragment_content_main, container, false);
        ButterKnife.bind(this, v);

        mCurrentViewType = null;
        // Applies a DISABLED/NORMAL baseline, which also makes mCurrentViewType non-null before
        // fillUserData dereferences it below.
        handleTimerTypeChange(new BaseMainContentPresenterImpl.ViewType(MONITOR_CENTER_STATE.DISABLED, BaseMainContentPresenterImpl.TIMER_TYPE.NORMAL));

        spinnerAdapter = new CustomSimpleAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, HazardTimerUtils.generateHazardTimeItems(userSharedPreferences));
        hazardSpinner.setAdapter(spinnerAdapter);

        fillUserData();

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        fillUserData();
    }

    /**
     * Rebuilds the spinner items from preferences on every resume, so changes made to the stored
     * hazard times while away show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        spinnerAdapter.clear();
        spinnerAdapter.addAll(HazardTimerUtils.generateHazardTimeItems(userSharedPreferences));
        spinnerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void addListeners() {
        mPresenter.addUIUpdatesListener(this);
        mPresenter.addUserDataUpdatesListener(this);
        mPresenter.addSafetyTimeClickListener(this);
        mPresenter.addSignOffOverdueStatusObserver(this);
    }

    private void removeListeners() {
        mPresenter.removeUIUpdatesListener(this);
        mPresenter.removeUserDataUpdatesListener(this);
        mPresenter.removeSafetyTimeClickListener(this);
        mPresenter.removeSignOffOverdueStatusObserver(this);
    }

    @OnClick(R.id.play_pause)
    public void onPlayPauseClicked(View v) {
        mPresenter.safetyTimerClicked(v);
    }

    /**
     * In HAZARD state a tap opens the duration spinner instead of toggling the timer. Other states
     * forward the click only when the presenter allows disabling the timer.
     */
    @OnClick(R.id.safety_timer_layout)
    public void onTimerLayoutClicked(View v) {
        ViewType currentViewType = mCurrentViewType;
        if (currentViewType.getMonitorCenterState() == MONITOR_CENTER_STATE.HAZARD) {
            hazardSpinner.performClick();
        } else if (isTimerCanBeDisabled()) {
            mPresenter.safetyTimerClicked(v);
        }
    }

    @Override
    public void fillSignOffTime(long millis) {
        if (millis == 0) {
            mSignOffTime.setText(getString(R.string.empty));
            return;
        }

        mSignOffTime.setText(UtilitiesTime.formatTime(millis, false, getContext()));
    }

    @Override
    public void fillSignOffDate(long millis) {
        if (millis == 0) {
            mSignOffDate.setText("");
            return;
        }
        mSignOffDate.setText(UtilitiesTime.formatDate(millis, getContext()));
    }

    @Override
    public void fillManualLocation(String location) {
        mLocationAddress.setText(location);
    }

    /**
     * Asks the presenter each time instead of caching, so enablement follows its current answer.
     */
    private boolean isTimerCanBeDisabled() {
        boolean isDisableAllowed = mPresenter.disableTimerAllowed();
        return isDisableAllowed;
    }

    @Override
    public void updateUISafetyTimerEnabledState(boolean isEnabled, ViewType currentViewType) {
        if (!isEnabled) {
            // Update the UI to reflect the timer being turned off.
            disableTimer(currentViewType);
        }
    }

    @Override
    public void showToast(final String msg) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tryToDisplayToast(msg, true);
                }
            });
        }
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
    public void showExtendSignOffMessage() {
        tryToDisplayToast(
                String.format(
                        getString(R.string.hazard_sign_off_extend),
                        MONITOR_CENTER_STATE.SIGN_OFF_TIMER.toString(mPresenter.is10CodesAvailable()),
                        MONITOR_CENTER_STATE.HAZARD_TIMER.toString(mPresenter.is10CodesAvailable())
                ), false
        );
    }

    @Override
    public void showDialogWithResult(CalAMP_Constants.ALONE_ACTION_TYPE actonType, String reason) {
        if (getActivity() == null) {
            return;
        }

        Activity activity = getActivity();

        // Kept in a field so the runnable posted below can reach it.
        dialog = new Dialog_YesNoOK(this, activity);
        // A MONITORING_ON failure is titled with the check-in string; any other action type uses
        // its own label in the same template.
        String title = CalAMP_Constants.ALONE_ACTION_TYPE.MONITORING_ON == actonType
                ? String.format(getString(R.string.send_request_error), getString(R.string.check_in))
                : String.format(getString(R.string.send_request_error), actonType.label);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows a single OK button. The action type travels with the dialog and comes back
                // to onDialogResult.
                dialog.adviseUser(title, reason, Dialog_YesNoOK.DialogType.OK, 1, actonType);
            }
        });
    }

    @Override
    public void onCheckInClicked() {
        tryToDisplayToast(getString(R.string.checkin_sent), true);
    }

    @Override
    public void showToastNotification(String message) {
        tryToDisplayToast(message, false);
    }

    @Override
    public void showCenteredToastNotification(String message) {
        tryToDisplayToast(message, true);
    }

    private void colorTimer(int which) {
        mDash.setTextColor(which);
        mHours.setTextColor(which);
        mColon1.setTextColor(which);
        mMinutes.setTextColor(which);
        mColon2.setTextColor(which);
        mSeconds.setTextColor(which);

    }

    private void setTimerSize(float textSize) {
        mDash.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mHours.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mColon1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mMinutes.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mColon2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Override
    public void onSignOffOverdueStatusChanged(boolean isOverdue) {
        mIsSignOffOverdue = isOverdue;

        if (mSignOffTimeMs != 0) {
            updateSignOffTimerColor(isOverdue);
        }
    }

    private void updateSignOffTimerColor(boolean isOverdue) {
        // Overdue shows the time and date in the emergency colour; otherwise both are white.
        if (isOverdue) {
            mSignOffTime.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_emergency_selected));
            mSignOffDate.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_emergency_selected));
        } else {
            mSignOffTime.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            mSignOffDate.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }
    }

    @Override
    public void updateSignedState(final boolean isSignedOn) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isSignedOn) {
                        fillUserData();
                        mPresenter.startSafetyTimer();
                    } else {
                        setViewsDisabled(mPresenter.getViewTypeForDisabled());
                        mPresenter.stopSafetyTimer();
                    }
                }
            });
        }
    }

    /**
     * Clears both sign-off texts directly, so mSignOffTimeMs keeps its old value until
     * fillUserData runs again.
     */
    private void setViewsDisabled(ViewType viewType) {
        disableTimer(viewType);
        mSignOffTime.setText(getString(R.string.empty));
        mSignOffDate.setText("");
    }

    private void disableTimer(ViewType viewType) {
        handleTimerTypeChange(viewType);
    }

    @Override
    public void onUserDataChanged() {
        fillUserData();
    }

    /**
     * Re-reads the stored sign-off time (default 0) and location (default the "none" string),
     * recolours, and then refreshes labels and sign-off availability for the current state. It
     * requires mCurrentViewType to be set, which onCreateView ensures before its first call.
     */
    private void fillUserData() {
        long signOffTime = userSharedPreferences.getLong(UserOptions.SIGN_OFF_TIME, 0);
        mSignOffTimeMs = signOffTime;
        updateSignOffTimerColor(mIsSignOffOverdue);
        fillSignOffTime(signOffTime);
        fillSignOffDate(signOffTime);
        String location = userSharedPreferences.getString(UserOptions.MANUAL_LOCATION, getString(R.string.none));
        fillManualLocation(location);
        updateLabels(mCurrentViewType.getMonitorCenterState());
        updateSignOffAvailability(mCurrentViewType.getMonitorCenterState());
    }

    @Override
    public void onPlayPauseButtonClicked() {
        mPresenter.playPauseButtonClick();
    }

    @Override
    public void disableSafetyTime() {
        new Dialog_YesNoOK(this, getActivity())
                .adviseUser(
                        String.format(getString(R.string.title_disable), ScreenConstants.Codes.SAFETY_TIMER.toString(mPresenter.is10CodesAvailable())),
                        String.format(getString(R.string.advise_disable), ScreenConstants.Codes.SAFETY_TIMER.toString(mPresenter.is10CodesAvailable())),
                        Dialog_YesNoOK.DialogType.YES_NO, 50, null);

    }

    @Override
    public void enableSafetyTime() {
        new Dialog_YesNoOK(this, getActivity())
                .adviseUser(
                        String.format(getString(R.string.title_enable), ScreenConstants.Codes.SAFETY_TIMER.toString(mPresenter.is10CodesAvailable())),
                        String.format(getString(R.string.advise_enable), ScreenConstants.Codes.SAFETY_TIMER.toString(mPresenter.is10CodesAvailable())),
                        Dialog_YesNoOK.DialogType.YES_NO, 51, null);
    }

    @Override
    public void onDialogResult(int cmdType, int result, Context context, CalAMP_Constants.ALONE_ACTION_TYPE actionType) {
        mPresenter.onDialogResult(cmdType, result, context);
    }

    @OnClick(R.id.location_layout)
    void onLocationLayoutClick(View v)
    {
        Bundle extras = new Bundle();
        extras.putString("location", mLocationAddress.getText().toString());
        Intent intent = NavigationControllerActivity.getIntentToShowFragment(getContext(), ManualLocationFragment.class, extras);
        startActivityForResult(intent, REQ_ADD_LOCATION);
        mPresenter.onMainScreenLeft();
    }

    @OnClick(R.id.sign_out_layout)
    void onSignOffTimeClick(View v)
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean(SignOnFragment.KEY_CHANGE, true);
        Intent intent = NavigationControllerActivity.getIntentToShowFragment(getContext(), SignOnFragment.class, bundle);
        startActivity(intent);
        mPresenter.onMainScreenLeft();
    }

    @OnItemSelected(R.id.hazard_time_spinner)
    void onHazardTimeChanged(AdapterView<?> parent, View view, int position, long id) {
        mPresenter.onHazardDurationUpdate(HazardTimerUtils.getValueFromHazardTime(hazardSpinner.getItemAtPosition(position).toString()));
        updateLabels(mCurrentViewType.getMonitorCenterState());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case REQ_ADD_LOCATION:
                    String location = data.getStringExtra("locationAdded");
                    mLocationAddress.setText(location);
                    break;
            }
        }
    }

    /**
     * Sets max, progress and secondary progress all to 100, so the ring shows as full.
     */
    public void resetProgress() {
        setProgress(100, 100, 100);
    }

    public void resetTimeViews() {
        mHours.setText(getString(R.string.time_empty));
        mMinutes.setText(getString(R.string.time_empty));
        mSeconds.setText(getString(R.string.time_empty));
    }

    @Override
    public void setProgress(int max, int progress, int secondaryProgress) {
        mProgress.setMax(max);
        mProgress.setProgress(progress);
        mProgress.setSecondaryProgress(secondaryProgress);
    }

    @Override
    public void updateTimeViews(long safetyTimerRemainingSeconds) {
        long hoursRemaining = TimeUnit.SECONDS.toHours(safetyTimerRemainingSeconds);
        long secondsRemaining = safetyTimerRemainingSeconds - TimeUnit.HOURS.toSeconds(hoursRemaining);

        long minsRemaining = TimeUnit.SECONDS.toMinutes(secondsRemaining);
        secondsRemaining = secondsRemaining - TimeUnit.MINUTES.toSeconds(minsRemaining);

        mHours.setText(String.format(Locale.getDefault(), getString(R.string.timer_time_format), hoursRemaining));
        mMinutes.setText(String.format(Locale.getDefault(), getString(R.string.timer_time_format), minsRemaining));
        mSeconds.setText(String.format(Locale.getDefault(), getString(R.string.timer_time_format), secondsRemaining));
    }

    @Override
    public void handleTimerTypeChange(ViewType viewType) {
        if (mCurrentViewType == null || !mCurrentViewType.equals(viewType)) {
            Log.i("handleTimerTypeChange", viewType.getMonitorCenterState().name() + "," + viewType.getTimerType().name());
            synchronized (messageLock) {
                mCurrentViewType = viewType;
                updateDashVisibility(mCurrentViewType.getTimerType());
                updateTimerColor(mCurrentViewType);
                updateTimerSize(mCurrentViewType.getTimerType());
                // Availability runs before labels and icons. Disabling the text layout or progress
                // here resets the time text and the ring.
                updateTimerAvailability(mCurrentViewType);
                updateLabels(mCurrentViewType.getMonitorCenterState());
                updatePlayPauseButtonImage(mCurrentViewType);
                updateProgressDrawable(mCurrentViewType);
                updateSignOffAvailability(mCurrentViewType.getMonitorCenterState());
                handleCheckInButtonState(mCurrentViewType.getMonitorCenterState());
            }
        }
    }

    @Override
    public void handleTimerTypeChange(ViewType viewType, boolean isSignedOn) {
        mIsSignedOn = isSignedOn;
        handleTimerTypeChange(viewType);
    }

    @OnClick(R.id.checkin_layout)
    void onCheckinClick(View v) {
        if (!mIsSignedOn) return;

        mPresenter.onButtonCheckInClicked(mCurrentViewType.getMonitorCenterState());
    }

    /**
     * ON shows a green icon enabled if the check-in option is set. ASSIST shows yellow and enabled
     * only when signed on with the option set, and white and disabled otherwise. HAZARD always
     * enables an orange reset icon. Every other state shows a white disabled icon.
     */
    private void handleCheckInButtonState(MONITOR_CENTER_STATE state) {
        Drawable checkBtnDrawable;
        switch (state) {
            case ON:
                checkBtnDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_mode_normal);
                checkBtnDrawable.setColorFilter(getResources().getColor(R.color.indicator_green), PorterDuff.Mode.SRC_IN);
                mCheckIn.setImageDrawable(checkBtnDrawable);

                if (isOkToEnableCheckIn()) enableCheckInButton();
                else disableCheckInButton();

                break;
            case ASSIST:
                checkBtnDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_mode_normal);
                if (mIsSignedOn && isOkToEnableCheckIn()) {
                    enableCheckInButton();
                    checkBtnDrawable.setColorFilter(getResources().getColor(R.color.indicator_yellow), PorterDuff.Mode.SRC_IN);
                } else {
                    disableCheckInButton();
                    checkBtnDrawable.setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_IN);
                }
                mCheckIn.setImageDrawable(checkBtnDrawable);
                break;
            case HAZARD:
                checkBtnDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.hazard_reset);
                enableCheckInButton();
                checkBtnDrawable.setColorFilter(getResources().getColor(R.color.indicator_orange), PorterDuff.Mode.SRC_IN);
                mCheckIn.setImageDrawable(checkBtnDrawable);
                break;
            case EMERGENCY:
            case OFF:
            case DISABLED:
                checkBtnDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_mode_normal);
                disableCheckInButton();
                checkBtnDrawable.setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_IN);
                mCheckIn.setImageDrawable(checkBtnDrawable);
                break;
            default:
                checkBtnDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_mode_normal);
                disableCheckInButton();
                checkBtnDrawable.setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_IN);
                mCheckIn.setImageDrawable(checkBtnDrawable);
                break;
        }
    }

    private boolean isOkToEnableCheckIn() {
        return mAppOptions.getCheckin();
    }

    private void disableCheckInButton() {
        mCheckinLayout.setAlpha(DISABLED_ALPHA);
        mCheckinLayout.setEnabled(false);
    }

    private void enableCheckInButton() {
        mCheckinLayout.setAlpha(DEFAULT_ALPHA);
        mCheckinLayout.setEnabled(true);
    }

    /**
     * The listed states always lock the sign-off area. Other states make it tappable only when a
     * sign-off time is stored and the options allow editing shift time.
     */
    private void updateSignOffAvailability(MONITOR_CENTER_STATE currentState) {
        switch (currentState) {
            case HAZARD:
            case OFF:
            case DISABLED:
            case PANIC:
            case MAN_DOWN:
            case HIGH_GAS_EXPOSURE:
            case LOW_GAS_EXPOSURE:
            case SHORT_TERM_GAS_EXPOSURE:
            case TWA_GAS_EXPOSURE:
            case PROXIMITY:
                changeSignOffAvailability(false);
                break;
            default:
                changeSignOffAvailability(mSignOffTimeMs != 0 && mAppOptions.getEditShiftTime());
                break;
        }
    }

    /**
     * Sets clickability and dims both texts together, so their look matches whether a tap will
     * open the sign-on screen.
     */
    private void changeSignOffAvailability(boolean isClickable) {
        mSignOffLayout.setClickable(isClickable);
        mSignOffTime.setAlpha(isClickable ? DEFAULT_ALPHA : DISABLED_LABEL_ALPHA);
        mSignOffDate.setAlpha(isClickable ? DEFAULT_ALPHA : DISABLED_LABEL_ALPHA);
    }

    private void updateProgressDrawable(ViewType viewType) {
        // The drawable is swapped only while attached, because the lookup needs a Context. HAZARD
        // gets the orange ring.
        if (getContext() != null) {
            if (viewType.getMonitorCenterState() == MONITOR_CENTER_STATE.HAZARD) {
                mProgress.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.circular_orange));
            } else {
                mProgress.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.circular2));
            }
        }

        // A STOPPED timer always ends with a full ring, whether or not the drawable was swapped.
        if (viewType.getTimerType() == BaseMainContentPresenterImpl.TIMER_TYPE.STOPPED) {
            resetProgress();
        }
    }

    private void updatePlayPauseButtonImage(ViewType viewType) {
        // STOPPED always shows the run icon. Otherwise ASSIST depends on sign-on, EMERGENCY, OFF
        // and DISABLED show run, and every other state shows stop.
        if (BaseMainContentPresenterImpl.TIMER_TYPE.STOPPED.equals(viewType.getTimerType())) {
            mPlayPauseButton.setImageResource(R.drawable.icon_run);
            return;
        }
        switch (viewType.getMonitorCenterState()) {
            case ASSIST:
                if (!mIsSignedOn) {
                    mPlayPauseButton.setImageResource(R.drawable.icon_run);
                } else {
                    mPlayPauseButton.setImageResource(R.drawable.icon_stop);
                }
                break;
            case EMERGENCY:
            case OFF:
            case DISABLED:
                mPlayPauseButton.setImageResource(R.drawable.icon_run);
                break;
            default:
                mPlayPauseButton.setImageResource(R.drawable.icon_stop);
                break;
        }
    }

    private void updateTimerColor(ViewType viewType) {
        // OVERDUE turns the digits the emergency colour in ON, ASSIST and HAZARD. HAZARD is
        // otherwise in the hazard colour, and all remaining cases are white.
        switch (viewType.getMonitorCenterState()) {
            case ON:
            case ASSIST:
                if (viewType.getTimerType().equals(BaseMainContentPresenterImpl.TIMER_TYPE.OVERDUE)) {
                    colorTimer(ContextCompat.getColor(getContext(), R.color.tab_emergency_selected));
                } else {
                    colorTimer(ContextCompat.getColor(getContext(), android.R.color.white));
                }
                break;
            case HAZARD:
                if (viewType.getTimerType().equals(BaseMainContentPresenterImpl.TIMER_TYPE.OVERDUE)) {
                    colorTimer(ContextCompat.getColor(getContext(), R.color.tab_emergency_selected));
                } else {
                    colorTimer(ContextCompat.getColor(getContext(), R.color.tab_hazard_selected));
                }
                break;
            case EMERGENCY:
            case OFF:
            case DISABLED:
                colorTimer(ContextCompat.getColor(getContext(), android.R.color.white));
                break;
            default:
                colorTimer(ContextCompat.getColor(getContext(), android.R.color.white));
                break;
        }
    }

    private void updateTimerSize(BaseMainContentPresenterImpl.TIMER_TYPE timerType) {
        switch (timerType) {
            case OVERDUE:
                setTimerSizeForOverdue();
                break;
            default:
                setTimerSizeForUsual();
                break;
        }
    }

    private void setTimerSizeForUsual() {
        setTimerSize(getResources().getDimensionPixelSize(R.dimen.time_text_size));
    }

    private void setTimerSizeForOverdue() {
        setTimerSize(getResources().getDimensionPixelSize(R.dimen.time_text_size_overdue));
    }

    /**
     * The dash before the digits is shown only for OVERDUE and is GONE otherwise, so it takes no
     * space.
     */
    private void updateDashVisibility(BaseMainContentPresenterImpl.TIMER_TYPE timerType) {
        mDash.setVisibility(timerType == BaseMainContentPresenterImpl.TIMER_TYPE.OVERDUE ? View.VISIBLE : View.GONE);
    }

    private void updateTimerAvailability(ViewType viewType) {
        updatePlayPauseButtonAvailability(viewType.getMonitorCenterState());
        updateProgressAvailability(viewType);
        updateTimerTextLayoutAvailability(viewType);
    }

    private void updateTimerTextLayoutAvailability(ViewType viewType) {
        // STOPPED dims the text layout no matter which state is current, and returns before the
        // state switch.
        if (BaseMainContentPresenterImpl.TIMER_TYPE.STOPPED.equals(viewType.getTimerType())) {
            disableTimerTextLayout();
            return;
        }
        switch (viewType.getMonitorCenterState()) {
            case ASSIST:
                if (!mIsSignedOn) {
                    disableTimerTextLayout();
                } else {
                    enableTimerTextLayout();
                }
                break;
            case HAZARD:
            case ON:
                enableTimerTextLayout();
                break;
            case EMERGENCY:
            case OFF:
            case DISABLED:
            case PANIC:
            case MAN_DOWN:
            case HIGH_GAS_EXPOSURE:
            case LOW_GAS_EXPOSURE:
            case SHORT_TERM_GAS_EXPOSURE:
            case TWA_GAS_EXPOSURE:
            case PROXIMITY:
            case INVALID:
                disableTimerTextLayout();
                break;
            default:
                enableTimerTextLayout();
                break;
        }
    }

    private void enableTimerTextLayout() {
        mTimerTextLayout.setAlpha(DEFAULT_ALPHA);
        mTimerTextLayout.setEnabled(true);
    }

    /**
     * Disabling also puts the placeholder text back in the time fields, so no stale countdown
     * stays visible.
     */
    private void disableTimerTextLayout() {
        mTimerTextLayout.setAlpha(DISABLED_ALPHA);
        mTimerTextLayout.setEnabled(false);
        resetTimeViews();
    }

    /**
     * ASSIST depends on sign-on. HAZARD is listed with the alarm and inactive states, so the
     * button stays disabled there. Any state not listed falls to the default and is enabled.
     */
    private void updatePlayPauseButtonAvailability(MONITOR_CENTER_STATE state) {
        switch (state) {
            case ASSIST:
                if (!mIsSignedOn) {
                    disablePlayPauseButton();
                } else {
                    enablePlayPauseButton();
                }
                break;
            case HAZARD:
            case OFF:
            case EMERGENCY:
            case DISABLED:
            case PANIC:
            case MAN_DOWN:
            case HIGH_GAS_EXPOSURE:
            case LOW_GAS_EXPOSURE:
            case SHORT_TERM_GAS_EXPOSURE:
            case TWA_GAS_EXPOSURE:
            case PROXIMITY:
            case INVALID:
                disablePlayPauseButton();
                break;
            default:
                enablePlayPauseButton();
                break;
        }
    }

    /**
     * Even in states that allow it, the button is enabled and at full opacity only when the
     * presenter allows disabling the timer.
     */
    private void enablePlayPauseButton() {
        mPlayPauseButton.setEnabled(isTimerCanBeDisabled());
        mPlayPauseButton.setAlpha(isTimerCanBeDisabled() ? DEFAULT_ALPHA : DISABLED_ALPHA);
    }

    private void disablePlayPauseButton() {
        mPlayPauseButton.setEnabled(false);
        mPlayPauseButton.setAlpha(DISABLED_ALPHA);
    }

    private void updateProgressAvailability(ViewType viewType) {
        // Unlike the text layout, STOPPED only resets the ring here and then still runs the state
        // switch, so the ring can stay enabled at full.
        if (BaseMainContentPresenterImpl.TIMER_TYPE.STOPPED.equals(viewType.getTimerType())) {
            resetProgress();
        }
        switch (viewType.getMonitorCenterState()) {
            case ASSIST:
                if (!mIsSignedOn) {
                    disableProgress();
                } else {
                    enableProgress();
                }
                break;
            case HAZARD:
            case ON:
                enableProgress();
                break;
            case EMERGENCY:
            case OFF:
            case DISABLED:
            case PANIC:
            case MAN_DOWN:
            case HIGH_GAS_EXPOSURE:
            case LOW_GAS_EXPOSURE:
            case SHORT_TERM_GAS_EXPOSURE:
            case TWA_GAS_EXPOSURE:
            case PROXIMITY:
            case INVALID:
                disableProgress();
                break;
            default:
                enableProgress();
                break;
        }
    }

    private void enableProgress() {
        mProgress.setEnabled(true);
        mProgressLayout.setAlpha(DEFAULT_ALPHA);
    }

    /**
     * Disabling dims the whole progress layout and refills the ring to full.
     */
    private void disableProgress() {
        mProgress.setEnabled(false);
        mProgressLayout.setAlpha(DISABLED_ALPHA);
        resetProgress();
    }

    /**
     * The sign-off label and timer label use 10-code text or string resources, as the presenter
     * reports. In HAZARD the timer label adds the user's hazard duration through the template,
     * with " min" appended. For example, a duration of 30 inserts "30 min". The change-duration
     * hint is visible only in HAZARD.
     */
    private void updateLabels(MONITOR_CENTER_STATE monitorState) {
        boolean is10Code = mPresenter.is10CodesAvailable();
        signOffLabel.setText(MONITOR_CENTER_STATE.SIGN_OFF_TIMER.toString(is10Code));
        String hazardTimerDuration = Integer.toString(mPresenter.getHazardTimerDurationFromUser());
        if (is10Code) {
            timerLabel.setText(monitorState == MONITOR_CENTER_STATE.HAZARD
                    ? MONITOR_CENTER_STATE.HAZARD_TIMER.code10Text.concat(String.format(getString(R.string.hazard_time_label_template), hazardTimerDuration.concat(" min")))
                    : MONITOR_CENTER_STATE.SAFETY_TIMER.code10Text);
        } else {
            timerLabel.setText(monitorState == MONITOR_CENTER_STATE.HAZARD
                    ? getString(R.string.hazard_timer).concat(String.format(getString(R.string.hazard_time_label_template), hazardTimerDuration.concat(" min")))
                    : getString(R.string.safety_timer));
        }

        if (monitorState == MONITOR_CENTER_STATE.HAZARD) {
            changeHazardTimeLabel.setVisibility(View.VISIBLE);
        } else {
            changeHazardTimeLabel.setVisibility(View.GONE);
        }
    }
}
