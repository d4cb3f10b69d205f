/*
 * Runs the sign-off screen. It shows the manual location taken from the presenter's options and a
 * comment box limited to 400 characters. Confirm passes the trimmed comment to the sign presenter,
 * which answers through onSignCompleted or showDialogWithResult. On completion the screen goes
 * back. When the user's configuration has a sign-off URL, it instead opens that URL in
 * SignOnFormActivity and finishes its own activity.
 */
package com.application.aware.safetylink.main.sign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.safetylink.common.DialogResultListener;
import com.application.aware.safetylink.common.Dialog_YesNoOK;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.tables.Configuration;
import com.application.aware.safetylink.tables.Profile;
import com.application.aware.safetylink.ui.EmojiEscapedEditText;
import com.application.aware.safetylink.utils.Utils;
import com.lanneza.android.lanneza.R;

import java.util.Arrays;

/**
 * Sign-off screen: the manual location and a comment go with the sign-off; then the sign-off form
 * opens if one is configured.
 */
public class SignOffFragment extends BaseSignFragment implements DialogResultListener {

    @BindView(R.id.signon_manual_location)
    TextView manualLocationText;

    @BindView(R.id.signon_comments)
    EmojiEscapedEditText commentsEditText;

    @BindView(R.id.signon_confirm_button)
    Button signOffConfirmButton;

    /**
     * Kept so it can be cancelled in onDialogResult and onDestroy. It is replaced each time an
     * error dialog is shown.
     */
    Dialog_YesNoOK dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, which injects and binds signPresenter. init(false) is
        // the option set this screen uses.
        manualLocation = init(false).getString(UserOptions.MANUAL_LOCATION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_sign_off, container, false);
        ButterKnife.bind(this, view);
        manualLocationText.setText(manualLocation);
        // With 10-codes available, the confirm button shows the 10-code text of the OFF state
        // instead of the layout's label.
        if (signPresenter.is10CodesAvailable()) {
            signOffConfirmButton.setText(MONITOR_CENTER_STATE.OFF.code10Text);
        }
        // The length limit goes after the filters the custom edit text sets, as on the sign-on screen.
        InputFilter[] inputFilters = Arrays.copyOf(commentsEditText.getFilters(), commentsEditText.getFilters().length + 1);
        // Example: with two existing filters the copy has three slots, and the LengthFilter fills
        // index 2.
        inputFilters[inputFilters.length - 1] = new InputFilter.LengthFilter(400);
        commentsEditText.setFilters(inputFilters);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy has already unbound the presenter. An open error dialog is cancelled as
        // well.
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @OnClick(R.id.signon_confirm_button)
    public void confirmSignOffClick(View view) {
        // The view argument is not read, so onDialogResult can pass null to send the sign-off
        // again.
        Bundle bundle = new Bundle();
        bundle.putString(UserOptions.COMMENTS, commentsEditText.getText().toString().trim());
        signPresenter.signOff(bundle, getActivity());
    }

    @OnClick(R.id.signon_close_button)
    public void closeSignOffScreenClick(View view) {
        closeSignScreen();
    }

    @OnClick(R.id.manual_location_chosed_layout)
    void chooseLocation(View v) {
        chooseLocation(manualLocationText.getText().toString());
    }

    @Override
    public void showInputError(String optionKey, String error) {
    }

    @Override
    public void showDialogWithResult(CalAMP_Constants.ALONE_ACTION_TYPE actonType, String errorDescription) {
        dialog = new Dialog_YesNoOK(this, getContext());
        // The dialog object is created even when the fragment is detached, but it is shown only
        // while the fragment is added. The runOnUiThread call puts the display on the main thread.
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(() -> dialog.adviseUser(
                    String.format(getString(R.string.send_request_error),
                            Utils.getAloneActionTypeText(actonType, signPresenter.is10CodesAvailable())),
                    errorDescription, Dialog_YesNoOK.DialogType.OK, 1, null));
        }
    }

    @Override
    public void onDialogResult(int resultCode, int requestCode, Context context, CalAMP_Constants.ALONE_ACTION_TYPE actonType) {
        // The pending send is cancelled first, whatever the choice. Result code 0 then sends the
        // sign-off again with the comment now in the box.
        signPresenter.cancelSendMessage();
        if (resultCode == 0) {
            confirmSignOffClick(null);
        }
        dialog.cancel();
    }

    @Override
    public void onSignCompleted(Double latitude, Double longitude) {
        // An empty login is looked up when none is stored. A missing configuration or
        // communication section counts as having no sign-off URL.
        String userLogin = userSharedPreferences.getString(UserOptions.USER_LOGIN, "");
        Configuration configuration = configurationRepository.getUserConfig(userLogin);
        String urlString = configuration != null && configuration.getCommunication() != null
                ? configuration.getCommunication().getSignOffURL() : null;
        if (urlString == null || urlString.isEmpty()) {
            navigateBack();
            return;
        }
        Profile profile = profileRepository.getLocalProfile(userLogin);
        // Without a local profile, the URL is opened exactly as configured, with no parameters
        // filled in.
        if (profile != null) {
            urlString = Utils.getUrlFormattedWithParameters(userLogin, urlString, profile, latitude, longitude);
        }
        Intent intent = new Intent(getContext(), SignOnFormActivity.class);
        intent.putExtra(SignOnFormFragment.KEY_URL, urlString);
        intent.putExtra(SignOnFormFragment.KEY_QUIT_AFTER_SIGN_OFF, configuration.getOptions().getQuitAfterSignOff());
        // The form activity is told whether to quit after sign-off. This screen's activity is then
        // finished, so it leaves the back stack.
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 is the request code that chooseLocation uses. The chosen location comes back in the
        // locationAdded extra and becomes the new manualLocation.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            manualLocation = data.getStringExtra("locationAdded");
            manualLocationText.setText(manualLocation);
        }
    }
}
