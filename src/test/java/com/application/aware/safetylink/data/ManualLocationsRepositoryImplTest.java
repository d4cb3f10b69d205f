/*
 * Checks that ManualLocationsRepositoryImpl keeps manual locations per user, lists them newest
 * first by the time given, and deletes them by their text.
 */
package com.application.aware.safetylink.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ManualLocationsRepositoryImplTest {

    @Test
    public void locationsAreKeptPerUserNewestFirstAndDeletedByText() {
        ManualLocationsRepositoryImpl repository = new ManualLocationsRepositoryImpl();
        repository.addLocation("alex", 100L, "Gate 4");
        repository.addLocation("alex", 200L, "Tower crane base");
        // The same text is stored under another user, so the delete for alex must leave sam's
        // entry alone.
        repository.addLocation("sam", 150L, "Gate 4");

        // Time 200 is later than 100, so "Tower crane base" comes first.
        assertEquals(Arrays.asList("Tower crane base", "Gate 4"), repository.getUserLocations("alex"));

        assertTrue(repository.deleteLocation("alex", "Gate 4"));
        // The second delete finds nothing to remove and returns false.
        assertFalse(repository.deleteLocation("alex", "Gate 4"));
        assertEquals(Arrays.asList("Tower crane base"), repository.getUserLocations("alex"));
        assertEquals(Arrays.asList("Gate 4"), repository.getUserLocations("sam"));
    }
}
