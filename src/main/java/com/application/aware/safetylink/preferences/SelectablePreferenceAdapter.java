/*
 * RecyclerView adapter that lists strings as rows, each with a radio button checked when the row's
 * text equals chosenValue. Tapping a row stores that row's text as chosenValue and rebinds every
 * row, so the old check clears and the new one appears. The dialogs read getChosenValue when OK is
 * pressed.
 */
package com.application.aware.safetylink.preferences;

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

import java.util.ArrayList;
import java.util.List;

public class SelectablePreferenceAdapter extends RecyclerView.Adapter<SelectablePreferenceAdapter.ValueViewHolder> {

    private List<String> availableValues;
    private String chosenValue;
    private Context context;

    public SelectablePreferenceAdapter(Context context, String selected) {
        this.context = context;
        // Starts empty, but setAvailableValues can replace it with null, which getItemCount
        // reports as zero rows.
        availableValues = new ArrayList<>();
        chosenValue = selected;
    }

    @Override
    public ValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_preferences_selectable, parent, false);
        return new ValueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ValueViewHolder holder, int position) {
        String value = availableValues.get(position);
        holder.location.setText(value);

        // Matching is by string equality, so duplicates all show checked. Example: values
        // ["A","B","A"] with chosen "A" check rows 0 and 2.
        holder.radio.setChecked(chosenValue.equals(value));
    }

    @Override
    public int getItemCount() {
        return (availableValues!=null) ? availableValues.size() : 0;
    }

    public void setAvailableValues(List<String> theValues) {
        // Stores the caller's list reference without notifying; after the adapter is attached, a
        // separate notify call is needed to redraw.
        availableValues = theValues;
    }

    public String getChosenValue() {
        return chosenValue;
    }

    public void setChosenValue(String chosenValue) {
        this.chosenValue = chosenValue;
    }

    class ValueViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.value_text)
        TextView location;

        @BindView(R.id.value_check)
        AppCompatRadioButton radio;

        public ValueViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The choice is taken from the row's displayed text rather than its position.
            chosenValue = location.getText().toString();
            // A full refresh is needed because the previously checked row, which may be anywhere
            // in the list, must be rebound to unchecked.
            notifyDataSetChanged();
        }
    }
}
