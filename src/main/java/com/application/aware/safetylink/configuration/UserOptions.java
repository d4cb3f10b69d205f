/*
 * Holds the preference key names, default values and fixed timing constants for user settings,
 * plus one enum per list-style setting. Each enum pairs display text with an optional numeric
 * value. getAsList builds the display strings in declaration order, for filling a list. getByValue
 * maps a chosen string back to its constant by exact, case-sensitive match and returns null when
 * none matches. SOUND_REPEAT_ENUM stores string resource ids rather than literal text, so its
 * lookups resolve the text through the app context each time they run.
 */
package com.application.aware.safetylink.configuration;

import com.application.aware.safetylink.MyBaseApp;
import com.lanneza.android.lanneza.R;

import java.util.ArrayList;

public class UserOptions {

	/**
	 * Most settings come as a pair: a *_DEFAULT value and a string key under which the preference
	 * is stored.
	 */
	public static boolean MONITOR_NOTIFICATIONS_DEFAULT = true;
	public static String MONITOR_NOTIFICATIONS = "monitor_notifications";
	public static boolean SERVER_NOTIFICATIONS_DEFAULT = true;
	public static boolean EMERGENCY_VIBRATE_DEFAULT = false;
	public static boolean EVENTS_VIBRATE_DEFAULT = false;
	public static boolean EMERGENCY_COMPANION_SILENT_DEFAULT = false;
	public static boolean COMPANION_DELAY_EMERGENCY_DEFAULT = false;
	public static boolean COMPANION_NOTIFICATIONS_DEFAULT = false;
	public static boolean ENABLE_COMPANION_DEFAULT = true;
	public static String ENABLE_COMPANION = "enable_companion";
	public static String COMPANION_NOTIFICATIONS = "companion_notifications";
	public static String COMPANION_DELAY_EMERGENCY = "companion_delay_emergency";
	public static String EMERGENCY_VIBRATE = "emergency_vibrate";
	public static String EMERGENCY_COMPANION_SILENT = "emergency_companion_silent";
	public static String EVENTS_VIBRATE = "events_vibrate";
	/**
	 * Key for the repeat setting, whose default is SOUND_REPEAT_DEFAULT below.
	 */
	public static String EVENTS_SOUND_REPEAT = "events_sound_repeat";
	public static String USER_PASSWORD = "user_password";
	public static String USER_LOGIN = "user_email";
	public static String SERVER_NOTIFICATIONS = "server_notifications";
	public static String REMEMBER_ME = "remember_me";
	public static String COMMENTS = "comments";
	/**
	 * value is the repeat count, valueToDisplay is a string resource id for its label, and resId
	 * is the raw sound resource for that count. For example, TIME3 means 3 repeats using
	 * event_notification_3.
	 */
	public static enum SOUND_REPEAT_ENUM {
		TIME1(1, R.string.repeat_1_time_value, R.raw.event_notification_1),
		TIME2(2, R.string.repeat_2_time_value, R.raw.event_notification_2),
		TIME3(3, R.string.repeat_3_time_value, R.raw.event_notification_3),
		TIME4(4, R.string.repeat_4_time_value, R.raw.event_notification_4),
		TIME5(5, R.string.repeat_5_time_value, R.raw.event_notification_5),
		TIME10(10, R.string.repeat_10_time_value, R.raw.event_notification_10),
		TIME15(15, R.string.repeat_15_time_value, R.raw.event_notification_15),
		TIME20(20, R.string.repeat_20_time_value, R.raw.event_notification_20);

		public int value;
		public int valueToDisplay;
		public int resId;

		SOUND_REPEAT_ENUM(int value, int valueToDisplay, int resId){
			this.value = value;
			this.valueToDisplay = valueToDisplay;
			this.resId = resId;
		}

		/**
		 * Resolves each label resource and compares it exactly with the argument, so stored text
		 * that differs from the current resource text yields null. The first match wins.
		 */
		public static SOUND_REPEAT_ENUM getByValue(String valueToDisplay){
			for(SOUND_REPEAT_ENUM soundRepeatEnum : SOUND_REPEAT_ENUM.values()){
				if(MyBaseApp.getAppContext().getString(soundRepeatEnum.valueToDisplay).equals(valueToDisplay)){
					return soundRepeatEnum;
				}
			}
			return null;
		}

		/**
		 * Label order follows declaration, giving the texts for 1, 2, 3, 4, 5, 10, 15 and 20 in
		 * turn.
		 */
		public static ArrayList<String> getAsList(){
			ArrayList<String> result = new ArrayList<String>();
			for(SOUND_REPEAT_ENUM soundRepeatEnum : SOUND_REPEAT_ENUM.values()){
				result.add(MyBaseApp.getAppContext().getString(soundRepeatEnum.valueToDisplay));
			}

			return result;
		}
	}
	public static SOUND_REPEAT_ENUM SOUND_REPEAT_DEFAULT = SOUND_REPEAT_ENUM.TIME1;

	public static String IS_CALL_SIGN = "is_call_sign";
	public static String IS_LOGGEN_IN = "is_logged_in";
	public static String IS_LOGGED_OUT = "is_logged_out";
	public static String IS_DEVICE_ACTIVATED = "is_device_activated";

	/**
	 * Labels are literal strings, so "10 Codes" maps to TEN_CODES, while "10 codes" returns null
	 * because the match is case-sensitive.
	 */
	public static enum TEXT_PRESENTATION_ENUM {
		PLAIN("Plain Text"),
		TEN_CODES("10 Codes");

		public String valueToDisplay;

		TEXT_PRESENTATION_ENUM(String valueToDisplay) {
			this.valueToDisplay = valueToDisplay;
		}

		public static TEXT_PRESENTATION_ENUM getByValue(String valueToDisplay){
			for(TEXT_PRESENTATION_ENUM textPresentationEnum : TEXT_PRESENTATION_ENUM.values()){
				if(textPresentationEnum.valueToDisplay.equals(valueToDisplay)){
					return textPresentationEnum;
				}
			}
			return null;
		}

		public static ArrayList<String> getAsList(){
			ArrayList<String> result = new ArrayList<String>();
			for(TEXT_PRESENTATION_ENUM textPresentationEnum : TEXT_PRESENTATION_ENUM.values()){
				result.add(textPresentationEnum.valueToDisplay);
			}
			return result;
		}
	}
	public static String TEXT_PRESENTATION = "text_presentation";
	public static TEXT_PRESENTATION_ENUM TEXT_PRESENTATION_DEFAULT = TEXT_PRESENTATION_ENUM.PLAIN;

	/**
	 * Matching is on the exact label text, for example "Show Minutes" maps to MINUTES.
	 */
	public static enum LOCATION_UNITS_ENUM {
		DEGREES("Show Degrees"),
		MINUTES("Show Minutes"),
		SECONDS("Show Seconds");

		public String valueToDisplay;

		LOCATION_UNITS_ENUM(String valueToDisplay) {
			this.valueToDisplay = valueToDisplay;
		}

		public static LOCATION_UNITS_ENUM getByValue(String valueToDisplay){
			for(LOCATION_UNITS_ENUM locationUnitsEnum : LOCATION_UNITS_ENUM.values()){
				if(locationUnitsEnum.valueToDisplay.equals(valueToDisplay)){
					return locationUnitsEnum;
				}
			}
			return null;
		}

		public static ArrayList<String> getAsList(){
			ArrayList<String> result = new ArrayList<String>();
			for(LOCATION_UNITS_ENUM locationUnitsEnum : LOCATION_UNITS_ENUM.values()){
				result.add(locationUnitsEnum.valueToDisplay);
			}
			return result;
		}
	}

	/**
	 * getByValue needs the full label, including the slash in "Imperial/U.S.", to find IMPERIAL.
	 */
	public static enum LINEAR_UNITS_ENUM {
		METRIC("Metric"),
		IMPERIAL("Imperial/U.S.");

		public String valueToDisplay;

		LINEAR_UNITS_ENUM(String valueToDisplay) {
			this.valueToDisplay = valueToDisplay;
		}

		public static LINEAR_UNITS_ENUM getByValue(String valueToDisplay){
			for(LINEAR_UNITS_ENUM linearUnitsEnum : LINEAR_UNITS_ENUM.values()){
				if(linearUnitsEnum.valueToDisplay.equals(valueToDisplay)){
					return linearUnitsEnum;
				}
			}
			return null;
		}

		public static ArrayList<String> getAsList(){
			ArrayList<String> result = new ArrayList<String>();
			for(LINEAR_UNITS_ENUM linearUnitsEnum : LINEAR_UNITS_ENUM.values()){
				result.add(linearUnitsEnum.valueToDisplay);
			}
			return result;
		}
	}

	/**
	 * value holds the number of hours, while lookups use only the label, so "4 hours" returns
	 * HOURS4, whose value is 4.
	 */
	public static enum HAZARD_MAXIMUM_ENUM {
		HOURS2(2, "2 hours"),
		HOURS4(4, "4 hours");

		public int value;
		public String valueToDisplay;

		HAZARD_MAXIMUM_ENUM(int value, String valueToDisplay) {
			this.value = value;
			this.valueToDisplay = valueToDisplay;
		}

		public static HAZARD_MAXIMUM_ENUM getByValue(String valueToDisplay){
			for(HAZARD_MAXIMUM_ENUM hazardMaximumEnum : HAZARD_MAXIMUM_ENUM.values()){
				if(hazardMaximumEnum.valueToDisplay.equals(valueToDisplay)){
					return hazardMaximumEnum;
				}
			}
			return null;
		}

		public static ArrayList<String> getAsList(){
			ArrayList<String> result = new ArrayList<String>();
			for(HAZARD_MAXIMUM_ENUM hazardMaximumEnum : HAZARD_MAXIMUM_ENUM.values()){
				result.add(hazardMaximumEnum.valueToDisplay);
			}
			return result;
		}
	}

	/**
	 * value holds the percentage as a plain int, so "25%" maps to PERCENT_25 with a value of 25.
	 */
	public static enum BATTERY_WARNING_ENUM {
		PERCENT_15(15, "15%"),
		PERCENT_25(25, "25%"),
		PERCENT_50(50, "50%");

		public int value;
		public String valueToDisplay;

		BATTERY_WARNING_ENUM(int value, String valueToDisplay) {
			this.value = value;
			this.valueToDisplay = valueToDisplay;
		}

		public static BATTERY_WARNING_ENUM getByValue(String valueToDisplay){
			for(BATTERY_WARNING_ENUM batteryWarningEnum : BATTERY_WARNING_ENUM.values()){
				if(batteryWarningEnum.valueToDisplay.equals(valueToDisplay)){
					return batteryWarningEnum;
				}
			}
			return null;
		}

		public static ArrayList<String> getAsList(){
			ArrayList<String> result = new ArrayList<String>();
			for(BATTERY_WARNING_ENUM batteryWarningEnum : BATTERY_WARNING_ENUM.values()){
				result.add(batteryWarningEnum.valueToDisplay);
			}
			return result;
		}
	}

	/**
	 * 8 * 1000 = 8000 ms, that is 8 seconds.
	 */
	public static final long EMERGENCY_PLAY_LIMIT = 8*1000; //[ms]

	/**
	 * 15 * 1000 = 15000 ms, that is 15 seconds.
	 */
	public static final long EMERGENCY_ALERT_INTERVAL = 15*1000; //[ms]

	public static String LOCATION_UNITS = "location_units";
	public static String LINEAR_UNITS = "linear_units";
	public static String HAZARD_MAXIMUM = "hazard_maximum";
	/**
	 * Defaults are enum constants, and their valueToDisplay matches what getAsList offers, so they
	 * can be selected in the same list.
	 */
	public static LOCATION_UNITS_ENUM LOCATION_UNITS_DEFAULT = LOCATION_UNITS_ENUM.DEGREES;
	public static LINEAR_UNITS_ENUM LINEAR_UNITS_DEFAULT = LINEAR_UNITS_ENUM.METRIC;
	public static HAZARD_MAXIMUM_ENUM HAZARD_MAXIMUM_DEFAULT = HAZARD_MAXIMUM_ENUM.HOURS2;
	public static BATTERY_WARNING_ENUM BATTERY_WARNING_DEFAULT = BATTERY_WARNING_ENUM.PERCENT_25;

	public static final long DEFAULT_LOCATION_REPORTING_INTERVAL = 0;

	/**
	 * Preference keys for shift timing; the stored key text for SHIFT_DURATION differs from the
	 * field name.
	 */
	public static String SIGN_ON_TIME = "sign_on_time";
	public static String SHIFT_DURATION = "last_shift_duration";
	public static String SIGN_OFF_TIME = "sign_off_time";

	/**
	 * Keys for the most recent manually entered location and its coordinates.
	 */
	public static String MANUAL_LOCATION = "last_manual_location";
	public static String MANUAL_LOCATION_COORDS = "last_manual_location_coords";
}
