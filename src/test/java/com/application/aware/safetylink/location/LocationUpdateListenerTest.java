/*
 * Checks how LocationUpdateListener fans reports out. Each report is posted to the main looper and
 * delivered only when that looper runs. Each distinct listener hears a report once, even if it was
 * added twice, and a null listener is accepted. Removed listeners, and all listeners after
 * removeAllListeners, hear nothing. The main looper is idled after each report, so delivery is
 * counted only after the posted work has run.
 */
package com.application.aware.safetylink.location;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.application.aware.safetylink.core.location.LocationPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

// The application class needs the whole app graph; a plain Application hosts the listener.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationUpdateListenerTest {

    /**
     * Both callbacks add to one list, so its size counts deliveries of either kind.
     */
    private static class Recorder implements LocationUpdateCallback {
        final List<LocationQuality> qualities = new ArrayList<>();

        @Override
        public void updateLocation(LocationPosition location, LocationQuality quality) {
            qualities.add(quality);
        }

        @Override
        public void updateLocationQuality(LocationQuality quality, boolean locationServicesEnabled) {
            qualities.add(quality);
        }
    }

    @Test
    public void reportReachesEachListenerOnceOnTheMainThread() {
        LocationUpdateListener listener = new LocationUpdateListener();
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        listener.addListener(first);
        // The second add of the same listener must not lead to a second delivery.
        listener.addListener(first);
        listener.addListener(second);
        // Adding null must not throw, either now or when a report is delivered.
        listener.addListener(null);

        listener.reportQuality(LocationQuality.High, true);
        // Reports are posted, not delivered on the reporting call.
        assertEquals(0, first.qualities.size());
        // Idling runs the posted deliveries, after which each recorder has exactly one entry.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, first.qualities.size());
        assertEquals(1, second.qualities.size());
    }

    @Test
    public void removedListenersHearNothing() {
        LocationUpdateListener listener = new LocationUpdateListener();
        Recorder removed = new Recorder();
        Recorder kept = new Recorder();
        listener.addListener(removed);
        listener.addListener(kept);
        listener.removeListener(removed);

        // A null position is still delivered to updateLocation, which records the quality.
        listener.reportLocation(null, LocationQuality.Medium);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, removed.qualities.size());
        assertEquals(1, kept.qualities.size());

        listener.removeAllListeners();
        listener.reportLocation(null, LocationQuality.High);
        shadowOf(Looper.getMainLooper()).idle();
        // The count stays at 1 because removeAllListeners left no one to deliver to.
        assertEquals(1, kept.qualities.size());
    }
}
