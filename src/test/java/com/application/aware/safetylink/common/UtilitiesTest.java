/*
 * Plain JUnit checks of Utilities.formatInterval, which turns milliseconds into a signed
 * hours:minutes:seconds string, and of Utilities.getFormattedLocation, which writes a latitude or
 * longitude in degrees, degrees and minutes, or degrees, minutes and seconds with a hemisphere
 * letter.
 */
package com.application.aware.safetylink.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilitiesTest {

    @Test
    public void formatInterval_isHoursMinutesSeconds() {
        assertEquals("00:00:15", Utilities.formatInterval(15000));
        // 15999 ms gives the same 15 seconds as 15000 ms, so partial seconds are dropped, not
        // rounded.
        assertEquals("00:00:15", Utilities.formatInterval(15999));
        // 3661000 ms is 3661 s: one hour, one minute and one second.
        assertEquals("01:01:01", Utilities.formatInterval(3661000));
    }

    @Test
    public void formatInterval_hoursDoNotRollOver() {
        // 90061000 ms is 90061 s, 25 h 1 min 1 s, and hours keep counting past 24; 360000000 ms is
        // 100 hours, which takes three digits.
        assertEquals("25:01:01", Utilities.formatInterval(90061000L));
        assertEquals("100:00:00", Utilities.formatInterval(360000000L));
    }

    @Test
    public void formatInterval_negativeHasSign() {
        // -90000 ms is minus 90 seconds: the sign goes in front of 00:01:30.
        assertEquals("-00:01:30", Utilities.formatInterval(-90000));
    }

    @Test
    public void getFormattedLocation_hemispheres() {
        // The sign of the value picks the letter, N or S when the second argument is false and E
        // or W when it is true, and the number is printed without its sign to six decimals.
        assertEquals("45.500000\u00b0 N", Utilities.getFormattedLocation(45.5, false, Utilities.FORMAT_DEGREES));
        assertEquals("45.500000\u00b0 S", Utilities.getFormattedLocation(-45.5, false, Utilities.FORMAT_DEGREES));
        assertEquals("75.250000\u00b0 E", Utilities.getFormattedLocation(75.25, true, Utilities.FORMAT_DEGREES));
        assertEquals("75.250000\u00b0 W", Utilities.getFormattedLocation(-75.25, true, Utilities.FORMAT_DEGREES));
    }

    @Test
    public void getFormattedLocation_minutesAndSeconds() {
        // 0.5125 degrees is 0.5125 × 60 = 30.75 minutes, and the 0.75 minutes are 0.75 × 60 = 45
        // seconds.
        assertEquals("45\u00b0 30.7500' N", Utilities.getFormattedLocation(45.5125, false, Utilities.FORMAT_MINUTES));
        assertEquals("45\u00b0 30' 45.00\" N", Utilities.getFormattedLocation(45.5125, false, Utilities.FORMAT_SECONDS));
        // Any other format is taken as seconds.
        assertEquals("45\u00b0 30' 45.00\" N", Utilities.getFormattedLocation(45.5125, false, 7));
    }

    @Test
    public void getFormattedLocation_roundingCarriesOver() {
        // 45.9999999 degrees is 45 deg 59' 59.99964": rounded it must read 46 deg 0' 0.00".
        assertEquals("46\u00b0 0' 0.00\" N", Utilities.getFormattedLocation(45.9999999, false, Utilities.FORMAT_SECONDS));
        // In minutes, 0.9999999 × 60 = 59.999994', which rounds at four decimals to 60.0000, so it
        // carries into 46 degrees and 0.0000'.
        assertEquals("46\u00b0 0.0000' N", Utilities.getFormattedLocation(45.9999999, false, Utilities.FORMAT_MINUTES));
    }
}
