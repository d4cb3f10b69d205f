/*
 * Renders a list of preference rows of six kinds in a RecyclerView. Each item's PreferenceType
 * number serves as the view type: getItemViewType reports it, onCreateViewHolder maps it back to a
 * holder and layout, and onBindViewHolder casts the holder to match and copies the item's title,
 * value, bundle entries and callbacks into it. Holders route user actions outward: select rows
 * pass a new dialog to the adapter's selectable listener, refreshable rows call the refresh
 * listener, and switch taps and dialog picks report to the item's own callback. Both adapter
 * listeners must be set before those rows are tapped.
 */
package com.application.aware.safetylink.preferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;

public class ComplexContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty, so the count is zero until setContent, which then stores the caller's list
     * itself rather than a copy.
     */
    List<ComplexPreferenceViewModel> content = new ArrayList<>();
    /**
     * Receives each freshly built selection dialog from a tapped select row; the adapter only
     * hands it on.
     */
    SelectableDialogListener listener;
    /**
     * Called with no arguments when a refreshable select row is tapped.
     */
    RefreshableItemClickListener refreshItemsListener;

    public ComplexContentAdapter() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Example: an item of type SELECT reports 3, which maps back to SELECT here and gets a
        // SelectViewHolder.
        ComplexPreferenceViewModel.PreferenceType type = ComplexPreferenceViewModel.PreferenceType.getByViewType(viewType);
        switch (type) {
            case HEADER: {
                // Header and switch rows each have their own layout; every other branch inflates
                // the same app info layout and differs only in holder class and click handling.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preference_header, parent, false);
                return new HeaderViewHolder(view);
            }
            case DISPLAY: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preferences_app_info, parent, false);
                return new DefaultViewHolder(view);
            }
            case SWITCH: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preferences_switch, parent, false);
                return new SwitchViewHolder(view);
            }
            case SELECT: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preferences_app_info, parent, false);
                return new SelectViewHolder(view);
            }
            case REFRESHABLE_SELECT: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preferences_app_info, parent, false);
                return new RefreshableSelectViewHolder(view);
            }
            case DISPLAY_CLICKABLE: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preferences_app_info, parent, false);
                return new ClickableDefaultViewHolder(view);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preferences_app_info, parent, false);
                return new DefaultViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is read again from the same item, so the cast in each branch matches the holder
        // that onCreateViewHolder built for that view type.
        ComplexPreferenceViewModel item = content.get(position);
        ComplexPreferenceViewModel.PreferenceType type = ComplexPreferenceViewModel.PreferenceType.getByViewType(getItemViewType(position));
        switch (type) {
            case HEADER: {
                ((HeaderViewHolder) holder).header.setText(item.getTitle());
                break;
            }
            case DISPLAY: {
                DefaultViewHolder viewHolder = (DefaultViewHolder) holder;
                viewHolder.title.setText(item.getTitle());
                viewHolder.value.setText(item.getValue());
                break;
            }
            case SWITCH: {
                SwitchViewHolder viewHolder = (SwitchViewHolder) holder;
                viewHolder.title.setText(item.getTitle());
                viewHolder.value.setText(item.getValue());
                // SWITCH items must carry a bundle; a missing SWITCH_VALUE reads as false, while a
                // missing ENABLED reads as true, so rows stay enabled unless the bundle says
                // otherwise.
                Bundle extras = item.getPreferenceValue();
                viewHolder.setSwitcherValue(extras.getBoolean(ComplexPreferenceViewModel.SWITCH_VALUE));
                viewHolder.setEnabled(extras.getBoolean(ComplexPreferenceViewModel.ENABLED, true));
                // Holders are recycled across positions, so the callback is reset on every bind to
                // point at the current item.
                viewHolder.setCallback(item.getCallback());
                break;
            }
            case SELECT: {
                SelectViewHolder viewHolder = (SelectViewHolder) holder;
                viewHolder.title.setText(item.getTitle());
                // The option list comes from the SELECT_VALUE string list and the shown choice
                // from CURRENT_VALUE; the holder keeps both for the dialog it opens on a tap.
                viewHolder.setAvailableValues(item.getPreferenceValue().getStringArrayList(ComplexPreferenceViewModel.SELECT_VALUE));
                viewHolder.setSelectedValue(item.getPreferenceValue().getString(ComplexPreferenceViewModel.CURRENT_VALUE));
                viewHolder.setCallback(item.getCallback());
                break;
            }
            case REFRESHABLE_SELECT: {
                RefreshableSelectViewHolder viewHolder = (RefreshableSelectViewHolder) holder;
                viewHolder.title.setText(item.getTitle());
                // Uses the same bundle keys as SELECT, but tapping this row calls the refresh
                // listener instead of opening a dialog.
                viewHolder.setAvailableValues(item.getPreferenceValue().getStringArrayList(ComplexPreferenceViewModel.SELECT_VALUE));
                viewHolder.setSelectedValue(item.getPreferenceValue().getString(ComplexPreferenceViewModel.CURRENT_VALUE));
                viewHolder.setCallback(item.getCallback());
                break;
            }
            case DISPLAY_CLICKABLE: {
                ClickableDefaultViewHolder viewHolder = (ClickableDefaultViewHolder) holder;
                viewHolder.title.setText(item.getTitle());
                viewHolder.value.setText(item.getValue());
                // Items built with the ClickListener constructor have no bundle, and this branch
                // reads none.
                viewHolder.setClickListener(item.getClickListener());
                break;
            }
        }
    }

    public void setSelectableItemClickListener(SelectableDialogListener listener) {
        this.listener = listener;
    }

    public void setRefreshItemsListener(RefreshableItemClickListener refreshItemsListener) {
        this.refreshItemsListener = refreshItemsListener;

    }

    /**
     * Returns the item's PreferenceType number, from 0 to 5, which onCreateViewHolder turns back
     * into a type.
     */
    @Override
    public int getItemViewType(int position) {
        return content.get(position).getType().viewType;
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    /**
     * Triggers a full rebind, since no finer change information is available.
     */
    public void setContent(List<ComplexPreferenceViewModel> content) {
        this.content = content;
        this.notifyDataSetChanged();
    }

    /**
     * Row that shows only the item's title, in its header view.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.header)
        TextView header;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    /**
     * Used for DISPLAY items and as the fallback holder; shows title and value with no click
     * handling.
     */
    class DefaultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.value)
        TextView value;

        public DefaultViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Forwards every tap on the whole row to the item's click listener, which onBindViewHolder
     * sets before the row is shown.
     */
    class ClickableDefaultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.value)
        TextView value;

        ComplexPreferenceViewModel.ClickListener clickListener;

        public ClickableDefaultViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is attached once per holder and reads the field at tap time, so
            // rebinding to another item redirects taps without a new listener.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClick();
                }
            });
        }

        public void setClickListener(ComplexPreferenceViewModel.ClickListener listener) {
            this.clickListener = listener;
        }
    }

    /**
     * Keeps the current options and choice so a tap can build a dialog, and acts as that dialog's
     * listener to receive the user's pick.
     */
    class SelectViewHolder extends RecyclerView.ViewHolder implements ComplexPreferenceViewModel.ValueChangedListener {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.value)
        TextView value;

        private List<String> availableValues;
        private String selectedValue;
        private ComplexPreferenceViewModel.ValueChangedListener callback;

        public SelectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is built on each tap, seeded with this holder's options and
                    // current choice; the adapter's listener decides how to show it.
                    SelectablePreferenceDialog dialog = new SelectablePreferenceDialog();
                    dialog.setListener(SelectViewHolder.this);
                    dialog.setSelectableValues(availableValues);
                    dialog.setSelectedValue(selectedValue);
                    listener.onItemClick(dialog);
                }
            });
        }

        public List<String> getAvailableValues() {
            return availableValues;
        }

        public void setAvailableValues(List<String> availableValues) {
            this.availableValues = availableValues;
        }

        public void setSelectedValue(String selectedValue) {
            this.selectedValue = selectedValue;
            value.setText(selectedValue);
        }

        public ComplexPreferenceViewModel.ValueChangedListener getCallback() {
            return callback;
        }

        public void setCallback(ComplexPreferenceViewModel.ValueChangedListener callback) {
            this.callback = callback;
        }


        /**
         * Called with the picked option: the label updates first, and then the item's callback is
         * told.
         */
        @Override
        public void valueChanged(String newValue) {
            setSelectedValue(newValue);
            callback.valueChanged(newValue);
        }
    }

    /**
     * Row with a toggle whose taps are reported through the item's callback as the string "true"
     * or "false".
     */
    class SwitchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.value)
        TextView value;
        @BindView(R.id.value_switcher)
        SwitchCompat valueSwitcher;

        private ComplexPreferenceViewModel.ValueChangedListener callback;

        public SwitchViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        // The reported value is the state the switch is about to take: if it is
                        // unchecked, the callback gets "true" and the switch then becomes checked.
                        // With no callback set, a tap changes nothing.
                        callback.valueChanged(Boolean.toString(!valueSwitcher.isChecked()));
                        valueSwitcher.setChecked(!valueSwitcher.isChecked());
                    }
                }
            });
        }

        public void setSwitcherValue(boolean value) {
            this.valueSwitcher.setChecked(value);
        }

        /**
         * Disabling covers both the row and the toggle, so neither reacts to taps.
         */
        public void setEnabled(boolean enabled) {
            itemView.setEnabled(enabled);
            valueSwitcher.setEnabled(enabled);
        }

        public ComplexPreferenceViewModel.ValueChangedListener getCallback() {
            return callback;
        }

        public void setCallback(ComplexPreferenceViewModel.ValueChangedListener callback) {
            this.callback = callback;
        }
    }

    /**
     * Shows the current choice as SelectViewHolder does, but a tap only notifies the refresh
     * listener; valueChanged updates the label and then forwards to the item's callback.
     */
    class RefreshableSelectViewHolder extends RecyclerView.ViewHolder implements ComplexPreferenceViewModel.ValueChangedListener {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.value)
        TextView value;

        private List<String> availableValues;
        private String selectedValue;
        private ComplexPreferenceViewModel.ValueChangedListener callback;

        public RefreshableSelectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No row data is passed, so the listener cannot tell which refreshable row was
                    // tapped.
                    refreshItemsListener.onItemClick();
                }
            });
        }

        public List<String> getAvailableValues() {
            return availableValues;
        }

        public void setAvailableValues(List<String> availableValues) {
            this.availableValues = availableValues;
        }

        public void setSelectedValue(String selectedValue) {
            this.selectedValue = selectedValue;
            value.setText(selectedValue);
        }

        public ComplexPreferenceViewModel.ValueChangedListener getCallback() {
            return callback;
        }

        public void setCallback(ComplexPreferenceViewModel.ValueChangedListener callback) {
            this.callback = callback;
        }

        @Override
        public void valueChanged(String newValue) {
            setSelectedValue(newValue);
            callback.valueChanged(newValue);
        }
    }
}
