/*
 * RecyclerView adapter showing one row per attachment, with its file name, a Glide-loaded preview
 * and its upload state. The whole list is replaced through setData, which redraws every row. Rows
 * in the error state forward retry and delete taps to the AttachmentActionListener given to the
 * constructor; finished and in-progress rows show no actions.
 */
package com.application.aware.safetylink.attachments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.aware.safetylink.tables.Attachment;
import com.bumptech.glide.Glide;
import com.lanneza.android.lanneza.R;

import java.util.List;

public class AttachmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setData is first called; until then the adapter reports zero items and binds
     * nothing.
     */
    private List<Attachment> content;
    private Context context;
    private AttachmentActionListener listener;

    public AttachmentsAdapter(Context context, AttachmentActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_attachment, parent, false);
        return new AttachmentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (content != null) {
            final Attachment attachment = content.get(position);
            // A null entry returns early, so the recycled row keeps whatever it showed before.
            if (attachment == null) return;
            AttachmentViewHolder viewHolder = (AttachmentViewHolder) holder;
            viewHolder.filename.setText(attachment.getFileName());
            Glide.with(context).load(attachment.getPath()).into(viewHolder.preview);
            // The three states are checked in this order. Not done shows the progress row. Done
            // with an error shows the error text plus retry and delete actions. Done without an
            // error shows the completion text. So an attachment that is not done is never shown as
            // failed, whatever isError returns.
            if (!attachment.isDone()) {
                viewHolder.progressLayout.setVisibility(View.VISIBLE);
                viewHolder.message.setVisibility(View.GONE);
                viewHolder.actionsLayout.setVisibility(View.GONE);
            } else if (attachment.isError()) {
                viewHolder.message.setText(context.getString(R.string.attachments_upload_error));
                viewHolder.message.setVisibility(View.VISIBLE);
                viewHolder.progressLayout.setVisibility(View.GONE);
                viewHolder.actionsLayout.setVisibility(View.VISIBLE);
                // The listeners are set again on every bind and capture this row's attachment, so
                // a recycled view acts on the item it currently shows.
                viewHolder.refreshLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.handleAttachmentRetry(attachment);
                    }
                });
                viewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.handleAttachmentDelete(attachment);
                    }
                });
            } else {
                viewHolder.progressLayout.setVisibility(View.GONE);
                viewHolder.message.setText(context.getString(R.string.attachments_complete));
                viewHolder.message.setVisibility(View.VISIBLE);
                viewHolder.actionsLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return content != null ? content.size() : 0;
    }

    /**
     * Holds the row's views. ButterKnife.bind fills the annotated fields through the matching view
     * binding, so these fields must stay non-private.
     */
    class AttachmentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView preview;
        @BindView(R.id.filename)
        TextView filename;
        @BindView(R.id.progress_layout)
        LinearLayout progressLayout;
        @BindView(R.id.message)
        TextView message;
        @BindView(R.id.actions_layout)
        LinearLayout actionsLayout;
        @BindView(R.id.refresh_layout)
        LinearLayout refreshLayout;
        @BindView(R.id.delete_layout)
        LinearLayout deleteLayout;

        public AttachmentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps the caller's list by reference. If that list is changed elsewhere, setData must be
     * called again for the rows to refresh.
     */
    public void setData(List<Attachment> data) {
        this.content = data;
        notifyDataSetChanged();
    }

}
