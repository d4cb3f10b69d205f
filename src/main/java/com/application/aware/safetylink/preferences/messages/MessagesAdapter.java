/*
 * RecyclerView adapter that keeps its own copy of the message list. setMessages replaces the whole
 * list and refreshes every row. removeMessage drops a single row and notifies only that position.
 * getMessage lets a caller read a record by position, for example before removing it. Rows are
 * MessageView instances created in code and filled from their record in onBindViewHolder.
 */
package com.application.aware.safetylink.preferences.messages;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.application.aware.safetylink.tables.MessageRecord;
import com.application.aware.safetylink.ui.MessageView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One MessageView per received message: sender, date and time, and the text, which expands on a
 * tap.
 */
public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessageViewHolder> {

    private final List<MessageRecord> mMessages = new ArrayList<>();

    /**
     * The records are copied into this adapter's own list, so later changes to the caller's list
     * do not show until the next call; a null argument throws in addAll.
     */
    public void setMessages(List<MessageRecord> messages) {
        mMessages.clear();
        mMessages.addAll(messages);
        notifyDataSetChanged();
    }

    public MessageRecord getMessage(int position) {
        return mMessages.get(position);
    }

    /**
     * The position must lie between 0 and size minus one, or an IndexOutOfBoundsException is
     * thrown. Rows after it move down by one, so removing position 2 of 5 leaves 4 rows, and the
     * old rows 3 and 4 become rows 2 and 3.
     */
    public void removeMessage(int position) {
        mMessages.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageView view = new MessageView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        MessageRecord message = mMessages.get(position);
        MessageView view = (MessageView) holder.itemView;
        view.setFrom(message.getFrom());
        // The record's date is read as epoch milliseconds by new Date(long), then formatted with
        // short date and time styles in the device's default locale and time zone.
        view.setTime(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                .format(new Date(message.getDate())));
        view.setText(message.getText());
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        MessageViewHolder(MessageView view) {
            super(view);
        }
    }
}
