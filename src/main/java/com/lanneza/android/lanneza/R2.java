package com.lanneza.android.lanneza;

/**
 * Every field here is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant. Code that reads one has the number copied into its own class file, so
 * changing a value here has no effect on already-compiled users until they are rebuilt too.
 * Because they are constants, these fields can also serve as switch case labels and as annotation
 * arguments, which a plain static field could not.
 */
public final class R2 {
    /**
     * Field names follow the pattern Group_attribute, where the part before the first underscore
     * names the group. For example, ActionBar_title belongs to the ActionBar group and
     * ChipGroup_singleLine to the ChipGroup group. Names with an android_ segment, such as
     * AlertDialog_android_layout, keep that segment as part of the attribute name. They are a
     * different field from a same-named entry without it, as
     * AppCompatTextView_android_textAppearance and AppCompatTextHelper_android_textAppearance
     * show.
     */
    public static final class styleable
    {
        /**
         * The values start at 3857 and rise by exactly one per field in declaration order.
         * ActionBar_background is 3857, ActionBar_backgroundSplit is 3858, and so on. Each value
         * is unique within this class, so callers can tell entries apart by number alone.
         * Inserting a field in the middle without renumbering the ones after it would give two
         * names the same number.
         */
        public static final int ActionBar_background = 3857;
        public static final int ActionBar_backgroundSplit = 3858;
        public static final int ActionBar_backgroundStacked = 3859;
        public static final int ActionBar_contentInsetEnd = 3860;
        public static final int ActionBar_contentInsetEndWithActions = 3861;
        public static final int ActionBar_contentInsetLeft = 3862;
        public static final int ActionBar_contentInsetRight = 3863;
        public static final int ActionBar_contentInsetStart = 3864;
        public static final int ActionBar_contentInsetStartWithNavigation = 3865;
        public static final int ActionBar_customNavigationLayout = 3866;
        public static final int ActionBar_displayOptions = 3867;
        public static final int ActionBar_divider = 3868;
        public static final int ActionBar_elevation = 3869;
        public static final int ActionBar_height = 3870;
        public static final int ActionBar_hideOnContentScroll = 3871;
        public static final int ActionBar_homeAsUpIndicator = 3872;
        public static final int ActionBar_homeLayout = 3873;
        public static final int ActionBar_icon = 3874;
        public static final int ActionBar_indeterminateProgressStyle = 3875;
        public static final int ActionBar_itemPadding = 3876;
        public static final int ActionBar_logo = 3877;
        public static final int ActionBar_navigationMode = 3878;
        public static final int ActionBar_popupTheme = 3879;
        public static final int ActionBar_progressBarPadding = 3880;
        public static final int ActionBar_progressBarStyle = 3881;
        public static final int ActionBar_subtitle = 3882;
        public static final int ActionBar_subtitleTextStyle = 3883;
        public static final int ActionBar_title = 3884;
        public static final int ActionBar_titleTextStyle = 3885;
        /**
         * Group names may themselves contain what looks like a second group name, as in
         * ActionBarLayout here and AppBarLayout_Layout below. The field is still a single flat
         * constant: nothing in this class nests or links it to the ActionBar entries above.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3886;
        public static final int ActionMenuItemView_android_minWidth = 3887;
        public static final int ActionMode_background = 3888;
        public static final int ActionMode_backgroundSplit = 3889;
        public static final int ActionMode_closeItemLayout = 3890;
        public static final int ActionMode_height = 3891;
        public static final int ActionMode_subtitleTextStyle = 3892;
        public static final int ActionMode_titleTextStyle = 3893;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3894;
        public static final int ActivityChooserView_initialActivityCount = 3895;
        public static final int AlertDialog_android_layout = 3896;
        public static final int AlertDialog_buttonIconDimen = 3897;
        public static final int AlertDialog_buttonPanelSideLayout = 3898;
        public static final int AlertDialog_listItemLayout = 3899;
        public static final int AlertDialog_listLayout = 3900;
        public static final int AlertDialog_multiChoiceItemLayout = 3901;
        public static final int AlertDialog_showTitle = 3902;
        public static final int AlertDialog_singleChoiceItemLayout = 3903;
        public static final int AlphaTextView_myFont = 3904;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3905;
        public static final int AnimatedStateListDrawableCompat_android_dither = 3906;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3907;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3908;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3909;
        public static final int AnimatedStateListDrawableCompat_android_visible = 3910;
        public static final int AnimatedStateListDrawableItem_android_drawable = 3911;
        public static final int AnimatedStateListDrawableItem_android_id = 3912;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3913;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3914;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3915;
        public static final int AnimatedStateListDrawableTransition_android_toId = 3916;
        public static final int AppBarLayout_android_background = 3917;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3918;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3919;
        public static final int AppBarLayout_elevation = 3920;
        public static final int AppBarLayout_expanded = 3921;
        public static final int AppBarLayout_liftOnScroll = 3922;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 3923;
        public static final int AppBarLayout_statusBarForeground = 3924;
        /**
         * AppBarLayoutStates is a separate prefix from AppBarLayout, even though the entries sit
         * next to each other and continue the same numbering. Code matching on the prefix text
         * should not treat the two as one group.
         */
        public static final int AppBarLayoutStates_state_collapsed = 3925;
        public static final int AppBarLayoutStates_state_collapsible = 3926;
        public static final int AppBarLayoutStates_state_liftable = 3927;
        public static final int AppBarLayoutStates_state_lifted = 3928;
        /**
         * AppBarLayout_Layout_layout_scrollFlags has three underscore-separated segments before
         * the attribute name. Splitting the field name on the first underscore would give
         * AppBarLayout, not the full group name, so any tooling that groups these fields by name
         * needs to account for that.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3929;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3930;
        public static final int AppCompatImageView_android_src = 3931;
        public static final int AppCompatImageView_srcCompat = 3932;
        public static final int AppCompatImageView_tint = 3933;
        public static final int AppCompatImageView_tintMode = 3934;
        public static final int AppCompatSeekBar_android_thumb = 3935;
        public static final int AppCompatSeekBar_tickMark = 3936;
        public static final int AppCompatSeekBar_tickMarkTint = 3937;
        public static final int AppCompatSeekBar_tickMarkTintMode = 3938;
        public static final int AppCompatTextHelper_android_drawableBottom = 3939;
        public static final int AppCompatTextHelper_android_drawableEnd = 3940;
        public static final int AppCompatTextHelper_android_drawableLeft = 3941;
        public static final int AppCompatTextHelper_android_drawableRight = 3942;
        public static final int AppCompatTextHelper_android_drawableStart = 3943;
        public static final int AppCompatTextHelper_android_drawableTop = 3944;
        public static final int AppCompatTextHelper_android_textAppearance = 3945;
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
        public static final int AppCompatTextView_fontFamily = 3961;
        public static final int AppCompatTextView_fontVariationSettings = 3962;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 3963;
        public static final int AppCompatTextView_lineHeight = 3964;
        public static final int AppCompatTextView_textAllCaps = 3965;
        public static final int AppCompatTextView_textLocale = 3966;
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
        /**
         * The run of values crosses 4000 here without any break:
         * AppCompatTheme_alertDialogCenterButtons is 3999 and this field is 4000. The numbering is
         * purely sequential and carries no meaning in its decimal digits.
         */
        public static final int AppCompatTheme_alertDialogStyle = 4000;
        public static final int AppCompatTheme_alertDialogTheme = 4001;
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
        public static final int AppCompatTheme_colorAccent = 4015;
        public static final int AppCompatTheme_colorBackgroundFloating = 4016;
        public static final int AppCompatTheme_colorButtonNormal = 4017;
        public static final int AppCompatTheme_colorControlActivated = 4018;
        public static final int AppCompatTheme_colorControlHighlight = 4019;
        public static final int AppCompatTheme_colorControlNormal = 4020;
        public static final int AppCompatTheme_colorError = 4021;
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
        public static final int Badge_backgroundColor = 4092;
        public static final int Badge_badgeGravity = 4093;
        public static final int Badge_badgeTextColor = 4094;
        public static final int Badge_horizontalOffset = 4095;
        /**
         * Badge_maxCharacterCount holds 4096 only because of its position in the sequence. The
         * number is an identifier, not a character limit or any other quantity, and must not be
         * used in arithmetic.
         */
        public static final int Badge_maxCharacterCount = 4096;
        public static final int Badge_number = 4097;
        public static final int Badge_verticalOffset = 4098;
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
        public static final int BottomSheetBehavior_Layout_android_elevation = 4122;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 4123;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 4124;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4125;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4126;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4127;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4128;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4129;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4130;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4131;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 4132;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 4133;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4134;
        public static final int ButtonBarLayout_allowStacking = 4135;
        public static final int CardView_android_minHeight = 4136;
        public static final int CardView_android_minWidth = 4137;
        public static final int CardView_cardBackgroundColor = 4138;
        public static final int CardView_cardCornerRadius = 4139;
        public static final int CardView_cardElevation = 4140;
        public static final int CardView_cardMaxElevation = 4141;
        public static final int CardView_cardPreventCornerOverlap = 4142;
        public static final int CardView_cardUseCompatPadding = 4143;
        public static final int CardView_contentPadding = 4144;
        public static final int CardView_contentPaddingBottom = 4145;
        public static final int CardView_contentPaddingLeft = 4146;
        public static final int CardView_contentPaddingRight = 4147;
        public static final int CardView_contentPaddingTop = 4148;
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
         * The sequence jumps here: Chip_chipIconEnabled above is 4163, and ChipGroup_checkedChip
         * is 4190, leaving 4164 to 4189 unassigned in this class. Code must not assume the values
         * are contiguous across the whole class, and must not compute a field's value from a
         * neighbour's value plus an offset across this boundary. Within the ChipGroup entries, the
         * values again rise by one, from 4190 to 4196.
         */
        public static final int ChipGroup_checkedChip = 4190;
        public static final int ChipGroup_chipSpacing = 4191;
        public static final int ChipGroup_chipSpacingHorizontal = 4192;
        public static final int ChipGroup_chipSpacingVertical = 4193;
        public static final int ChipGroup_selectionRequired = 4194;
        public static final int ChipGroup_singleLine = 4195;
        /**
         * ChipGroup_singleSelection, at 4196, is the highest value declared. Any new constant
         * added after it would need a value not already used above to keep every number unique.
         */
        public static final int ChipGroup_singleSelection = 4196;
    }
}
