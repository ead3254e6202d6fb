package com.quavator.hqnews;

/**
 * Every field below is a public static final int set from a literal, so it is a compile-time
 * constant. Other classes compiled against it hold the number itself, not a reference to this
 * field. If a value here changes, every class that reads it must be recompiled, or it keeps the
 * old number. Because they are constants, these fields can also be used as case labels and
 * annotation element values. A field that is not final could not.
 */
public final class R2 {
  /**
   * Each name joins an owner and an attribute with an underscore, as in Owner_attribute. The same
   * attribute under two owners gets two separate constants, each with its own value. No value in
   * this class repeats.
   */
  public static final class styleable {
    /**
     * The values form one unbroken run, from 0x00001bac here to 0x00001d0c at the end: 353
     * constants for 353 numbers, with no gaps. A new constant placed inside the run would collide
     * with an existing value unless the later values shift too. Shifting them changes numbers that
     * other compiled classes may already hold.
     */
    public static final int CustomLoadingView_round_outside_angle = 0x00001bac;
    public static final int CustomLoadingView_round_outside_color = 0x00001bad;
    public static final int CustomLoadingView_round_start_angle = 0x00001bae;
    public static final int CustomTheme_gifViewStyle = 0x00001baf;
    public static final int DrawerArrowToggle_arrowHeadLength = 0x00001bb0;
    public static final int DrawerArrowToggle_arrowShaftLength = 0x00001bb1;
    public static final int DrawerArrowToggle_barLength = 0x00001bb2;
    public static final int DrawerArrowToggle_color = 0x00001bb3;
    public static final int DrawerArrowToggle_drawableSize = 0x00001bb4;
    public static final int DrawerArrowToggle_gapBetweenBars = 0x00001bb5;
    public static final int DrawerArrowToggle_spinBars = 0x00001bb6;
    public static final int DrawerArrowToggle_thickness = 0x00001bb7;
    public static final int ExpandableTextView_ep_contract_color = 0x00001bb8;
    public static final int ExpandableTextView_ep_contract_text = 0x00001bb9;
    public static final int ExpandableTextView_ep_end_color = 0x00001bba;
    public static final int ExpandableTextView_ep_expand_color = 0x00001bbb;
    public static final int ExpandableTextView_ep_expand_text = 0x00001bbc;
    public static final int ExpandableTextView_ep_link_color = 0x00001bbd;
    public static final int ExpandableTextView_ep_link_res = 0x00001bbe;
    public static final int ExpandableTextView_ep_max_line = 0x00001bbf;
    public static final int ExpandableTextView_ep_mention_color = 0x00001bc0;
    public static final int ExpandableTextView_ep_need_always_showright = 0x00001bc1;
    public static final int ExpandableTextView_ep_need_animation = 0x00001bc2;
    public static final int ExpandableTextView_ep_need_contract = 0x00001bc3;
    public static final int ExpandableTextView_ep_need_convert_url = 0x00001bc4;
    public static final int ExpandableTextView_ep_need_expand = 0x00001bc5;
    public static final int ExpandableTextView_ep_need_link = 0x00001bc6;
    public static final int ExpandableTextView_ep_need_mention = 0x00001bc7;
    public static final int ExpandableTextView_ep_need_self = 0x00001bc8;
    public static final int ExpandableTextView_ep_self_color = 0x00001bc9;
    /**
     * This owner has two attribute families, ep_ and etv_. All of them share one unbroken run of
     * values. The lowercase ep_ names come first, then the etv_ names.
     */
    public static final int ExpandableTextView_etv_EllipsisHint = 0x00001bca;
    public static final int ExpandableTextView_etv_EnableToggle = 0x00001bcb;
    public static final int ExpandableTextView_etv_GapToExpandHint = 0x00001bcc;
    public static final int ExpandableTextView_etv_GapToShrinkHint = 0x00001bcd;
    public static final int ExpandableTextView_etv_InitState = 0x00001bce;
    public static final int ExpandableTextView_etv_MaxLinesOnShrink = 0x00001bcf;
    public static final int ExpandableTextView_etv_ToExpandHint = 0x00001bd0;
    public static final int ExpandableTextView_etv_ToExpandHintColor = 0x00001bd1;
    public static final int ExpandableTextView_etv_ToExpandHintColorBgPressed = 0x00001bd2;
    public static final int ExpandableTextView_etv_ToExpandHintShow = 0x00001bd3;
    public static final int ExpandableTextView_etv_ToShrinkHint = 0x00001bd4;
    public static final int ExpandableTextView_etv_ToShrinkHintColor = 0x00001bd5;
    public static final int ExpandableTextView_etv_ToShrinkHintColorBgPressed = 0x00001bd6;
    public static final int ExpandableTextView_etv_ToShrinkHintShow = 0x00001bd7;
    public static final int ExtendedFloatingActionButton_elevation = 0x00001bd8;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x00001bd9;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x00001bda;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 0x00001bdb;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x00001bdc;
    /**
     * The owner part can itself contain underscores. Here it is
     * ExtendedFloatingActionButton_Behavior_Layout, so splitting a name at its first underscore
     * does not give the owner. Some attribute parts also contain underscores, so splitting at the
     * last one fails too.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00001bdd;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x00001bde;
    /**
     * Within each owner, the android_ attributes come before the owner's own attributes. The own
     * attributes then follow in alphabetical order. Here enabled gets 0x00001bdf, ahead of
     * backgroundTint at 0x00001be0.
     */
    public static final int FloatingActionButton_android_enabled = 0x00001bdf;
    public static final int FloatingActionButton_backgroundTint = 0x00001be0;
    public static final int FloatingActionButton_backgroundTintMode = 0x00001be1;
    public static final int FloatingActionButton_borderWidth = 0x00001be2;
    /**
     * This name also appears under ExtendedFloatingActionButton, with the value 0x00001bd8. This
     * one is 0x00001be3, so code must use the constant of the owner it reads attributes for.
     */
    public static final int FloatingActionButton_elevation = 0x00001be3;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x00001be4;
    public static final int FloatingActionButton_fabCustomSize = 0x00001be5;
    public static final int FloatingActionButton_fabSize = 0x00001be6;
    public static final int FloatingActionButton_hideMotionSpec = 0x00001be7;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x00001be8;
    public static final int FloatingActionButton_maxImageSize = 0x00001be9;
    public static final int FloatingActionButton_pressedTranslationZ = 0x00001bea;
    public static final int FloatingActionButton_rippleColor = 0x00001beb;
    public static final int FloatingActionButton_shapeAppearance = 0x00001bec;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 0x00001bed;
    public static final int FloatingActionButton_showMotionSpec = 0x00001bee;
    public static final int FloatingActionButton_useCompatPadding = 0x00001bef;
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00001bf0;
    public static final int FlowLayout_itemSpacing = 0x00001bf1;
    public static final int FlowLayout_lineSpacing = 0x00001bf2;
    public static final int FocusImageView_focus_error = 0x00001bf3;
    public static final int FocusImageView_focus_focusing = 0x00001bf4;
    public static final int FocusImageView_focus_success = 0x00001bf5;
    public static final int FontFamily_fontProviderAuthority = 0x00001bf6;
    public static final int FontFamily_fontProviderCerts = 0x00001bf7;
    public static final int FontFamily_fontProviderFetchStrategy = 0x00001bf8;
    public static final int FontFamily_fontProviderFetchTimeout = 0x00001bf9;
    public static final int FontFamily_fontProviderPackage = 0x00001bfa;
    public static final int FontFamily_fontProviderQuery = 0x00001bfb;
    /**
     * In this group the order of the lines is not the order of the values. font is 0x00001bfc,
     * fontWeight 0x00001bfd, fontStyle 0x00001bfe, ttcIndex 0x00001bff and fontVariationSettings
     * 0x00001c00. Sorting these lines by value would reorder them, and picking a value from the
     * line position would be wrong.
     */
    public static final int FontFamilyFont_android_font = 0x00001bfc;
    public static final int FontFamilyFont_android_fontStyle = 0x00001bfe;
    public static final int FontFamilyFont_android_fontVariationSettings = 0x00001c00;
    public static final int FontFamilyFont_android_fontWeight = 0x00001bfd;
    public static final int FontFamilyFont_android_ttcIndex = 0x00001bff;
    /**
     * The unprefixed font attributes start right after the last android_ one, at 0x00001c01. Here
     * declaration order and value order agree again.
     */
    public static final int FontFamilyFont_font = 0x00001c01;
    public static final int FontFamilyFont_fontStyle = 0x00001c02;
    public static final int FontFamilyFont_fontVariationSettings = 0x00001c03;
    public static final int FontFamilyFont_fontWeight = 0x00001c04;
    public static final int FontFamilyFont_ttcIndex = 0x00001c05;
    public static final int ForegroundLinearLayout_android_foreground = 0x00001c06;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 0x00001c07;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x00001c08;
    /**
     * These android_ attributes go name, id, tag, which is neither alphabetical nor the order used
     * by the next owner. Going by the values, name is 0x00001c09, id 0x00001c0a and tag
     * 0x00001c0b.
     */
    public static final int Fragment_android_name = 0x00001c09;
    public static final int Fragment_android_id = 0x00001c0a;
    public static final int Fragment_android_tag = 0x00001c0b;
    /**
     * This owner has only name and tag, so its values run 0x00001c0c to 0x00001c0d, with no slot
     * for an id.
     */
    public static final int FragmentContainerView_android_name = 0x00001c0c;
    public static final int FragmentContainerView_android_tag = 0x00001c0d;
    public static final int GenericDraweeHierarchy_actualImageScaleType = 0x00001c0e;
    public static final int GenericDraweeHierarchy_backgroundImage = 0x00001c0f;
    public static final int GenericDraweeHierarchy_fadeDuration = 0x00001c10;
    public static final int GenericDraweeHierarchy_failureImage = 0x00001c11;
    public static final int GenericDraweeHierarchy_failureImageScaleType = 0x00001c12;
    public static final int GenericDraweeHierarchy_overlayImage = 0x00001c13;
    public static final int GenericDraweeHierarchy_placeholderImage = 0x00001c14;
    public static final int GenericDraweeHierarchy_placeholderImageScaleType = 0x00001c15;
    public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 0x00001c16;
    public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 0x00001c17;
    public static final int GenericDraweeHierarchy_progressBarImage = 0x00001c18;
    public static final int GenericDraweeHierarchy_progressBarImageScaleType = 0x00001c19;
    public static final int GenericDraweeHierarchy_retryImage = 0x00001c1a;
    public static final int GenericDraweeHierarchy_retryImageScaleType = 0x00001c1b;
    public static final int GenericDraweeHierarchy_roundAsCircle = 0x00001c1c;
    public static final int GenericDraweeHierarchy_roundBottomEnd = 0x00001c1d;
    public static final int GenericDraweeHierarchy_roundBottomLeft = 0x00001c1e;
    public static final int GenericDraweeHierarchy_roundBottomRight = 0x00001c1f;
    public static final int GenericDraweeHierarchy_roundBottomStart = 0x00001c20;
    public static final int GenericDraweeHierarchy_roundTopEnd = 0x00001c21;
    public static final int GenericDraweeHierarchy_roundTopLeft = 0x00001c22;
    public static final int GenericDraweeHierarchy_roundTopRight = 0x00001c23;
    public static final int GenericDraweeHierarchy_roundTopStart = 0x00001c24;
    public static final int GenericDraweeHierarchy_roundWithOverlayColor = 0x00001c25;
    public static final int GenericDraweeHierarchy_roundedCornerRadius = 0x00001c26;
    public static final int GenericDraweeHierarchy_roundingBorderColor = 0x00001c27;
    public static final int GenericDraweeHierarchy_roundingBorderPadding = 0x00001c28;
    public static final int GenericDraweeHierarchy_roundingBorderWidth = 0x00001c29;
    public static final int GenericDraweeHierarchy_viewAspectRatio = 0x00001c2a;
    public static final int GifTextureView_gifSource = 0x00001c2b;
    public static final int GifTextureView_isOpaque = 0x00001c2c;
    public static final int GifView_freezesAnimation = 0x00001c2d;
    public static final int GifView_gif = 0x00001c2e;
    public static final int GifView_loopCount = 0x00001c2f;
    public static final int GifView_paused = 0x00001c30;
    /**
     * The android_ attributes here follow a fixed order: startColor, endColor, type, centers,
     * radius, tileMode, centerColor, then the start and end points. It is not alphabetical. Each
     * one is still exactly one above the line before it.
     */
    public static final int GradientColor_android_startColor = 0x00001c31;
    public static final int GradientColor_android_endColor = 0x00001c32;
    public static final int GradientColor_android_type = 0x00001c33;
    public static final int GradientColor_android_centerX = 0x00001c34;
    public static final int GradientColor_android_centerY = 0x00001c35;
    public static final int GradientColor_android_gradientRadius = 0x00001c36;
    public static final int GradientColor_android_tileMode = 0x00001c37;
    public static final int GradientColor_android_centerColor = 0x00001c38;
    public static final int GradientColor_android_startX = 0x00001c39;
    public static final int GradientColor_android_startY = 0x00001c3a;
    public static final int GradientColor_android_endX = 0x00001c3b;
    public static final int GradientColor_android_endY = 0x00001c3c;
    public static final int GradientColorItem_android_color = 0x00001c3d;
    public static final int GradientColorItem_android_offset = 0x00001c3e;
    public static final int HeartViewGroup_heart_degrees_interval_max = 0x00001c3f;
    public static final int HeartViewGroup_heart_degrees_interval_min = 0x00001c40;
    public static final int HeartViewGroup_heart_refresh_rate = 0x00001c41;
    public static final int HeartViewGroup_heart_shake = 0x00001c42;
    public static final int HeartViewGroup_heart_swipe_image = 0x00001c43;
    public static final int ImageFilterView_altSrc = 0x00001c44;
    public static final int ImageFilterView_blendSrc = 0x00001c45;
    public static final int ImageFilterView_brightness = 0x00001c46;
    public static final int ImageFilterView_contrast = 0x00001c47;
    public static final int ImageFilterView_crossfade = 0x00001c48;
    public static final int ImageFilterView_imagePanX = 0x00001c49;
    public static final int ImageFilterView_imagePanY = 0x00001c4a;
    public static final int ImageFilterView_imageRotate = 0x00001c4b;
    public static final int ImageFilterView_imageZoom = 0x00001c4c;
    public static final int ImageFilterView_overlay = 0x00001c4d;
    public static final int ImageFilterView_round = 0x00001c4e;
    public static final int ImageFilterView_roundPercent = 0x00001c4f;
    public static final int ImageFilterView_saturation = 0x00001c50;
    public static final int ImageFilterView_warmth = 0x00001c51;
    public static final int IndicatorView_vpi_orientation = 0x00001c52;
    public static final int IndicatorView_vpi_rtl = 0x00001c53;
    public static final int IndicatorView_vpi_slide_mode = 0x00001c54;
    public static final int IndicatorView_vpi_slider_checked_color = 0x00001c55;
    public static final int IndicatorView_vpi_slider_normal_color = 0x00001c56;
    public static final int IndicatorView_vpi_slider_radius = 0x00001c57;
    public static final int IndicatorView_vpi_style = 0x00001c58;
    public static final int InfoLinearlayout_key_str = 0x00001c59;
    public static final int InfoLinearlayout_value_str = 0x00001c5a;
    public static final int Insets_paddingBottomSystemWindowInsets = 0x00001c5b;
    public static final int Insets_paddingLeftSystemWindowInsets = 0x00001c5c;
    public static final int Insets_paddingRightSystemWindowInsets = 0x00001c5d;
    public static final int JCameraView_duration_max = 0x00001c5e;
    public static final int JCameraView_iconLeft = 0x00001c5f;
    public static final int JCameraView_iconMargin = 0x00001c60;
    public static final int JCameraView_iconRight = 0x00001c61;
    public static final int JCameraView_iconSize = 0x00001c62;
    public static final int JCameraView_iconSrc = 0x00001c63;
    /**
     * As in the other android_ groups, these keep their fixed order rather than an alphabetical
     * one. The owner's own attributes start at curveFit, 0x00001c70, and are alphabetical from
     * there.
     */
    public static final int KeyAttribute_android_alpha = 0x00001c64;
    public static final int KeyAttribute_android_transformPivotX = 0x00001c65;
    public static final int KeyAttribute_android_transformPivotY = 0x00001c66;
    public static final int KeyAttribute_android_translationX = 0x00001c67;
    public static final int KeyAttribute_android_translationY = 0x00001c68;
    public static final int KeyAttribute_android_scaleX = 0x00001c69;
    public static final int KeyAttribute_android_scaleY = 0x00001c6a;
    public static final int KeyAttribute_android_rotation = 0x00001c6b;
    public static final int KeyAttribute_android_rotationX = 0x00001c6c;
    public static final int KeyAttribute_android_rotationY = 0x00001c6d;
    public static final int KeyAttribute_android_translationZ = 0x00001c6e;
    public static final int KeyAttribute_android_elevation = 0x00001c6f;
    public static final int KeyAttribute_curveFit = 0x00001c70;
    public static final int KeyAttribute_framePosition = 0x00001c71;
    public static final int KeyAttribute_motionProgress = 0x00001c72;
    public static final int KeyAttribute_motionTarget = 0x00001c73;
    public static final int KeyAttribute_transformPivotTarget = 0x00001c74;
    public static final int KeyAttribute_transitionEasing = 0x00001c75;
    public static final int KeyAttribute_transitionPathRotate = 0x00001c76;
    /**
     * KeyCycle has fewer android_ attributes than KeyAttribute, so matching names in the two
     * groups do not sit at the same distance from the group start. For example, translationX is
     * the fourth in KeyAttribute but the second here.
     */
    public static final int KeyCycle_android_alpha = 0x00001c77;
    public static final int KeyCycle_android_translationX = 0x00001c78;
    public static final int KeyCycle_android_translationY = 0x00001c79;
    public static final int KeyCycle_android_scaleX = 0x00001c7a;
    public static final int KeyCycle_android_scaleY = 0x00001c7b;
    public static final int KeyCycle_android_rotation = 0x00001c7c;
    public static final int KeyCycle_android_rotationX = 0x00001c7d;
    public static final int KeyCycle_android_rotationY = 0x00001c7e;
    public static final int KeyCycle_android_translationZ = 0x00001c7f;
    public static final int KeyCycle_android_elevation = 0x00001c80;
    public static final int KeyCycle_curveFit = 0x00001c81;
    public static final int KeyCycle_framePosition = 0x00001c82;
    public static final int KeyCycle_motionProgress = 0x00001c83;
    public static final int KeyCycle_motionTarget = 0x00001c84;
    public static final int KeyCycle_transitionEasing = 0x00001c85;
    public static final int KeyCycle_transitionPathRotate = 0x00001c86;
    public static final int KeyCycle_waveOffset = 0x00001c87;
    public static final int KeyCycle_wavePeriod = 0x00001c88;
    public static final int KeyCycle_wavePhase = 0x00001c89;
    public static final int KeyCycle_waveShape = 0x00001c8a;
    public static final int KeyCycle_waveVariesBy = 0x00001c8b;
    public static final int KeyPosition_curveFit = 0x00001c8c;
    public static final int KeyPosition_drawPath = 0x00001c8d;
    public static final int KeyPosition_framePosition = 0x00001c8e;
    public static final int KeyPosition_keyPositionType = 0x00001c8f;
    public static final int KeyPosition_motionTarget = 0x00001c90;
    public static final int KeyPosition_pathMotionArc = 0x00001c91;
    public static final int KeyPosition_percentHeight = 0x00001c92;
    public static final int KeyPosition_percentWidth = 0x00001c93;
    public static final int KeyPosition_percentX = 0x00001c94;
    public static final int KeyPosition_percentY = 0x00001c95;
    public static final int KeyPosition_sizePercent = 0x00001c96;
    public static final int KeyPosition_transitionEasing = 0x00001c97;
    public static final int KeyTimeCycle_android_alpha = 0x00001c98;
    public static final int KeyTimeCycle_android_translationX = 0x00001c99;
    public static final int KeyTimeCycle_android_translationY = 0x00001c9a;
    public static final int KeyTimeCycle_android_scaleX = 0x00001c9b;
    public static final int KeyTimeCycle_android_scaleY = 0x00001c9c;
    public static final int KeyTimeCycle_android_rotation = 0x00001c9d;
    public static final int KeyTimeCycle_android_rotationX = 0x00001c9e;
    public static final int KeyTimeCycle_android_rotationY = 0x00001c9f;
    public static final int KeyTimeCycle_android_translationZ = 0x00001ca0;
    public static final int KeyTimeCycle_android_elevation = 0x00001ca1;
    public static final int KeyTimeCycle_curveFit = 0x00001ca2;
    public static final int KeyTimeCycle_framePosition = 0x00001ca3;
    public static final int KeyTimeCycle_motionProgress = 0x00001ca4;
    public static final int KeyTimeCycle_motionTarget = 0x00001ca5;
    public static final int KeyTimeCycle_transitionEasing = 0x00001ca6;
    public static final int KeyTimeCycle_transitionPathRotate = 0x00001ca7;
    public static final int KeyTimeCycle_waveDecay = 0x00001ca8;
    public static final int KeyTimeCycle_waveOffset = 0x00001ca9;
    public static final int KeyTimeCycle_wavePeriod = 0x00001caa;
    public static final int KeyTimeCycle_wavePhase = 0x00001cab;
    public static final int KeyTimeCycle_waveShape = 0x00001cac;
    public static final int KeyTrigger_framePosition = 0x00001cad;
    public static final int KeyTrigger_motionTarget = 0x00001cae;
    /**
     * The attribute part here holds its own underscore, motion_postLayoutCollision. The whole text
     * after the owner name is the attribute.
     */
    public static final int KeyTrigger_motion_postLayoutCollision = 0x00001caf;
    public static final int KeyTrigger_motion_triggerOnCollision = 0x00001cb0;
    public static final int KeyTrigger_onCross = 0x00001cb1;
    public static final int KeyTrigger_onNegativeCross = 0x00001cb2;
    public static final int KeyTrigger_onPositiveCross = 0x00001cb3;
    public static final int KeyTrigger_triggerId = 0x00001cb4;
    public static final int KeyTrigger_triggerReceiver = 0x00001cb5;
    public static final int KeyTrigger_triggerSlack = 0x00001cb6;
    public static final int KeyTrigger_viewTransitionOnCross = 0x00001cb7;
    public static final int KeyTrigger_viewTransitionOnNegativeCross = 0x00001cb8;
    public static final int KeyTrigger_viewTransitionOnPositiveCross = 0x00001cb9;
    /**
     * The android_ layout attributes come first, in a fixed order from orientation to marginEnd.
     * After them, the owner's own attributes run alphabetically, starting with
     * barrierAllowsGoneWidgets at 0x00001cc3.
     */
    public static final int Layout_android_orientation = 0x00001cba;
    public static final int Layout_android_layout_width = 0x00001cbb;
    public static final int Layout_android_layout_height = 0x00001cbc;
    public static final int Layout_android_layout_marginLeft = 0x00001cbd;
    public static final int Layout_android_layout_marginTop = 0x00001cbe;
    public static final int Layout_android_layout_marginRight = 0x00001cbf;
    public static final int Layout_android_layout_marginBottom = 0x00001cc0;
    public static final int Layout_android_layout_marginStart = 0x00001cc1;
    public static final int Layout_android_layout_marginEnd = 0x00001cc2;
    public static final int Layout_barrierAllowsGoneWidgets = 0x00001cc3;
    public static final int Layout_barrierDirection = 0x00001cc4;
    public static final int Layout_barrierMargin = 0x00001cc5;
    public static final int Layout_chainUseRtl = 0x00001cc6;
    public static final int Layout_constraint_referenced_ids = 0x00001cc7;
    public static final int Layout_constraint_referenced_tags = 0x00001cc8;
    public static final int Layout_guidelineUseRtl = 0x00001cc9;
    /**
     * Many attribute parts here begin with layout_, so the owner name appears twice in different
     * case, as Layout_layout_. Both words belong to the name.
     */
    public static final int Layout_layout_constrainedHeight = 0x00001cca;
    public static final int Layout_layout_constrainedWidth = 0x00001ccb;
    public static final int Layout_layout_constraintBaseline_creator = 0x00001ccc;
    public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x00001ccd;
    public static final int Layout_layout_constraintBaseline_toBottomOf = 0x00001cce;
    public static final int Layout_layout_constraintBaseline_toTopOf = 0x00001ccf;
    public static final int Layout_layout_constraintBottom_creator = 0x00001cd0;
    public static final int Layout_layout_constraintBottom_toBottomOf = 0x00001cd1;
    public static final int Layout_layout_constraintBottom_toTopOf = 0x00001cd2;
    public static final int Layout_layout_constraintCircle = 0x00001cd3;
    public static final int Layout_layout_constraintCircleAngle = 0x00001cd4;
    public static final int Layout_layout_constraintCircleRadius = 0x00001cd5;
    public static final int Layout_layout_constraintDimensionRatio = 0x00001cd6;
    public static final int Layout_layout_constraintEnd_toEndOf = 0x00001cd7;
    public static final int Layout_layout_constraintEnd_toStartOf = 0x00001cd8;
    public static final int Layout_layout_constraintGuide_begin = 0x00001cd9;
    public static final int Layout_layout_constraintGuide_end = 0x00001cda;
    public static final int Layout_layout_constraintGuide_percent = 0x00001cdb;
    public static final int Layout_layout_constraintHeight = 0x00001cdc;
    public static final int Layout_layout_constraintHeight_default = 0x00001cdd;
    public static final int Layout_layout_constraintHeight_max = 0x00001cde;
    public static final int Layout_layout_constraintHeight_min = 0x00001cdf;
    public static final int Layout_layout_constraintHeight_percent = 0x00001ce0;
    public static final int Layout_layout_constraintHorizontal_bias = 0x00001ce1;
    public static final int Layout_layout_constraintHorizontal_chainStyle = 0x00001ce2;
    public static final int Layout_layout_constraintHorizontal_weight = 0x00001ce3;
    public static final int Layout_layout_constraintLeft_creator = 0x00001ce4;
    public static final int Layout_layout_constraintLeft_toLeftOf = 0x00001ce5;
    public static final int Layout_layout_constraintLeft_toRightOf = 0x00001ce6;
    public static final int Layout_layout_constraintRight_creator = 0x00001ce7;
    public static final int Layout_layout_constraintRight_toLeftOf = 0x00001ce8;
    public static final int Layout_layout_constraintRight_toRightOf = 0x00001ce9;
    public static final int Layout_layout_constraintStart_toEndOf = 0x00001cea;
    public static final int Layout_layout_constraintStart_toStartOf = 0x00001ceb;
    public static final int Layout_layout_constraintTop_creator = 0x00001cec;
    public static final int Layout_layout_constraintTop_toBottomOf = 0x00001ced;
    public static final int Layout_layout_constraintTop_toTopOf = 0x00001cee;
    public static final int Layout_layout_constraintVertical_bias = 0x00001cef;
    public static final int Layout_layout_constraintVertical_chainStyle = 0x00001cf0;
    public static final int Layout_layout_constraintVertical_weight = 0x00001cf1;
    public static final int Layout_layout_constraintWidth = 0x00001cf2;
    public static final int Layout_layout_constraintWidth_default = 0x00001cf3;
    public static final int Layout_layout_constraintWidth_max = 0x00001cf4;
    public static final int Layout_layout_constraintWidth_min = 0x00001cf5;
    public static final int Layout_layout_constraintWidth_percent = 0x00001cf6;
    public static final int Layout_layout_editor_absoluteX = 0x00001cf7;
    public static final int Layout_layout_editor_absoluteY = 0x00001cf8;
    public static final int Layout_layout_goneMarginBaseline = 0x00001cf9;
    public static final int Layout_layout_goneMarginBottom = 0x00001cfa;
    public static final int Layout_layout_goneMarginEnd = 0x00001cfb;
    public static final int Layout_layout_goneMarginLeft = 0x00001cfc;
    public static final int Layout_layout_goneMarginRight = 0x00001cfd;
    public static final int Layout_layout_goneMarginStart = 0x00001cfe;
    public static final int Layout_layout_goneMarginTop = 0x00001cff;
    public static final int Layout_layout_marginBaseline = 0x00001d00;
    public static final int Layout_layout_wrapBehaviorInParent = 0x00001d01;
    public static final int Layout_maxHeight = 0x00001d02;
    public static final int Layout_maxWidth = 0x00001d03;
    public static final int Layout_minHeight = 0x00001d04;
    public static final int Layout_minWidth = 0x00001d05;
    public static final int LikeView_anim_scale_factor = 0x00001d06;
    public static final int LikeView_circle_end_color = 0x00001d07;
    public static final int LikeView_circle_start_color = 0x00001d08;
    public static final int LikeView_dots_primary_color = 0x00001d09;
    public static final int LikeView_dots_secondary_color = 0x00001d0a;
    public static final int LikeView_icon_size = 0x00001d0b;
    /**
     * This is the last and highest value in the run, 0x00001d0c. The next free number above the
     * block is 0x00001d0d.
     */
    public static final int LikeView_icon_type = 0x00001d0c;
  }
}
