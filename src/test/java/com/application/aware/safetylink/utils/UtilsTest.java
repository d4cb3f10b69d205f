/*
 * Checks how Utils.getUrlFormattedWithParameters adds the login, profile fields and position to a
 * form URL as query parameters. The cases are all values present and encoded, an existing query
 * and fragment kept, and blank values and a half position left out. profile builds an unsaved
 * Profile with only name, phone and trade set.
 */
package com.application.aware.safetylink.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.application.aware.safetylink.tables.Profile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The application class needs the whole app graph; a plain Application hosts these helpers.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UtilsTest {

    private static Profile profile(String name, String phone, String trade) {
        Profile profile = new Profile();
        profile.setFullName(name);
        profile.setPhone(phone);
        profile.setTrade(trade);
        return profile;
    }

    @Test
    public void urlWithParameters_addsUserProfileAndPosition() {
        // Latitude 45.5 and longitude -75.25 must come back exactly as those strings, without
        // extra digits.
        String url = Utils.getUrlFormattedWithParameters("jo@site.example", "https://forms.example/signon",
                profile("Jo Smith", "5551234", "Electrician"), 45.5, -75.25);
        Uri uri = Uri.parse(url);
        assertEquals("forms.example", uri.getHost());
        assertEquals("/signon", uri.getPath());
        assertEquals("jo@site.example", uri.getQueryParameter(Utils.PARAM_USER));
        assertEquals("Jo Smith", uri.getQueryParameter(Utils.PARAM_NAME));
        assertEquals("5551234", uri.getQueryParameter(Utils.PARAM_PHONE));
        assertEquals("Electrician", uri.getQueryParameter(Utils.PARAM_TRADE));
        assertEquals("45.5", uri.getQueryParameter(Utils.PARAM_LATITUDE));
        assertEquals("-75.25", uri.getQueryParameter(Utils.PARAM_LONGITUDE));
        // Values are encoded, so the space and the @ do not break the URL.
        assertFalse(url.contains(" "));
    }

    @Test
    public void urlWithParameters_keepsExistingQueryAndFragment() {
        // With null name, phone, trade and position, the user is the only parameter added; it
        // joins form=7 in the query ahead of the top fragment.
        String url = Utils.getUrlFormattedWithParameters("jo", "https://forms.example/f?form=7#top",
                profile(null, null, null), null, null);
        Uri uri = Uri.parse(url);
        assertEquals("7", uri.getQueryParameter("form"));
        assertEquals("jo", uri.getQueryParameter(Utils.PARAM_USER));
        assertEquals("top", uri.getFragment());
    }

    @Test
    public void urlWithParameters_leavesOutEmptyValuesAndHalfAPosition() {
        // A name of only spaces counts as empty, as does the empty phone; a latitude without a
        // longitude is dropped, so neither coordinate is sent.
        String url = Utils.getUrlFormattedWithParameters("jo", "https://forms.example/f",
                profile("  ", "", null), 45.5, null);
        Uri uri = Uri.parse(url);
        assertNull(uri.getQueryParameter(Utils.PARAM_NAME));
        assertNull(uri.getQueryParameter(Utils.PARAM_PHONE));
        assertNull(uri.getQueryParameter(Utils.PARAM_TRADE));
        assertNull(uri.getQueryParameter(Utils.PARAM_LATITUDE));
        assertNull(uri.getQueryParameter(Utils.PARAM_LONGITUDE));
    }
}
