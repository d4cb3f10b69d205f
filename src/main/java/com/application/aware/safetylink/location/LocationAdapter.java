/*
 * Shows a list of location strings as rows with a radio button, where the radio is checked on the
 * one row whose text equals the chosen location. The adapter keeps the list it was given and
 * changes it in place. Clicking a row makes its text the choice and redraws every row. Removing
 * and adding entries keep the choice pointing at an entry that still exists, or at the "none"
 * string when the list is empty. The owning screen reads the final choice through
 * getChosenLocation.
 */
package com.application.aware.safetylink.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanneza.android.lanneza.R;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationsViewHolder> {

    private List<String> locations;
    private Context mContext;
    private String chosenLocation;

    public LocationAdapter(List<String> locations, Context context, String chosenLocation) {
        this.locations = locations;
        mContext = context;
        this.chosenLocation = chosenLocation;
    }

    @Override
    public LocationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.row_location,parent,false);
        return new LocationsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LocationsViewHolder holder, int position) {
        String location = locations.get(position);
        holder.location.setText(location);
        // chosenLocation must be non-null here. Every row is rechecked against it, so only rows
        // whose text matches it show as checked.
        holder.radio.setChecked(chosenLocation.equals(location));
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    void removeLocation(int index){
        // An index past the last entry is ignored. For a list of 3, index 3 returns without
        // change.
        if (index > locations.size() - 1)
            return;

        // The chosen position is found before removal, because positions shift once the entry is
        // gone.
        int chosenIndex = locations.indexOf(chosenLocation);
        boolean chosenRemoved = false;
        if (index == chosenIndex)
            chosenRemoved = true;

        locations.remove(index);
        notifyItemRemoved(index);
        // An empty list has nothing left to choose, so the choice falls back to the "none" string
        // resource.
        if (locations.isEmpty())
            chosenLocation = mContext.getString(R.string.none);
        else if (chosenRemoved){
            // The choice moves to the entry just above the removed one, or to the new first entry.
            // For [A, B, C] with B chosen, removing index 1 gives index 0, so A becomes chosen and
            // row 0 is redrawn to show its radio checked.
            index = index == 0 ? 0 : index - 1;
            chosenLocation = locations.get(index);
            notifyItemChanged(index);
        }
    }

    void addLocation(String location){
        // Duplicate strings are ignored. A new entry becomes the choice at once, and a full
        // refresh unchecks the previously chosen row.
        if (!locations.contains(location)){
            locations.add(location);
            chosenLocation = location;
            notifyDataSetChanged();
        }
    }

    String getChosenLocation(){
        return chosenLocation;
    }

    String getLocationByPosition(int pos){
        // Returns null for a position at or past the end, rather than throwing.
        if (pos >= locations.size())
            return null;
        return locations.get(pos);
    }

    class LocationsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.location_text)
        TextView location;
        @BindView(R.id.location_check)
        AppCompatRadioButton radio;

        LocationsViewHolder(View rowView) {
            super(rowView);
            ButterKnife.bind(this, rowView);
            rowView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The choice is taken from the row's displayed text, not from its position.
            chosenLocation = location.getText().toString();
            // Every row is redrawn so the previously checked radio is cleared and only the clicked
            // row stays checked.
            LocationAdapter.this.notifyItemRangeChanged(0, locations.size());
        }
    }
}
