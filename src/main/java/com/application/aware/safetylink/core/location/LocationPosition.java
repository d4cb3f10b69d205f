package com.application.aware.safetylink.core.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.tables.Configuration;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The best location fix known, as the location threads keep it and the monitor centre link sends
 * it. A fix older than twice the configured report rate is only a last known position.
 */
public class LocationPosition {
    /**
     * A fix more than this much newer is taken whatever its accuracy; one more than this much
     * older is never taken.
     */
    private static final long SIGNIFICANTLY_NEWER_MS = TimeUnit.MINUTES.toMillis(2);
    /**
     * How much larger, in metres, the accuracy radius of a newer fix from the same provider may be
     * before it is refused.
     */
    private static final float SIGNIFICANTLY_LESS_ACCURATE_M = 200f;
    private static final long DEFAULT_LAST_KNOWN_AGE_MS = TimeUnit.MINUTES.toMillis(2);

    @Inject
    @Named("user_data")
    SharedPreferences sharedPreferences;

    @Inject
    ConfigurationRepository configRepo;

    private Location position;
    private boolean requested;

    public LocationPosition() {
        final Context context = MyApp.getAppContext();
        if (context != null) {
            ((MyApp) context).getComponent().inject(this);
        }
    }

    /**
     * Copies the Location, so updating one instance never changes the fix held by the other.
     */
    public LocationPosition(LocationPosition other) {
        sharedPreferences = other.sharedPreferences;
        configRepo = other.configRepo;
        position = other.position == null ? null : new Location(other.position);
        requested = other.requested;
    }

    /**
     * Takes the new fix when there is none yet, when it is significantly newer, when it is more
     * accurate, or when it is newer and not much less accurate from the same provider.
     * Returns true when the fix was taken.
     */
    public synchronized boolean updateIfBetter(Location location) {
        if (location == null) {
            return false;
        }

        boolean better;
        if (position == null) {
            better = true;
        } else {
            // A fix 3 minutes newer gives 180000 ms, over the 120000 ms limit, so it is taken even
            // if far less accurate.
            final long timeDelta = location.getTime() - position.getTime();
            final float accuracyDelta = location.getAccuracy() - position.getAccuracy();
            final boolean isNewer = timeDelta > 0;

            if (timeDelta > SIGNIFICANTLY_NEWER_MS) {
                better = true;
            } else if (timeDelta < -SIGNIFICANTLY_NEWER_MS) {
                better = false;
            } else if (accuracyDelta < 0) {
                better = true;
            } else if (isNewer && accuracyDelta == 0) {
                better = true;
            } else {
                // A null provider never matches, so such a fix is only taken by the earlier rules.
                better = isNewer && accuracyDelta <= SIGNIFICANTLY_LESS_ACCURATE_M
                        && location.getProvider() != null && location.getProvider().equals(position.getProvider());
            }
        }

        if (better) {
            // Held as a copy, so later changes to the caller's Location do not alter it.
            position = new Location(location);
            // Any new fix clears the request mark; call SetRequested after the update to mark it.
            requested = false;
        }
        return better;
    }

    /**
     * Marks the fix as one asked for on purpose rather than from continuous tracking.
     */
    public synchronized void SetRequested(boolean requested) {
        this.requested = requested;
    }

    /**
     * Returns the held Location itself, so a caller that changes it changes this fix.
     */
    public synchronized Location GetPosition() {
        return position;
    }

    public synchronized boolean IsGPS() {
        return position != null && LocationManager.GPS_PROVIDER.equals(position.getProvider());
    }

    /**
     * True when the fix is too old to stand for where the user is now.
     */
    public synchronized boolean IsLastKnown() {
        // No fix counts as last known. With a 60 s report rate, a fix older than 120000 ms is last
        // known.
        return position == null || System.currentTimeMillis() - position.getTime() > getLastKnownAgeMs();
    }

    /**
     * True for a fix asked for on purpose that is still current.
     */
    public synchronized boolean GetKnownNow() {
        return requested && !IsLastKnown();
    }

    private long getLastKnownAgeMs() {
        // The fields stay null when there was no app context to inject from.
        if (configRepo == null || sharedPreferences == null) {
            return DEFAULT_LAST_KNOWN_AGE_MS;
        }
        final Configuration configuration = configRepo.getUserConfig(sharedPreferences.getString(UserOptions.USER_LOGIN, ""));
        if (configuration == null || configuration.getLocation() == null
                || configuration.getLocation().getReportRateInSecs() == null
                || configuration.getLocation().getReportRateInSecs() <= 0) {
            return DEFAULT_LAST_KNOWN_AGE_MS;
        }
        // 2L keeps the product in long arithmetic before it is turned into milliseconds.
        return TimeUnit.SECONDS.toMillis(2L * configuration.getLocation().getReportRateInSecs());
    }

    @Override
    public synchronized String toString() {
        if (position == null) {
            return "No position";
        }
        return String.format(java.util.Locale.US, "%.6f, %.6f (%s, %.0f m)", position.getLatitude(), position.getLongitude(),
                position.getProvider(), position.getAccuracy());
    }
}
