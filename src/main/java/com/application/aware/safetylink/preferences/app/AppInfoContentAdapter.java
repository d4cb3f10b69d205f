/*
 * Shows a mixed list of section headers and title/value rows. getItemViewType decides each row's
 * type from isHeader, and onCreateViewHolder inflates the matching layout for that type.
 * onBindViewHolder repeats the same test to cast the holder and fill either the header text or the
 * title and value. setContent swaps in a new list and redraws everything.
 */
package com.application.aware.safetylink.preferences.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.aware.safetylink.preferences.HeaderedPreferenceViewModel;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;

public class AppInfoContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header rows show only a title; default rows also show a value.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_DEFAULT = 1;

    /**
     * Package-private and replaced whole by setContent, never edited in place here.
     */
    List<HeaderedPreferenceViewModel> content;

    public AppInfoContentAdapter() {
        content = new ArrayList<>();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header)
        TextView header;

        public HeaderViewHolder(View v) {
            super(v);
            // itemView is the view passed to super, so this binds the header text view inside v.
            ButterKnife.bind(this, itemView);
        }
    }

    class DefaultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.value)
        TextView value;

        public DefaultViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than header gets the title/value layout.
        if (viewType != VIEW_TYPE_HEADER) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preferences_app_info, parent, false);
            return new DefaultViewHolder(v);
        }

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preference_header, parent, false);
        return new HeaderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderedPreferenceViewModel preference = content.get(position);
        // The cast holds because the holder was created for the type that getItemViewType returns
        // for the same position.
        if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            HeaderViewHolder header = (HeaderViewHolder) holder;
            header.header.setText(preference.getTitle());
        } else {
            DefaultViewHolder preferenceHolder = (DefaultViewHolder) holder;
            preferenceHolder.title.setText(preference.getTitle());
            preferenceHolder.value.setText(preference.getValue());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (content.get(position).isHeader())
            return VIEW_TYPE_HEADER;

        return VIEW_TYPE_DEFAULT;
    }

    @Override
    public int getItemCount() {
        return content.size();
    }

    public void setContent(List<HeaderedPreferenceViewModel> liveData) {
        // Stores the caller's list reference; notifyDataSetChanged then rebinds every row, headers
        // included.
        this.content = liveData;
        notifyDataSetChanged();
    }
}
