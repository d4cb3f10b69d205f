package com.lanneza.android.lanneza;

/**
 * Generated resource class mapping resource names to integer IDs, grouped by resource type.
 */
public final class R2 {
    /**
     * Flags are numbered 860 to 868 in name order, and the first color ID, 869, follows directly
     * after them. Any added flag must not reuse a number that color or attr already holds.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 860;
        public static final int abc_allow_stacked_button_bar = 861;
        public static final int abc_config_actionMenuItemAllCaps = 862;
        /**
         * Because this is a static final int, it is a compile-time constant. Java copies the value
         * into every class that reads it, so changing the number only takes effect after those
         * classes are recompiled.
         */
        public static final int display_enabled = 863;
        public static final int journey_enabled = 864;
        public static final int mtrl_btn_textappearance_all_caps = 865;
        public static final int signoff_time_enabled = 866;
        public static final int timer_notifications_enabled = 867;
        public static final int units_of_measure_enabled = 868;
    }

    /**
     * Colors run without gaps from 869 to 1111, in name order. The block has 243 entries (1111 -
     * 869 + 1) and does not overlap the bool range or the attr range.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 869;
        public static final int abc_background_cache_hint_selector_material_light = 870;
        public static final int abc_btn_colored_borderless_text_material = 871;
        public static final int abc_btn_colored_text_material = 872;
        public static final int abc_color_highlight_material = 873;
        public static final int abc_decor_view_status_guard = 874;
        public static final int abc_decor_view_status_guard_light = 875;
        public static final int abc_hint_foreground_material_dark = 876;
        public static final int abc_hint_foreground_material_light = 877;
        public static final int abc_input_method_navigation_guard = 878;
        public static final int abc_primary_text_disable_only_material_dark = 879;
        public static final int abc_primary_text_disable_only_material_light = 880;
        public static final int abc_primary_text_material_dark = 881;
        public static final int abc_primary_text_material_light = 882;
        public static final int abc_search_url_text = 883;
        public static final int abc_search_url_text_normal = 884;
        public static final int abc_search_url_text_pressed = 885;
        public static final int abc_search_url_text_selected = 886;
        public static final int abc_secondary_text_material_dark = 887;
        public static final int abc_secondary_text_material_light = 888;
        public static final int abc_tint_btn_checkable = 889;
        public static final int abc_tint_default = 890;
        public static final int abc_tint_edittext = 891;
        public static final int abc_tint_seek_thumb = 892;
        public static final int abc_tint_spinner = 893;
        public static final int abc_tint_switch_track = 894;
        public static final int accent_material_dark = 895;
        public static final int accent_material_light = 896;
        public static final int androidx_core_ripple_material_light = 897;
        public static final int androidx_core_secondary_text_default_material_light = 898;
        public static final int background_floating_material_dark = 899;
        public static final int background_floating_material_light = 900;
        public static final int background_material_dark = 901;
        public static final int background_material_light = 902;
        public static final int black_header = 903;
        public static final int blue_gray_button = 904;
        public static final int blue_gray_text = 905;
        public static final int bright_foreground_disabled_material_dark = 906;
        public static final int bright_foreground_disabled_material_light = 907;
        public static final int bright_foreground_inverse_material_dark = 908;
        public static final int bright_foreground_inverse_material_light = 909;
        public static final int bright_foreground_material_dark = 910;
        public static final int bright_foreground_material_light = 911;
        public static final int button_material_dark = 912;
        public static final int button_material_light = 913;
        public static final int camera_button_background = 914;
        public static final int camera_icon = 915;
        public static final int cardview_dark_background = 916;
        public static final int cardview_light_background = 917;
        public static final int cardview_shadow_end_color = 918;
        public static final int cardview_shadow_start_color = 919;
        public static final int checkbox_themeable_attribute_color = 920;
        /**
         * The same name also appears in attr with the value 223. The enclosing class decides which
         * one is meant, so a reference has to be qualified as color.colorAccent or
         * attr.colorAccent.
         */
        public static final int colorAccent = 921;
        public static final int colorControlHighlight = 922;
        public static final int colorControlNormal = 923;
        public static final int colorPrimary = 924;
        public static final int colorPrimaryDark = 925;
        public static final int colorPrimaryDarkPreferences = 926;
        public static final int colorPrimaryPreferences = 927;
        public static final int colorShadow = 928;
        public static final int common_google_signin_btn_text_dark = 929;
        public static final int common_google_signin_btn_text_dark_default = 930;
        public static final int common_google_signin_btn_text_dark_disabled = 931;
        public static final int common_google_signin_btn_text_dark_focused = 932;
        public static final int common_google_signin_btn_text_dark_pressed = 933;
        public static final int common_google_signin_btn_text_light = 934;
        public static final int common_google_signin_btn_text_light_default = 935;
        public static final int common_google_signin_btn_text_light_disabled = 936;
        public static final int common_google_signin_btn_text_light_focused = 937;
        public static final int common_google_signin_btn_text_light_pressed = 938;
        public static final int common_google_signin_btn_tint = 939;
        public static final int design_bottom_navigation_shadow_color = 940;
        public static final int design_box_stroke_color = 941;
        public static final int design_dark_default_color_background = 942;
        public static final int design_dark_default_color_error = 943;
        public static final int design_dark_default_color_on_background = 944;
        public static final int design_dark_default_color_on_error = 945;
        public static final int design_dark_default_color_on_primary = 946;
        public static final int design_dark_default_color_on_secondary = 947;
        public static final int design_dark_default_color_on_surface = 948;
        public static final int design_dark_default_color_primary = 949;
        public static final int design_dark_default_color_primary_dark = 950;
        public static final int design_dark_default_color_primary_variant = 951;
        public static final int design_dark_default_color_secondary = 952;
        public static final int design_dark_default_color_secondary_variant = 953;
        public static final int design_dark_default_color_surface = 954;
        public static final int design_default_color_background = 955;
        public static final int design_default_color_error = 956;
        public static final int design_default_color_on_background = 957;
        public static final int design_default_color_on_error = 958;
        public static final int design_default_color_on_primary = 959;
        public static final int design_default_color_on_secondary = 960;
        public static final int design_default_color_on_surface = 961;
        public static final int design_default_color_primary = 962;
        public static final int design_default_color_primary_dark = 963;
        public static final int design_default_color_primary_variant = 964;
        public static final int design_default_color_secondary = 965;
        public static final int design_default_color_secondary_variant = 966;
        public static final int design_default_color_surface = 967;
        public static final int design_error = 968;
        public static final int design_fab_shadow_end_color = 969;
        public static final int design_fab_shadow_mid_color = 970;
        public static final int design_fab_shadow_start_color = 971;
        public static final int design_fab_stroke_end_inner_color = 972;
        public static final int design_fab_stroke_end_outer_color = 973;
        public static final int design_fab_stroke_top_inner_color = 974;
        public static final int design_fab_stroke_top_outer_color = 975;
        public static final int design_icon_tint = 976;
        public static final int design_snackbar_background_color = 977;
        public static final int dim_foreground_disabled_material_dark = 978;
        public static final int dim_foreground_disabled_material_light = 979;
        public static final int dim_foreground_material_dark = 980;
        public static final int dim_foreground_material_light = 981;
        public static final int error_color_material_dark = 982;
        public static final int error_color_material_light = 983;
        public static final int foreground_material_dark = 984;
        public static final int foreground_material_light = 985;
        public static final int gps_indicator_alert = 986;
        public static final int gray = 987;
        public static final int gray_bright = 988;
        public static final int gray_darker = 989;
        public static final int gray_light = 990;
        public static final int highlighted_text_material_dark = 991;
        public static final int highlighted_text_material_light = 992;
        public static final int indicator_green = 993;
        public static final int indicator_orange = 994;
        public static final int indicator_red = 995;
        public static final int indicator_yellow = 996;
        public static final int material_blue_grey_800 = 997;
        public static final int material_blue_grey_900 = 998;
        public static final int material_blue_grey_950 = 999;
        public static final int material_deep_teal_200 = 1000;
        public static final int material_deep_teal_500 = 1001;
        public static final int material_grey_100 = 1002;
        public static final int material_grey_300 = 1003;
        public static final int material_grey_50 = 1004;
        public static final int material_grey_600 = 1005;
        public static final int material_grey_800 = 1006;
        public static final int material_grey_850 = 1007;
        public static final int material_grey_900 = 1008;
        public static final int material_on_background_disabled = 1009;
        public static final int material_on_background_emphasis_high_type = 1010;
        public static final int material_on_background_emphasis_medium = 1011;
        public static final int material_on_primary_disabled = 1012;
        public static final int material_on_primary_emphasis_high_type = 1013;
        public static final int material_on_primary_emphasis_medium = 1014;
        public static final int material_on_surface_disabled = 1015;
        public static final int material_on_surface_emphasis_high_type = 1016;
        public static final int material_on_surface_emphasis_medium = 1017;
        public static final int material_on_surface_stroke = 1018;
        public static final int material_slider_active_tick_marks_color = 1019;
        public static final int material_slider_active_track_color = 1020;
        public static final int material_slider_halo_color = 1021;
        public static final int material_slider_inactive_tick_marks_color = 1022;
        public static final int material_slider_inactive_track_color = 1023;
        public static final int material_slider_thumb_color = 1024;
        public static final int mtrl_bottom_nav_colored_item_tint = 1025;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1026;
        public static final int mtrl_bottom_nav_item_tint = 1027;
        public static final int mtrl_bottom_nav_ripple_color = 1028;
        public static final int mtrl_btn_bg_color_selector = 1029;
        public static final int mtrl_btn_ripple_color = 1030;
        public static final int mtrl_btn_stroke_color_selector = 1031;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1032;
        public static final int mtrl_btn_text_btn_ripple_color = 1033;
        public static final int mtrl_btn_text_color_disabled = 1034;
        public static final int mtrl_btn_text_color_selector = 1035;
        public static final int mtrl_btn_transparent_bg_color = 1036;
        public static final int mtrl_calendar_item_stroke_color = 1037;
        public static final int mtrl_calendar_selected_range = 1038;
        public static final int mtrl_card_view_foreground = 1039;
        public static final int mtrl_card_view_ripple = 1040;
        public static final int mtrl_chip_background_color = 1041;
        public static final int mtrl_chip_close_icon_tint = 1042;
        public static final int mtrl_chip_ripple_color = 1043;
        public static final int mtrl_chip_surface_color = 1044;
        public static final int mtrl_chip_text_color = 1045;
        public static final int mtrl_choice_chip_background_color = 1046;
        public static final int mtrl_choice_chip_ripple_color = 1047;
        public static final int mtrl_choice_chip_text_color = 1048;
        public static final int mtrl_error = 1049;
        public static final int mtrl_fab_bg_color_selector = 1050;
        public static final int mtrl_fab_icon_text_color_selector = 1051;
        public static final int mtrl_fab_ripple_color = 1052;
        public static final int mtrl_filled_background_color = 1053;
        public static final int mtrl_filled_icon_tint = 1054;
        public static final int mtrl_filled_stroke_color = 1055;
        public static final int mtrl_indicator_text_color = 1056;
        public static final int mtrl_navigation_item_background_color = 1057;
        public static final int mtrl_navigation_item_icon_tint = 1058;
        public static final int mtrl_navigation_item_text_color = 1059;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1060;
        public static final int mtrl_outlined_icon_tint = 1061;
        public static final int mtrl_outlined_stroke_color = 1062;
        public static final int mtrl_popupmenu_overlay_color = 1063;
        public static final int mtrl_scrim_color = 1064;
        public static final int mtrl_tabs_colored_ripple_color = 1065;
        public static final int mtrl_tabs_icon_color_selector = 1066;
        public static final int mtrl_tabs_icon_color_selector_colored = 1067;
        public static final int mtrl_tabs_legacy_text_color_selector = 1068;
        public static final int mtrl_tabs_ripple_color = 1069;
        public static final int mtrl_text_btn_text_color_selector = 1070;
        public static final int mtrl_textinput_default_box_stroke_color = 1071;
        public static final int mtrl_textinput_disabled_color = 1072;
        public static final int mtrl_textinput_filled_box_default_background_color = 1073;
        public static final int mtrl_textinput_focused_box_stroke_color = 1074;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1075;
        public static final int notification_action_color_filter = 1076;
        public static final int notification_icon_bg_color = 1077;
        public static final int notification_material_background_media_default_color = 1078;
        public static final int primary_dark_material_dark = 1079;
        public static final int primary_dark_material_light = 1080;
        public static final int primary_material_dark = 1081;
        public static final int primary_material_light = 1082;
        public static final int primary_text_default_material_dark = 1083;
        public static final int primary_text_default_material_light = 1084;
        public static final int primary_text_disabled_material_dark = 1085;
        public static final int primary_text_disabled_material_light = 1086;
        public static final int radio_button = 1087;
        public static final int radiobutton_themeable_attribute_color = 1088;
        public static final int ripple_material_dark = 1089;
        public static final int ripple_material_light = 1090;
        public static final int secondary_text_default_material_dark = 1091;
        public static final int secondary_text_default_material_light = 1092;
        public static final int secondary_text_disabled_material_dark = 1093;
        public static final int secondary_text_disabled_material_light = 1094;
        public static final int status_bar_color = 1095;
        public static final int switch_thumb_disabled_material_dark = 1096;
        public static final int switch_thumb_disabled_material_light = 1097;
        public static final int switch_thumb_material_dark = 1098;
        public static final int switch_thumb_material_light = 1099;
        public static final int switch_thumb_normal_material_dark = 1100;
        public static final int switch_thumb_normal_material_light = 1101;
        public static final int tab_assist_selected = 1102;
        public static final int tab_emergency_selected = 1103;
        public static final int tab_hazard_selected = 1104;
        public static final int tab_journey_selected = 1105;
        public static final int tab_normal_selected = 1106;
        public static final int test_mtrl_calendar_day = 1107;
        public static final int test_mtrl_calendar_day_selected = 1108;
        public static final int toolbar_color = 1109;
        public static final int tooltip_background_dark = 1110;
        public static final int tooltip_background_light = 1111;
    }

    /**
     * Attributes start at 53 and end at 223, which puts them below bool and color even though they
     * are declared after them. In this file, a value is unique across all three groups, not just
     * within its own group.
     */
    public static final class attr {
        /**
         * This constant is first in the group because uppercase letters sort before lowercase in
         * the name ordering. That is why it takes the lowest value, 53, and actionBarDivider
         * follows at 54.
         */
        public static final int MaterialTapTargetPromptTheme = 53;
        public static final int actionBarDivider = 54;
        public static final int actionBarItemBackground = 55;
        public static final int actionBarPopupTheme = 56;
        public static final int actionBarSize = 57;
        public static final int actionBarSplitStyle = 58;
        public static final int actionBarStyle = 59;
        public static final int actionBarTabBarStyle = 60;
        public static final int actionBarTabStyle = 61;
        public static final int actionBarTabTextStyle = 62;
        public static final int actionBarTheme = 63;
        public static final int actionBarWidgetTheme = 64;
        public static final int actionButtonStyle = 65;
        public static final int actionDropDownStyle = 66;
        public static final int actionLayout = 67;
        public static final int actionMenuTextAppearance = 68;
        public static final int actionMenuTextColor = 69;
        public static final int actionModeBackground = 70;
        public static final int actionModeCloseButtonStyle = 71;
        public static final int actionModeCloseDrawable = 72;
        public static final int actionModeCopyDrawable = 73;
        public static final int actionModeCutDrawable = 74;
        public static final int actionModeFindDrawable = 75;
        public static final int actionModePasteDrawable = 76;
        public static final int actionModePopupWindowStyle = 77;
        public static final int actionModeSelectAllDrawable = 78;
        public static final int actionModeShareDrawable = 79;
        public static final int actionModeSplitBackground = 80;
        public static final int actionModeStyle = 81;
        public static final int actionModeWebSearchDrawable = 82;
        public static final int actionOverflowButtonStyle = 83;
        public static final int actionOverflowMenuStyle = 84;
        public static final int actionProviderClass = 85;
        public static final int actionTextColorAlpha = 86;
        public static final int actionViewClass = 87;
        public static final int activityChooserViewStyle = 88;
        public static final int alertDialogButtonGroupStyle = 89;
        public static final int alertDialogCenterButtons = 90;
        public static final int alertDialogStyle = 91;
        public static final int alertDialogTheme = 92;
        public static final int allowStacking = 93;
        public static final int alpha = 94;
        public static final int alphabeticModifiers = 95;
        public static final int animationMode = 96;
        public static final int appBarLayoutStyle = 97;
        public static final int arrowHeadLength = 98;
        public static final int arrowShaftLength = 99;
        public static final int autoCompleteTextViewStyle = 100;
        public static final int autoDismiss = 101;
        public static final int autoFinish = 102;
        public static final int autoSizeMaxTextSize = 103;
        public static final int autoSizeMinTextSize = 104;
        public static final int autoSizePresetSizes = 105;
        public static final int autoSizeStepGranularity = 106;
        public static final int autoSizeTextType = 107;
        public static final int background = 108;
        public static final int backgroundColor = 109;
        public static final int backgroundColour = 110;
        public static final int backgroundInsetBottom = 111;
        public static final int backgroundInsetEnd = 112;
        public static final int backgroundInsetStart = 113;
        public static final int backgroundInsetTop = 114;
        public static final int backgroundOverlayColorAlpha = 115;
        public static final int backgroundSplit = 116;
        public static final int backgroundStacked = 117;
        public static final int backgroundTint = 118;
        public static final int backgroundTintMode = 119;
        public static final int badgeGravity = 120;
        public static final int badgeStyle = 121;
        public static final int badgeTextColor = 122;
        public static final int barLength = 123;
        public static final int barrierAllowsGoneWidgets = 124;
        public static final int barrierDirection = 125;
        public static final int behavior_autoHide = 126;
        public static final int behavior_autoShrink = 127;
        public static final int behavior_draggable = 128;
        public static final int behavior_expandedOffset = 129;
        public static final int behavior_fitToContents = 130;
        public static final int behavior_halfExpandedRatio = 131;
        public static final int behavior_hideable = 132;
        public static final int behavior_overlapTop = 133;
        public static final int behavior_peekHeight = 134;
        public static final int behavior_saveFlags = 135;
        public static final int behavior_skipCollapsed = 136;
        public static final int borderWidth = 137;
        public static final int borderlessButtonStyle = 138;
        public static final int bottomAppBarStyle = 139;
        public static final int bottomNavigationStyle = 140;
        public static final int bottomSheetDialogTheme = 141;
        public static final int bottomSheetStyle = 142;
        public static final int boxBackgroundColor = 143;
        public static final int boxBackgroundMode = 144;
        public static final int boxCollapsedPaddingTop = 145;
        public static final int boxCornerRadiusBottomEnd = 146;
        public static final int boxCornerRadiusBottomStart = 147;
        public static final int boxCornerRadiusTopEnd = 148;
        public static final int boxCornerRadiusTopStart = 149;
        public static final int boxStrokeColor = 150;
        public static final int boxStrokeErrorColor = 151;
        public static final int boxStrokeWidth = 152;
        public static final int boxStrokeWidthFocused = 153;
        public static final int buttonBarButtonStyle = 154;
        public static final int buttonBarNegativeButtonStyle = 155;
        public static final int buttonBarNeutralButtonStyle = 156;
        public static final int buttonBarPositiveButtonStyle = 157;
        public static final int buttonBarStyle = 158;
        public static final int buttonCompat = 159;
        public static final int buttonGravity = 160;
        public static final int buttonIconDimen = 161;
        public static final int buttonPanelSideLayout = 162;
        public static final int buttonSize = 163;
        public static final int buttonStyle = 164;
        public static final int buttonStyleSmall = 165;
        public static final int buttonTint = 166;
        public static final int buttonTintMode = 167;
        public static final int captureTouchEventOnFocal = 168;
        public static final int captureTouchEventOutsidePrompt = 169;
        public static final int cardBackgroundColor = 170;
        public static final int cardCornerRadius = 171;
        public static final int cardElevation = 172;
        public static final int cardForegroundColor = 173;
        public static final int cardMaxElevation = 174;
        public static final int cardPreventCornerOverlap = 175;
        public static final int cardUseCompatPadding = 176;
        public static final int cardViewStyle = 177;
        public static final int chainUseRtl = 178;
        public static final int checkboxStyle = 179;
        public static final int checkedButton = 180;
        public static final int checkedChip = 181;
        public static final int checkedIcon = 182;
        public static final int checkedIconEnabled = 183;
        public static final int checkedIconTint = 184;
        public static final int checkedIconVisible = 185;
        public static final int checkedTextViewStyle = 186;
        public static final int chipBackgroundColor = 187;
        public static final int chipCornerRadius = 188;
        public static final int chipEndPadding = 189;
        public static final int chipGroupStyle = 190;
        public static final int chipIcon = 191;
        public static final int chipIconEnabled = 192;
        public static final int chipIconSize = 193;
        public static final int chipIconTint = 194;
        public static final int chipIconVisible = 195;
        public static final int chipMinHeight = 196;
        public static final int chipMinTouchTargetSize = 197;
        public static final int chipSpacing = 198;
        public static final int chipSpacingHorizontal = 199;
        public static final int chipSpacingVertical = 200;
        public static final int chipStandaloneStyle = 201;
        public static final int chipStartPadding = 202;
        public static final int chipStrokeColor = 203;
        public static final int chipStrokeWidth = 204;
        public static final int chipStyle = 205;
        public static final int chipSurfaceColor = 206;
        public static final int circleCrop = 207;
        public static final int circularInset = 208;
        public static final int circularRadius = 209;
        public static final int closeIcon = 210;
        public static final int closeIconEnabled = 211;
        public static final int closeIconEndPadding = 212;
        public static final int closeIconSize = 213;
        public static final int closeIconStartPadding = 214;
        public static final int closeIconTint = 215;
        public static final int closeIconVisible = 216;
        public static final int closeItemLayout = 217;
        public static final int collapseContentDescription = 218;
        public static final int collapseIcon = 219;
        public static final int collapsedTitleGravity = 220;
        public static final int collapsedTitleTextAppearance = 221;
        /**
         * This attribute has the same name as the nested class color. Java keeps the two apart,
         * since one is a field of attr and the other is a member type of R2.
         */
        public static final int color = 222;
        /**
         * This is the last attribute, at 223, which leaves the numbers 224 to 859 unused between
         * attr and bool in this file.
         */
        public static final int colorAccent = 223;
    }

}
