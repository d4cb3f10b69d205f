/*
 * Shows a list of server address strings in a RecyclerView, one server_item row per entry, and
 * reports the text of a tapped row to a ServerClickListener. Each view holder registers itself as
 * its row's click handler and calls the listener held by the enclosing adapter.
 */
package com.application.aware.safetylink.auth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanneza.android.lanneza.R;

import java.util.ArrayList;
import java.util.List;

public class ServersAdapter extends RecyclerView.Adapter<ServersAdapter.ServersViewHolder> {

    private Context mContext;
    private ServerClickListener listener;
    private List<String> servers;

    public ServersAdapter(Context context, ServerClickListener listener) {
        mContext = context;
        this.listener = listener;
        // Starts empty, so getItemCount returns 0 until setServers supplies a list.
        servers = new ArrayList<String>();
    }

    @Override
    public ServersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new ServersViewHolder(inflater.inflate(R.layout.server_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ServersViewHolder holder, int position) {
        String server = servers.get(position);

        holder.serverAddress.setText(server);
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public void setServers(List<String> servers) {
        // Replaces the backing list with the caller's list object. getItemCount and
        // onBindViewHolder read from that list from then on.
        this.servers = servers;
    }

    public interface ServerClickListener {
        void onItemClicked(String server);
    }

    public class ServersViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.row_text)
        TextView serverAddress;

        public ServersViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the text currently shown in the row rather than looking up its position in
            // servers.
            listener.onItemClicked(serverAddress.getText().toString());
        }
    }
}
