package com.application.aware.safetylink.preferences.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.aware.constructionapp.FlavorRunner;
import com.application.aware.safetylink.base.SingleFragmentActivity;
import com.application.aware.safetylink.configuration.UserOptions;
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

    @Before
    public void setUp() {
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.application.aware.safetylink.auth.user_data", Context.MODE_PRIVATE)
                .edit().putString(UserOptions.USER_LOGIN, LOGIN).commit();
    }

    @Test
    public void messageFromTheMonitorCentreIsListedReadAndDeleted() {
        // Stored as LanneZaService stores a TEXT_MESSAGE from the monitor centre.
        MessageRecord received = new MessageRecord(true, 42L, System.currentTimeMillis(),
                "Monitor Centre", "Call the site office", true);
        received.setUserLogin(LOGIN);
        received.save();

        MessagesActivity activity = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MessagesFragment fragment = (MessagesFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SingleFragmentActivity.FRAGMENT_TAG);

        RecyclerView list = activity.findViewById(R.id.messages_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals(1, list.getChildCount());
        assertEquals("Monitor Centre", ((TextView) list.getChildAt(0).findViewById(R.id.from)).getText().toString());
        assertEquals("Call the site office", ((TextView) list.getChildAt(0).findViewById(R.id.text)).getText().toString());
        // Shown means read.
        assertFalse(MessageRecord.getMessageById(42L).getUnread());

        fragment.mDeleteListener.onItemDeleted(list.getChildViewHolder(list.getChildAt(0)));

        assertTrue(MessageRecord.getMessagesByUserLogin(LOGIN).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void onlyTheUsersOwnMessagesAreListed() {
        MessageRecord other = new MessageRecord(true, 7L, System.currentTimeMillis(), "Monitor Centre", "Not yours", true);
        other.setUserLogin("someone.else@site.example");
        other.save();

        MessagesActivity activity = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        // Another user's message stays unread.
        assertTrue(MessageRecord.getMessageById(7L).getUnread());
    }
}
