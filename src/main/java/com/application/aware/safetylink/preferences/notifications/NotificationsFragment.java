/*
 * Shows the notification settings as a list of rows and opens a select dialog when a select row is
 * tapped. After injection in onCreate, onCreateView builds the adapter with this fragment as its
 * select-row listener. Each onResume binds the presenter and each onPause unbinds it, so the
 * presenter has this view only while it is in the foreground. setData replaces the adapter's
 * content, so it needs onCreateView to have run first.
 */
package com.application.aware.safetylink.preferences.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.BaseFragment;
import com.application.aware.safetylink.preferences.ComplexContentAdapter;
import com.application.aware.safetylink.preferences.ComplexPreferenceViewModel;
import com.application.aware.safetylink.preferences.SelectableDialogListener;
import com.application.aware.safetylink.preferences.SelectablePreferenceDialog;
import com.lanneza.android.lanneza.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Notification settings screen; the presenter supplies the rows and stores each change, this
 * fragment shows them and opens the select dialogs.
 */
public class NotificationsFragment extends BaseFragment implements NotificationsView, SelectableDialogListener {

    /**
     * Injected in onCreate; bound to this view from onResume until onPause.
     */
    @Inject
    NotificationsPresenter presenter;

    private RecyclerView recyclerView;
    /**
     * Created in onCreateView; setData relies on it being set.
     */
    private ComplexContentAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApp) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_preference_default, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        adapter = new ComplexContentAdapter();
        // Tapping a select row (the sound repeat) calls back onItemClick with the dialog to show.
        adapter.setSelectableItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void setData(List<ComplexPreferenceViewModel> notificationsData) {
        adapter.setContent(notificationsData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding rebuilds the rows from the stored preferences.
        presenter.bind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unbinding on every pause stops the presenter from updating a view that is off screen.
        presenter.unbind();
    }

    @Override
    public void onItemClick(SelectablePreferenceDialog dialog) {
        // The activity's fragment manager hosts the dialog under a fixed tag.
        dialog.show(getActivity().getSupportFragmentManager(), SelectablePreferenceDialog.TAG);
    }
}
