package com.lanneza.android.lanneza;

/**
 * Holds resource identifiers as compile-time int constants grouped by resource type. Because they
 * are static final ints with constant initializers, they can appear in annotation arguments and
 * switch case labels. Every class that reads one copies its value in at compile time, so after a
 * value changes, each user must be recompiled or it keeps the old number.
 */
public final class R2 {
    /**
     * Style identifiers. Within this class the values run in one unbroken sequence that follows
     * the alphabetical order of the names, each one greater than the one before. A new entry that
     * breaks this order or reuses a value would make two names share one identifier.
     */
    public static final class style {
        /**
         * This first value is where the style sequence starts in this file. The entries after it
         * step by one, so the last entry, Widget_Support_CoordinatorLayout, ends the run at 0xf10.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0xee8;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0xee9;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0xeea;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0xeeb;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0xeec;
        public static final int Widget_MaterialComponents_NavigationView = 0xeed;
        public static final int Widget_MaterialComponents_PopupMenu = 0xeee;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0xeef;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0xef0;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0xef1;
        public static final int Widget_MaterialComponents_ProgressIndicator_Circular_Determinate = 0xef2;
        public static final int Widget_MaterialComponents_ProgressIndicator_Circular_Indeterminate = 0xef3;
        public static final int Widget_MaterialComponents_ProgressIndicator_Linear_Determinate = 0xef4;
        public static final int Widget_MaterialComponents_ProgressIndicator_Linear_Indeterminate = 0xef5;
        public static final int Widget_MaterialComponents_ShapeableImageView = 0xef6;
        public static final int Widget_MaterialComponents_Slider = 0xef7;
        public static final int Widget_MaterialComponents_Snackbar = 0xef8;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0xef9;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 0xefa;
        public static final int Widget_MaterialComponents_TabLayout = 0xefb;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0xefc;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0xefd;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0xefe;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0xeff;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0xf00;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0xf01;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0xf02;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0xf03;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0xf04;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0xf05;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0xf06;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0xf07;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0xf08;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0xf09;
        public static final int Widget_MaterialComponents_TextView = 0xf0a;
        public static final int Widget_MaterialComponents_Toolbar = 0xf0b;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 0xf0c;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0xf0d;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0xf0e;
        public static final int Widget_MaterialComponents_Tooltip = 0xf0f;
        /**
         * This is the last style identifier. Sorted by name, Widget_Support comes after all the
         * Widget_MaterialComponents entries, which is why it closes the sequence.
         */
        public static final int Widget_Support_CoordinatorLayout = 0xf10;
    }

    /**
     * String identifiers, in a separate sequence from the style values. A string value and a style
     * value may fall in the same numeric range, so the type of an identifier cannot be told from
     * its number alone. Each constant should be passed only to the lookups for its own type.
     */
    public static final class string {
        /**
         * The uppercase names are listed first because they sort ahead of lowercase ones in plain
         * character order. The string sequence therefore starts with them and continues through
         * the lowercase names without a gap.
         */
        public static final int CompanionBatteryLevelDefault = 0x9f3;
        public static final int CompanionDeviceDefault = 0x9f4;
        public static final int CompanionDeviceFitkatBand = 0x9f5;
        public static final int CompanionDevicePendant = 0x9f6;
        public static final int CompanionDeviceSonim = 0x9f7;
        public static final int CompanionSelectNone = 0x9f8;
        public static final int CompanionSelectNoneNone = 0x9f9;
        public static final int PendantBeep = 0x9fa;
        public static final int PendantSilent = 0x9fb;
        public static final int PendantVibrate = 0x9fc;
        /**
         * From here on the values continue the same run by one per entry. Inserting a name in the
         * middle would shift every later value in this class.
         */
        public static final int abc_action_bar_home_description = 0x9fd;
        public static final int abc_action_bar_up_description = 0x9fe;
        public static final int abc_action_menu_overflow_description = 0x9ff;
        public static final int abc_action_mode_done = 0xa00;
        public static final int abc_activity_chooser_view_see_all = 0xa01;
        public static final int abc_activitychooserview_choose_application = 0xa02;
        public static final int abc_capital_off = 0xa03;
        public static final int abc_capital_on = 0xa04;
        public static final int abc_menu_alt_shortcut_label = 0xa05;
        public static final int abc_menu_ctrl_shortcut_label = 0xa06;
        public static final int abc_menu_delete_shortcut_label = 0xa07;
        public static final int abc_menu_enter_shortcut_label = 0xa08;
        public static final int abc_menu_function_shortcut_label = 0xa09;
        public static final int abc_menu_meta_shortcut_label = 0xa0a;
        public static final int abc_menu_shift_shortcut_label = 0xa0b;
        public static final int abc_menu_space_shortcut_label = 0xa0c;
        public static final int abc_menu_sym_shortcut_label = 0xa0d;
        public static final int abc_prepend_shortcut_label = 0xa0e;
        public static final int abc_search_hint = 0xa0f;
        public static final int abc_searchview_description_clear = 0xa10;
        public static final int abc_searchview_description_query = 0xa11;
        public static final int abc_searchview_description_search = 0xa12;
        public static final int abc_searchview_description_submit = 0xa13;
        public static final int abc_searchview_description_voice = 0xa14;
        public static final int abc_shareactionprovider_share_with = 0xa15;
        public static final int abc_shareactionprovider_share_with_application = 0xa16;
        public static final int abc_toolbar_collapse_description = 0xa17;
        public static final int acquiring_message = 0xa18;
        public static final int active = 0xa19;
        public static final int add_new_comment = 0xa1a;
        public static final int add_new_location = 0xa1b;
        public static final int add_text = 0xa1c;
        public static final int address_found = 0xa1d;
        public static final int advise_disable = 0xa1e;
        public static final int advise_enable = 0xa1f;
        public static final int advise_try_again = 0xa20;
        public static final int app_id = 0xa21;
        public static final int app_information = 0xa22;
        public static final int app_name = 0xa23;
        public static final int app_preferences = 0xa24;
        public static final int app_version = 0xa25;
        public static final int appbar_scrolling_view_behavior = 0xa26;
        public static final int appinfo_about = 0xa27;
        public static final int appinfo_appname = 0xa28;
        public static final int appinfo_appversion = 0xa29;
        public static final int appinfo_battery = 0xa2a;
        public static final int appinfo_companion = 0xa2b;
        public static final int appinfo_configuration = 0xa2c;
        public static final int appinfo_email = 0xa2d;
        public static final int appinfo_fullname = 0xa2e;
        public static final int appinfo_licenseid = 0xa2f;
        public static final int appinfo_licensever = 0xa30;
        public static final int appinfo_manuallocation = 0xa31;
        public static final int appinfo_monitorstatus = 0xa32;
        public static final int appinfo_name = 0xa33;
        public static final int appinfo_regserver = 0xa34;
        public static final int appinfo_server = 0xa35;
        public static final int appinfo_servername = 0xa36;
        public static final int appinfo_userinfo = 0xa37;
        public static final int appinfo_userver = 0xa38;
        public static final int apply = 0xa39;
        public static final int attachment_size_error = 0xa3a;
        public static final int attachment_type_error = 0xa3b;
        public static final int attachments_complete = 0xa3c;
        public static final int attachments_delete = 0xa3d;
        public static final int attachments_empty = 0xa3e;
        public static final int attachments_retry = 0xa3f;
        public static final int attachments_title = 0xa40;
        public static final int attachments_upload_error = 0xa41;
        public static final int attachments_upload_progress = 0xa42;
        public static final int auth_message = 0xa43;
        public static final int aware_team_url = 0xa44;
        public static final int battery_warning_level = 0xa45;
        public static final int bluetooth_error = 0xa46;
        public static final int bottom_sheet_behavior = 0xa47;
        /**
         * The name suggests this string holds a validation pattern, but the constant itself is
         * only an identifier. The pattern text is loaded at runtime, and its content cannot be
         * seen here.
         */
        public static final int callsign_validation_regex = 0xa48;
        public static final int cancel = 0xa49;
        public static final int cancel_mode_template = 0xa4a;
        public static final int cancel_mode_title = 0xa4b;
        public static final int cancel_sent = 0xa4c;
        public static final int change_successfully_template = 0xa4d;
        public static final int channel_name = 0xa4e;
        public static final int character_counter_content_description = 0xa4f;
        public static final int character_counter_overflowed_content_description = 0xa50;
        public static final int character_counter_pattern = 0xa51;
        public static final int check_in = 0xa52;
        public static final int checkin_sent = 0xa53;
        public static final int chip_text = 0xa54;
        public static final int choose_off_time = 0xa55;
        public static final int clear_all = 0xa56;
        public static final int clear_text_end_icon_content_description = 0xa57;
        public static final int close = 0xa58;
        public static final int colon = 0xa59;
        /**
         * This constant is kept in the same sequence as the user-facing strings. It is read the
         * same way as any other string identifier.
         */
        public static final int com_crashlytics_android_build_id = 0xa5a;
        public static final int comment = 0xa5b;
        public static final int comment_already_exists_message = 0xa5c;
        public static final int comment_already_exists_title = 0xa5d;
        public static final int comment_hint_text = 0xa5e;
        public static final int comment_required_title = 0xa5f;
        public static final int comment_title = 0xa60;
        public static final int common_google_play_services_enable_button = 0xa61;
        public static final int common_google_play_services_enable_text = 0xa62;
        public static final int common_google_play_services_enable_title = 0xa63;
        public static final int common_google_play_services_install_button = 0xa64;
        public static final int common_google_play_services_install_text = 0xa65;
        public static final int common_google_play_services_install_title = 0xa66;
        public static final int common_google_play_services_notification_channel_name = 0xa67;
        public static final int common_google_play_services_notification_ticker = 0xa68;
        public static final int common_google_play_services_unknown_issue = 0xa69;
        public static final int common_google_play_services_unsupported_text = 0xa6a;
        public static final int common_google_play_services_update_button = 0xa6b;
        public static final int common_google_play_services_update_text = 0xa6c;
        public static final int common_google_play_services_update_title = 0xa6d;
        public static final int common_google_play_services_updating_text = 0xa6e;
        public static final int common_google_play_services_wear_update_text = 0xa6f;
        public static final int common_open_on_phone = 0xa70;
        public static final int common_signin_button_text = 0xa71;
        public static final int common_signin_button_text_long = 0xa72;
        public static final int communication_with_server_failed = 0xa73;
        public static final int communication_with_server_failed_short = 0xa74;
        public static final int companion_delay_emergency_desc = 0xa75;
        public static final int companion_delay_emergency_title = 0xa76;
        public static final int companion_desc = 0xa77;
        public static final int companion_initiated_emergency = 0xa78;
        public static final int companion_main_title = 0xa79;
        public static final int companion_state_unknown = 0xa7a;
        public static final int companion_test_assist_sonim = 0xa7b;
        public static final int companion_test_checkin_sonim = 0xa7c;
        public static final int companion_test_checkout_sonim = 0xa7d;
        public static final int companion_test_connected_band = 0xa7e;
        public static final int companion_test_connected_pendant = 0xa7f;
        public static final int companion_test_connected_sonim = 0xa80;
        public static final int companion_test_connecting_band = 0xa81;
        public static final int companion_test_connecting_pendant = 0xa82;
        public static final int companion_test_connecting_sonim = 0xa83;
        public static final int companion_test_done = 0xa84;
        public static final int companion_test_mode_description = 0xa85;
        public static final int companion_test_mode_title = 0xa86;
        public static final int companion_test_not_connected = 0xa87;
        public static final int companion_test_sos_band = 0xa88;
        public static final int companion_test_sos_pendant = 0xa89;
        public static final int companion_test_sos_sonim = 0xa8a;
        public static final int companion_test_waiting = 0xa8b;
        public static final int companion_title = 0xa8c;
        public static final int configured = 0xa8d;
        public static final int configuring = 0xa8e;
        public static final int confirm_button = 0xa8f;
        public static final int confirm_new_password_hint = 0xa90;
        public static final int connect_error = 0xa91;
        public static final int connected = 0xa92;
        public static final int connecting = 0xa93;
        public static final int connection_with_server_error_message = 0xa94;
        public static final int contact_address = 0xa95;
        public static final int contact_email = 0xa96;
        public static final int contact_fax = 0xa97;
        public static final int contact_phone = 0xa98;
        public static final int contact_site = 0xa99;
        public static final int contact_tollfree = 0xa9a;
        public static final int contacting_server = 0xa9b;
        public static final int contacts_info_label = 0xa9c;
        public static final int control_messages = 0xa9d;
        public static final int credentials_incorrect = 0xa9e;
        public static final int dash = 0xa9f;
        public static final int default_channel = 0xaa0;
        public static final int default_device_rooted_notification_message = 0xaa1;
        public static final int default_force_update_old_app_version_notification_message = 0xaa2;
        public static final int default_old_app_version_notification_message = 0xaa3;
        public static final int default_platform = 0xaa4;
        public static final int denied = 0xaa5;
        public static final int device_activation_error_message = 0xaa6;
        public static final int device_id = 0xaa7;
        public static final int device_id_text = 0xaa8;
        public static final int disabled = 0xaa9;
        public static final int display_hazard = 0xaaa;
        public static final int display_hazard_max = 0xaab;
        public static final int display_main_title = 0xaac;
        public static final int display_style = 0xaad;
        public static final int display_text_present = 0xaae;
        public static final int display_units = 0xaaf;
        public static final int display_units_linear = 0xab0;
        public static final int display_units_location = 0xab1;
        public static final int done = 0xab2;
        public static final int email_description = 0xab3;
        /**
         * Like callsign_validation_regex, this is only the identifier of a string. Whatever
         * pattern the string holds takes effect only where the caller loads and compiles it.
         */
        public static final int email_validation_regex = 0xab4;
        public static final int emergency_active = 0xab5;
        public static final int empty = 0xab6;
        public static final int empty_callsign_error = 0xab7;
        public static final int empty_comments_error = 0xab8;
        public static final int empty_email_error = 0xab9;
        public static final int empty_email_or_callsign_error = 0xaba;
        /**
         * Names ending in _template point to strings that callers may fill with arguments. The
         * number and order of those arguments are set by the string content, not by this constant.
         */
        public static final int empty_error_template = 0xabb;
        public static final int empty_password_error = 0xabc;
        public static final int empty_server_error = 0xabd;
        public static final int empty_tab_hint_text = 0xabe;
        public static final int end = 0xabf;
        public static final int environment = 0xac0;
        public static final int environment_error = 0xac1;
        public static final int error_empty = 0xac2;
        public static final int error_empty_fullname = 0xac3;
        public static final int error_empty_phone = 0xac4;
        public static final int error_empty_response = 0xac5;
        public static final int error_icon_content_description = 0xac6;
        public static final int error_invalid_template = 0xac7;
        public static final int error_max_limit = 0xac8;
        public static final int error_monitoring_center_number_missing = 0xac9;
        public static final int error_no_apps = 0xaca;
        public static final int error_no_camera = 0xacb;
        public static final int error_no_phone_available = 0xacc;
        public static final int error_not_expected = 0xacd;
        public static final int error_open_camera = 0xace;
        public static final int error_prepare_recorder = 0xacf;
        public static final int error_save_picture = 0xad0;
        public static final int error_sending_request = 0xad1;
        public static final int error_title_disable = 0xad2;
        public static final int error_title_enable = 0xad3;
        public static final int error_update_password = 0xad4;
        public static final int error_wrong_address = 0xad5;
        public static final int error_wrong_focusedtab_interface = 0xad6;
        public static final int error_wrong_navigationcontroller_interface = 0xad7;
        public static final int escalation_contacts_screen_name = 0xad8;
        public static final int escalations_update_failed = 0xad9;
        public static final int escalations_update_success_message = 0xada;
        public static final int exit_and_restart = 0xadb;
        public static final int exposed_dropdown_menu_content_description = 0xadc;
        public static final int fab_transformation_scrim_behavior = 0xadd;
        public static final int fab_transformation_sheet_behavior = 0xade;
        public static final int failed = 0xadf;
        public static final int file_not_found = 0xae0;
        public static final int font_light = 0xae1;
        public static final int font_medium = 0xae2;
        public static final int font_regular = 0xae3;
        public static final int gallery_label = 0xae4;
        public static final int get_profile_message = 0xae5;
        public static final int gps_info = 0xae6;
        public static final int gps_label = 0xae7;
        public static final int gps_positive_button_text = 0xae8;
        public static final int gps_unavailable_message = 0xae9;
        public static final int gpsinfo_acc = 0xaea;
        public static final int gpsinfo_age = 0xaeb;
        public static final int gpsinfo_altitude = 0xaec;
        public static final int gpsinfo_course = 0xaed;
        public static final int gpsinfo_distance = 0xaee;
        public static final int gpsinfo_latitude = 0xaef;
        public static final int gpsinfo_longitude = 0xaf0;
        public static final int gpsinfo_speed = 0xaf1;
        public static final int hazard_change_time = 0xaf2;
        public static final int hazard_sign_off_extend = 0xaf3;
        public static final int hazard_time_label_template = 0xaf4;
        public static final int hazard_time_template = 0xaf5;
        /**
         * Each hazard-related identifier is a separate constant. Code that chooses between them,
         * for example a short form or a long form, has to name each one directly, since nothing
         * here links the pairs.
         */
        public static final int hazard_timer = 0xaf6;
        public static final int heartbeat_failed = 0xaf7;
        public static final int help = 0xaf8;
        public static final int help_documentation = 0xaf9;
        public static final int help_password = 0xafa;
        public static final int help_url = 0xafb;
        public static final int hide_bottom_view_on_scroll_behavior = 0xafc;
        public static final int hint_address1 = 0xafd;
        public static final int hint_address2 = 0xafe;
        public static final int hint_callsign = 0xaff;
        public static final int hint_city = 0xb00;
        public static final int hint_country = 0xb01;
        public static final int hint_email = 0xb02;
        public static final int hint_email_or_callsign = 0xb03;
        public static final int hint_extension = 0xb04;
        public static final int hint_full_name = 0xb05;
        public static final int hint_geographic_area = 0xb06;
        public static final int hint_medical_information = 0xb07;
        public static final int hint_medical_training = 0xb08;
        public static final int hint_name = 0xb09;
        public static final int hint_neighbor_helping_neighbor = 0xb0a;
        public static final int hint_password = 0xb0b;
        public static final int hint_phone = 0xb0c;
        public static final int hint_region = 0xb0d;
        public static final int hint_title = 0xb0e;
        public static final int hint_zip = 0xb0f;
        public static final int i_accept = 0xb10;
        public static final int icon_content_description = 0xb11;
        public static final int incorrect_callsign_error = 0xb12;
        public static final int incorrect_email_error = 0xb13;
        public static final int initialized = 0xb14;
        public static final int initializing = 0xb15;
        public static final int internal_condition = 0xb16;
        public static final int invalid_lat_long_used = 0xb17;
        public static final int item_view_role_description = 0xb18;
        public static final int journey_url = 0xb19;
        public static final int location = 0xb1a;
        public static final int log_out = 0xb1b;
        public static final int login_button = 0xb1c;
        public static final int login_confirm_information = 0xb1d;
        public static final int login_method_type_callsign = 0xb1e;
        public static final int login_method_type_email = 0xb1f;
        public static final int manual_location = 0xb20;
        public static final int manual_location_required = 0xb21;
        public static final int manual_location_warning = 0xb22;
        public static final int medical_training_none = 0xb23;
        public static final int medical_training_pro = 0xb24;
        public static final int medical_training_some = 0xb25;
        public static final int menu_call = 0xb26;
        public static final int menu_settings = 0xb27;
        public static final int menu_signoff = 0xb28;
        public static final int menu_signon = 0xb29;
        public static final int mode_accept = 0xb2a;
        public static final int mode_cancel = 0xb2b;
        public static final int mode_stop = 0xb2c;
        public static final int mode_template = 0xb2d;
        public static final int monitor_center_timeout = 0xb2e;
        public static final int monitoring_label = 0xb2f;
        public static final int mtrl_badge_numberless_content_description = 0xb30;
        public static final int mtrl_chip_close_icon_content_description = 0xb31;
        public static final int mtrl_exceed_max_badge_number_content_description = 0xb32;
        public static final int mtrl_exceed_max_badge_number_suffix = 0xb33;
        public static final int mtrl_picker_a11y_next_month = 0xb34;
        public static final int mtrl_picker_a11y_prev_month = 0xb35;
        public static final int mtrl_picker_announce_current_selection = 0xb36;
        public static final int mtrl_picker_cancel = 0xb37;
        public static final int mtrl_picker_confirm = 0xb38;
        public static final int mtrl_picker_date_header_selected = 0xb39;
        public static final int mtrl_picker_date_header_title = 0xb3a;
        public static final int mtrl_picker_date_header_unselected = 0xb3b;
        public static final int mtrl_picker_day_of_week_column_header = 0xb3c;
        public static final int mtrl_picker_invalid_format = 0xb3d;
        public static final int mtrl_picker_invalid_format_example = 0xb3e;
        public static final int mtrl_picker_invalid_format_use = 0xb3f;
        public static final int mtrl_picker_invalid_range = 0xb40;
        public static final int mtrl_picker_navigate_to_year_description = 0xb41;
        public static final int mtrl_picker_out_of_range = 0xb42;
        public static final int mtrl_picker_range_header_only_end_selected = 0xb43;
        public static final int mtrl_picker_range_header_only_start_selected = 0xb44;
        public static final int mtrl_picker_range_header_selected = 0xb45;
        public static final int mtrl_picker_range_header_title = 0xb46;
        public static final int mtrl_picker_range_header_unselected = 0xb47;
        public static final int mtrl_picker_save = 0xb48;
        public static final int mtrl_picker_text_input_date_hint = 0xb49;
        public static final int mtrl_picker_text_input_date_range_end_hint = 0xb4a;
        public static final int mtrl_picker_text_input_date_range_start_hint = 0xb4b;
        public static final int mtrl_picker_text_input_day_abbr = 0xb4c;
        public static final int mtrl_picker_text_input_month_abbr = 0xb4d;
        public static final int mtrl_picker_text_input_year_abbr = 0xb4e;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 0xb4f;
        public static final int mtrl_picker_toggle_to_day_selection = 0xb50;
        public static final int mtrl_picker_toggle_to_text_input_mode = 0xb51;
        public static final int mtrl_picker_toggle_to_year_selection = 0xb52;
        public static final int mtrl_slider_range_content_description = 0xb53;
        public static final int navigation_chain_empty = 0xb54;
        public static final int navigation_out_of_bounds = 0xb55;
        public static final int need_help_message = 0xb56;
        public static final int new_configuration_message = 0xb57;
        public static final int new_messages = 0xb58;
        public static final int new_password_hint = 0xb59;
        public static final int news_url_template = 0xb5a;
        public static final int no = 0xb5b;
        public static final int no_address_found = 0xb5c;
        public static final int no_connection = 0xb5d;
        public static final int no_emergency_contacts_available = 0xb5e;
        public static final int no_geocoder_available = 0xb5f;
        public static final int no_messages_available = 0xb60;
        public static final int none = 0xb61;
        public static final int notification_hazard = 0xb62;
        /**
         * The _short variants stand next to their long forms only because of alphabetical sorting.
         * Their values are consecutive for that reason alone, so nothing should compute one
         * identifier from another.
         */
        public static final int notification_hazard_expired = 0xb63;
        public static final int notification_hazard_expired_short = 0xb64;
        public static final int notification_hazard_expiring = 0xb65;
        public static final int notification_hazard_expiring_short = 0xb66;
        public static final int notification_hazard_reset_cancel_long = 0xb67;
        public static final int notification_hazard_reset_cancel_short = 0xb68;
        /**
         * This is the last string identifier in this class, ending the run at 0xb69. A string
         * added after it in name order would take the next value.
         */
        public static final int notification_hazard_short = 0xb69;
    }
}
