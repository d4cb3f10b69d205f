/*
 * Runs the login form. onCreate injects the collaborators, binds the presenter and asks for the
 * phone-state permission. A grant of that permission builds the device id that every login needs.
 * onCreateView wires the buttons to the presenter. The server list opened from here answers
 * through onActivityResult. The hosting activity fills the fields through fillEdits or
 * fillEditsAndLogin, and the presenter answers through the LoginView callbacks: loading, errors,
 * toasts and navigateNext, which hands the page list to the auth-chain controller. The view
 * callbacks check for null, so presenter answers that come while no view exists are dropped.
 */
package com.application.aware.safetylink.auth;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.common.DeviceUID;
import com.application.aware.safetylink.main.NavigationControllerBaseFragment;
import com.application.aware.safetylink.ui.ColoredProgressDialog;
import com.application.aware.safetylink.utils.NavigationIntentHelper;
import com.google.android.material.textfield.TextInputLayout;
import com.lanneza.android.lanneza.R;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Login screen: server choice, email (or call sign) and password, remember-me, login and
 * forgot-password. A successful login starts the auth chain the presenter made.
 */
public class LoginFragment extends NavigationControllerBaseFragment implements LoginView {

    /**
     * Request code that ties the server list's answer to this fragment in onActivityResult.
     */
    private static final int REQUEST_SERVER = 100;
    /**
     * Bundle key that keeps a server picked from the list across recreation.
     */
    private static final String SERVER_KEY = "server";

    /**
     * A one-entry array; onPermissionsGranted matches it element by element, so a DeviceUID is
     * built only when exactly this set is granted.
     */
    private final String[] PHONE_ID_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE};

    @Inject
    LoginPresenter mPresenter;
    @Inject
    AuthChainNavigationController mAuthChainNavigationController;
    @Inject
    NavigationIntentHelper mNavigationIntentHelper;

    private TextView mServerText;
    private TextInputLayout mLoginLayout;
    private EditText mLoginEdit;
    private TextInputLayout mPasswordLayout;
    private EditText mPasswordEdit;
    private CheckBox mRememberMe;

    private ProgressDialog mProgressDialog;
    /**
     * Stays null until the phone permission is granted, and login refuses to run while it is null.
     */
    private DeviceUID mDeviceUID;
    /**
     * The chosen platform (or channel name); kept here while the server list is shown.
     */
    private String mServer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApp) getActivity().getApplication()).getComponent().inject(this);
        if (savedInstanceState != null) {
            // This is restored before onCreateView, so the null check there does not replace a
            // picked server with the stored platform.
            mServer = savedInstanceState.getString(SERVER_KEY);
        }
        // The presenter is bound for the fragment's whole life, not just its view's, so its
        // callbacks can arrive while no view exists.
        mPresenter.bind(this);
        // the device id goes with every login
        requestPermissions(PHONE_ID_PERMISSIONS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        mServerText = view.findViewById(R.id.login_server);
        mLoginLayout = view.findViewById(R.id.login_email_layout);
        mLoginEdit = view.findViewById(R.id.login_email);
        mPasswordLayout = view.findViewById(R.id.login_password_layout);
        mPasswordEdit = view.findViewById(R.id.login_password);
        mRememberMe = view.findViewById(R.id.login_remember_me);

        if (mPresenter.isCallSignEnabled()) {
            mLoginLayout.setHint(getString(R.string.login_email_or_call_sign_hint));
        }
        // On a first start mServer is null and takes the presenter's platform. After returning
        // from the server list it keeps the picked value.
        if (mServer == null) {
            mServer = mPresenter.getPlatform();
        }
        mServerText.setText(mServer);

        mServerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openServers();
            }
        });
        view.findViewById(R.id.login_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login(false);
            }
        });
        view.findViewById(R.id.login_forgot_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.forgotPassword(mLoginEdit.getText().toString().trim(), mServer);
            }
        });

        // A new, non-cancelable dialog is made for each view, so the user cannot dismiss it while
        // a request runs.
        mProgressDialog = new ColoredProgressDialog(getActivity());
        mProgressDialog.setCancelable(false);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(SERVER_KEY, mServer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mProgressDialog != null) {
            // Dismissing keeps the dialog from outliving the view's window. Nulling it turns
            // showLoading and cancelLoading into no-ops until the next view.
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.unbind();
    }

    @Override
    protected void onPermissionsGranted(String... permissions) {
        super.onPermissionsGranted(permissions);
        // deepEquals compares in order, so a grant list with the same permissions in a different
        // order would not match.
        if (Arrays.deepEquals(PHONE_ID_PERMISSIONS, permissions)) {
            mDeviceUID = new DeviceUID(getContext());
        }
    }

    /**
     * The server list answers through onActivityResult with the tag_server_changed extra.
     */
    private void openServers() {
        ServersFragment serversFragment = new ServersFragment();
        // The target link lets the server list send its answer back to this fragment with
        // REQUEST_SERVER.
        serversFragment.setTargetFragment(this, REQUEST_SERVER);
        navigateForward(serversFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled list, another request, or a missing intent all leave mServer unchanged.
        if (requestCode == REQUEST_SERVER && resultCode == Activity.RESULT_OK && data != null) {
            mServer = data.getStringExtra(ServersFragment.TAG_SERVER_CHANGED);
            // The answer can come before the view exists; mServer still holds it, and onCreateView
            // shows it.
            if (mServerText != null) {
                mServerText.setText(mServer);
            }
        }
    }

    private void login(boolean isAutoLogon) {
        // With no device id the tap, or an automatic login from fillEditsAndLogin, is dropped
        // after asking again, so the user has to press login once the permission is granted.
        if (mDeviceUID == null) {
            // no device id without the phone permission: ask again
            requestPermissions(PHONE_ID_PERMISSIONS);
            return;
        }
        // Only the login is trimmed, so spaces typed in the password are sent as they are.
        mPresenter.login(mLoginEdit.getText().toString().trim(), mPasswordEdit.getText().toString(),
                mRememberMe.isChecked(), mServer, mDeviceUID, isAutoLogon);
    }

    /**
     * Fills the fields without logging in.
     */
    void fillEdits(String login, String password, boolean rememberMe) {
        // The views must already exist; the activity calls this only after onStart.
        mLoginEdit.setText(login);
        mPasswordEdit.setText(password);
        mRememberMe.setChecked(rememberMe);
    }

    @Override
    public void fillEditsAndLogin(String login, String password) {
        // Remember-me is checked because this path is used only for a user who stayed logged in.
        fillEdits(login, password, true);
        login(true);
    }

    @Override
    public void showLoading(String message) {
        if (mProgressDialog != null) {
            mProgressDialog.setMessage(message);
            mProgressDialog.show();
        }
    }

    @Override
    public void cancelLoading() {
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void showToast(String message) {
        tryToDisplayToast(message, false);
    }

    @Override
    public void clearErrors() {
        // Both layouts are set together in onCreateView, so checking one covers the other.
        if (mLoginLayout != null) {
            mLoginLayout.setError(null);
            mPasswordLayout.setError(null);
        }
    }

    @Override
    public void showEmptyLoginError() {
        showError(mLoginLayout, R.string.login_error_empty_login);
    }

    @Override
    public void showEmptyPasswordError() {
        showError(mPasswordLayout, R.string.login_error_empty_password);
    }

    @Override
    public void showIncorrectEmailError() {
        showError(mLoginLayout, R.string.login_error_incorrect_email);
    }

    @Override
    public void showIncorrectCallSignError() {
        showError(mLoginLayout, R.string.login_error_incorrect_call_sign);
    }

    private void showError(TextInputLayout layout, int errorId) {
        if (layout != null) {
            layout.setError(getString(errorId));
        }
    }

    @Override
    public void navigateNext(List<AuthChainNavigationController.NextPage> nextPages) {
        // The whole page list goes to the controller, which then walks the auth chain from the
        // activity.
        mAuthChainNavigationController.startNavigationChain(getActivity(), nextPages);
    }
}
