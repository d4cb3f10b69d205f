/*
 * Screen that lists app information rows supplied by an injected presenter. onCreate injects the
 * presenter and requests the phone-state permission; a DeviceUID is created only once exactly that
 * permission set is reported granted. The presenter is bound in onResume and unbound in onPause,
 * and while bound it pushes rows through setData into the adapter built in onCreateView.
 */
package com.application.aware.safetylink.preferences.app;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.PermissionsCheckFragment;
import com.application.aware.safetylink.common.DeviceUID;
import com.application.aware.safetylink.preferences.HeaderedPreferenceViewModel;
import com.lanneza.android.lanneza.R;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AppInfoFragment extends PermissionsCheckFragment implements AppInfoView {

    @Inject
    AppInfoPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AppInfoContentAdapter adapter;
    /**
     * Stays null until the phone-state permission is granted, so getDeviceUID can return null.
     */
    private DeviceUID mDeviceUID;

    private final String[] PHONE_ID_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE
    };

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        ((MyApp)getActivity().getApplication()).getComponent().inject(this);
        // Requested on every creation; the result arrives in onPermissionsGranted.
        requestPermissions(PHONE_ID_PERMISSIONS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preference_app_info, container, false);
        ButterKnife.bind(this, view);

        // Must exist before the presenter can call setData; onResume, which binds the presenter,
        // runs after onCreateView.
        adapter = new AppInfoContentAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void setData(List<HeaderedPreferenceViewModel> liveData) {
        adapter.setContent(liveData);
    }

    @Override
    public DeviceUID getDeviceUID() {
        return mDeviceUID;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unbinding on pause keeps the presenter from updating the view while it is not in the
        // foreground.
        presenter.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bind(this);
    }

    @Override
    public void onPermissionsGranted(String... permissions) {
        super.onPermissionsGranted(permissions);

        // deepEquals needs the same strings in the same order. Example: {READ_PHONE_STATE}
        // matches, but a grant reported together with another permission would not.
        if (Arrays.deepEquals(PHONE_ID_PERMISSIONS, permissions))
            mDeviceUID = new DeviceUID(getContext());
    }
}
