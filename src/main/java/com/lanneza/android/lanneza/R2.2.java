package com.lanneza.android.lanneza;

/**
 * The int constants in this class are compile-time constants, so the compiler copies their values
 * into any class that uses them. Changing a value here has no effect on already-compiled callers
 * until they are rebuilt. Being constant also lets them serve as switch case labels and annotation
 * arguments.
 */
public final class R2 {
    /**
     * Each constant is a single integer. Within each group sharing a name prefix, the values run
     * consecutively, and across the whole class they cover 4461 to 4801 with no gaps and no
     * repeats. Two constants with the same value could not both be used as case labels in one
     * switch, so any new entry needs an unused number.
     */
    public static final class styleable {
        /**
         * Every FloatingActionMenu entry here continues one run of numbers up to 4471. Inserting
         * an attribute in the middle of a group would shift every later value by one.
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
        public static final int FlowLayout_itemSpacing = 4472;
        public static final int FlowLayout_lineSpacing = 4473;
        /**
         * The FontFamilyFont values (4480 to 4489) are higher than the FontFamily values (4474 to
         * 4479) even though they appear first in the file. Source order does not decide the
         * numbering, so the number must be checked rather than assumed from the surrounding lines.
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
         * The FontFamily group picks up at 4474, directly after FlowLayout_lineSpacing at 4473.
         */
        public static final int FontFamily_fontProviderAuthority = 4474;
        public static final int FontFamily_fontProviderCerts = 4475;
        public static final int FontFamily_fontProviderFetchStrategy = 4476;
        public static final int FontFamily_fontProviderFetchTimeout = 4477;
        public static final int FontFamily_fontProviderPackage = 4478;
        public static final int FontFamily_fontProviderQuery = 4479;
        public static final int ForegroundLinearLayout_android_foreground = 4490;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 4491;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 4492;
        /**
         * The GradientColorItem values (4505, 4506) follow the last GradientColor value, 4504,
         * even though they are listed before it.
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
        public static final int Insets_paddingBottomSystemWindowInsets = 4507;
        public static final int Insets_paddingLeftSystemWindowInsets = 4508;
        public static final int Insets_paddingRightSystemWindowInsets = 4509;
        public static final int LinearConstraintLayout_android_orientation = 4510;
        /**
         * The LinearLayoutCompat_Layout values (4520 to 4523) come after the LinearLayoutCompat
         * values (4511 to 4519) listed below them. The same name-based grouping applies here as
         * with FontFamily.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4520;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4521;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4522;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4523;
        public static final int LinearLayoutCompat_android_baselineAligned = 4511;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4512;
        public static final int LinearLayoutCompat_android_gravity = 4513;
        public static final int LinearLayoutCompat_android_orientation = 4514;
        public static final int LinearLayoutCompat_android_weightSum = 4515;
        public static final int LinearLayoutCompat_divider = 4516;
        public static final int LinearLayoutCompat_dividerPadding = 4517;
        public static final int LinearLayoutCompat_measureWithLargestChild = 4518;
        public static final int LinearLayoutCompat_showDividers = 4519;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4524;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4525;
        public static final int LoadingImageView_circleCrop = 4526;
        public static final int LoadingImageView_imageAspectRatio = 4527;
        public static final int LoadingImageView_imageAspectRatioAdjust = 4528;
        /**
         * The MaterialAlertDialogTheme values (4533 to 4537) sit after MaterialAlertDialog (4529
         * to 4532), not in the order the lines appear.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4533;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 4534;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 4535;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 4536;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4537;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4529;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 4530;
        public static final int MaterialAlertDialog_backgroundInsetStart = 4531;
        public static final int MaterialAlertDialog_backgroundInsetTop = 4532;
        public static final int MaterialAutoCompleteTextView_android_inputType = 4538;
        /**
         * The MaterialButtonToggleGroup values (4560 to 4562) follow MaterialButton's last value,
         * 4559.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 4560;
        public static final int MaterialButtonToggleGroup_selectionRequired = 4561;
        public static final int MaterialButtonToggleGroup_singleSelection = 4562;
        public static final int MaterialButton_android_background = 4539;
        public static final int MaterialButton_android_checkable = 4540;
        public static final int MaterialButton_android_insetBottom = 4541;
        public static final int MaterialButton_android_insetLeft = 4542;
        public static final int MaterialButton_android_insetRight = 4543;
        public static final int MaterialButton_android_insetTop = 4544;
        public static final int MaterialButton_backgroundTint = 4545;
        public static final int MaterialButton_backgroundTintMode = 4546;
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
         * The MaterialCalendarItem values (4572 to 4581) follow MaterialCalendar (4563 to 4571).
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
        public static final int MaterialCalendar_android_windowFullscreen = 4563;
        public static final int MaterialCalendar_dayInvalidStyle = 4564;
        public static final int MaterialCalendar_daySelectedStyle = 4565;
        public static final int MaterialCalendar_dayStyle = 4566;
        public static final int MaterialCalendar_dayTodayStyle = 4567;
        public static final int MaterialCalendar_rangeFillColor = 4568;
        public static final int MaterialCalendar_yearSelectedStyle = 4569;
        public static final int MaterialCalendar_yearStyle = 4570;
        public static final int MaterialCalendar_yearTodayStyle = 4571;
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
        public static final int MaterialCheckBox_buttonTint = 4592;
        public static final int MaterialCheckBox_useMaterialThemeColors = 4593;
        public static final int MaterialRadioButton_buttonTint = 4594;
        public static final int MaterialRadioButton_useMaterialThemeColors = 4595;
        public static final int MaterialShape_shapeAppearance = 4596;
        public static final int MaterialShape_shapeAppearanceOverlay = 4597;
        public static final int MaterialTextAppearance_android_lineHeight = 4598;
        public static final int MaterialTextAppearance_lineHeight = 4599;
        public static final int MaterialTextView_android_lineHeight = 4600;
        public static final int MaterialTextView_android_textAppearance = 4601;
        public static final int MaterialTextView_lineHeight = 4602;
        public static final int MenuGroup_android_checkableBehavior = 4603;
        public static final int MenuGroup_android_enabled = 4604;
        public static final int MenuGroup_android_id = 4605;
        public static final int MenuGroup_android_menuCategory = 4606;
        public static final int MenuGroup_android_orderInCategory = 4607;
        public static final int MenuGroup_android_visible = 4608;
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
        public static final int MenuItem_iconTint = 4627;
        public static final int MenuItem_iconTintMode = 4628;
        public static final int MenuItem_numericModifiers = 4629;
        public static final int MenuItem_showAsAction = 4630;
        public static final int MenuItem_tooltipText = 4631;
        public static final int MenuView_android_headerBackground = 4632;
        public static final int MenuView_android_horizontalDivider = 4633;
        public static final int MenuView_android_itemBackground = 4634;
        public static final int MenuView_android_itemIconDisabledAlpha = 4635;
        public static final int MenuView_android_itemTextAppearance = 4636;
        public static final int MenuView_android_verticalDivider = 4637;
        public static final int MenuView_android_windowAnimationStyle = 4638;
        public static final int MenuView_preserveIconSpacing = 4639;
        public static final int MenuView_subMenuArrow = 4640;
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
        public static final int PopupWindow_android_popupAnimationStyle = 4662;
        public static final int PopupWindow_android_popupBackground = 4663;
        /**
         * Here the value is 4665 while the next line holds 4664, so these two lines are out of
         * numeric order. Reordering the lines is harmless because only the values matter, but the
         * values themselves must stay distinct.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 4665;
        public static final int PopupWindow_overlapAnchor = 4664;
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
        public static final int RangeSlider_values = 4695;
        public static final int RecycleListView_paddingBottomNoButtons = 4696;
        public static final int RecycleListView_paddingTopNoTitle = 4697;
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
        public static final int ScrimInsetsFrameLayout_insetForeground = 4710;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4711;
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
        public static final int SearchableSpinner_hintText = 4729;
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
        public static final int ShapeableImageView_shapeAppearance = 4740;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4741;
        public static final int ShapeableImageView_strokeColor = 4742;
        public static final int ShapeableImageView_strokeWidth = 4743;
        public static final int SignInButton_buttonSize = 4744;
        public static final int SignInButton_colorScheme = 4745;
        public static final int SignInButton_scopeUris = 4746;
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
        public static final int Snackbar_snackbarButtonStyle = 4765;
        public static final int Snackbar_snackbarStyle = 4766;
        public static final int Snackbar_snackbarTextViewStyle = 4767;
        /**
         * The SnackbarLayout values (4768 to 4775) continue directly after Snackbar's 4767.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 4768;
        public static final int SnackbarLayout_android_maxWidth = 4769;
        public static final int SnackbarLayout_animationMode = 4770;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4771;
        public static final int SnackbarLayout_backgroundTint = 4772;
        public static final int SnackbarLayout_backgroundTintMode = 4773;
        public static final int SnackbarLayout_elevation = 4774;
        public static final int SnackbarLayout_maxActionInlineWidth = 4775;
        public static final int Spinner_android_dropDownWidth = 4776;
        public static final int Spinner_android_entries = 4777;
        public static final int Spinner_android_popupBackground = 4778;
        public static final int Spinner_android_prompt = 4779;
        public static final int Spinner_popupTheme = 4780;
        /**
         * The StateListDrawableItem value 4787 is one above StateListDrawable's last value, 4786,
         * even though it is listed first.
         */
        public static final int StateListDrawableItem_android_drawable = 4787;
        public static final int StateListDrawable_android_constantSize = 4781;
        public static final int StateListDrawable_android_dither = 4782;
        public static final int StateListDrawable_android_enterFadeDuration = 4783;
        public static final int StateListDrawable_android_exitFadeDuration = 4784;
        public static final int StateListDrawable_android_variablePadding = 4785;
        public static final int StateListDrawable_android_visible = 4786;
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
        /**
         * SwitchCompat_trackTintMode holds the highest value in this class, 4801. A new attribute
         * added at the end would take 4802.
         */
        public static final int SwitchCompat_trackTintMode = 4801;
    }
}
