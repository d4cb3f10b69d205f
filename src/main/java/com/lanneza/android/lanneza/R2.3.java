package com.lanneza.android.lanneza;

// Holder of resource identifier constants.
public final class R2 {
  /**
   * Every constant here has a literal initializer, so it is a compile-time constant. Java copies
   * its value into each class that reads it, so changing a number takes effect only once those
   * classes are recompiled.
   */
  public static final class style {
    /**
     * The values in this class run one apart, from 3135 to 3274, with no gaps or repeats: 140
     * entries. Code that checks for equality would see two names as the same if any number were
     * reused.
     */
    public static final int AlertDialog_AppCompat=3135;

    public static final int AlertDialog_AppCompat_Light=3136;

    public static final int AndroidThemeColorAccentYellow=3137;

    public static final int Animation_AppCompat_Dialog=3138;

    public static final int Animation_AppCompat_DropDownUp=3139;

    public static final int Animation_AppCompat_Tooltip=3140;

    public static final int Animation_Design_BottomSheetDialog=3141;

    public static final int Animation_MaterialComponents_BottomSheetDialog=3142;

    public static final int AppCompatAlertDialogStyle=3143;

    /**
     * Being compile-time constants, these ints can serve as switch case labels and annotation
     * arguments, which an int read at run time could not.
     */
    public static final int AppTheme=3144;

    public static final int App_EditTextStyle=3145;

    public static final int Base_AlertDialog_AppCompat=3146;

    public static final int Base_AlertDialog_AppCompat_Light=3147;

    public static final int Base_Animation_AppCompat_Dialog=3148;

    public static final int Base_Animation_AppCompat_DropDownUp=3149;

    public static final int Base_Animation_AppCompat_Tooltip=3150;

    public static final int Base_CardView=3151;

    public static final int Base_DialogWindowTitleBackground_AppCompat=3152;

    public static final int Base_DialogWindowTitle_AppCompat=3153;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=3154;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=3155;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=3156;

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

    public static final int Base_TextAppearance_MaterialComponents_Badge=3202;

    public static final int Base_TextAppearance_MaterialComponents_Button=3203;

    public static final int Base_TextAppearance_MaterialComponents_Headline6=3204;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=3205;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=3206;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=3207;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=3208;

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

    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=3266;

    public static final int Base_V21_Theme_AppCompat=3267;

    public static final int Base_V21_Theme_AppCompat_Dialog=3268;

    public static final int Base_V21_Theme_AppCompat_Light=3269;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog=3270;

    /**
     * Names that differ only by a V14 or V21 segment are separate constants with separate numbers.
     * Code must name the one it means, since no lookup here falls back from one to another.
     */
    public static final int Base_V21_Theme_MaterialComponents=3271;

    public static final int Base_V21_Theme_MaterialComponents_Dialog=3272;

    public static final int Base_V21_Theme_MaterialComponents_Light=3273;

    /**
     * This is the last style entry, 3274. The styleable block begins at 4802, so the gap between
     * the blocks holds no constants of this class.
     */
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=3274;
  }

  /**
   * These entries run one apart, from 4802 to 4961: 160 values. Like the style block, they are
   * plain ints with no array attached, so nothing in this class pairs them with a group.
   */
  public static final class styleable {
    /**
     * These numbers share the int type with the style values but fall in a range that does not
     * overlap them. Comparing a styleable constant with a style constant is never true, even
     * though the compiler accepts it.
     */
    public static final int SwitchMaterial_useMaterialThemeColors=4802;

    public static final int TabItem_android_icon=4803;

    public static final int TabItem_android_layout=4804;

    public static final int TabItem_android_text=4805;

    public static final int TabLayout_tabBackground=4806;

    public static final int TabLayout_tabContentStart=4807;

    public static final int TabLayout_tabGravity=4808;

    public static final int TabLayout_tabIconTint=4809;

    public static final int TabLayout_tabIconTintMode=4810;

    public static final int TabLayout_tabIndicator=4811;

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
     * An attribute named with an android segment, such as TextAppearance_android_textColor, and
     * one without it, such as TextAppearance_fontFamily next to TextAppearance_android_fontFamily,
     * are distinct constants with distinct values. Swapping them compiles without error.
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

    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled=4847;

    public static final int TextInputLayout_android_enabled=4848;

    public static final int TextInputLayout_android_hint=4849;

    public static final int TextInputLayout_android_textColorHint=4850;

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

    public static final int ThemeEnforcement_android_textAppearance=4910;

    public static final int ThemeEnforcement_enforceMaterialTheme=4911;

    public static final int ThemeEnforcement_enforceTextAppearance=4912;

    /**
     * A name is the group prefix, an underscore, then the attribute. Prefixes repeat across
     * groups, so Toolbar_android_minHeight and Tooltip_android_minHeight are different values.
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

    public static final int Toolbar_titleMargin=4935;

    public static final int Toolbar_titleMarginBottom=4936;

    public static final int Toolbar_titleMarginEnd=4937;

    public static final int Toolbar_titleMarginStart=4938;

    public static final int Toolbar_titleMarginTop=4939;

    public static final int Toolbar_titleMargins=4940;

    public static final int Toolbar_titleTextAppearance=4941;

    public static final int Toolbar_titleTextColor=4942;

    public static final int Tooltip_android_layout_margin=4943;

    public static final int Tooltip_android_minHeight=4944;

    public static final int Tooltip_android_minWidth=4945;

    public static final int Tooltip_android_padding=4946;

    public static final int Tooltip_android_text=4947;

    public static final int Tooltip_android_textAppearance=4948;

    public static final int Tooltip_backgroundTint=4949;

    /**
     * The View_ entries come before the ViewBackgroundHelper_ entries, and the numbers follow that
     * listed order. Inserting a name anywhere would change the number of every name after it.
     */
    public static final int View_android_focusable=4950;

    public static final int View_android_theme=4951;

    public static final int View_paddingEnd=4952;

    public static final int View_paddingStart=4953;

    public static final int View_theme=4954;

    public static final int ViewBackgroundHelper_android_background=4955;

    public static final int ViewBackgroundHelper_backgroundTint=4956;

    public static final int ViewBackgroundHelper_backgroundTintMode=4957;

    public static final int ViewPager2_android_orientation=4958;

    public static final int ViewStubCompat_android_id=4959;

    public static final int ViewStubCompat_android_inflatedId=4960;

    /**
     * This is the last entry, 4961. Because the class is final and has only static members,
     * nothing can extend it or add values at run time.
     */
    public static final int ViewStubCompat_android_layout=4961;
  }
}
