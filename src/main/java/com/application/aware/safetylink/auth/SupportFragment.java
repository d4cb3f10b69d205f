/*
 * Shows support contact details and lets the user call or email them. onCreate injects
 * dependencies, reads the login from user preferences, and copies the display strings of that
 * user's phone, email and address contact entries into fields. onCreateView binds the layout and
 * shows those strings, so injection and loading must finish before the view is built. Tapping the
 * phone or email text starts a call or an email intent built from the fields, and the close button
 * navigates back.
 */
package com.application.aware.safetylink.auth;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.main.NavigationControllerBaseFragment;
import com.application.aware.safetylink.tables.test.ContactInfo;
import com.application.aware.safetylink.ui.CustomTextView;
import com.application.aware.safetylink.utils.Utils;
import com.lanneza.android.lanneza.R;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Fragment with support information: contact's phone, email and address,
 * taken from the configuration of the logged-in user
 */

public class SupportFragment extends NavigationControllerBaseFragment {

    @Inject
    @Named("user_data")
    SharedPreferences mSharedPreferences;

    @Inject
    ConfigurationRepository configurationRepository;

    @BindView(R.id.phone_text)
    CustomTextView phoneTextView;
    @BindView(R.id.email_text)
    CustomTextView emailTextView;
    @BindView(R.id.address_text)
    CustomTextView addressTextView;

    /**
     * Each stays empty unless its contact entry exists, so a missing entry shows blank text and
     * gives an empty tel: number or email address.
     */
    String contactPhone = "";
    String contactEmail = "";
    String contactAddress = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApp) getActivity().getApplication()).getComponent().inject(this);

        // An empty login is passed on when none is stored.
        String log = mSharedPreferences.getString(UserOptions.USER_LOGIN, "");

        ContactInfo contactInfo = configurationRepository.getUserConfig(log).getContactInfo();
        if (contactInfo.getPhone() != null) {
            contactPhone = contactInfo.getPhone().getDisplay();
        }
        if (contactInfo.getEmail() != null) {
            contactEmail = contactInfo.getEmail().getDisplay();
        }
        if (contactInfo.getAddress() != null) {
            contactAddress = contactInfo.getAddress().getDisplay();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_support, container, false);
        ButterKnife.bind(this, root);

        phoneTextView.setText(contactPhone);
        emailTextView.setText(contactEmail);
        addressTextView.setText(contactAddress);

        return root;
    }

    @OnClick(R.id.close_button)
    public void backPressed() {
        navigateBack();
    }

    @OnClick(R.id.phone_text)
    public void call() {
        // The fragment may be detached when the click arrives; then the tap is ignored.
        if (getContext() == null || getActivity() == null) {
            return;
        }
        Intent intent;
        // With CALL_PHONE granted, the number is called at once; otherwise the dialer opens with
        // it filled in, so no permission request is made here.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            intent = new Intent(Intent.ACTION_CALL);
        } else {
            intent = new Intent(Intent.ACTION_DIAL);
        }
        intent.setData(Uri.parse("tel:" + contactPhone));
        // A SecurityException from starting the call is shown as a toast instead of propagating.
        try {
            if (Utils.isActionAvailable(getActivity(), intent)) {
                startActivity(intent);
            } else {
                Toast.makeText(getContext(), getString(R.string.error_no_apps), Toast.LENGTH_SHORT).show();
            }
        } catch (SecurityException e) {
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.email_text)
    public void sendEmail() {
        // ACTION_SEND with text/plain lets any app that handles sending reply. The address goes in
        // EXTRA_EMAIL as a one-element array, with no subject or body.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{contactEmail});
        if (Utils.isActionAvailable(getActivity(), emailIntent)) {
            startActivity(emailIntent);
        }else{
            Toast.makeText(getContext(), getString(R.string.error_no_apps), Toast.LENGTH_SHORT).show();
        }
    }


}
