/*
 * Shows the display preferences as a list whose rows the presenter builds. onCreate injects the
 * presenter and onCreateView sets up the adapter. onResume binds the presenter, which pushes rows
 * through setData, and onPause unbinds it. A tap on a selectable row comes back through
 * onItemClick, which shows that row's dialog. On destroy, if the stored text format differs from
 * the one recorded when the rows were first built, the fragment asks the service to update its
 * notification.
 */
package com.application.aware.safetylink.preferences.display;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.BaseFragment;
import com.application.aware.safetylink.preferences.ComplexContentAdapter;
import com.application.aware.safetylink.preferences.ComplexPreferenceViewModel;
import com.application.aware.safetylink.preferences.SelectableDialogListener;
import com.application.aware.safetylink.preferences.SelectablePreferenceDialog;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.utils.Utils;
import com.lanneza.android.lanneza.R;

import java.util.List;

import javax.inject.Inject;

public class DisplayFragment extends BaseFragment implements DisplayView, SelectableDialogListener {


    @Inject
    DisplayPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ComplexContentAdapter adapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens here, before onCreateView and onResume, so presenter is already set
        // when bind is called.
        super.onCreate(savedInstanceState);
        // get component from  Singleton dagger instance
        ((MyApp) getActivity().getApplication()).getComponent()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        //pick up resource's xml
        View rootView = inflater.inflate(R.layout.fragment_preference_default, container, false);

        // recyclerView stays null until this binds it from rootView, so this must come before the
        // adapter setup below.
        ButterKnife.bind(this, rootView);
        //init recyclerView
        adapter = new ComplexContentAdapter();
        // Taps on selectable rows arrive at onItemClick, which shows the dialog the adapter hands
        // over.
        adapter.setSelectableItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void setData(List<ComplexPreferenceViewModel> data) {
        // Reached only while the presenter is bound, that is between onResume and onPause, so the
        // adapter from onCreateView already exists.
        adapter.setContent(data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once the view is cleared, a later reloadView from a row listener builds rows but no
        // longer pushes them to this paused fragment.
        presenter.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // if the text presentation format changed, ask the service to update its notification
        if (presenter.getInitTextPresentationFormat() != presenter.getTextPresentationFormat()) {
            Intent intent = new Intent(getContext(), LanneZaService.class);
            intent.putExtra("RequestType", LanneZaService.ServiceRequestType.UPDATE_NOTIFICATION);
            // getContext() is null once the fragment is detached, so the service is only started
            // when a context exists.
            if (getContext() != null) {
                Utils.startService(getContext(), intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each bind rebuilds every row from stored preferences, so the screen shows current values
        // after each resume.
        presenter.bind(this);
    }

    @Override
    public void onItemClick(SelectablePreferenceDialog dialog) {
        // The dialog is shown on the activity's fragment manager under
        // SelectablePreferenceDialog.TAG.
        dialog.show(getActivity().getSupportFragmentManager(), SelectablePreferenceDialog.TAG);
    }

}
