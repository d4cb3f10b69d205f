/*
 * Lists the stored messages for one user login, keeps the list current while the screen is in the
 * foreground, and deletes a message on swipe. onCreate injects the preferences and picks the
 * login, and onCreateView builds the list and its adapter. onResume registers the local broadcast
 * receiver and loads the list, and onPause unregisters it. Every load marks the listed messages
 * read and cancels the new-message notification. A swipe removes the record from storage first and
 * then the row from the adapter, and the empty view follows the adapter's item count.
 */
package com.application.aware.safetylink.preferences.messages;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.base.BaseFragment;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.service.LanneZaService;
import com.application.aware.safetylink.tables.MessageRecord;
import com.application.aware.safetylink.ui.SwipeToDeleteCallback;
import com.lanneza.android.lanneza.R;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Lists the text messages the monitor centre sent to the user, newest first, as LanneZaService
 * stored them. Showing the list reads them (they are marked read and the new-message
 * notification goes); a swipe deletes one.
 */
public class MessagesFragment extends BaseFragment {

    /**
     * Argument key under which a caller passes the login whose messages are listed.
     */
    public static final String USER_LOGIN_KEY = "USER_LOGIN_KEY";

    /**
     * Set by injection in onCreate, before the login fallback reads it.
     */
    @Inject
    @Named("user_data")
    SharedPreferences mSharedPreferences;

    private RecyclerView mMessagesList;
    private TextView mEmptyView;

    private MessagesAdapter mAdapter;
    /**
     * Login the messages are loaded for; an empty string when neither the arguments nor the
     * preferences hold one.
     */
    private String mUserLogin;

    /**
     * A message arriving while the list is shown is added to it at once.
     */
    private final BroadcastReceiver mNewMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the whole list rather than inserting one row, so the new message is also
            // marked read and its notification cancelled.
            loadMessages();
        }
    };

    final SwipeToDeleteCallback.DeleteListener mDeleteListener = new SwipeToDeleteCallback.DeleteListener() {
        @Override
        public void onItemDeleted(RecyclerView.ViewHolder viewHolder) {
            // The position is read before either removal, because deleting from storage needs the
            // record the adapter still holds at that position.
            int position = viewHolder.getAdapterPosition();
            deleteMessage(mAdapter.getMessage(position));
            mAdapter.removeMessage(position);
            // After the last row goes the count is zero, and the empty view replaces the list.
            updateEmptyView();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApp) getActivity().getApplication()).getComponent().inject(this);
        // MessagesActivity names the user in the arguments; inside the settings the logged-in
        // user is read here.
        if (getArguments() != null && getArguments().containsKey(USER_LOGIN_KEY)) {
            mUserLogin = getArguments().getString(USER_LOGIN_KEY);
        } else {
            mUserLogin = mSharedPreferences.getString(UserOptions.USER_LOGIN, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        mMessagesList = view.findViewById(R.id.messages_list);
        mEmptyView = view.findViewById(R.id.empty_view);

        mAdapter = new MessagesAdapter();
        mMessagesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMessagesList.setAdapter(mAdapter);
        // A swipe on a row calls mDeleteListener with the swiped view holder.
        new ItemTouchHelper(new SwipeToDeleteCallback(getContext(), mDeleteListener))
                .attachToRecyclerView(mMessagesList);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so broadcasts sent in the background don't reach the
        // list; the load that follows picks up whatever was stored meanwhile.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mNewMessageReceiver,
                new IntentFilter(LanneZaService.MESSAGE_ALERT_BROADCAST));
        loadMessages();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so the receiver is registered once per resume.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mNewMessageReceiver);
    }

    private void loadMessages() {
        // Queried afresh on each call, so the adapter gets the full current list for the login.
        List<MessageRecord> messages = MessageRecord.getMessagesByUserLogin(mUserLogin);
        mAdapter.setMessages(messages);
        updateEmptyView();

        // The listed messages count as read from now on.
        for (MessageRecord message : messages) {
            // markRead is called only for records that are still unread.
            if (message.getUnread()) {
                message.markRead();
            }
        }
        NotificationManager notificationManager = (NotificationManager) getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelled on every load, even when nothing was unread.
        notificationManager.cancel(R.integer.notificationLanneZaNewMessage);
    }

    /**
     * Deleted by its message id (getId of a MessageRecord is the message id, not the row id).
     */
    private void deleteMessage(MessageRecord message) {
        // Removes every stored row whose MESSAGE_ID equals the id, so copies of one message go
        // together.
        MessageRecord.deleteAll(MessageRecord.class, "MESSAGE_ID = ?", String.valueOf(message.getId()));
    }

    private void updateEmptyView() {
        // Read from the adapter rather than from the query, so it also holds after a swipe
        // deletion.
        boolean isEmpty = mAdapter.getItemCount() == 0;
        mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mMessagesList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
