/*
 * Lets the user pick or type a server address, or a channel name when the presenter reports
 * channels as enabled, and returns the choice to whoever opened the screen. The presenter supplies
 * the current selection and, through updateServers, the list; it is bound only between onResume
 * and onPause. Tapping a row copies its text into the field. Apply validates the field and returns
 * it in a result Intent before navigating back, while Cancel only navigates back.
 */
package com.application.aware.safetylink.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.main.NavigationControllerBaseFragment;
import com.application.aware.safetylink.ui.CustomEditText;
import com.application.aware.safetylink.ui.CustomTextView;
import com.lanneza.android.lanneza.R;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ServersFragment extends NavigationControllerBaseFragment implements ServersView {

    /**
     * Intent extra key under which the chosen server or channel text is returned.
     */
    public static final String TAG_SERVER_CHANGED = "tag_server_changed";

    @Inject
    ServersPresenter presenter;

    @BindView(R.id.server_address)
    CustomTextView serverAddress;

    @BindView(R.id.new_server)
    CustomEditText newServer;

    @BindView(R.id.servers_list)
    RecyclerView serversList;

    private ServersAdapter adapter;

    @Inject
    @Named("user_data")
    SharedPreferences userSharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApp app = (MyApp) getActivity().getApplication();
        // Injection must happen here, before onCreateView, because onCreateView already calls the
        // presenter.
        app.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_servers, container, false);
        ButterKnife.bind(this, view);

        // In channel mode the field is made non-focusable with no cursor or compound drawables, so
        // its text changes only through a list row tap.
        if (presenter.isChannelsEnabled()) {
            serverAddress.setText(getString(R.string.channel_name));
            newServer.setHint(getString(R.string.channel_name));
            newServer.setClickable(false);
            newServer.setCursorVisible(false);
            newServer.setFocusable(false);
            newServer.setFocusableInTouchMode(false);
            newServer.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        newServer.setText(presenter.getServerSelected());

        // listener is a field initialised when the fragment is constructed, so it is already set
        // at this point.
        adapter = new ServersAdapter(getContext(), listener);
        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        serversList.setLayoutManager(linearLayout);
        serversList.setAdapter(adapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unbind();
    }

    @Override
    public void updateServers(List<String> servers) {
        adapter.setServers(servers);
    }

    @OnClick(R.id.button_apply)
    void apply(View view) {
        String selectedServer = this.newServer.getText().toString();
        // Checks run in order: empty text fails first. The URL check applies only outside channel
        // mode and tests the lowercased text, so in channel mode a name such as alpha passes as
        // soon as it is non-empty.
        if (selectedServer.isEmpty()) {
            this.newServer.setError(getString(R.string.error_empty));
        } else if (!presenter.isChannelsEnabled() &&
                !Patterns.WEB_URL
                        .matcher(this.newServer.getText().toString().toLowerCase())
                        .matches()) {
            this.newServer.setError(getString(R.string.error_wrong_address));
        } else {
            // Passes on the text exactly as typed; the lowercased copy was used only for the
            // check.
            setServerSelected(selectedServer);
            navigateBack();
        }
    }

    @OnClick(R.id.button_cancel)
    void cancel(View view) {
        navigateBack();
    }

    private void setServerSelected(String server) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(TAG_SERVER_CHANGED, server);
        // With a target fragment, the result goes straight to its onActivityResult with the stored
        // request code and RESULT_OK. Otherwise it is set on the host activity.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(
                    getTargetRequestCode(), Activity.RESULT_OK, resultIntent);
        } else {
            getActivity().setResult(Activity.RESULT_OK, resultIntent);
        }
    }

    ServersAdapter.ServerClickListener listener = new ServersAdapter.ServerClickListener() {
        @Override
        public void onItemClicked(String server) {
            // Only fills in the field; nothing is returned until Apply passes validation.
            newServer.setText(server);
        }
    };
}
