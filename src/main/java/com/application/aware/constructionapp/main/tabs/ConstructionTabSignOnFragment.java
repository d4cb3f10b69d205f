/*
 * Shows either the sign-on or the sign-off button and sends clicks to an injected presenter. The
 * presenter calls back to show or cancel a progress dialog and, when a sign action completes, to
 * open SignOnFormActivity with a URL. Injection and presenter binding happen in onCreate, view
 * binding in onCreateView, a refresh on each onResume, and unbinding in onDestroy.
 */
package com.application.aware.constructionapp.main.tabs;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.constructionapp.ConstructionApp;
import com.application.aware.constructionapp.R;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.main.sign.SignOnFormActivity;
import com.application.aware.safetylink.ui.ColoredProgressDialog;

import javax.inject.Inject;
import javax.inject.Named;

public class ConstructionTabSignOnFragment extends Fragment implements ConstructionTabSignOnView {

    @Inject
    ConstructionTabSignOnPresenter presenter;

    @Inject
    @Named("user_data")
    SharedPreferences userSharedPreferences;

    @BindView(R.id.button_sign_off)
    Button signOffButton;

    @BindView(R.id.button_sign_on)
    Button signOnButton;

    @Inject
    ConfigurationRepository configurationRepository;

    protected ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ConstructionApp) getActivity().getApplication()).getComponent().inject(this);
        // Injection through the application component must come before this call, since presenter
        // is null until then; the presenter stays bound from here until onDestroy, across view
        // recreation.
        presenter.bind(this);

        progressDialog = new ColoredProgressDialog(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_fragment_signon, container, false);
        // Fills signOffButton and signOnButton and wires their click handlers;
        // prepareTabSignFragment needs these fields set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the signed-in state on every resume, so the buttons match changes made while
        // the fragment was hidden.
        presenter.configureUI();
    }

    @Override
    public void onDestroy() {
        presenter.unbind();
        super.onDestroy();
    }

    @Override
    public void prepareTabSignFragment(boolean isSignedIn) {
        // Keeps exactly one button visible and enabled: signed in shows sign-off, signed out shows
        // sign-on.
        if (isSignedIn) {
            signOffButton.setVisibility(View.VISIBLE);
            signOffButton.setEnabled(true);
            signOnButton.setVisibility(View.GONE);
            signOnButton.setEnabled(false);
        } else {
            signOffButton.setVisibility(View.GONE);
            signOffButton.setEnabled(false);
            signOnButton.setVisibility(View.VISIBLE);
            signOnButton.setEnabled(true);
        }
    }

    @Override
    public void showLoading(String message) {
        if (progressDialog != null) {
            progressDialog.setMessage(message);
        }

        progressDialog.show();
    }

    @Override
    public void cancelLoading() {
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    @Override
    public void onSignCompleted(String urlForOpen, boolean quitAfterSignOff) {
        // The URL and quit flag travel as the extras "url" and "quitAfterSignOff", and the
        // receiving activity must read those same keys.
        final Intent intentSignOn = new Intent(getContext(), SignOnFormActivity.class);

        intentSignOn.putExtra("url", urlForOpen);
        intentSignOn.putExtra("quitAfterSignOff", quitAfterSignOff);
        startActivity(intentSignOn);
    }

    @OnClick(R.id.button_sign_off)
    public void onButtonSignOffClicked(View view) {
        // The hosting activity, not the fragment, becomes the Context for the outgoing message.
        presenter.onButtonSignOffClicked(getActivity());
    }

    @OnClick(R.id.button_sign_on)
    public void onButtonSignOnClicked(View view) {
        presenter.onButtonSignOnClicked(getActivity());
    }

}
