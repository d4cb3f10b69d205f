/*
 * Shows the terms of use as a chain step and moves on once the presenter reports acceptance. The
 * presenter is bound from onCreate to onDestroy and fills the text view through
 * setTermOfUseContent. On navigateNext, the terms page is removed from the chain, and the chain
 * restarts at its first remaining page.
 */
package com.application.aware.safetylink.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.BaseFragment;
import com.application.aware.safetylink.ui.CustomButton;
import com.application.aware.safetylink.ui.CustomTextView;
import com.lanneza.android.lanneza.R;

import javax.inject.Inject;

public class AuthChainTermOfUseFragment extends BaseFragment implements TermOfUseView {

    @BindView(R.id.i_accept_btn)
    CustomButton acceptButton;
    @BindView(R.id.term_of_use_text)
    CustomTextView touText;
    @Inject
    TermOfUsePresenter presenter;
    @Inject
    protected AuthChainNavigationController authChainNavigationController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MyApp) (getActivity().getApplication())).getComponent().inject(this);
        // Binding comes after injection, which sets presenter just above.
        presenter.bind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_term_of_use, container, false);
        ButterKnife.bind(this, view);
        // Called after ButterKnife.bind, so touText is already set when the presenter supplies
        // content.
        presenter.fillTermOfUse();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the bind in onCreate, so the presenter stays bound while the view is
        // recreated.
        presenter.unbind();
    }

    @Override
    public void setTermOfUseContent(CharSequence content) {
        touText.setText(content);
    }

    @Override
    public void navigateNext() {
        // Removing TERM_OF_USE before restarting means the restarted chain does not show the terms
        // again.
        authChainNavigationController.removePage(getActivity(), AuthChainNavigationController.NextPage.TERM_OF_USE);
    }

    @OnClick(R.id.i_accept_btn)
    public void onAcceptClick() {
        // The presenter saves the acceptance, then navigateNext drops this page and starts the next.
        presenter.termsOfUseAccepted();
    }
}
