/*
 * Screen for choosing a manual location from a saved list. The initial choice comes from the
 * KEY_LOCATION argument, defaulting to the "none" string. The presenter supplies the list that
 * LocationAdapter shows and edits. Swiping deletes a row unless it is the "none" row. The add
 * button opens AddRowDialog, whose result comes back through onActivityResult. Apply stores the
 * choice in user preferences, removing the key for "none", then hands it back to the target
 * fragment or activity and navigates back. The presenter is bound only between onResume and
 * onPause.
 */
package com.application.aware.safetylink.location;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.common.AddRowDialog;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.main.NavigationControllerBaseFragment;
import com.application.aware.safetylink.ui.SwipeToDeleteCallback;
import com.lanneza.android.lanneza.R;

import javax.inject.Inject;
import javax.inject.Named;

public class ManualLocationFragment extends NavigationControllerBaseFragment implements ManualLocationsView {
    /**
     * Request code that routes AddRowDialog's result into onActivityResult.
     */
    public static final int REQ_ADD_LOCATION = 1;
    public static final String TAG_ADD_LOCATION = "addLocation";
    /**
     * Argument key for the initial choice, and result extra key under which the applied choice is
     * returned.
     */
    public static final String KEY_LOCATION = "location", TAG_LOCATION_ADDED = "locationAdded";

    @BindView(R.id.locations_list)
    RecyclerView mRecyclerView;

    AddRowDialog dialog;
    private LocationAdapter mAdapter;

    private String chosenLocation;

    @Inject
    ManualLocationsPresenter presenter;
    @Inject @Named("user_data")
    SharedPreferences userSharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null){
            // A missing key also falls back to the "none" string.
            chosenLocation = args.getString(KEY_LOCATION,getString(R.string.none));
        }
        else{
            chosenLocation = getString(R.string.none);
        }

        ((MyApp) getActivity().getApplication()).getComponent().inject(this);
        // presenter is set only by the injection just above, so init and building the adapter from
        // getLocations must follow it.
        presenter.init();
        mAdapter = new LocationAdapter(presenter.getLocations(), getActivity(),chosenLocation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manual_location, container, false);
        ButterKnife.bind(this,view);

        new ItemTouchHelper(new SwipeToDeleteCallback(getContext(), new SwipeToDeleteCallback.DeleteListener() {
            @Override
            public void onItemDeleted(RecyclerView.ViewHolder viewHolder) {
                // The row showing the "none" string cannot be deleted. Redrawing it makes the
                // swiped row return to place.
                if (mAdapter.getLocationByPosition(viewHolder.getAdapterPosition())
                        .equals(view.getContext().getString(R.string.none))){
                    mAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                }else{
                    // removeLocation also moves the choice if the removed row was chosen.
                    mAdapter.removeLocation(viewHolder.getAdapterPosition());
                }
            }
        })).attachToRecyclerView(mRecyclerView);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is bound only while the fragment is resumed, so it can call
        // updateLocations only then.
        presenter.bind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unbind();
    }

    @OnClick(R.id.add_location)
    public void add(View view) {
        dialog = new AddRowDialog();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // Any earlier dialog with the same tag is removed first, so only one is shown. The back
        // stack entry lets Back close it.
        Fragment prev = getFragmentManager().findFragmentByTag(TAG_ADD_LOCATION);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        // Making this fragment the target sends the dialog's result to onActivityResult with
        // REQ_ADD_LOCATION.
        dialog.setTargetFragment(this, REQ_ADD_LOCATION);
        dialog.show(ft, TAG_ADD_LOCATION);
    }

    @Override
    public void updateLocations(){
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == REQ_ADD_LOCATION){
                // The new entry's text arrives under the "row" extra. addLocation ignores a
                // duplicate and otherwise makes it the choice.
                String location = data.getStringExtra("row");
                mAdapter.addLocation(location);
                // The dialog field can be null if this fragment was recreated, so the dialog is
                // looked up by its tag before being dismissed.
                if (dialog == null)
                    dialog = (AddRowDialog) getFragmentManager().findFragmentByTag(TAG_ADD_LOCATION);
                if (dialog != null)
                    dialog.dismiss();
            }
        }
    }

    @OnClick(R.id.location_apply_button)
    void apply(View view){
        // Reads the adapter's current choice, which reflects row clicks, removals and additions,
        // not the initial argument.
        String chosenLocation = mAdapter.getChosenLocation();
        presenter.updateManualLocation();
        // The comparison with "none" ignores case. Choosing "none" removes the saved preference
        // rather than storing the string.
        if (chosenLocation.equalsIgnoreCase(getString(R.string.none)))
            userSharedPreferences.edit().remove(UserOptions.MANUAL_LOCATION).apply();
        else
            userSharedPreferences.edit().putString(UserOptions.MANUAL_LOCATION, chosenLocation).apply();
        Intent result = new Intent();
        result.putExtra(TAG_LOCATION_ADDED,chosenLocation);
        // With a target fragment, the result is delivered directly to it. Otherwise it becomes the
        // host activity's result.
        if (getTargetFragment() != null)
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, result);
        else
            getActivity().setResult(Activity.RESULT_OK, result);
        navigateBack();
    }

    @OnClick(R.id.location_cancel_button)
    void cancel(View view){
        navigateBack();
    }

    @OnClick(R.id.location_gps_button)
    void openGpsInfo(View view){
        // Opens the GPS information screen on top of this one.
        navigateForward(new GpsInfoFragment());
    }
}
