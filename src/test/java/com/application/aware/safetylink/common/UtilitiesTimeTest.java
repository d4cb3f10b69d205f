/*
 * Robolectric checks of UtilitiesTime.formatTime, UtilitiesTime.formatDate and
 * Utilities.formatDateTime for one fixed instant. setUp pins the default locale to US and the time
 * zone to UTC so the expected strings do not depend on the machine, and tearDown restores both.
 * The system TIME_12_24 setting decides between the 24-hour and the 12-hour clock.
 */
package com.application.aware.safetylink.common;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

// The application class needs the whole app graph; a plain Application hosts these helpers.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UtilitiesTimeTest {

    /**
     * Defaults in force before the test, put back in tearDown so the changed locale and zone do
     * not leak into other tests.
     */
    private Locale mLocale;
    private TimeZone mTimeZone;
    private Context mContext;
    // 2024-03-05 14:07:09 UTC
    private long mTime;

    @Before
    public void setUp() {
        mLocale = Locale.getDefault();
        mTimeZone = TimeZone.getDefault();
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        mContext = RuntimeEnvironment.getApplication();
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time, milliseconds included, so mTime is exactly 14:07:09.000
        // on that day in UTC.
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, 5, 14, 7, 9);
        mTime = calendar.getTimeInMillis();
    }

    @After
    public void tearDown() {
        Locale.setDefault(mLocale);
        TimeZone.setDefault(mTimeZone);
    }

    @Test
    public void formatTime_followsClockSettingAndSecondsFlag() {
        // The same instant reads 14:07 on the 24-hour clock and 2:07 PM on the 12-hour clock; the
        // boolean adds the seconds.
        Settings.System.putString(mContext.getContentResolver(), Settings.System.TIME_12_24, "24");
        assertEquals("14:07", UtilitiesTime.formatTime(mTime, false, mContext));
        assertEquals("14:07:09", UtilitiesTime.formatTime(mTime, true, mContext));

        Settings.System.putString(mContext.getContentResolver(), Settings.System.TIME_12_24, "12");
        assertEquals("2:07 PM", UtilitiesTime.formatTime(mTime, false, mContext));
        assertEquals("2:07:09 PM", UtilitiesTime.formatTime(mTime, true, mContext));
    }

    @Test
    public void formatDateTime_isDateThenTime() {
        Settings.System.putString(mContext.getContentResolver(), Settings.System.TIME_12_24, "24");
        assertEquals("Mar 5, 2024", UtilitiesTime.formatDate(mTime, mContext));
        // formatDateTime joins the date, a space and the time, with seconds when its flag is true.
        assertEquals("Mar 5, 2024 14:07:09", Utilities.formatDateTime(mTime, true, mContext));
    }
}
