/*
 * Shows the companion preference list and acts as the CompanionView. The host activity must
 * provide the refresh-click and toolbar-title listeners, which onCreate obtains by casting. The
 * presenter is bound on resume and unbound on pause. This scopes the binding, and with it the
 * presenter's access to this view through setData, to the time the fragment is resumed. Item
 * clicks open a selectable dialog, and navigateToTestMode swaps in the test-mode screen.
 */
package com.application.aware.safetylink.preferences.companion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.BaseFragment;
import com.application.aware.safetylink.base.ToolBarTitleUpdateListener;
import com.application.aware.safetylink.preferences.ComplexContentAdapter;
import com.application.aware.safetylink.preferences.ComplexPreferenceViewModel;
import com.application.aware.safetylink.preferences.PreferencesActivity;
import com.application.aware.safetylink.preferences.RefreshableItemClickListener;
import com.application.aware.safetylink.preferences.SelectableDialogListener;
import com.application.aware.safetylink.preferences.SelectablePreferenceDialog;
import com.lanneza.android.lanneza.R;

import java.util.List;

import javax.inject.Inject;

public class CompanionFragment extends BaseFragment implements CompanionView, SelectableDialogListener {

    private RefreshableItemClickListener mRefreshableItemClickListener;
    private ToolBarTitleUpdateListener mToolBarTitleUpdateListener;

    private ComplexContentAdapter adapter;

    @Inject
    CompanionPresenter presenter;

    @BindView(R.id.preference_list)
    RecyclerView recyclerView;

    public CompanionFragment() {
        // Requires empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both casts throw ClassCastException unless the host activity implements the two listener
        // interfaces. The presenter is injected afterwards from the application component.
        mRefreshableItemClickListener = (RefreshableItemClickListener) getActivity();
        mToolBarTitleUpdateListener = (ToolBarTitleUpdateListener) getActivity();
        ((MyApp) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preference_default, container, false);
        ButterKnife.bind(this, view);
        // The adapter is created here, so setData needs the view to exist first. Binding in
        // onResume keeps that order in the normal lifecycle.
        adapter = new ComplexContentAdapter();
        adapter.setRefreshItemsListener(mRefreshableItemClickListener);
        adapter.setSelectableItemClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void setData(List<ComplexPreferenceViewModel> list) {
        adapter.setContent(list);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unbinding on pause pairs with the bind in onResume, so each bind is matched by one
        // unbind.
        presenter.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.bind(this);
        mToolBarTitleUpdateListener.setToolbarTitle(R.string.companion_main_title);
    }

    @Override
    public void onItemClick(SelectablePreferenceDialog self) {
        // The dialog handed over by the adapter shows itself on the activity's fragment manager
        // under its shared tag.
        self.show(getActivity().getSupportFragmentManager(), SelectablePreferenceDialog.TAG);
    }

    @Override
    public void showBluetoothError() {
        Toast.makeText(getContext(), R.string.bluetooth_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void navigateToTestMode() {

        CompanionTestModeFragment fragment = new CompanionTestModeFragment();

        // This cast requires PreferencesActivity as the host. The new fragment replaces the
        // preference content and joins the back stack under the name preference, so Back returns
        // to this list.
        PreferencesActivity act = (PreferencesActivity) getActivity();
        act.setToolbarTitle(R.string.companion_test_mode_title);
        getActivity()
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.preference_content, fragment)
                .addToBackStack("preference")
                .commit();

    }
}
