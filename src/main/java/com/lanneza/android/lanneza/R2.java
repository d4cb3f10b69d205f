/*
 * Declares resource ids as public static final int constants, grouped into nested classes by kind:
 * styleable entries, styles, strings, booleans, colors and attributes. No methods run here; other
 * code reads a value by its full path, such as R2.string.app_name. Every field is final and set
 * from an int literal, so each is a compile-time constant that Java accepts in annotation
 * arguments and switch case labels. The same simple name can appear in several nested classes with
 * different values: colorAccent is 921 in color, 223 in attr and 4015 as
 * AppCompatTheme_colorAccent in styleable, so callers must always qualify by class. Values are
 * written in decimal in some places and in hexadecimal in others, which changes only the notation,
 * and declaration order does not always follow numeric order.
 */
package com.lanneza.android.lanneza;

/**
 * Contains only static nested classes and declares no constructor, so Java supplies a public
 * no-argument one; an instance would carry nothing, so every value is read statically as
 * R2.kind.name. Each field is a constant variable, so javac copies its value into every class that
 * reads it. Changing a number here therefore has no effect on already compiled callers until they
 * are rebuilt too.
 */
public final class R2 {
    
    /**
     * Each name has the form Owner_attribute, where the leading part groups entries that belong
     * together. The values shown start at 3857, one above the last style value 0xf10 (3856), and
     * go up to 4961. In most groups the values rise by one in declaration order. Between groups
     * they can jump or run backwards, so never derive one id by adding an offset to another.
     */
    public static final class styleable {
        /**
         * ActionBar_background is 3857 while attr.background is 108. A matching trailing name in
         * another group or nested class is a separate constant, so the full prefix and the class
         * decide which id a caller gets. This group runs from 3857 to 3885, which is 29
         * consecutive entries.
         */
        public static final int ActionBar_background = 3857;
        public static final int ActionBar_backgroundSplit = 3858;
        public static final int ActionBar_backgroundStacked = 3859;
        /**
         * The six ActionBar_contentInset entries, 3860 to 3865, share their suffixes with
         * Toolbar_contentInset entries at 4918 to 4923. The two sets are independent: moving a
         * caller from one owner to the other changes each value by 1058, for example 3860 becomes
         * 4918.
         */
        public static final int ActionBar_contentInsetEnd = 3860;
        public static final int ActionBar_contentInsetEndWithActions = 3861;
        public static final int ActionBar_contentInsetLeft = 3862;
        public static final int ActionBar_contentInsetRight = 3863;
        public static final int ActionBar_contentInsetStart = 3864;
        public static final int ActionBar_contentInsetStartWithNavigation = 3865;
        public static final int ActionBar_customNavigationLayout = 3866;
        public static final int ActionBar_displayOptions = 3867;
        public static final int ActionBar_divider = 3868;
        /**
         * ActionBar_elevation (3869) is one of seven elevation ids in this class. The others are
         * AppBarLayout 3920, BottomAppBar 4100, BottomNavigationView 4111, MaterialButton 4548,
         * NavigationView 4644 and SnackbarLayout 4774. Choose the one whose prefix matches the
         * owner being read.
         */
        public static final int ActionBar_elevation = 3869;
        public static final int ActionBar_height = 3870;
        public static final int ActionBar_hideOnContentScroll = 3871;
        /**
         * ActionBar_homeAsUpIndicator is 3872 and AppCompatTheme_homeAsUpIndicator is 4036. They
         * are 164 apart and are not interchangeable, even though the attribute part of the name is
         * identical.
         */
        public static final int ActionBar_homeAsUpIndicator = 3872;
        public static final int ActionBar_homeLayout = 3873;
        public static final int ActionBar_icon = 3874;
        public static final int ActionBar_indeterminateProgressStyle = 3875;
        public static final int ActionBar_itemPadding = 3876;
        public static final int ActionBar_logo = 3877;
        public static final int ActionBar_navigationMode = 3878;
        /**
         * ActionBar_popupTheme (3879) has namesakes in Spinner_popupTheme (4780) and
         * Toolbar_popupTheme (4930), as well as AppCompatTheme_actionBarPopupTheme (3969). Each is
         * its own id.
         */
        public static final int ActionBar_popupTheme = 3879;
        public static final int ActionBar_progressBarPadding = 3880;
        public static final int ActionBar_progressBarStyle = 3881;
        public static final int ActionBar_subtitle = 3882;
        public static final int ActionBar_subtitleTextStyle = 3883;
        public static final int ActionBar_title = 3884;
        public static final int ActionBar_titleTextStyle = 3885;
        /**
         * ActionBarLayout_android_layout_gravity (3886) and ActionMenuItemView_android_minWidth
         * (3887) are one-entry groups. They continue the count straight on from
         * ActionBar_titleTextStyle at 3885.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3886;
        public static final int ActionMenuItemView_android_minWidth = 3887;
        /**
         * ActionMode runs from 3888 to 3893, six entries. Five of its suffixes also appear under
         * ActionBar but with other values, for example ActionMode_height is 3891 while
         * ActionBar_height is 3870.
         */
        public static final int ActionMode_background = 3888;
        public static final int ActionMode_backgroundSplit = 3889;
        public static final int ActionMode_closeItemLayout = 3890;
        public static final int ActionMode_height = 3891;
        public static final int ActionMode_subtitleTextStyle = 3892;
        public static final int ActionMode_titleTextStyle = 3893;
        /**
         * ActivityChooserView has two entries, 3894 and 3895, which sit directly between
         * ActionMode's last value and AlertDialog's first.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3894;
        public static final int ActivityChooserView_initialActivityCount = 3895;
        /**
         * AlertDialog runs from 3896 to 3903, eight entries. style.AlertDialog_AppCompat (3135)
         * begins with the same word but lives in another nested class and has an unrelated value.
         */
        public static final int AlertDialog_android_layout = 3896;
        public static final int AlertDialog_buttonIconDimen = 3897;
        public static final int AlertDialog_buttonPanelSideLayout = 3898;
        public static final int AlertDialog_listItemLayout = 3899;
        public static final int AlertDialog_listLayout = 3900;
        public static final int AlertDialog_multiChoiceItemLayout = 3901;
        public static final int AlertDialog_showTitle = 3902;
        public static final int AlertDialog_singleChoiceItemLayout = 3903;
        /**
         * AlphaTextView_myFont (3904) is a single-entry group. Like every field here it is a plain
         * int id and holds no font data itself.
         */
        public static final int AlphaTextView_myFont = 3904;
        /**
         * AnimatedStateListDrawableCompat runs from 3905 to 3910. Its six suffixes repeat under
         * StateListDrawable at 4781 to 4786, a steady distance of 876 for this pair of groups
         * only. Other groups that share suffixes do not keep the same distance.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3905;
        public static final int AnimatedStateListDrawableCompat_android_dither = 3906;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3907;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3908;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3909;
        public static final int AnimatedStateListDrawableCompat_android_visible = 3910;
        /**
         * AnimatedStateListDrawableItem (3911 to 3912) and AnimatedStateListDrawableTransition
         * (3913 to 3916) both have an android_drawable entry, at 3911 and 3913. The suffix alone
         * matches two ids, so pick by the full prefix.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 3911;
        public static final int AnimatedStateListDrawableItem_android_id = 3912;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3913;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3914;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3915;
        public static final int AnimatedStateListDrawableTransition_android_toId = 3916;
        /**
         * AppBarLayout runs from 3917 to 3924. AppBarLayoutStates (3925 to 3928) and
         * AppBarLayout_Layout (3929 to 3930) follow it. The text "AppBarLayout_" begins names in
         * both the 3917 run and the 3929 run, so a search by that prefix alone mixes two groups.
         */
        public static final int AppBarLayout_android_background = 3917;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3918;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3919;
        public static final int AppBarLayout_elevation = 3920;
        public static final int AppBarLayout_expanded = 3921;
        public static final int AppBarLayout_liftOnScroll = 3922;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 3923;
        public static final int AppBarLayout_statusBarForeground = 3924;
        /**
         * The four AppBarLayoutStates_state entries run from 3925 to 3928. Names with a state_
         * part also appear as MaterialCardView_state_dragged (4589) and
         * PopupWindowBackgroundState_state_above_anchor (4665), each with its own value.
         */
        public static final int AppBarLayoutStates_state_collapsed = 3925;
        public static final int AppBarLayoutStates_state_collapsible = 3926;
        public static final int AppBarLayoutStates_state_liftable = 3927;
        public static final int AppBarLayoutStates_state_lifted = 3928;
        /**
         * AppBarLayout_Layout has only two entries, 3929 and 3930. The next group begins at 3931,
         * so 3931 does not belong to this owner.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3929;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3930;
        /**
         * AppCompatImageView runs from 3931 to 3934, four entries. Its tint and tintMode (3933,
         * 3934) are separate from the tint entries under MaterialButton, MenuItem and other
         * owners.
         */
        public static final int AppCompatImageView_android_src = 3931;
        public static final int AppCompatImageView_srcCompat = 3932;
        public static final int AppCompatImageView_tint = 3933;
        public static final int AppCompatImageView_tintMode = 3934;
        /**
         * AppCompatSeekBar runs from 3935 to 3938. The three tickMark entries follow android_thumb
         * in one unbroken run.
         */
        public static final int AppCompatSeekBar_android_thumb = 3935;
        public static final int AppCompatSeekBar_tickMark = 3936;
        public static final int AppCompatSeekBar_tickMarkTint = 3937;
        public static final int AppCompatSeekBar_tickMarkTintMode = 3938;
        /**
         * AppCompatTextHelper runs from 3939 to 3945, seven entries. Its android_textAppearance is
         * 3945, and AppCompatTextView_android_textAppearance is the very next value, 3946. An
         * off-by-one error here lands on a different owner's entry rather than failing.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 3939;
        public static final int AppCompatTextHelper_android_drawableEnd = 3940;
        public static final int AppCompatTextHelper_android_drawableLeft = 3941;
        public static final int AppCompatTextHelper_android_drawableRight = 3942;
        public static final int AppCompatTextHelper_android_drawableStart = 3943;
        public static final int AppCompatTextHelper_android_drawableTop = 3944;
        public static final int AppCompatTextHelper_android_textAppearance = 3945;
        /**
         * AppCompatTextView runs from 3946 to 3966, 21 entries. Its drawable*Compat, drawableTint
         * and drawableTintMode entries (3952 to 3959) are distinct from AppCompatTextHelper's
         * android_drawable entries at 3939 to 3944.
         */
        public static final int AppCompatTextView_android_textAppearance = 3946;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 3947;
        public static final int AppCompatTextView_autoSizeMinTextSize = 3948;
        public static final int AppCompatTextView_autoSizePresetSizes = 3949;
        public static final int AppCompatTextView_autoSizeStepGranularity = 3950;
        public static final int AppCompatTextView_autoSizeTextType = 3951;
        public static final int AppCompatTextView_drawableBottomCompat = 3952;
        public static final int AppCompatTextView_drawableEndCompat = 3953;
        public static final int AppCompatTextView_drawableLeftCompat = 3954;
        public static final int AppCompatTextView_drawableRightCompat = 3955;
        public static final int AppCompatTextView_drawableStartCompat = 3956;
        public static final int AppCompatTextView_drawableTint = 3957;
        public static final int AppCompatTextView_drawableTintMode = 3958;
        public static final int AppCompatTextView_drawableTopCompat = 3959;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 3960;
        /**
         * AppCompatTextView_fontFamily is 3961. TextAppearance_fontFamily is 4843 and
         * TextAppearance_android_fontFamily is 4831. These are three distinct ids for names that
         * differ only in prefix or infix.
         */
        public static final int AppCompatTextView_fontFamily = 3961;
        public static final int AppCompatTextView_fontVariationSettings = 3962;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 3963;
        /**
         * AppCompatTextView_lineHeight (3964) has namesakes at MaterialTextAppearance_lineHeight
         * (4599) and MaterialTextView_lineHeight (4602). android_lineHeight variants add 4598 and
         * 4600.
         */
        public static final int AppCompatTextView_lineHeight = 3964;
        public static final int AppCompatTextView_textAllCaps = 3965;
        public static final int AppCompatTextView_textLocale = 3966;
        /**
         * AppCompatTheme covers 125 unbroken values, from 3967 to 4091, the longest run shown. Its
         * suffixes mirror attr names, but the distance between them varies.
         * AppCompatTheme_actionDropDownStyle is 3979 against attr 66, a gap of 3913.
         * actionMenuTextAppearance is 3980 against attr 68, a gap of 3912, because
         * attr.actionLayout (67) sits between them and has no AppCompatTheme entry.
         */
        public static final int AppCompatTheme_actionBarDivider = 3967;
        public static final int AppCompatTheme_actionBarItemBackground = 3968;
        public static final int AppCompatTheme_actionBarPopupTheme = 3969;
        public static final int AppCompatTheme_actionBarSize = 3970;
        public static final int AppCompatTheme_actionBarSplitStyle = 3971;
        public static final int AppCompatTheme_actionBarStyle = 3972;
        public static final int AppCompatTheme_actionBarTabBarStyle = 3973;
        public static final int AppCompatTheme_actionBarTabStyle = 3974;
        public static final int AppCompatTheme_actionBarTabTextStyle = 3975;
        public static final int AppCompatTheme_actionBarTheme = 3976;
        public static final int AppCompatTheme_actionBarWidgetTheme = 3977;
        public static final int AppCompatTheme_actionButtonStyle = 3978;
        public static final int AppCompatTheme_actionDropDownStyle = 3979;
        public static final int AppCompatTheme_actionMenuTextAppearance = 3980;
        public static final int AppCompatTheme_actionMenuTextColor = 3981;
        public static final int AppCompatTheme_actionModeBackground = 3982;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 3983;
        public static final int AppCompatTheme_actionModeCloseDrawable = 3984;
        public static final int AppCompatTheme_actionModeCopyDrawable = 3985;
        public static final int AppCompatTheme_actionModeCutDrawable = 3986;
        public static final int AppCompatTheme_actionModeFindDrawable = 3987;
        public static final int AppCompatTheme_actionModePasteDrawable = 3988;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 3989;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 3990;
        public static final int AppCompatTheme_actionModeShareDrawable = 3991;
        public static final int AppCompatTheme_actionModeSplitBackground = 3992;
        public static final int AppCompatTheme_actionModeStyle = 3993;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 3994;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 3995;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 3996;
        public static final int AppCompatTheme_activityChooserViewStyle = 3997;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3998;
        public static final int AppCompatTheme_alertDialogCenterButtons = 3999;
        public static final int AppCompatTheme_alertDialogStyle = 4000;
        public static final int AppCompatTheme_alertDialogTheme = 4001;
        /**
         * The two android_ entries, windowAnimationStyle (4002) and windowIsFloating (4003), sit
         * inside the run in name order rather than at its end. Their values are simply the next
         * numbers after alertDialogTheme at 4001.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 4002;
        public static final int AppCompatTheme_android_windowIsFloating = 4003;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4004;
        public static final int AppCompatTheme_borderlessButtonStyle = 4005;
        public static final int AppCompatTheme_buttonBarButtonStyle = 4006;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4007;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4008;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4009;
        public static final int AppCompatTheme_buttonBarStyle = 4010;
        public static final int AppCompatTheme_buttonStyle = 4011;
        public static final int AppCompatTheme_buttonStyleSmall = 4012;
        public static final int AppCompatTheme_checkboxStyle = 4013;
        public static final int AppCompatTheme_checkedTextViewStyle = 4014;
        /**
         * AppCompatTheme_colorAccent is 4015, color.colorAccent is 921 and attr.colorAccent is
         * 223. Passing the wrong one type-checks fine, because all three are plain ints.
         */
        public static final int AppCompatTheme_colorAccent = 4015;
        public static final int AppCompatTheme_colorBackgroundFloating = 4016;
        public static final int AppCompatTheme_colorButtonNormal = 4017;
        public static final int AppCompatTheme_colorControlActivated = 4018;
        public static final int AppCompatTheme_colorControlHighlight = 4019;
        public static final int AppCompatTheme_colorControlNormal = 4020;
        public static final int AppCompatTheme_colorError = 4021;
        /**
         * AppCompatTheme_colorPrimary is 4022 and color.colorPrimary is 924. The dark variants are
         * 4023 and 925.
         */
        public static final int AppCompatTheme_colorPrimary = 4022;
        public static final int AppCompatTheme_colorPrimaryDark = 4023;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 4024;
        public static final int AppCompatTheme_controlBackground = 4025;
        public static final int AppCompatTheme_dialogCornerRadius = 4026;
        public static final int AppCompatTheme_dialogPreferredPadding = 4027;
        public static final int AppCompatTheme_dialogTheme = 4028;
        public static final int AppCompatTheme_dividerHorizontal = 4029;
        public static final int AppCompatTheme_dividerVertical = 4030;
        public static final int AppCompatTheme_dropDownListViewStyle = 4031;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4032;
        public static final int AppCompatTheme_editTextBackground = 4033;
        public static final int AppCompatTheme_editTextColor = 4034;
        public static final int AppCompatTheme_editTextStyle = 4035;
        public static final int AppCompatTheme_homeAsUpIndicator = 4036;
        public static final int AppCompatTheme_imageButtonStyle = 4037;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4038;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4039;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4040;
        public static final int AppCompatTheme_listDividerAlertDialog = 4041;
        public static final int AppCompatTheme_listMenuViewStyle = 4042;
        public static final int AppCompatTheme_listPopupWindowStyle = 4043;
        public static final int AppCompatTheme_listPreferredItemHeight = 4044;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4045;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4046;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4047;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4048;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4049;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 4050;
        public static final int AppCompatTheme_panelBackground = 4051;
        public static final int AppCompatTheme_panelMenuListTheme = 4052;
        public static final int AppCompatTheme_panelMenuListWidth = 4053;
        public static final int AppCompatTheme_popupMenuStyle = 4054;
        public static final int AppCompatTheme_popupWindowStyle = 4055;
        public static final int AppCompatTheme_radioButtonStyle = 4056;
        public static final int AppCompatTheme_ratingBarStyle = 4057;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 4058;
        public static final int AppCompatTheme_ratingBarStyleSmall = 4059;
        public static final int AppCompatTheme_searchViewStyle = 4060;
        public static final int AppCompatTheme_seekBarStyle = 4061;
        public static final int AppCompatTheme_selectableItemBackground = 4062;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4063;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4064;
        public static final int AppCompatTheme_spinnerStyle = 4065;
        public static final int AppCompatTheme_switchStyle = 4066;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4067;
        public static final int AppCompatTheme_textAppearanceListItem = 4068;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4069;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 4070;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4071;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4072;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4073;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4074;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 4075;
        public static final int AppCompatTheme_textColorSearchUrl = 4076;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4077;
        public static final int AppCompatTheme_toolbarStyle = 4078;
        public static final int AppCompatTheme_tooltipForegroundColor = 4079;
        public static final int AppCompatTheme_tooltipFrameBackground = 4080;
        /**
         * AppCompatTheme_viewInflaterClass (4081) is an int id like the rest. It names no class
         * and holds no class reference itself.
         */
        public static final int AppCompatTheme_viewInflaterClass = 4081;
        public static final int AppCompatTheme_windowActionBar = 4082;
        public static final int AppCompatTheme_windowActionBarOverlay = 4083;
        public static final int AppCompatTheme_windowActionModeOverlay = 4084;
        public static final int AppCompatTheme_windowFixedHeightMajor = 4085;
        public static final int AppCompatTheme_windowFixedHeightMinor = 4086;
        public static final int AppCompatTheme_windowFixedWidthMajor = 4087;
        public static final int AppCompatTheme_windowFixedWidthMinor = 4088;
        public static final int AppCompatTheme_windowMinWidthMajor = 4089;
        public static final int AppCompatTheme_windowMinWidthMinor = 4090;
        public static final int AppCompatTheme_windowNoTitle = 4091;
        /**
         * Badge runs from 4092 to 4098, seven entries. Badge_backgroundColor is 4092, while
         * attr.backgroundColor is 109.
         */
        public static final int Badge_backgroundColor = 4092;
        public static final int Badge_badgeGravity = 4093;
        public static final int Badge_badgeTextColor = 4094;
        public static final int Badge_horizontalOffset = 4095;
        /**
         * Badge_maxCharacterCount and Badge_number are ids (4096, 4097), not counts. Comparing
         * them with a real count or using them as a limit gives numbers in the thousands instead.
         */
        public static final int Badge_maxCharacterCount = 4096;
        public static final int Badge_number = 4097;
        public static final int Badge_verticalOffset = 4098;
        /**
         * BottomAppBar runs from 4099 to 4109, eleven entries. Its three
         * padding*SystemWindowInsets entries (4107 to 4109) have namesakes in the Insets group at
         * 4507 to 4509, exactly 400 higher in this case.
         */
        public static final int BottomAppBar_backgroundTint = 4099;
        public static final int BottomAppBar_elevation = 4100;
        public static final int BottomAppBar_fabAlignmentMode = 4101;
        public static final int BottomAppBar_fabAnimationMode = 4102;
        public static final int BottomAppBar_fabCradleMargin = 4103;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4104;
        public static final int BottomAppBar_fabCradleVerticalOffset = 4105;
        public static final int BottomAppBar_hideOnScroll = 4106;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 4107;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 4108;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 4109;
        /**
         * BottomNavigationView runs from 4110 to 4121, twelve entries. BottomNavigationView_menu
         * is 4121, NavigationView_menu is 4661 and Toolbar_menu is 4927.
         */
        public static final int BottomNavigationView_backgroundTint = 4110;
        public static final int BottomNavigationView_elevation = 4111;
        public static final int BottomNavigationView_itemBackground = 4112;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4113;
        public static final int BottomNavigationView_itemIconSize = 4114;
        public static final int BottomNavigationView_itemIconTint = 4115;
        public static final int BottomNavigationView_itemRippleColor = 4116;
        public static final int BottomNavigationView_itemTextAppearanceActive = 4117;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4118;
        public static final int BottomNavigationView_itemTextColor = 4119;
        public static final int BottomNavigationView_labelVisibilityMode = 4120;
        public static final int BottomNavigationView_menu = 4121;
        /**
         * BottomSheetBehavior_Layout runs from 4122 to 4134, thirteen entries. Its shapeAppearance
         * (4133) is one of six shapeAppearance ids in this class, along with MaterialButton 4556,
         * MaterialCardView 4587, MaterialShape 4596, ShapeableImageView 4740 and TextInputLayout
         * 4900.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 4122;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 4123;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 4124;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4125;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4126;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4127;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4128;
        /**
         * The behavior_ entries here do not keep a fixed distance from attr. draggable through
         * hideable are 3996 above attr (4124 against 128, 4128 against 132). behavior_peekHeight
         * is 4129 against attr 134, only 3995 above, because attr.behavior_overlapTop (133) has no
         * entry in this group.
         */
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4129;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4130;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4131;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 4132;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 4133;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4134;
        /**
         * ButtonBarLayout_allowStacking is 4135 while attr.allowStacking is 93. It is a one-entry
         * group that ends just before CardView begins at 4136.
         */
        public static final int ButtonBarLayout_allowStacking = 4135;
        /**
         * CardView runs from 4136 to 4148, thirteen entries. CardView_cardBackgroundColor is 4138
         * while attr.cardBackgroundColor is 170. MaterialCardView is a separate group at 4582 to
         * 4591.
         */
        public static final int CardView_android_minHeight = 4136;
        public static final int CardView_android_minWidth = 4137;
        public static final int CardView_cardBackgroundColor = 4138;
        public static final int CardView_cardCornerRadius = 4139;
        public static final int CardView_cardElevation = 4140;
        public static final int CardView_cardMaxElevation = 4141;
        public static final int CardView_cardPreventCornerOverlap = 4142;
        public static final int CardView_cardUseCompatPadding = 4143;
        /**
         * contentPadding (4144) and its four side variants (4145 to 4148) are five independent
         * ids. Reading one does not imply anything about the others.
         */
        public static final int CardView_contentPadding = 4144;
        public static final int CardView_contentPaddingBottom = 4145;
        public static final int CardView_contentPaddingLeft = 4146;
        public static final int CardView_contentPaddingRight = 4147;
        public static final int CardView_contentPaddingTop = 4148;
        /**
         * The Chip entries shown run from 4149 to 4163, fifteen values. Chip_checkedIcon is 4155
         * while MaterialCardView_checkedIcon is 4584, and Chip_checkedIconTint is 4157 while
         * MaterialCardView_checkedIconTint is 4585.
         */
        public static final int Chip_android_checkable = 4149;
        public static final int Chip_android_ellipsize = 4150;
        public static final int Chip_android_maxWidth = 4151;
        public static final int Chip_android_text = 4152;
        public static final int Chip_android_textAppearance = 4153;
        public static final int Chip_android_textColor = 4154;
        public static final int Chip_checkedIcon = 4155;
        public static final int Chip_checkedIconEnabled = 4156;
        public static final int Chip_checkedIconTint = 4157;
        public static final int Chip_checkedIconVisible = 4158;
        public static final int Chip_chipBackgroundColor = 4159;
        public static final int Chip_chipCornerRadius = 4160;
        public static final int Chip_chipEndPadding = 4161;
        public static final int Chip_chipIcon = 4162;
        public static final int Chip_chipIconEnabled = 4163;
        /**
         * ChipGroup runs from 4190 to 4196. No constant in this class has a value from 4164 to
         * 4189, so adding an offset to a Chip id can give a number that no name here declares.
         */
        public static final int ChipGroup_checkedChip = 4190;
        public static final int ChipGroup_chipSpacing = 4191;
        public static final int ChipGroup_chipSpacingHorizontal = 4192;
        public static final int ChipGroup_chipSpacingVertical = 4193;
        /**
         * ChipGroup_selectionRequired (4194) and ChipGroup_singleSelection (4196) have namesakes
         * under MaterialButtonToggleGroup at 4561 and 4562.
         */
        public static final int ChipGroup_selectionRequired = 4194;
        public static final int ChipGroup_singleLine = 4195;
        public static final int ChipGroup_singleSelection = 4196;
    
    
        /**
         * The FloatingActionMenu entries shown start at 4461, after a jump from
         * ChipGroup_singleSelection at 4196, and end at 4471.
         */
        public static final int FloatingActionMenu_menu_labels_showShadow = 4461;
        public static final int FloatingActionMenu_menu_labels_singleLine = 4462;
        public static final int FloatingActionMenu_menu_labels_style = 4463;
        public static final int FloatingActionMenu_menu_labels_textColor = 4464;
        public static final int FloatingActionMenu_menu_labels_textSize = 4465;
        public static final int FloatingActionMenu_menu_openDirection = 4466;
        public static final int FloatingActionMenu_menu_shadowColor = 4467;
        public static final int FloatingActionMenu_menu_shadowRadius = 4468;
        public static final int FloatingActionMenu_menu_shadowXOffset = 4469;
        public static final int FloatingActionMenu_menu_shadowYOffset = 4470;
        public static final int FloatingActionMenu_menu_showShadow = 4471;
        /**
         * FlowLayout has two entries, 4472 and 4473. They fill the values between
         * FloatingActionMenu's end and FontFamily's start at 4474.
         */
        public static final int FlowLayout_itemSpacing = 4472;
        public static final int FlowLayout_lineSpacing = 4473;
        /**
         * FontFamilyFont (4480 to 4489) is declared before FontFamily (4474 to 4479) but has
         * higher values, so declaration order is not numeric order. Within this group each
         * android_ entry has a plain partner five above it, for example android_font 4480 and font
         * 4485, and android_ttcIndex 4484 and ttcIndex 4489.
         */
        public static final int FontFamilyFont_android_font = 4480;
        public static final int FontFamilyFont_android_fontStyle = 4481;
        public static final int FontFamilyFont_android_fontVariationSettings = 4482;
        public static final int FontFamilyFont_android_fontWeight = 4483;
        public static final int FontFamilyFont_android_ttcIndex = 4484;
        public static final int FontFamilyFont_font = 4485;
        public static final int FontFamilyFont_fontStyle = 4486;
        public static final int FontFamilyFont_fontVariationSettings = 4487;
        public static final int FontFamilyFont_fontWeight = 4488;
        public static final int FontFamilyFont_ttcIndex = 4489;
        /**
         * FontFamily runs from 4474 to 4479, six entries. These values are lower than those of the
         * group declared just above.
         */
        public static final int FontFamily_fontProviderAuthority = 4474;
        public static final int FontFamily_fontProviderCerts = 4475;
        public static final int FontFamily_fontProviderFetchStrategy = 4476;
        public static final int FontFamily_fontProviderFetchTimeout = 4477;
        public static final int FontFamily_fontProviderPackage = 4478;
        public static final int FontFamily_fontProviderQuery = 4479;
        /**
         * ForegroundLinearLayout runs from 4490 to 4492 and continues numerically from
         * FontFamilyFont_ttcIndex at 4489, not from the FontFamily entries declared just before
         * it.
         */
        public static final int ForegroundLinearLayout_android_foreground = 4490;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4491;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4492;
        /**
         * GradientColorItem (4505 to 4506) is declared before GradientColor (4493 to 4504, twelve
         * entries) but follows it numerically. Both have an android_color-like entry:
         * GradientColorItem_android_color is 4505.
         */
        public static final int GradientColorItem_android_color = 4505;
        public static final int GradientColorItem_android_offset = 4506;
        public static final int GradientColor_android_centerColor = 4493;
        public static final int GradientColor_android_centerX = 4494;
        public static final int GradientColor_android_centerY = 4495;
        public static final int GradientColor_android_endColor = 4496;
        public static final int GradientColor_android_endX = 4497;
        public static final int GradientColor_android_endY = 4498;
        public static final int GradientColor_android_gradientRadius = 4499;
        public static final int GradientColor_android_startColor = 4500;
        public static final int GradientColor_android_startX = 4501;
        public static final int GradientColor_android_startY = 4502;
        public static final int GradientColor_android_tileMode = 4503;
        public static final int GradientColor_android_type = 4504;
        /**
         * Insets runs from 4507 to 4509. The values continue straight on from
         * GradientColorItem_android_offset at 4506.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 4507;
        public static final int Insets_paddingLeftSystemWindowInsets = 4508;
        public static final int Insets_paddingRightSystemWindowInsets = 4509;
        /**
         * android_orientation appears under four owners here: LinearConstraintLayout 4510,
         * LinearLayoutCompat 4514, RecyclerView 4700 and ViewPager2 4958.
         */
        public static final int LinearConstraintLayout_android_orientation = 4510;
        /**
         * LinearLayoutCompat_Layout (4520 to 4523) is declared before LinearLayoutCompat (4511 to
         * 4519) but has the higher values. Both start with LinearLayoutCompat_, so a prefix search
         * returns thirteen ids from two groups.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4520;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4521;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4522;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4523;
        /**
         * LinearLayoutCompat runs from 4511 to 4519, nine entries. LinearLayoutCompat_divider is
         * 4516, ActionBar_divider is 3868, and the AppCompatTheme divider entries are 4029 and
         * 4030.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 4511;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4512;
        public static final int LinearLayoutCompat_android_gravity = 4513;
        public static final int LinearLayoutCompat_android_orientation = 4514;
        public static final int LinearLayoutCompat_android_weightSum = 4515;
        public static final int LinearLayoutCompat_divider = 4516;
        public static final int LinearLayoutCompat_dividerPadding = 4517;
        public static final int LinearLayoutCompat_measureWithLargestChild = 4518;
        public static final int LinearLayoutCompat_showDividers = 4519;
        /**
         * ListPopupWindow has two dropDown offset entries, 4524 and 4525. They are ids, not pixel
         * offsets.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4524;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4525;
        /**
         * LoadingImageView runs from 4526 to 4528. LoadingImageView_circleCrop is 4526 while
         * attr.circleCrop is 207.
         */
        public static final int LoadingImageView_circleCrop = 4526;
        public static final int LoadingImageView_imageAspectRatio = 4527;
        public static final int LoadingImageView_imageAspectRatioAdjust = 4528;
        /**
         * MaterialAlertDialogTheme (4533 to 4537) is declared before MaterialAlertDialog (4529 to
         * 4532) although its values are higher.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4533;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 4534;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 4535;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 4536;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4537;
        /**
         * MaterialAlertDialog has four backgroundInset entries, 4529 to 4532. attr has namesakes
         * at 111 to 114.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4529;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 4530;
        public static final int MaterialAlertDialog_backgroundInsetStart = 4531;
        public static final int MaterialAlertDialog_backgroundInsetTop = 4532;
        /**
         * MaterialAutoCompleteTextView_android_inputType is 4538 and SearchView_android_inputType
         * is 4714. It is a one-entry group between the dialog theme entries and MaterialButton.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 4538;
        /**
         * MaterialButtonToggleGroup (4560 to 4562) is declared before MaterialButton (4539 to
         * 4559, 21 entries) but follows it numerically.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 4560;
        public static final int MaterialButtonToggleGroup_selectionRequired = 4561;
        public static final int MaterialButtonToggleGroup_singleSelection = 4562;
        /**
         * MaterialButton's android_inset entries (4541 to 4544) share suffixes with
         * MaterialCalendarItem_android_inset entries (4572 to 4575), 31 apart in this case.
         */
        public static final int MaterialButton_android_background = 4539;
        public static final int MaterialButton_android_checkable = 4540;
        public static final int MaterialButton_android_insetBottom = 4541;
        public static final int MaterialButton_android_insetLeft = 4542;
        public static final int MaterialButton_android_insetRight = 4543;
        public static final int MaterialButton_android_insetTop = 4544;
        public static final int MaterialButton_backgroundTint = 4545;
        public static final int MaterialButton_backgroundTintMode = 4546;
        /**
         * MaterialButton_cornerRadius (4547) is separate from CardView_cardCornerRadius (4139) and
         * Chip_chipCornerRadius (4160). Each owner's corner radius has its own id.
         */
        public static final int MaterialButton_cornerRadius = 4547;
        public static final int MaterialButton_elevation = 4548;
        public static final int MaterialButton_icon = 4549;
        public static final int MaterialButton_iconGravity = 4550;
        public static final int MaterialButton_iconPadding = 4551;
        public static final int MaterialButton_iconSize = 4552;
        public static final int MaterialButton_iconTint = 4553;
        public static final int MaterialButton_iconTintMode = 4554;
        public static final int MaterialButton_rippleColor = 4555;
        public static final int MaterialButton_shapeAppearance = 4556;
        public static final int MaterialButton_shapeAppearanceOverlay = 4557;
        public static final int MaterialButton_strokeColor = 4558;
        public static final int MaterialButton_strokeWidth = 4559;
        /**
         * MaterialCalendarItem (4572 to 4581) is declared before MaterialCalendar (4563 to 4571)
         * although MaterialCalendar's values are lower.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 4572;
        public static final int MaterialCalendarItem_android_insetLeft = 4573;
        public static final int MaterialCalendarItem_android_insetRight = 4574;
        public static final int MaterialCalendarItem_android_insetTop = 4575;
        public static final int MaterialCalendarItem_itemFillColor = 4576;
        public static final int MaterialCalendarItem_itemShapeAppearance = 4577;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 4578;
        public static final int MaterialCalendarItem_itemStrokeColor = 4579;
        public static final int MaterialCalendarItem_itemStrokeWidth = 4580;
        public static final int MaterialCalendarItem_itemTextColor = 4581;
        /**
         * MaterialCalendar runs from 4563 to 4571, nine entries. The style entries
         * Widget_MaterialComponents_MaterialCalendar_* (0xee8 onward) are a different class and
         * are not interchangeable with these.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 4563;
        public static final int MaterialCalendar_dayInvalidStyle = 4564;
        public static final int MaterialCalendar_daySelectedStyle = 4565;
        public static final int MaterialCalendar_dayStyle = 4566;
        public static final int MaterialCalendar_dayTodayStyle = 4567;
        public static final int MaterialCalendar_rangeFillColor = 4568;
        public static final int MaterialCalendar_yearSelectedStyle = 4569;
        public static final int MaterialCalendar_yearStyle = 4570;
        public static final int MaterialCalendar_yearTodayStyle = 4571;
        /**
         * MaterialCardView runs from 4582 to 4591, ten entries. Its strokeColor and strokeWidth
         * (4590, 4591) differ from MaterialButton's (4558, 4559) and ShapeableImageView's (4742,
         * 4743).
         */
        public static final int MaterialCardView_android_checkable = 4582;
        public static final int MaterialCardView_cardForegroundColor = 4583;
        public static final int MaterialCardView_checkedIcon = 4584;
        public static final int MaterialCardView_checkedIconTint = 4585;
        public static final int MaterialCardView_rippleColor = 4586;
        public static final int MaterialCardView_shapeAppearance = 4587;
        public static final int MaterialCardView_shapeAppearanceOverlay = 4588;
        public static final int MaterialCardView_state_dragged = 4589;
        public static final int MaterialCardView_strokeColor = 4590;
        public static final int MaterialCardView_strokeWidth = 4591;
        /**
         * MaterialCheckBox (4592 to 4593) and MaterialRadioButton (4594 to 4595) share both
         * suffixes. SwitchMaterial_useMaterialThemeColors (4802) is a third, separate
         * useMaterialThemeColors id.
         */
        public static final int MaterialCheckBox_buttonTint = 4592;
        public static final int MaterialCheckBox_useMaterialThemeColors = 4593;
        public static final int MaterialRadioButton_buttonTint = 4594;
        public static final int MaterialRadioButton_useMaterialThemeColors = 4595;
        /**
         * MaterialShape has only two entries, 4596 and 4597. Its shapeAppearanceOverlay is one of
         * six overlay ids here, each numbered one above its owner's shapeAppearance.
         */
        public static final int MaterialShape_shapeAppearance = 4596;
        public static final int MaterialShape_shapeAppearanceOverlay = 4597;
        /**
         * MaterialTextAppearance (4598 to 4599) and MaterialTextView (4600 to 4602) are adjacent
         * groups. Only MaterialTextView adds android_textAppearance, at 4601.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 4598;
        public static final int MaterialTextAppearance_lineHeight = 4599;
        public static final int MaterialTextView_android_lineHeight = 4600;
        public static final int MaterialTextView_android_textAppearance = 4601;
        public static final int MaterialTextView_lineHeight = 4602;
        /**
         * MenuGroup runs from 4603 to 4608. MenuItem repeats several suffixes at varying
         * distances: android_enabled 4604 and 4616 (12 apart), android_id 4605 and 4618 (13),
         * android_orderInCategory 4607 and 4622 (15), android_visible 4608 and 4625 (17). No fixed
         * offset links the two groups.
         */
        public static final int MenuGroup_android_checkableBehavior = 4603;
        public static final int MenuGroup_android_enabled = 4604;
        public static final int MenuGroup_android_id = 4605;
        public static final int MenuGroup_android_menuCategory = 4606;
        public static final int MenuGroup_android_orderInCategory = 4607;
        public static final int MenuGroup_android_visible = 4608;
        /**
         * MenuItem runs from 4609 to 4631, 23 entries. MenuItem_actionLayout is 4609 while
         * attr.actionLayout is 67.
         */
        public static final int MenuItem_actionLayout = 4609;
        public static final int MenuItem_actionProviderClass = 4610;
        public static final int MenuItem_actionViewClass = 4611;
        public static final int MenuItem_alphabeticModifiers = 4612;
        public static final int MenuItem_android_alphabeticShortcut = 4613;
        public static final int MenuItem_android_checkable = 4614;
        public static final int MenuItem_android_checked = 4615;
        public static final int MenuItem_android_enabled = 4616;
        public static final int MenuItem_android_icon = 4617;
        public static final int MenuItem_android_id = 4618;
        public static final int MenuItem_android_menuCategory = 4619;
        public static final int MenuItem_android_numericShortcut = 4620;
        public static final int MenuItem_android_onClick = 4621;
        public static final int MenuItem_android_orderInCategory = 4622;
        public static final int MenuItem_android_title = 4623;
        public static final int MenuItem_android_titleCondensed = 4624;
        public static final int MenuItem_android_visible = 4625;
        public static final int MenuItem_contentDescription = 4626;
        /**
         * MenuItem_iconTint (4627) and MenuItem_iconTintMode (4628) differ from
         * MaterialButton_iconTint (4553) and MaterialButton_iconTintMode (4554).
         */
        public static final int MenuItem_iconTint = 4627;
        public static final int MenuItem_iconTintMode = 4628;
        public static final int MenuItem_numericModifiers = 4629;
        public static final int MenuItem_showAsAction = 4630;
        public static final int MenuItem_tooltipText = 4631;
        /**
         * MenuView runs from 4632 to 4640, nine entries. MenuView_android_itemBackground is 4634,
         * while NavigationView_itemBackground is 4646 and BottomNavigationView_itemBackground is
         * 4112.
         */
        public static final int MenuView_android_headerBackground = 4632;
        public static final int MenuView_android_horizontalDivider = 4633;
        public static final int MenuView_android_itemBackground = 4634;
        public static final int MenuView_android_itemIconDisabledAlpha = 4635;
        public static final int MenuView_android_itemTextAppearance = 4636;
        public static final int MenuView_android_verticalDivider = 4637;
        public static final int MenuView_android_windowAnimationStyle = 4638;
        public static final int MenuView_preserveIconSpacing = 4639;
        public static final int MenuView_subMenuArrow = 4640;
        /**
         * NavigationView runs from 4641 to 4661, 21 entries. Its four itemShapeInset entries (4655
         * to 4658) are separate from the inset entries of other owners.
         */
        public static final int NavigationView_android_background = 4641;
        public static final int NavigationView_android_fitsSystemWindows = 4642;
        public static final int NavigationView_android_maxWidth = 4643;
        public static final int NavigationView_elevation = 4644;
        public static final int NavigationView_headerLayout = 4645;
        public static final int NavigationView_itemBackground = 4646;
        public static final int NavigationView_itemHorizontalPadding = 4647;
        public static final int NavigationView_itemIconPadding = 4648;
        public static final int NavigationView_itemIconSize = 4649;
        public static final int NavigationView_itemIconTint = 4650;
        public static final int NavigationView_itemMaxLines = 4651;
        public static final int NavigationView_itemShapeAppearance = 4652;
        public static final int NavigationView_itemShapeAppearanceOverlay = 4653;
        public static final int NavigationView_itemShapeFillColor = 4654;
        public static final int NavigationView_itemShapeInsetBottom = 4655;
        public static final int NavigationView_itemShapeInsetEnd = 4656;
        public static final int NavigationView_itemShapeInsetStart = 4657;
        public static final int NavigationView_itemShapeInsetTop = 4658;
        public static final int NavigationView_itemTextAppearance = 4659;
        public static final int NavigationView_itemTextColor = 4660;
        public static final int NavigationView_menu = 4661;
        /**
         * PopupWindow's entries are 4662, 4663 and 4664.
         * PopupWindowBackgroundState_state_above_anchor (4665) is declared between the second and
         * the third, so PopupWindow_overlapAnchor appears after a higher value.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 4662;
        public static final int PopupWindow_android_popupBackground = 4663;
        public static final int PopupWindowBackgroundState_state_above_anchor = 4665;
        public static final int PopupWindow_overlapAnchor = 4664;
        /**
         * ProgressIndicator runs from 4666 to 4676, eleven entries. The style ids for progress
         * indicators are 0xef2 to 0xef5 (3826 to 3829) in the style class and are not
         * interchangeable with these.
         */
        public static final int ProgressIndicator_android_indeterminate = 4666;
        public static final int ProgressIndicator_circularInset = 4667;
        public static final int ProgressIndicator_circularRadius = 4668;
        public static final int ProgressIndicator_growMode = 4669;
        public static final int ProgressIndicator_indicatorColor = 4670;
        public static final int ProgressIndicator_indicatorColors = 4671;
        public static final int ProgressIndicator_indicatorType = 4672;
        public static final int ProgressIndicator_indicatorWidth = 4673;
        public static final int ProgressIndicator_inverse = 4674;
        public static final int ProgressIndicator_linearSeamless = 4675;
        public static final int ProgressIndicator_trackColor = 4676;
        /**
         * PromptView runs from 4677 to 4694, 18 entries. PromptView_backgroundColour is 4679. attr
         * holds both backgroundColor (109) and backgroundColour (110) as separate ids, so the two
         * spellings never refer to the same value.
         */
        public static final int PromptView_autoDismiss = 4677;
        public static final int PromptView_autoFinish = 4678;
        public static final int PromptView_backgroundColour = 4679;
        public static final int PromptView_captureTouchEventOnFocal = 4680;
        public static final int PromptView_captureTouchEventOutsidePrompt = 4681;
        public static final int PromptView_focalColour = 4682;
        public static final int PromptView_focalRadius = 4683;
        public static final int PromptView_focalToTextPadding = 4684;
        public static final int PromptView_maxTextWidth = 4685;
        public static final int PromptView_primaryText = 4686;
        public static final int PromptView_primaryTextColour = 4687;
        public static final int PromptView_primaryTextSize = 4688;
        public static final int PromptView_secondaryText = 4689;
        public static final int PromptView_secondaryTextColour = 4690;
        public static final int PromptView_secondaryTextSize = 4691;
        public static final int PromptView_target = 4692;
        public static final int PromptView_textPadding = 4693;
        public static final int PromptView_textSeparation = 4694;
        /**
         * RangeSlider_values (4695) is a one-entry group. It is separate from the Slider group at
         * 4747 to 4764.
         */
        public static final int RangeSlider_values = 4695;
        /**
         * RecycleListView (4696 to 4697) and RecyclerView (4698 to 4709) are adjacent groups whose
         * names differ by one letter. Check the prefix carefully when choosing between them.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 4696;
        public static final int RecycleListView_paddingTopNoTitle = 4697;
        /**
         * RecyclerView runs from 4698 to 4709, twelve entries. RecyclerView_spanCount (4708) is an
         * id, not a count.
         */
        public static final int RecyclerView_android_clipToPadding = 4698;
        public static final int RecyclerView_android_descendantFocusability = 4699;
        public static final int RecyclerView_android_orientation = 4700;
        public static final int RecyclerView_fastScrollEnabled = 4701;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4702;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4703;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4704;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4705;
        public static final int RecyclerView_layoutManager = 4706;
        public static final int RecyclerView_reverseLayout = 4707;
        public static final int RecyclerView_spanCount = 4708;
        public static final int RecyclerView_stackFromEnd = 4709;
        /**
         * ScrimInsetsFrameLayout_insetForeground is 4710.
         * ScrollingViewBehavior_Layout_behavior_overlapTop is 4711, while attr.behavior_overlapTop
         * is 133.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 4710;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4711;
        /**
         * SearchView runs from 4712 to 4728, seventeen entries. SearchView_android_maxWidth (4715)
         * differs from Chip_android_maxWidth (4151), NavigationView_android_maxWidth (4643) and
         * SnackbarLayout_android_maxWidth (4769).
         */
        public static final int SearchView_android_focusable = 4712;
        public static final int SearchView_android_imeOptions = 4713;
        public static final int SearchView_android_inputType = 4714;
        public static final int SearchView_android_maxWidth = 4715;
        public static final int SearchView_closeIcon = 4716;
        public static final int SearchView_commitIcon = 4717;
        public static final int SearchView_defaultQueryHint = 4718;
        public static final int SearchView_goIcon = 4719;
        public static final int SearchView_iconifiedByDefault = 4720;
        public static final int SearchView_layout = 4721;
        public static final int SearchView_queryBackground = 4722;
        public static final int SearchView_queryHint = 4723;
        public static final int SearchView_searchHintIcon = 4724;
        public static final int SearchView_searchIcon = 4725;
        public static final int SearchView_submitBackground = 4726;
        public static final int SearchView_suggestionRowLayout = 4727;
        public static final int SearchView_voiceIcon = 4728;
        /**
         * SearchableSpinner_hintText (4729) is a one-entry group. It is separate from the Spinner
         * entries at 4776 to 4780.
         */
        public static final int SearchableSpinner_hintText = 4729;
        /**
         * ShapeAppearance runs from 4730 to 4739, ten entries. cornerFamily (4730) is followed by
         * its four per-corner entries, and cornerSize (4735) by its four. All ten are separate
         * ids.
         */
        public static final int ShapeAppearance_cornerFamily = 4730;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4731;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 4732;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 4733;
        public static final int ShapeAppearance_cornerFamilyTopRight = 4734;
        public static final int ShapeAppearance_cornerSize = 4735;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 4736;
        public static final int ShapeAppearance_cornerSizeBottomRight = 4737;
        public static final int ShapeAppearance_cornerSizeTopLeft = 4738;
        public static final int ShapeAppearance_cornerSizeTopRight = 4739;
        /**
         * ShapeableImageView runs from 4740 to 4743 in this class.
         * style.Widget_MaterialComponents_ShapeableImageView is 0xef6 (3830), a different kind of
         * id.
         */
        public static final int ShapeableImageView_shapeAppearance = 4740;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4741;
        public static final int ShapeableImageView_strokeColor = 4742;
        public static final int ShapeableImageView_strokeWidth = 4743;
        /**
         * SignInButton has three entries, 4744 to 4746. SignInButton_buttonSize is 4744 while
         * attr.buttonSize is 163.
         */
        public static final int SignInButton_buttonSize = 4744;
        public static final int SignInButton_colorScheme = 4745;
        public static final int SignInButton_scopeUris = 4746;
        /**
         * Slider runs from 4747 to 4764, 18 entries. Slider_trackColor is 4761 while
         * ProgressIndicator_trackColor is 4676, and Slider_trackHeight (4764) is an id rather than
         * a height.
         */
        public static final int Slider_android_stepSize = 4747;
        public static final int Slider_android_value = 4748;
        public static final int Slider_android_valueFrom = 4749;
        public static final int Slider_android_valueTo = 4750;
        public static final int Slider_haloColor = 4751;
        public static final int Slider_haloRadius = 4752;
        public static final int Slider_labelBehavior = 4753;
        public static final int Slider_labelStyle = 4754;
        public static final int Slider_thumbColor = 4755;
        public static final int Slider_thumbElevation = 4756;
        public static final int Slider_thumbRadius = 4757;
        public static final int Slider_tickColor = 4758;
        public static final int Slider_tickColorActive = 4759;
        public static final int Slider_tickColorInactive = 4760;
        public static final int Slider_trackColor = 4761;
        public static final int Slider_trackColorActive = 4762;
        public static final int Slider_trackColorInactive = 4763;
        public static final int Slider_trackHeight = 4764;
        /**
         * Snackbar (4765 to 4767) and SnackbarLayout (4768 to 4775) are neighbouring groups.
         * SnackbarLayout_actionTextColorAlpha is 4768 while attr.actionTextColorAlpha is 86.
         */
        public static final int Snackbar_snackbarButtonStyle = 4765;
        public static final int Snackbar_snackbarStyle = 4766;
        public static final int Snackbar_snackbarTextViewStyle = 4767;
        public static final int SnackbarLayout_actionTextColorAlpha = 4768;
        public static final int SnackbarLayout_android_maxWidth = 4769;
        public static final int SnackbarLayout_animationMode = 4770;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4771;
        public static final int SnackbarLayout_backgroundTint = 4772;
        public static final int SnackbarLayout_backgroundTintMode = 4773;
        public static final int SnackbarLayout_elevation = 4774;
        public static final int SnackbarLayout_maxActionInlineWidth = 4775;
        /**
         * Spinner runs from 4776 to 4780. Spinner_android_popupBackground is 4778 while
         * PopupWindow_android_popupBackground is 4663.
         */
        public static final int Spinner_android_dropDownWidth = 4776;
        public static final int Spinner_android_entries = 4777;
        public static final int Spinner_android_popupBackground = 4778;
        public static final int Spinner_android_prompt = 4779;
        public static final int Spinner_popupTheme = 4780;
        /**
         * StateListDrawableItem (4787) is declared before StateListDrawable (4781 to 4786) but has
         * the higher value.
         */
        public static final int StateListDrawableItem_android_drawable = 4787;
        public static final int StateListDrawable_android_constantSize = 4781;
        public static final int StateListDrawable_android_dither = 4782;
        public static final int StateListDrawable_android_enterFadeDuration = 4783;
        public static final int StateListDrawable_android_exitFadeDuration = 4784;
        public static final int StateListDrawable_android_variablePadding = 4785;
        public static final int StateListDrawable_android_visible = 4786;
        /**
         * SwitchCompat runs from 4788 to 4801, fourteen entries. SwitchCompat_android_thumb (4790)
         * differs from AppCompatSeekBar_android_thumb (3935).
         */
        public static final int SwitchCompat_android_textOff = 4788;
        public static final int SwitchCompat_android_textOn = 4789;
        public static final int SwitchCompat_android_thumb = 4790;
        public static final int SwitchCompat_showText = 4791;
        public static final int SwitchCompat_splitTrack = 4792;
        public static final int SwitchCompat_switchMinWidth = 4793;
        public static final int SwitchCompat_switchPadding = 4794;
        public static final int SwitchCompat_switchTextAppearance = 4795;
        public static final int SwitchCompat_thumbTextPadding = 4796;
        public static final int SwitchCompat_thumbTint = 4797;
        public static final int SwitchCompat_thumbTintMode = 4798;
        public static final int SwitchCompat_track = 4799;
        public static final int SwitchCompat_trackTint = 4800;
        public static final int SwitchCompat_trackTintMode = 4801;
    
  
    /**
     * These fields are still members of styleable, despite the shift in indentation. That nested
     * class closes only after the ViewStubCompat entries, so they are read as
     * R2.styleable.SwitchMaterial_useMaterialThemeColors and so on.
     */
    public static final int SwitchMaterial_useMaterialThemeColors=4802;

    /**
     * TabItem has three entries, 4803 to 4805. TabItem_android_icon is 4803 while
     * MenuItem_android_icon is 4617.
     */
    public static final int TabItem_android_icon=4803;

    public static final int TabItem_android_layout=4804;

    public static final int TabItem_android_text=4805;

    /**
     * TabLayout runs from 4806 to 4830, 25 entries. The color.tab_*_selected ids (1102 to 1106)
     * live in another class and are not TabLayout entries.
     */
    public static final int TabLayout_tabBackground=4806;

    public static final int TabLayout_tabContentStart=4807;

    public static final int TabLayout_tabGravity=4808;

    public static final int TabLayout_tabIconTint=4809;

    public static final int TabLayout_tabIconTintMode=4810;

    public static final int TabLayout_tabIndicator=4811;

    /**
     * TabLayout_tabIndicatorAnimationDuration (4812) is an id. Using it directly as a duration
     * would give 4812 rather than the configured time.
     */
    public static final int TabLayout_tabIndicatorAnimationDuration=4812;

    public static final int TabLayout_tabIndicatorColor=4813;

    public static final int TabLayout_tabIndicatorFullWidth=4814;

    public static final int TabLayout_tabIndicatorGravity=4815;

    public static final int TabLayout_tabIndicatorHeight=4816;

    public static final int TabLayout_tabInlineLabel=4817;

    public static final int TabLayout_tabMaxWidth=4818;

    public static final int TabLayout_tabMinWidth=4819;

    public static final int TabLayout_tabMode=4820;

    public static final int TabLayout_tabPadding=4821;

    public static final int TabLayout_tabPaddingBottom=4822;

    public static final int TabLayout_tabPaddingEnd=4823;

    public static final int TabLayout_tabPaddingStart=4824;

    public static final int TabLayout_tabPaddingTop=4825;

    public static final int TabLayout_tabRippleColor=4826;

    public static final int TabLayout_tabSelectedTextColor=4827;

    public static final int TabLayout_tabTextAppearance=4828;

    public static final int TabLayout_tabTextColor=4829;

    public static final int TabLayout_tabUnboundedRipple=4830;

    /**
     * TextAppearance runs from 4831 to 4846, sixteen entries. Its textAllCaps (4845) and
     * textLocale (4846) have namesakes under AppCompatTextView at 3965 and 3966.
     */
    public static final int TextAppearance_android_fontFamily=4831;

    public static final int TextAppearance_android_shadowColor=4832;

    public static final int TextAppearance_android_shadowDx=4833;

    public static final int TextAppearance_android_shadowDy=4834;

    public static final int TextAppearance_android_shadowRadius=4835;

    public static final int TextAppearance_android_textColor=4836;

    public static final int TextAppearance_android_textColorHint=4837;

    public static final int TextAppearance_android_textColorLink=4838;

    public static final int TextAppearance_android_textFontWeight=4839;

    public static final int TextAppearance_android_textSize=4840;

    public static final int TextAppearance_android_textStyle=4841;

    public static final int TextAppearance_android_typeface=4842;

    public static final int TextAppearance_fontFamily=4843;

    public static final int TextAppearance_fontVariationSettings=4844;

    public static final int TextAppearance_textAllCaps=4845;

    public static final int TextAppearance_textLocale=4846;

    /**
     * TextInputEditText_textInputLayoutFocusedRectEnabled (4847) is a one-entry group. It ends
     * just before TextInputLayout begins at 4848.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled=4847;

    /**
     * TextInputLayout runs from 4848 to 4909, 62 entries, the second-longest run here. Its entries
     * follow name order, so related settings such as the counter, error and hint entries each form
     * a short run inside it.
     */
    public static final int TextInputLayout_android_enabled=4848;

    public static final int TextInputLayout_android_hint=4849;

    public static final int TextInputLayout_android_textColorHint=4850;

    /**
     * The box entries run from 4851 to 4861. Their attr namesakes are boxBackgroundColor 143
     * through boxStrokeWidthFocused 153.
     */
    public static final int TextInputLayout_boxBackgroundColor=4851;

    public static final int TextInputLayout_boxBackgroundMode=4852;

    public static final int TextInputLayout_boxCollapsedPaddingTop=4853;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd=4854;

    public static final int TextInputLayout_boxCornerRadiusBottomStart=4855;

    public static final int TextInputLayout_boxCornerRadiusTopEnd=4856;

    public static final int TextInputLayout_boxCornerRadiusTopStart=4857;

    public static final int TextInputLayout_boxStrokeColor=4858;

    public static final int TextInputLayout_boxStrokeErrorColor=4859;

    public static final int TextInputLayout_boxStrokeWidth=4860;

    public static final int TextInputLayout_boxStrokeWidthFocused=4861;

    public static final int TextInputLayout_counterEnabled=4862;

    /**
     * TextInputLayout_counterMaxLength (4863) is an id, not a length. Comparing text length
     * against it would allow 4863 characters.
     */
    public static final int TextInputLayout_counterMaxLength=4863;

    public static final int TextInputLayout_counterOverflowTextAppearance=4864;

    public static final int TextInputLayout_counterOverflowTextColor=4865;

    public static final int TextInputLayout_counterTextAppearance=4866;

    public static final int TextInputLayout_counterTextColor=4867;

    public static final int TextInputLayout_endIconCheckable=4868;

    public static final int TextInputLayout_endIconContentDescription=4869;

    public static final int TextInputLayout_endIconDrawable=4870;

    public static final int TextInputLayout_endIconMode=4871;

    public static final int TextInputLayout_endIconTint=4872;

    public static final int TextInputLayout_endIconTintMode=4873;

    public static final int TextInputLayout_errorContentDescription=4874;

    public static final int TextInputLayout_errorEnabled=4875;

    public static final int TextInputLayout_errorIconDrawable=4876;

    public static final int TextInputLayout_errorIconTint=4877;

    public static final int TextInputLayout_errorIconTintMode=4878;

    public static final int TextInputLayout_errorTextAppearance=4879;

    public static final int TextInputLayout_errorTextColor=4880;

    public static final int TextInputLayout_helperText=4881;

    public static final int TextInputLayout_helperTextEnabled=4882;

    public static final int TextInputLayout_helperTextTextAppearance=4883;

    public static final int TextInputLayout_helperTextTextColor=4884;

    public static final int TextInputLayout_hintAnimationEnabled=4885;

    public static final int TextInputLayout_hintEnabled=4886;

    public static final int TextInputLayout_hintTextAppearance=4887;

    public static final int TextInputLayout_hintTextColor=4888;

    /**
     * The five passwordToggle entries run from 4889 to 4893. They are ids like the endIcon entries
     * at 4868 to 4873 and do not share values with them.
     */
    public static final int TextInputLayout_passwordToggleContentDescription=4889;

    public static final int TextInputLayout_passwordToggleDrawable=4890;

    public static final int TextInputLayout_passwordToggleEnabled=4891;

    public static final int TextInputLayout_passwordToggleTint=4892;

    public static final int TextInputLayout_passwordToggleTintMode=4893;

    public static final int TextInputLayout_placeholderText=4894;

    public static final int TextInputLayout_placeholderTextAppearance=4895;

    public static final int TextInputLayout_placeholderTextColor=4896;

    public static final int TextInputLayout_prefixText=4897;

    public static final int TextInputLayout_prefixTextAppearance=4898;

    public static final int TextInputLayout_prefixTextColor=4899;

    public static final int TextInputLayout_shapeAppearance=4900;

    public static final int TextInputLayout_shapeAppearanceOverlay=4901;

    public static final int TextInputLayout_startIconCheckable=4902;

    public static final int TextInputLayout_startIconContentDescription=4903;

    public static final int TextInputLayout_startIconDrawable=4904;

    public static final int TextInputLayout_startIconTint=4905;

    public static final int TextInputLayout_startIconTintMode=4906;

    public static final int TextInputLayout_suffixText=4907;

    public static final int TextInputLayout_suffixTextAppearance=4908;

    public static final int TextInputLayout_suffixTextColor=4909;

    /**
     * ThemeEnforcement has three entries, 4910 to 4912. Its android_textAppearance (4910) is yet
     * another textAppearance id, alongside 3945, 3946, 4153, 4601 and 4948.
     */
    public static final int ThemeEnforcement_android_textAppearance=4910;

    public static final int ThemeEnforcement_enforceMaterialTheme=4911;

    public static final int ThemeEnforcement_enforceTextAppearance=4912;

    /**
     * Toolbar runs from 4913 to 4942, thirty entries. Toolbar_android_minHeight is 4914, while
     * CardView_android_minHeight is 4136 and Tooltip_android_minHeight is 4944.
     */
    public static final int Toolbar_android_gravity=4913;

    public static final int Toolbar_android_minHeight=4914;

    public static final int Toolbar_buttonGravity=4915;

    public static final int Toolbar_collapseContentDescription=4916;

    public static final int Toolbar_collapseIcon=4917;

    public static final int Toolbar_contentInsetEnd=4918;

    public static final int Toolbar_contentInsetEndWithActions=4919;

    public static final int Toolbar_contentInsetLeft=4920;

    public static final int Toolbar_contentInsetRight=4921;

    public static final int Toolbar_contentInsetStart=4922;

    public static final int Toolbar_contentInsetStartWithNavigation=4923;

    public static final int Toolbar_logo=4924;

    public static final int Toolbar_logoDescription=4925;

    public static final int Toolbar_maxButtonHeight=4926;

    public static final int Toolbar_menu=4927;

    public static final int Toolbar_navigationContentDescription=4928;

    public static final int Toolbar_navigationIcon=4929;

    public static final int Toolbar_popupTheme=4930;

    public static final int Toolbar_subtitle=4931;

    public static final int Toolbar_subtitleTextAppearance=4932;

    public static final int Toolbar_subtitleTextColor=4933;

    public static final int Toolbar_title=4934;

    /**
     * Toolbar_titleMargin (4935) and Toolbar_titleMargins (4940) differ by a trailing s. They are
     * separate ids, and the four per-side entries sit between them.
     */
    public static final int Toolbar_titleMargin=4935;

    public static final int Toolbar_titleMarginBottom=4936;

    public static final int Toolbar_titleMarginEnd=4937;

    public static final int Toolbar_titleMarginStart=4938;

    public static final int Toolbar_titleMarginTop=4939;

    public static final int Toolbar_titleMargins=4940;

    public static final int Toolbar_titleTextAppearance=4941;

    public static final int Toolbar_titleTextColor=4942;

    /**
     * Tooltip runs from 4943 to 4949. Tooltip_android_text is 4947, while Chip_android_text is
     * 4152 and TabItem_android_text is 4805.
     */
    public static final int Tooltip_android_layout_margin=4943;

    public static final int Tooltip_android_minHeight=4944;

    public static final int Tooltip_android_minWidth=4945;

    public static final int Tooltip_android_padding=4946;

    public static final int Tooltip_android_text=4947;

    public static final int Tooltip_android_textAppearance=4948;

    public static final int Tooltip_backgroundTint=4949;

    /**
     * View runs from 4950 to 4954. View_android_theme (4951) and View_theme (4954) are two
     * separate ids.
     */
    public static final int View_android_focusable=4950;

    public static final int View_android_theme=4951;

    public static final int View_paddingEnd=4952;

    public static final int View_paddingStart=4953;

    public static final int View_theme=4954;

    /**
     * ViewBackgroundHelper runs from 4955 to 4957. backgroundTint appears under several owners,
     * such as BottomAppBar 4099, MaterialButton 4545 and this group's 4956.
     */
    public static final int ViewBackgroundHelper_android_background=4955;

    public static final int ViewBackgroundHelper_backgroundTint=4956;

    public static final int ViewBackgroundHelper_backgroundTintMode=4957;

    /**
     * ViewPager2_android_orientation (4958) is the last of the four android_orientation ids in
     * this class.
     */
    public static final int ViewPager2_android_orientation=4958;

    /**
     * ViewStubCompat runs from 4959 to 4961. ViewStubCompat_android_layout (4961) is the highest
     * styleable value shown.
     */
    public static final int ViewStubCompat_android_id=4959;

    public static final int ViewStubCompat_android_inflatedId=4960;

    public static final int ViewStubCompat_android_layout=4961;
  
    }
  
    /**
     * Holds style ids in two differently written runs. Decimal values run from 3135 to 3274.
     * Hexadecimal values run from 0xee8 (3816) to 0xf10 (3856), and the styleable class continues
     * from 3857.
     */
    public static final class style {
    /**
     * AlertDialog_AppCompat (3135) and AlertDialog_AppCompat_Light (3136) begin the decimal run.
     * They are not the styleable AlertDialog entries at 3896 onward.
     */
    public static final int AlertDialog_AppCompat=3135;

    public static final int AlertDialog_AppCompat_Light=3136;

    public static final int AndroidThemeColorAccentYellow=3137;

    /**
     * The Animation entries run from 3138 to 3142. The Base_Animation entries are separate, at
     * 3148 to 3150.
     */
    public static final int Animation_AppCompat_Dialog=3138;

    public static final int Animation_AppCompat_DropDownUp=3139;

    public static final int Animation_AppCompat_Tooltip=3140;

    public static final int Animation_Design_BottomSheetDialog=3141;

    public static final int Animation_MaterialComponents_BottomSheetDialog=3142;

    /**
     * AppCompatAlertDialogStyle (3143), AppTheme (3144) and App_EditTextStyle (3145) are
     * consecutive single names. They separate the Animation entries from the long Base_ run that
     * starts at 3146.
     */
    public static final int AppCompatAlertDialogStyle=3143;

    public static final int AppTheme=3144;

    public static final int App_EditTextStyle=3145;

    /**
     * The Base_ entries run unbroken from 3146 to the end of the decimal section at 3274, 129
     * values.
     */
    public static final int Base_AlertDialog_AppCompat=3146;

    public static final int Base_AlertDialog_AppCompat_Light=3147;

    public static final int Base_Animation_AppCompat_Dialog=3148;

    public static final int Base_Animation_AppCompat_DropDownUp=3149;

    public static final int Base_Animation_AppCompat_Tooltip=3150;

    /**
     * Base_CardView (3151) is a style id. The CardView entries in styleable (4136 to 4148) are a
     * different kind of id and cannot stand in for it.
     */
    public static final int Base_CardView=3151;

    public static final int Base_DialogWindowTitleBackground_AppCompat=3152;

    public static final int Base_DialogWindowTitle_AppCompat=3153;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=3154;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=3155;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=3156;

    /**
     * Base_TextAppearance_AppCompat runs from 3157 to 3201, 45 entries. The plain name at 3157 is
     * followed by its variants.
     */
    public static final int Base_TextAppearance_AppCompat=3157;

    public static final int Base_TextAppearance_AppCompat_Body1=3158;

    public static final int Base_TextAppearance_AppCompat_Body2=3159;

    public static final int Base_TextAppearance_AppCompat_Button=3160;

    public static final int Base_TextAppearance_AppCompat_Caption=3161;

    public static final int Base_TextAppearance_AppCompat_Display1=3162;

    public static final int Base_TextAppearance_AppCompat_Display2=3163;

    public static final int Base_TextAppearance_AppCompat_Display3=3164;

    public static final int Base_TextAppearance_AppCompat_Display4=3165;

    public static final int Base_TextAppearance_AppCompat_Headline=3166;

    public static final int Base_TextAppearance_AppCompat_Inverse=3167;

    public static final int Base_TextAppearance_AppCompat_Large=3168;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse=3169;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=3170;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=3171;

    public static final int Base_TextAppearance_AppCompat_Medium=3172;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=3173;

    public static final int Base_TextAppearance_AppCompat_Menu=3174;

    public static final int Base_TextAppearance_AppCompat_SearchResult=3175;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=3176;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=3177;

    public static final int Base_TextAppearance_AppCompat_Small=3178;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse=3179;

    public static final int Base_TextAppearance_AppCompat_Subhead=3180;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=3181;

    public static final int Base_TextAppearance_AppCompat_Title=3182;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse=3183;

    public static final int Base_TextAppearance_AppCompat_Tooltip=3184;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=3185;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=3186;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=3187;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=3188;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=3189;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=3190;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=3191;

    public static final int Base_TextAppearance_AppCompat_Widget_Button=3192;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=3193;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=3194;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=3195;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=3196;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=3197;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=3198;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=3199;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch=3200;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=3201;

    /**
     * The four Base_TextAppearance_MaterialComponents entries run from 3202 to 3205.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge=3202;

    public static final int Base_TextAppearance_MaterialComponents_Button=3203;

    public static final int Base_TextAppearance_MaterialComponents_Headline6=3204;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=3205;

    /**
     * The Base_TextAppearance_Widget entries run from 3206 to 3208. They follow the
     * MaterialComponents text entries and precede the ThemeOverlay entries.
     */
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=3206;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=3207;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=3208;

    /**
     * Base_ThemeOverlay runs from 3209 to 3220. Its AppCompat entries come first, then the
     * MaterialComponents entries from 3216.
     */
    public static final int Base_ThemeOverlay_AppCompat=3209;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar=3210;

    public static final int Base_ThemeOverlay_AppCompat_Dark=3211;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=3212;

    public static final int Base_ThemeOverlay_AppCompat_Dialog=3213;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=3214;

    public static final int Base_ThemeOverlay_AppCompat_Light=3215;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=3216;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=3217;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=3218;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=3219;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=3220;

    /**
     * Base_Theme_AppCompat runs from 3221 to 3234, fourteen entries. The Light variants begin at
     * 3228.
     */
    public static final int Base_Theme_AppCompat=3221;

    public static final int Base_Theme_AppCompat_CompactMenu=3222;

    public static final int Base_Theme_AppCompat_Dialog=3223;

    public static final int Base_Theme_AppCompat_DialogWhenLarge=3224;

    public static final int Base_Theme_AppCompat_Dialog_Alert=3225;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize=3226;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth=3227;

    public static final int Base_Theme_AppCompat_Light=3228;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar=3229;

    public static final int Base_Theme_AppCompat_Light_Dialog=3230;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=3231;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=3232;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=3233;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=3234;

    /**
     * Base_Theme_MaterialComponents runs from 3235 to 3253, nineteen entries. The Light variants
     * begin at 3244.
     */
    public static final int Base_Theme_MaterialComponents=3235;

    public static final int Base_Theme_MaterialComponents_Bridge=3236;

    public static final int Base_Theme_MaterialComponents_CompactMenu=3237;

    public static final int Base_Theme_MaterialComponents_Dialog=3238;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=3239;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert=3240;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge=3241;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=3242;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=3243;

    public static final int Base_Theme_MaterialComponents_Light=3244;

    public static final int Base_Theme_MaterialComponents_Light_Bridge=3245;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=3246;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=3247;

    public static final int Base_Theme_MaterialComponents_Light_Dialog=3248;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=3249;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=3250;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=3251;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=3252;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=3253;

    /**
     * The Base_V14 entries run from 3254 to 3265. They are separate ids from the same-named
     * entries without V14 above.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=3254;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=3255;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=3256;

    public static final int Base_V14_Theme_MaterialComponents=3257;

    public static final int Base_V14_Theme_MaterialComponents_Bridge=3258;

    public static final int Base_V14_Theme_MaterialComponents_Dialog=3259;

    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=3260;

    public static final int Base_V14_Theme_MaterialComponents_Light=3261;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=3262;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=3263;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=3264;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=3265;

    /**
     * The Base_V21 entries run from 3266 to 3274. Base_V21_Theme_MaterialComponents_Light_Dialog
     * (3274) is the last decimal style value.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=3266;

    public static final int Base_V21_Theme_AppCompat=3267;

    public static final int Base_V21_Theme_AppCompat_Dialog=3268;

    public static final int Base_V21_Theme_AppCompat_Light=3269;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog=3270;

    public static final int Base_V21_Theme_MaterialComponents=3271;

    public static final int Base_V21_Theme_MaterialComponents_Dialog=3272;

    public static final int Base_V21_Theme_MaterialComponents_Light=3273;

    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=3274;
  
    
        /**
         * The values switch to hexadecimal here and jump: 0xee8 is 3816. No constant in this class
         * takes a value from 3275 to 3815.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0xee8;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0xee9;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0xeea;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0xeeb;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0xeec;
        /**
         * Widget_MaterialComponents_NavigationView is 0xeed (3821). The PopupMenu entries that
         * follow run from 0xeee to 0xef1 (3822 to 3825).
         */
        public static final int Widget_MaterialComponents_NavigationView = 0xeed;
        public static final int Widget_MaterialComponents_PopupMenu = 0xeee;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0xeef;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0xef0;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0xef1;
        /**
         * The four ProgressIndicator styles run from 0xef2 to 0xef5, that is 3826 to 3829.
         */
        public static final int Widget_MaterialComponents_ProgressIndicator_Circular_Determinate = 0xef2;
        public static final int Widget_MaterialComponents_ProgressIndicator_Circular_Indeterminate = 0xef3;
        public static final int Widget_MaterialComponents_ProgressIndicator_Linear_Determinate = 0xef4;
        public static final int Widget_MaterialComponents_ProgressIndicator_Linear_Indeterminate = 0xef5;
        public static final int Widget_MaterialComponents_ShapeableImageView = 0xef6;
        /**
         * Slider is 0xef7 (3831). The Snackbar entries are 0xef8 to 0xefa (3832 to 3834) and the
         * TabLayout entries are 0xefb to 0xefd (3835 to 3837).
         */
        public static final int Widget_MaterialComponents_Slider = 0xef7;
        public static final int Widget_MaterialComponents_Snackbar = 0xef8;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0xef9;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 0xefa;
        public static final int Widget_MaterialComponents_TabLayout = 0xefb;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 0xefc;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0xefd;
        /**
         * The TextInputEditText styles run from 0xefe to 0xf01 (3838 to 3841). Crossing from 0xeff
         * to 0xf00 only carries a hex digit; the values stay consecutive.
         */
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0xefe;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0xeff;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0xf00;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0xf01;
        /**
         * The TextInputLayout styles run from 0xf02 to 0xf09, that is 3842 to 3849, eight entries.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0xf02;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0xf03;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0xf04;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0xf05;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0xf06;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0xf07;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0xf08;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0xf09;
        /**
         * TextView is 0xf0a (3850). The Toolbar styles run from 0xf0b to 0xf0e (3851 to 3854) and
         * Tooltip is 0xf0f (3855).
         */
        public static final int Widget_MaterialComponents_TextView = 0xf0a;
        public static final int Widget_MaterialComponents_Toolbar = 0xf0b;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 0xf0c;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0xf0d;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0xf0e;
        public static final int Widget_MaterialComponents_Tooltip = 0xf0f;
        /**
         * Widget_Support_CoordinatorLayout is 0xf10, which is 3856, the highest style value.
         * styleable.ActionBar_background takes the next number, 3857.
         */
        public static final int Widget_Support_CoordinatorLayout = 0xf10;
    
    }
    
    /**
     * Holds string ids written in hexadecimal, from 0x9f3 (2547) to 0xb69 (2921), 375 values. Each
     * field is the id only; the text must be fetched through Resources.getString or a similar call
     * before it is shown or parsed.
     */
    public static final class string {
        /**
         * The capitalised Companion entries run from 0x9f3 to 0x9f9 (2547 to 2553). They are
         * separate from the lowercase companion_ entries at 0xa75 onward.
         */
        public static final int CompanionBatteryLevelDefault = 0x9f3;
        public static final int CompanionDeviceDefault = 0x9f4;
        public static final int CompanionDeviceFitkatBand = 0x9f5;
        public static final int CompanionDevicePendant = 0x9f6;
        public static final int CompanionDeviceSonim = 0x9f7;
        public static final int CompanionSelectNone = 0x9f8;
        public static final int CompanionSelectNoneNone = 0x9f9;
        /**
         * The Pendant entries run from 0x9fa to 0x9fc (2554 to 2556).
         */
        public static final int PendantBeep = 0x9fa;
        public static final int PendantSilent = 0x9fb;
        public static final int PendantVibrate = 0x9fc;
        /**
         * The abc_ entries run from 0x9fd to 0xa17, that is 2557 to 2583.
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
        /**
         * acquiring_message (0xa18, 2584) is the first value after the abc_ run.
         */
        public static final int acquiring_message = 0xa18;
        public static final int active = 0xa19;
        public static final int add_new_comment = 0xa1a;
        public static final int add_new_location = 0xa1b;
        public static final int add_text = 0xa1c;
        public static final int address_found = 0xa1d;
        public static final int advise_disable = 0xa1e;
        public static final int advise_enable = 0xa1f;
        public static final int advise_try_again = 0xa20;
        /**
         * app_id, app_name and app_version are int ids. app_version is 0xa25 (2597), so reading
         * the field directly gives that number, not a version.
         */
        public static final int app_id = 0xa21;
        public static final int app_information = 0xa22;
        public static final int app_name = 0xa23;
        public static final int app_preferences = 0xa24;
        public static final int app_version = 0xa25;
        public static final int appbar_scrolling_view_behavior = 0xa26;
        /**
         * The appinfo_ entries run from 0xa27 to 0xa38, that is 2599 to 2616, eighteen entries.
         */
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
        /**
         * The attachment and attachments_ entries run from 0xa3a to 0xa42 (2618 to 2626).
         */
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
         * callsign_validation_regex (0xa48, 2632) is the id of the pattern text. Fetch the string
         * first and then compile it; the int itself is not a pattern.
         */
        public static final int callsign_validation_regex = 0xa48;
        public static final int cancel = 0xa49;
        /**
         * The cancel_ entries run from 0xa4a to 0xa4c, right after the plain cancel id at 0xa49.
         */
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
        public static final int com_crashlytics_android_build_id = 0xa5a;
        public static final int comment = 0xa5b;
        public static final int comment_already_exists_message = 0xa5c;
        public static final int comment_already_exists_title = 0xa5d;
        public static final int comment_hint_text = 0xa5e;
        public static final int comment_required_title = 0xa5f;
        public static final int comment_title = 0xa60;
        /**
         * The common_ entries run from 0xa61 to 0xa72, that is 2657 to 2674, eighteen entries.
         */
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
        /**
         * The companion_ entries run from 0xa75 to 0xa8c, that is 2677 to 2700, 24 entries.
         */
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
        /**
         * The contact_ entries run from 0xa95 to 0xa9a (2709 to 2714).
         */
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
        /**
         * The three default_ notification message ids run from 0xaa1 to 0xaa3, that is 2721 to
         * 2723.
         */
        public static final int default_device_rooted_notification_message = 0xaa1;
        public static final int default_force_update_old_app_version_notification_message = 0xaa2;
        public static final int default_old_app_version_notification_message = 0xaa3;
        public static final int default_platform = 0xaa4;
        public static final int denied = 0xaa5;
        public static final int device_activation_error_message = 0xaa6;
        public static final int device_id = 0xaa7;
        public static final int device_id_text = 0xaa8;
        public static final int disabled = 0xaa9;
        /**
         * The display_ entries run from 0xaaa to 0xab1 (2730 to 2737). bool.display_enabled (863)
         * is a different class and a different id.
         */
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
         * email_validation_regex (0xab4, 2740) is the id of a pattern string. Like
         * callsign_validation_regex, it must be resolved to text before it is used.
         */
        public static final int email_validation_regex = 0xab4;
        public static final int emergency_active = 0xab5;
        public static final int empty = 0xab6;
        /**
         * The empty_ error entries run from 0xab7 to 0xabe (2743 to 2750). The plain empty id is
         * 0xab6.
         */
        public static final int empty_callsign_error = 0xab7;
        public static final int empty_comments_error = 0xab8;
        public static final int empty_email_error = 0xab9;
        public static final int empty_email_or_callsign_error = 0xaba;
        public static final int empty_error_template = 0xabb;
        public static final int empty_password_error = 0xabc;
        public static final int empty_server_error = 0xabd;
        public static final int empty_tab_hint_text = 0xabe;
        public static final int end = 0xabf;
        public static final int environment = 0xac0;
        public static final int environment_error = 0xac1;
        /**
         * The error_ entries run from 0xac2 to 0xad7, that is 2754 to 2775, 22 entries.
         */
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
        /**
         * The gpsinfo_ entries run from 0xaea to 0xaf1, that is 2794 to 2801.
         */
        public static final int gpsinfo_acc = 0xaea;
        public static final int gpsinfo_age = 0xaeb;
        public static final int gpsinfo_altitude = 0xaec;
        public static final int gpsinfo_course = 0xaed;
        public static final int gpsinfo_distance = 0xaee;
        public static final int gpsinfo_latitude = 0xaef;
        public static final int gpsinfo_longitude = 0xaf0;
        public static final int gpsinfo_speed = 0xaf1;
        /**
         * The hazard_ entries run from 0xaf2 to 0xaf6 (2802 to 2806). The notification_hazard
         * entries are separate, at 0xb62 onward.
         */
        public static final int hazard_change_time = 0xaf2;
        public static final int hazard_sign_off_extend = 0xaf3;
        public static final int hazard_time_label_template = 0xaf4;
        public static final int hazard_time_template = 0xaf5;
        public static final int hazard_timer = 0xaf6;
        public static final int heartbeat_failed = 0xaf7;
        public static final int help = 0xaf8;
        public static final int help_documentation = 0xaf9;
        public static final int help_password = 0xafa;
        public static final int help_url = 0xafb;
        public static final int hide_bottom_view_on_scroll_behavior = 0xafc;
        /**
         * The hint_ entries run from 0xafd to 0xb0f, that is 2813 to 2831, nineteen entries. The
         * change from 0xaff to 0xb00 is only a carried hex digit.
         */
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
        /**
         * journey_url is the string id 0xb19. bool.journey_enabled is 864 in another class.
         */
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
        /**
         * The menu_ entries run from 0xb26 to 0xb29, and the mode_ entries that follow run from
         * 0xb2a to 0xb2d.
         */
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
        /**
         * The mtrl_ entries run from 0xb30 to 0xb53, that is 2864 to 2899, 36 entries.
         */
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
        /**
         * The notification_hazard entries run from 0xb62 to 0xb69 (2914 to 2921). The last of them
         * is the highest string value shown.
         */
        public static final int notification_hazard = 0xb62;
        public static final int notification_hazard_expired = 0xb63;
        public static final int notification_hazard_expired_short = 0xb64;
        public static final int notification_hazard_expiring = 0xb65;
        public static final int notification_hazard_expiring_short = 0xb66;
        public static final int notification_hazard_reset_cancel_long = 0xb67;
        public static final int notification_hazard_reset_cancel_short = 0xb68;
        public static final int notification_hazard_short = 0xb69;
    
    }
    
    /**
     * Holds nine bool ids, from 860 to 868. These are ids, not flags: display_enabled is 863, so a
     * test such as display_enabled != 0 is true regardless of the configured value. Fetch the
     * value with Resources.getBoolean first.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 860;
        public static final int abc_allow_stacked_button_bar = 861;
        public static final int abc_config_actionMenuItemAllCaps = 862;
        public static final int display_enabled = 863;
        public static final int journey_enabled = 864;
        public static final int mtrl_btn_textappearance_all_caps = 865;
        public static final int signoff_time_enabled = 866;
        public static final int timer_notifications_enabled = 867;
        public static final int units_of_measure_enabled = 868;
    
    }
    
    /**
     * Holds color ids from 869 to 1111, 243 values, continuing right after bool's 868. Each is an
     * id, not an ARGB value, so it must be resolved to a color before it is passed where a color
     * int is expected.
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
        /**
         * The accent_material pair is 895 and 896. Several later names come in dark and light
         * pairs with consecutive values, so the light entry is always the next number in the pairs
         * shown.
         */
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
         * colorAccent here is 921. attr.colorAccent is 223 and
         * styleable.AppCompatTheme_colorAccent is 4015, all under the same trailing name.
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
        /**
         * The design_ entries run from 940 to 977. The dark default colors are 942 to 954 and the
         * plain default colors are 955 to 967.
         */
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
        /**
         * The four indicator_ colors run from 993 to 996.
         */
        public static final int indicator_green = 993;
        public static final int indicator_orange = 994;
        public static final int indicator_red = 995;
        public static final int indicator_yellow = 996;
        /**
         * The material_ entries run from 997 to 1024, and the mtrl_ entries that follow run from
         * 1025 to 1075.
         */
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
        /**
         * The five tab_*_selected color ids run from 1102 to 1106. They are unrelated to the
         * TabLayout styleable entries at 4806 and above.
         */
        public static final int tab_assist_selected = 1102;
        public static final int tab_emergency_selected = 1103;
        public static final int tab_hazard_selected = 1104;
        public static final int tab_journey_selected = 1105;
        public static final int tab_normal_selected = 1106;
        public static final int test_mtrl_calendar_day = 1107;
        public static final int test_mtrl_calendar_day_selected = 1108;
        public static final int toolbar_color = 1109;
        public static final int tooltip_background_dark = 1110;
        /**
         * tooltip_background_light (1111) is the highest color value shown.
         */
        public static final int tooltip_background_light = 1111;
    
    }
    
    /**
     * Holds attr ids from 53 to 224, with names that have no owner prefix. The styleable entries
     * reuse these names behind a prefix, but with unrelated values, for example background is 108
     * here while ActionBar_background is 3857.
     */
    public static final class attr {
        /**
         * MaterialTapTargetPromptTheme (53) is the lowest value shown. The lowercase names that
         * follow continue from 54.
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
        /**
         * background (108), backgroundColor (109) and backgroundColour (110) are three separate
         * ids. A name written with one spelling never resolves to the other.
         */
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
        /**
         * The behavior_ entries run from 126 to 136. Only some of them have a
         * BottomSheetBehavior_Layout counterpart, which is why the distance between the two sets
         * is not fixed.
         */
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
        /**
         * The box entries run from 143 to 153. They mirror the TextInputLayout box entries at 4851
         * to 4861.
         */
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
        /**
         * The chip entries run from 187 to 207. chipGroupStyle (190) and chipStyle (205) are
         * styles read through an attribute, separate from style-class ids.
         */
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
         * This field is named color, the same as the nested class R2.color. Java keeps the two
         * apart: R2.attr.color is the int 222, while R2.color is a class.
         */
        public static final int color = 222;
        /**
         * colorAccent (223) is the highest attr value shown.
         */
        public static final int colorAccent = 223;
    
    }
}
