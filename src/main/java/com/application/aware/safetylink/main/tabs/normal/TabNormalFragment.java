/*
 * An Android fragment for the check-in tab: it binds the layout's check-in button and comment
 * field and passes each click, with the comment text, to an injected presenter. The presenter
 * calls back through TabNormalView to show toasts, clear the comment, confirm the check-in or ask
 * whether to retry. Toasts and the retry dialog are posted to the UI thread. The presenter is
 * bound in onCreate and unbound in onDestroy, and any open retry dialog is cancelled at that
 * point.
 */
package com.application.aware.safetylink.main.tabs.normal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.common.DialogResultListener;
import com.application.aware.safetylink.common.Dialog_YesNoOK;
import com.application.aware.safetylink.core.calamp.CalAMP_Constants;
import com.application.aware.safetylink.main.tabs.BaseTabFragment;
import com.lanneza.android.lanneza.R;

import javax.inject.Inject;

public class TabNormalFragment extends BaseTabFragment
        implements DialogResultListener, TabNormalView {


    @BindView(R.id.button_checkin)
    Button mButtonCheckIn;
    @BindView(R.id.add_comment)
    TextView mAddComment;
    @Inject
    TabNormalPresenter mPresenter;
    /**
     * The retry dialog, created by promptUserForRetry and cancelled after the user answers or when
     * the fragment is destroyed.
     */
    Dialog_YesNoOK dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MyApp) getActivity().getApplication())
                .getComponent()
                .inject(this);
        mPresenter.bind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_fragment_normal, container, false);
        // Binds mButtonCheckIn and mAddComment and connects onButtonCheckInClicked to the button.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.button_checkin)
    public void onButtonCheckInClicked(View view) {
        // Sends the current comment text; the presenter adds it to the request only if it is
        // non-empty.
        mPresenter.onButtonCheckInClicked(mAddComment.getText().toString());
    }

    @Override
    public void showToast(final String text) {
        // Posting to the UI thread lets the presenter call this from any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tryToDisplayToast(text, true);
            }
        });
    }

    @Override
    public void clearComments() {
        mAddComment.setText("");
    }

    @Override
    public void onCheckInClicked() {
        tryToDisplayToast(getString(R.string.checkin_sent), true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.unbind();
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public void promptUserForRetry(final String messageType) {
        // This fragment is the dialog's result listener, so the user's answer arrives in
        // onDialogResult.
        dialog = new Dialog_YesNoOK(this, getContext());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // String.format places the failure reason into the error template.
                dialog.adviseUser(getString(R.string.send_request_error_title),
                        String.format(getString(R.string.send_request_error_template), messageType),
                        Dialog_YesNoOK.DialogType.YES_NO, 2,null);
            }

        });
    }

    @Override
    public void onDialogResult(int which, int requestCode, Context parent, CalAMP_Constants.ALONE_ACTION_TYPE actionType) {
        // The pending send is cancelled first; a which value of 0 then resends the current comment
        // by calling the click handler directly with a null view.
        mPresenter.cancelSendMessage();
        if (which == 0) {
            onButtonCheckInClicked(null);
        }
        dialog.cancel();
    }
}
