/*
 * Checks the messages screen against real storage. A text sent by the local monitor centre reaches
 * the service and is listed. It is then marked read once shown and removed through the delete
 * listener. A row saved under another login is not listed.
 */
package com.application.aware.safetylink.preferences.messages;

import static com.application.aware.safetylink.main.MainTestSupport.idle;
import static com.application.aware.safetylink.main.MainTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.aware.constructionapp.FlavorRunner;
import com.application.aware.safetylink.base.SingleFragmentActivity;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.preferences.PreferencesTestSupport;
import com.application.aware.safetylink.tables.MessageRecord;
import com.lanneza.android.lanneza.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(FlavorRunner.class)
public class MessagesFragmentTest {

    private static final String LOGIN = "worker@site.example";

    /**
     * The second test relies on this login differing from the one on its saved row; the first test
     * looks messages up under the address that PreferencesTestSupport logs in with.
     */
    @Before
    public void setUp() {
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.application.aware.safetylink.auth.user_data", Context.MODE_PRIVATE)
                .edit().putString(UserOptions.USER_LOGIN, LOGIN).commit();
    }

    @Test
    public void messageFromTheMonitorCentreIsListedReadAndDeleted() throws Exception {
        PreferencesTestSupport support = PreferencesTestSupport.start();
        try {
            MessagesActivity activity = Robolectric.buildActivity(MessagesActivity.class).setup().get();
            idle();
            MessagesFragment fragment = (MessagesFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(SingleFragmentActivity.FRAGMENT_TAG);

            // Sent while the list is shown: LanneZaService stores it and the list takes it in.
            assertTrue(support.centre.sendText(support.deviceId(), "Monitor Centre", "Call the site office"));
            RecyclerView list = activity.findViewById(R.id.messages_list);
            // Rows exist only after layout, so every poll lays the list out again before it counts
            // exactly one row.
            waitFor(() -> {
                PreferencesTestSupport.layout(list);
                return list.getChildCount() == 1;
            });
            assertEquals("Monitor Centre", ((TextView) list.getChildAt(0).findViewById(R.id.from)).getText().toString());
            assertEquals("Call the site office", ((TextView) list.getChildAt(0).findViewById(R.id.text)).getText().toString());
            // Shown means read.
            assertFalse(MessageRecord.getMessagesByUserLogin(PreferencesTestSupport.EMAIL).get(0).getUnread());

            // Calls the fragment's delete listener directly with the row's view holder, without a
            // swipe gesture.
            fragment.mDeleteListener.onItemDeleted(list.getChildViewHolder(list.getChildAt(0)));

            // The stored record is gone, and with no rows left the empty view shows.
            assertTrue(MessageRecord.getMessagesByUserLogin(PreferencesTestSupport.EMAIL).isEmpty());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        } finally {
            support.stop();
        }
    }

    @Test
    public void onlyTheUsersOwnMessagesAreListed() {
        // Saved before the activity is built, so the list loads with this row already in storage.
        MessageRecord other = new MessageRecord(true, 7L, System.currentTimeMillis(), "Monitor Centre", "Not yours", true);
        other.setUserLogin("someone.else@site.example");
        other.save();

        MessagesActivity activity = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        idle();

        // The empty view shows because the only stored row belongs to another login.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        // Another user's message stays unread.
        assertTrue(MessageRecord.getMessageById(7L).getUnread());
    }
}
