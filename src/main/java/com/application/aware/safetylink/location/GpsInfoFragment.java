/*
 * Shows the current location fix as a list of title/value rows, with a spinner for choosing metric
 * or imperial linear units. Both the unit choice and the row data pass through an injected
 * GpsInfoPresenter. The presenter is bound in onResume and unbound in onPause, and it pushes rows
 * through updateInfo, which replaces the adapter's whole list. The spinner's entries are the two
 * unit enum display strings, and a selected index maps back into the same list.
 */
package com.application.aware.safetylink.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.main.NavigationControllerBaseFragment;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class GpsInfoFragment extends NavigationControllerBaseFragment implements GpsInfoView, AdapterView.OnItemSelectedListener {

    @BindView(R.id.gps_list)
    ListView gpsListView;
    @BindView(R.id.metric)
    AppCompatSpinner spinner;
    @Inject
    GpsInfoPresenter presenter;
    /**
     * Holds the same strings in the same order as the spinner adapter, so a spinner position can
     * index this list directly.
     */
    private List<String> units;
    private GpsInfoAdapter mGpsInfoAdapter;


    /**
     * Injection happens here rather than in onCreateView because onCreateView already calls
     * presenter.getUnitsOfMeasure() to preselect the spinner.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApp) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gps_info, container, false);
        ButterKnife.bind(this, view);

        // The adapter starts empty; rows appear only once the presenter calls updateInfo.
        mGpsInfoAdapter = new GpsInfoAdapter();
        gpsListView.setAdapter(mGpsInfoAdapter);

        units = Arrays.asList(new String[]{UserOptions.LINEAR_UNITS_ENUM.METRIC.valueToDisplay, UserOptions.LINEAR_UNITS_ENUM.IMPERIAL.valueToDisplay});
        ArrayAdapter arrayAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item);
        arrayAdapter.addAll(units);
        spinner.setAdapter(arrayAdapter);
        // Looks up the stored preference string among the spinner entries to find which unit to
        // preselect.
        int selectionIndex = arrayAdapter.getPosition(presenter.getUnitsOfMeasure());
        spinner.setSelection(selectionIndex);
        spinner.setOnItemSelectedListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is bound only between onResume and onPause, which limits when it can call
        // back into this view.
        presenter.bind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unbind();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The index is the spinner position, so for example position 1 picks the IMPERIAL display
        // string, which the presenter then saves and uses to redraw.
        presenter.unitsChanged(units.get(i));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @OnClick(R.id.location_cancel_button)
    public void close(View view) {
        navigateBack();
    }


    /**
     * Static nested class, so it holds no reference to the fragment; each Pair's first value is
     * the row title and its second value is the row value.
     */
    private static class GpsInfoAdapter extends BaseAdapter {

        private List<Pair<String, String>> infoList;

        public GpsInfoAdapter() {
            infoList = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return infoList.size();
        }

        @Override
        public Object getItem(int position) {
            return infoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // Reuses a recycled row when the ListView supplies one and inflates item_gps_info only
            // when it does not.
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gps_info, parent, false);
            }

            TextView title = view.findViewById(R.id.title);
            title.setText(infoList.get(position).first);

            TextView value = view.findViewById(R.id.value);
            value.setText(infoList.get(position).second);

            return view;
        }

        /**
         * Refills the existing list in place rather than swapping references; notifyDataSetChanged
         * then makes the ListView redraw every row.
         */
        public void update(List<Pair<String, String>> list) {
            infoList.clear();
            infoList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public void updateInfo(List<Pair<String, String>> list) {
        mGpsInfoAdapter.update(list);
    }
}
