package com.application.aware.constructionapp.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.aware.constructionapp.FlavorRunner;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.preferences.PreferencesAdapter.PREFERENCES;
import com.application.aware.safetylink.tables.Configuration;
import com.lanneza.android.lanneza.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(FlavorRunner.class)
public class ConstructionPreferencesActivityTest {

    private static final String LOGIN = "worker@site.example";

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("com.application.aware.safetylink.auth.user_data", Context.MODE_PRIVATE)
                .edit().putString(UserOptions.USER_LOGIN, LOGIN).commit();
        Configuration configuration = new Configuration();
        configuration.setUserLogin(LOGIN);
        configuration.save();
    }

    @Test
    public void settingsListShowsTheConstructionRowsAndEachOpensItsScreen() {
        ActivityController<ConstructionPreferencesActivity> controller =
                Robolectric.buildActivity(ConstructionPreferencesActivity.class).setup();
        ConstructionPreferencesActivity activity = controller.get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.preferences_list);
        layout(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        assertEquals(activity.getString(R.string.user_profile), titles.get(0));
        assertTrue(titles.contains(activity.getString(R.string.control_messages)));
        assertTrue(titles.contains(activity.getString(R.string.app_information)));
        assertTrue(titles.contains(activity.getString(R.string.help)));
        // The construction flavor leaves out escalation contacts, notifications and display.
        assertTrue(!titles.contains(activity.getString(R.string.notifications)));

        for (PREFERENCES row : new PREFERENCES[]{PREFERENCES.MESSAGES, PREFERENCES.NEW,
                PREFERENCES.PRIVACY_POLICY, PREFERENCES.HELP}) {
            clickRow(list, activity.getString(row.text));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.preference_content);
            assertEquals(row.fragment, shown.getClass());
            assertEquals(activity.getString(row.text),
                    ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

            activity.onBackPressed();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.preferences_list);
            layout(list);
        }
    }

    @Test
    public void backFromTheListClosesTheSettings() {
        ConstructionPreferencesActivity activity =
                Robolectric.buildActivity(ConstructionPreferencesActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 4000);
    }

    private static void clickRow(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView rowTitle = row.findViewById(R.id.title);
            if (rowTitle != null && title.equals(rowTitle.getText().toString())) {
                View clickable = row.findViewById(R.id.default_preference);
                (clickable != null ? clickable : row).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }
}
