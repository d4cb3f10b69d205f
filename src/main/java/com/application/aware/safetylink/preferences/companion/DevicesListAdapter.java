/*
 * Shows scanned device strings as rows. Each row has a title from UtilitiesCompanion and a status
 * line that can appear only for the selected device. The list and the selection come in through
 * updateList and setSelectedDevice, and each of these redraws every row. Tapping a row other than
 * the current selection marks it as connecting at once and passes the device to the
 * ConnectListener.
 */
package com.application.aware.safetylink.preferences.companion;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.aware.safetylink.companion.FitkatState;
import com.application.aware.safetylink.companion.UtilitiesCompanion;
import com.lanneza.android.lanneza.R;

import java.util.List;

public class DevicesListAdapter extends RecyclerView.Adapter<DevicesListAdapter.ViewHolder> {

    /**
     * Null until updateList is first called; getItemCount reports 0 until then.
     */
    private List<String> content;
    private ConnectListener listener;
    /**
     * Default shared preferences, read on every bind to get the companion connection state.
     */
    SharedPreferences prefs;
    private String selectedDevice;
    private Context context;

    public DevicesListAdapter(ConnectListener listener, Context context) {
        this.listener = listener;
        this.context = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bluetooth_device, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final String device = content.get(position);

        // The state is read from preferences on each bind, so a redraw always shows the latest
        // saved value.
        if (selectedDevice != null && selectedDevice.equals(device)) {
            String state = prefs.getString(context.getResources().getString(R.string.preferences_companion_state),
                    context.getResources().getString(R.string.companion_state_unknown));
            Log.d("myTag", state);
            // Only these five states are displayed. The unknown default and any other value hide
            // the status line.
            if (state.equals(FitkatState.Status.CONNECTING.label) ||
                    state.equals(FitkatState.Status.RESTARTING.label) ||
                    state.equals(FitkatState.Status.FAILED.label) ||
                    state.equals(FitkatState.Status.CONNECTED.label) ||
                    state.equals(FitkatState.Status.ACTIVE.label)
            ) {
                holder.status.setVisibility(View.VISIBLE);
                holder.status.setText(state);
            } else {
                // Rows are recycled, so visibility is set on every path. Otherwise a reused row
                // could keep another device's status.
                holder.status.setVisibility(View.GONE);
            }
        } else {
            holder.status.setVisibility(View.GONE);
        }

        holder.title.setText(UtilitiesCompanion.getListItemName(device));

        // A new listener replaces the recycled row's old one and captures this row's device.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already-selected device does nothing. The CONNECTING text set here
                // is replaced by the saved state on the next redraw.
                if (selectedDevice == null || !selectedDevice.equals(device)) {
                    holder.status.setVisibility(View.VISIBLE);
                    holder.status.setText(FitkatState.Status.CONNECTING.label);
                    listener.connect(device);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (content != null)
            return content.size();
        else return 0;
    }

    /**
     * The list is kept by reference, not copied, and notifyDataSetChanged rebinds every row.
     */
    public void updateList(List<String> content) {
        this.content = content;
        notifyDataSetChanged();
    }

    /**
     * Rebinding all rows is what moves the status line to the newly selected device.
     */
    public void setSelectedDevice(String device) {
        selectedDevice = device;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.device_layout)
        LinearLayout layout;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.status)
        TextView status;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
