/*
 * Builds a new set of the three timer monitors for the user currently stored in preferences, each
 * seeded with warning lead times from that user's configuration. The lead times arrive as
 * comma-separated minute values. They are converted to milliseconds and sorted ascending, which
 * the base monitor relies on to match the shortest lead first. Each call creates new monitors, all
 * starting with no deadline and in IDLE state.
 */
package com.application.aware.safetylink.core.mon.timerstate;

import android.content.SharedPreferences;
import android.util.Log;

import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.core.calamp.MONITOR_CENTER_STATE;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.tables.Configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimerStateMonitorFactory {
    private static final String TAG = TimerStateMonitorFactory.class.getSimpleName();

    private SharedPreferences mSharedPreferences;
    private ConfigurationRepository mConfigurationRepository;

    public TimerStateMonitorFactory(ConfigurationRepository configurationRepository, SharedPreferences sharedPreferences) {
        mConfigurationRepository = configurationRepository;
        mSharedPreferences = sharedPreferences;
    }

    public List<TimerStateMonitor> getTimerStateMonitors() {
        // A login missing from preferences is looked up as an empty string. A null configuration
        // yields monitors with no warning times.
        Configuration configuration = mConfigurationRepository.getUserConfig(mSharedPreferences.getString(UserOptions.USER_LOGIN, ""));
        List<TimerStateMonitor> timerStateMonitorList = new ArrayList<>();

        timerStateMonitorList.add(new SafetyTimerStateMonitor(
                parseWarningTimes(configuration, MONITOR_CENTER_STATE.SAFETY_TIMER)));
        timerStateMonitorList.add(new SignOffTimerStateMonitor(
                parseWarningTimes(configuration, MONITOR_CENTER_STATE.SIGN_OFF_TIMER)));
        timerStateMonitorList.add(new HazardTimerStateMonitor(
                parseWarningTimes(configuration, MONITOR_CENTER_STATE.HAZARD_TIMER)));
        // Callers get a read-only list in the order safety, sign-off, hazard.
        return Collections.unmodifiableList(timerStateMonitorList);
    }

    private List<Long> parseWarningTimes(Configuration configuration, MONITOR_CENTER_STATE timerType) {
        List<Long> warningTimestamps = new ArrayList<>();
        // With no configuration or no monitor section the list stays empty, so that monitor only
        // ever reaches IDLE or OVERDUE.
        if (configuration != null && configuration.getMonitor() != null) {
            String warningTimes;
            switch (timerType) {
                case SIGN_OFF_TIMER:
                    warningTimes = configuration.getMonitor().getSignOffWarn();
                    break;
                case SAFETY_TIMER:
                    warningTimes = configuration.getMonitor().getCheckInWarn();
                    break;
                case HAZARD_TIMER:
                    warningTimes = configuration.getMonitor().getHazardWarn();
                    break;
                default:
                    Log.w(TAG, "[parseWarningTimes] can't parse warning times for following timerType : " + timerType.getPlainText());
                    warningTimes = "";
            }

            // For example, "15,5,x" adds 900000 and 300000, and logs and skips "x". Entries are
            // not trimmed, so " 5" is rejected. An empty string yields one empty token, which is
            // logged and skipped.
            for (String data : warningTimes.split(",")) {
                try {
                    // Zero or negative minutes are kept here but ignored by getNewState. Very
                    // large values saturate at Long.MAX_VALUE instead of overflowing.
                    warningTimestamps.add(TimeUnit.MINUTES.toMillis(Long.parseLong(data)));
                } catch (NumberFormatException e) {
                    Log.e(TAG, "[parseWarningTimes] couldn't parse following value : " + data);
                }
            }
        }
        // The example above becomes [300000, 900000], so getNewState tries the 5 minute lead
        // before the 15 minute one.
        Collections.sort(warningTimestamps);
        return warningTimestamps;
    }
}
