/*
 * Each test opens one row of the settings list by its title and works the screen it shows through
 * its views. It then checks the result in the stored user data, the stored Profile, a toast or a
 * started intent. Platform replies arrive asynchronously, so waitFor keeps running the main looper
 * until the expected value appears, and fails after its timeout. setUp logs in and starts the
 * service before the activity is built, and tearDown stops them.
 */
package com.application.aware.safetylink.preferences;

import static com.application.aware.safetylink.main.MainTestSupport.idle;
import static com.application.aware.safetylink.main.MainTestSupport.waitFor;
import static com.application.aware.safetylink.preferences.PreferencesTestSupport.EMAIL;
import static com.application.aware.safetylink.preferences.PreferencesTestSupport.clickRow;
import static com.application.aware.safetylink.preferences.PreferencesTestSupport.layout;
import static com.application.aware.safetylink.preferences.PreferencesTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.aware.constructionapp.FlavorRunner;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.tables.EscalationContact;
import com.application.aware.safetylink.tables.Profile;
import com.lanneza.android.lanneza.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The full settings list (PreferencesActivity), opened by a logged-in user with LanneZaService
 * running: each row's screen against the platform and the stored settings. It runs on the
 * manifest's application, whose login screen can be pointed at the platform stand-in (the generic
 * flavor's login only offers its fixed channels).
 */
@RunWith(FlavorRunner.class)
public class PreferencesActivityTest {

    private PreferencesTestSupport support;
    private PreferencesActivity activity;

    @Before
    public void setUp() throws Exception {
        support = PreferencesTestSupport.start();
        // The activity is built only after the login, the configuration and the service exist.
        activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /**
     * The row is found by the text of the given string resource, not by its position.
     */
    private void open(int row) {
        clickRow(activity.findViewById(R.id.preferences_list), activity.getString(row));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileIsLoadedFromThePlatformAndSavedToIt() {
        // The profile loads from the platform, so the name is waited for. The city and region are
        // checked right after, on the assumption that they arrive in the same load.
        open(R.string.user_profile);
        waitFor(() -> "Alex Morgan".equals(text(R.id.fullname_edittext)));
        assertEquals("Springfield", text(R.id.city_edittext));
        assertEquals("California", ((Spinner) activity.findViewById(R.id.region)).getSelectedItem());

        ((EditText) activity.findViewById(R.id.fullname_edittext)).setText("Alex Morgan-Reed");
        ((EditText) activity.findViewById(R.id.city_edittext)).setText("Oakland");
        // Saving sends the profile to the platform. The test waits on the stored Profile rather
        // than on the screen.
        activity.findViewById(R.id.button_save).performClick();
        // Saved: the screen closes and the stored profile takes the new values.
        waitFor(() -> "Alex Morgan-Reed".equals(Profile.getByUserLogin(EMAIL).getFullName()));

        // Opened again, the screen shows what the platform now holds.
        open(R.string.user_profile);
        // This waits for the new name because the reopened screen loads it again from the
        // platform.
        waitFor(() -> "Alex Morgan-Reed".equals(text(R.id.fullname_edittext)));
        assertEquals("Oakland", text(R.id.city_edittext));
    }

    @Test
    public void escalationContactsAreReadAndSaved() {
        open(R.string.escalation_contacts_screen_name);
        ExpandableListView list = activity.findViewById(R.id.list);
        // The contacts arrive from the platform in three groups, and the test waits until all
        // three are present.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 3);
        assertEquals("Sam Lee", ((EscalationContact) list.getExpandableListAdapter().getChild(0, 0)).getName());

        // The free-form contact of the second group, typed in its row.
        list.expandGroup(1);
        // Expanding only marks group 1. layout creates its row views so that the name and phone
        // fields can be found in the list.
        layout(list);
        ((EditText) list.findViewById(R.id.fullname_edittext)).setText("Robin Morgan");
        ((EditText) list.findViewById(R.id.phone_edittext)).setText("5555550142");
        activity.findViewById(R.id.button_save).performClick();
        // The success toast is the only sign on screen that the save completed.
        waitFor(() -> activity.getString(R.string.escalations_update_success_message)
                .equals(ShadowToast.getTextOfLatestToast()));

        // Reset reads them again from the platform.
        activity.findViewById(R.id.button_reset).performClick();
        // Reset reloads from the platform, so the new name shows the save reached it.
        waitFor(() -> "Robin Morgan".equals(((EscalationContact) list.getExpandableListAdapter().getChild(1, 0)).getName()));
        // The phone typed as 5555550142 comes back as "1-5555550142".
        assertEquals("1-5555550142", ((EscalationContact) list.getExpandableListAdapter().getChild(1, 0)).getPhone());
    }

    @Test
    public void notificationAndDisplaySettingsAreStored() {
        open(R.string.notifications);
        RecyclerView notifications = activity.findViewById(R.id.recyclerView);
        // The configuration turns platform notifications on; the user turns them off.
        clickRow(notifications, activity.getString(R.string.notifications_server));
        // The default passed here is true, so reading false proves the click stored the value as
        // false.
        assertFalse(support.userData().getBoolean(UserOptions.SERVER_NOTIFICATIONS, true));

        // Back returns from the notifications screen to the list, and idle lets that change settle
        // before the next row is opened.
        activity.onBackPressed();
        idle();
        open(R.string.display_main_title);
        RecyclerView display = activity.findViewById(R.id.recyclerView);
        clickRow(display, activity.getString(R.string.display_text_present));
        String tenCodes = UserOptions.TEXT_PRESENTATION_ENUM.TEN_CODES.valueToDisplay;
        // Ten-codes presentation is chosen through the select dialog, and its display text is what
        // gets stored.
        choose(tenCodes);

        assertEquals(tenCodes, support.userData().getString(UserOptions.TEXT_PRESENTATION, null));
        // The row shows the stored value again as its subtitle.
        assertEquals(tenCodes, ((TextView) row(display, activity.getString(R.string.display_text_present))
                .findViewById(R.id.value)).getText().toString());
    }

    /** Picks a value in the open select dialog and confirms it. */
    private void choose(String value) {
        // The select dialog is looked up by SelectablePreferenceDialog.TAG on the activity's
        // fragment manager.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SelectablePreferenceDialog.TAG);
        RecyclerView values = dialog.getDialog().findViewById(R.id.available_values_list);
        // The dialog's list needs a layout pass before it has child views to search.
        layout(values);
        // Every child whose text matches is clicked, and the dialog is then confirmed with its
        // positive button.
        for (int i = 0; i < values.getChildCount(); i++) {
            TextView text = values.getChildAt(i).findViewById(R.id.value_text);
            if (value.contentEquals(text.getText())) {
                values.getChildAt(i).performClick();
            }
        }
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void appInfoShowsTheVersionsAndTheUser() {
        open(R.string.app_information);
        RecyclerView info = activity.findViewById(R.id.recyclerView);
        // The information rows fill in asynchronously, so the test waits for at least one before
        // reading them.
        waitFor(() -> info.getAdapter().getItemCount() > 0);

        assertEquals("1.2", value(info, R.string.appinfo_appversion));
        assertEquals("7", value(info, R.string.appinfo_licensever));
        assertEquals("1", value(info, R.string.appinfo_userver));
        assertEquals(EMAIL, value(info, R.string.appinfo_email));
        assertEquals("Alex Morgan", value(info, R.string.appinfo_fullname));
    }

    /**
     * This returns the value text shown in the row whose title matches the given string resource.
     */
    private String value(RecyclerView list, int title) {
        return ((TextView) row(list, activity.getString(title)).findViewById(R.id.value)).getText().toString();
    }

    @Test
    public void contactInfoDialsTheSupportPhone() {
        // A phone with a dialer.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        // A GSM phone type together with the telephony feature makes the device look able to make
        // calls.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
                .setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        // An activity is registered for this exact dial intent, so the package manager can resolve
        // it when the row is clicked.
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:18005550123"));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "DialtactsActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(dial, dialer);

        open(R.string.contacts_info_label);
        RecyclerView contacts = activity.findViewById(R.id.contacts_info_list);
        // The number is shown with spaces, but the intent below carries it without them.
        assertEquals("1 800 555 0123", ((TextView) row(contacts, activity.getString(R.string.contact_phone))
                .findViewById(R.id.value)).getText().toString());
        clickRow(contacts, activity.getString(R.string.contact_phone));

        // Clicking the row starts ACTION_DIAL with the tel: address of the support phone.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertEquals(Uri.parse("tel:18005550123"), started.getData());
    }
}
