/*
 * Defines named int constants in nested static final classes, one per group: styleable, style,
 * string, layout, menu, plurals, integer, id, anim, array and attr. There are no methods and no
 * mutable state; a caller reads a value by qualified name, such as R2.layout.activity_main, and
 * gets 4533. The groups use separate numeric ranges, from 1 in anim up to 8223 in styleable, and
 * no two fields here share a value, so any number taken from this class maps back to exactly one
 * field. Within a group the numbers mostly rise in declaration order, but several runs are
 * declared out of order, so a value can only be read from its own literal.
 */
package com.quavator.hqnews;

/**
 * Every field in this class is a static final int set from a literal, so it is a compile-time
 * constant. Java copies such values into each class that reads them when that class is compiled.
 * Editing a number here has no effect on already-compiled users until they are rebuilt too. The
 * class is final, and it holds no state beyond these constants.
 */
// Holds the nested style and string resource-identifier holders, each a set of integer constants.
/**
 * This file is an excerpt of a larger generated resource class. It holds the
 * integer and view id constant groups from one section of that class. Other
 * sections of the class declare the remaining members.
 */
public final class R2 {
    /**
     * Holds the largest group, numbered 6443 through 8223, in three notations: plain decimal up to
     * ConstraintOverride_flow_lastVerticalStyle (6876), then zero-padded hex from 0x00001bac
     * (7084) to 0x00001d0c (7436), then decimal with a hex copy in a trailing block comment from
     * 8145 on. Field names join a prefix to a suffix. The same suffix under different prefixes
     * gets a different number, so a value can never be shared or derived across prefixes.
     */
    public static final class styleable {
        /**
         * The six Chip_android_ fields take 6443 through 6448, but their declaration order differs
         * from their number order. checkable is declared first yet holds the highest of the six,
         * while textAppearance, declared fifth, holds the lowest. Code that needs these fields in
         * numeric order has to sort them by value, not by where they appear here.
         */
        public static final int Chip_android_checkable = 6448;
        public static final int Chip_android_ellipsize = 6445;
        public static final int Chip_android_maxWidth = 6446;
        public static final int Chip_android_text = 6447;
        public static final int Chip_android_textAppearance = 6443;
        public static final int Chip_android_textColor = 6444;
        /**
         * Chip_checkedIcon picks up at 6449, one past the highest android_ value. The remaining
         * Chip_ fields then rise by one per field in declaration order through
         * Chip_textStartPadding at 6483. The android_ names therefore sit below every other Chip_
         * name in number.
         */
        public static final int Chip_checkedIcon = 6449;
        public static final int Chip_checkedIconEnabled = 6450;
        public static final int Chip_checkedIconTint = 6451;
        public static final int Chip_checkedIconVisible = 6452;
        public static final int Chip_chipBackgroundColor = 6453;
        public static final int Chip_chipCornerRadius = 6454;
        public static final int Chip_chipEndPadding = 6455;
        public static final int Chip_chipIcon = 6456;
        public static final int Chip_chipIconEnabled = 6457;
        public static final int Chip_chipIconSize = 6458;
        public static final int Chip_chipIconTint = 6459;
        public static final int Chip_chipIconVisible = 6460;
        public static final int Chip_chipMinHeight = 6461;
        /**
         * Chip_chipMinTouchTargetSize (6462) and Chip_ensureMinTouchTargetSize (6474) are separate
         * fields, twelve apart. FloatingActionButton_ensureMinTouchTargetSize is 0x00001be4, which
         * is 7140. A shared word in two names never implies a shared number in this class.
         */
        public static final int Chip_chipMinTouchTargetSize = 6462;
        public static final int Chip_chipStartPadding = 6463;
        public static final int Chip_chipStrokeColor = 6464;
        public static final int Chip_chipStrokeWidth = 6465;
        public static final int Chip_chipSurfaceColor = 6466;
        public static final int Chip_closeIcon = 6467;
        public static final int Chip_closeIconEnabled = 6468;
        public static final int Chip_closeIconEndPadding = 6469;
        public static final int Chip_closeIconSize = 6470;
        public static final int Chip_closeIconStartPadding = 6471;
        public static final int Chip_closeIconTint = 6472;
        public static final int Chip_closeIconVisible = 6473;
        public static final int Chip_ensureMinTouchTargetSize = 6474;
        public static final int Chip_hideMotionSpec = 6475;
        public static final int Chip_iconEndPadding = 6476;
        public static final int Chip_iconStartPadding = 6477;
        /**
         * Chip_rippleColor is 6478, while FloatingActionButton_rippleColor is 0x00001beb, or 7147.
         * The two shape fields that follow, 6479 and 6480, pair with 7148 and 7149 under the
         * FloatingActionButton_ prefix. Each of these three pairs differs by 669 only because both
         * lists hold the three names in the same order. Nothing in the class keeps that difference
         * fixed.
         */
        public static final int Chip_rippleColor = 6478;
        public static final int Chip_shapeAppearance = 6479;
        public static final int Chip_shapeAppearanceOverlay = 6480;
        public static final int Chip_showMotionSpec = 6481;
        /**
         * Chip_textEndPadding (6482) and Chip_textStartPadding (6483) differ from
         * R2.attr.textEndPadding (1223) and R2.attr.textStartPadding (1232). All four are plain
         * ints, so the compiler accepts a styleable value where an attr value was meant, and the
         * caller silently gets a different number.
         */
        public static final int Chip_textEndPadding = 6482;
        public static final int Chip_textStartPadding = 6483;
        /**
         * The CircularProgressView_ fields start at 6491; no field in this class takes 6484
         * through 6490. Their order follows character codes rather than dictionary order.
         * progWidth (6496) comes before progress (6497) because capital W, code 87, sorts before
         * lowercase r, code 114.
         */
        public static final int CircularProgressView_backColor = 6491;
        public static final int CircularProgressView_backWidth = 6492;
        public static final int CircularProgressView_progColor = 6493;
        public static final int CircularProgressView_progFirstColor = 6494;
        public static final int CircularProgressView_progStartColor = 6495;
        public static final int CircularProgressView_progWidth = 6496;
        public static final int CircularProgressView_progress = 6497;
        /**
         * ClassicsFooter_ spans 6498 to 6515 (eighteen fields), and ClassicsHeader_ follows at
         * 6516 to 6537. Fields with matching suffixes are not a fixed distance apart.
         * srlAccentColor is 6498 versus 6516, eighteen apart. srlFinishDuration is 6506 versus
         * 6525, nineteen apart, because the header list adds srlEnableLastTime at 6524 ahead of
         * it. Never compute one prefix's field from the other by adding an offset.
         */
        public static final int ClassicsFooter_srlAccentColor = 6498;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 6499;
        public static final int ClassicsFooter_srlDrawableArrow = 6500;
        public static final int ClassicsFooter_srlDrawableArrowSize = 6501;
        public static final int ClassicsFooter_srlDrawableMarginRight = 6502;
        public static final int ClassicsFooter_srlDrawableProgress = 6503;
        public static final int ClassicsFooter_srlDrawableProgressSize = 6504;
        public static final int ClassicsFooter_srlDrawableSize = 6505;
        public static final int ClassicsFooter_srlFinishDuration = 6506;
        public static final int ClassicsFooter_srlPrimaryColor = 6507;
        public static final int ClassicsFooter_srlTextFailed = 6508;
        public static final int ClassicsFooter_srlTextFinish = 6509;
        public static final int ClassicsFooter_srlTextLoading = 6510;
        /**
         * ClassicsFooter_srlTextNothing (6511) has no ClassicsHeader_ field with the same suffix.
         * The header list instead has srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and
         * srlTextUpdate. That difference in membership is why, for example, srlTextLoading is
         * nineteen apart between the two prefixes but srlTextPulling is only eighteen apart.
         */
        public static final int ClassicsFooter_srlTextNothing = 6511;
        public static final int ClassicsFooter_srlTextPulling = 6512;
        public static final int ClassicsFooter_srlTextRefreshing = 6513;
        public static final int ClassicsFooter_srlTextRelease = 6514;
        public static final int ClassicsFooter_srlTextSizeTitle = 6515;
        public static final int ClassicsHeader_srlAccentColor = 6516;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 6517;
        public static final int ClassicsHeader_srlDrawableArrow = 6518;
        public static final int ClassicsHeader_srlDrawableArrowSize = 6519;
        public static final int ClassicsHeader_srlDrawableMarginRight = 6520;
        public static final int ClassicsHeader_srlDrawableProgress = 6521;
        public static final int ClassicsHeader_srlDrawableProgressSize = 6522;
        public static final int ClassicsHeader_srlDrawableSize = 6523;
        /**
         * ClassicsHeader_srlEnableLastTime holds 6524, while R2.attr.srlEnableLastTime holds 1088.
         * The styleable and attr groups use separate ranges even for identical suffixes, so one
         * cannot stand in for the other.
         */
        public static final int ClassicsHeader_srlEnableLastTime = 6524;
        public static final int ClassicsHeader_srlFinishDuration = 6525;
        public static final int ClassicsHeader_srlPrimaryColor = 6526;
        public static final int ClassicsHeader_srlTextFailed = 6527;
        public static final int ClassicsHeader_srlTextFinish = 6528;
        public static final int ClassicsHeader_srlTextLoading = 6529;
        public static final int ClassicsHeader_srlTextPulling = 6530;
        public static final int ClassicsHeader_srlTextRefreshing = 6531;
        public static final int ClassicsHeader_srlTextRelease = 6532;
        public static final int ClassicsHeader_srlTextSecondary = 6533;
        public static final int ClassicsHeader_srlTextSizeTime = 6534;
        public static final int ClassicsHeader_srlTextSizeTitle = 6535;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 6536;
        public static final int ClassicsHeader_srlTextUpdate = 6537;
        /**
         * CollapsingToolbarLayout_ takes 6538 to 6554. The two CollapsingToolbarLayout_Layout_
         * fields continue at 6555 and 6556 with no gap, so the longer prefix is numbered as its
         * own run placed directly after the shorter one.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6538;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6539;
        public static final int CollapsingToolbarLayout_contentScrim = 6540;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6541;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6542;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6543;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6544;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6545;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6546;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6547;
        public static final int CollapsingToolbarLayout_maxLines = 6548;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6549;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6550;
        /**
         * CollapsingToolbarLayout_statusBarScrim (6551) and R2.attr.statusBarScrim (1142) share a
         * suffix but differ by 5409.
         */
        public static final int CollapsingToolbarLayout_statusBarScrim = 6551;
        public static final int CollapsingToolbarLayout_title = 6552;
        public static final int CollapsingToolbarLayout_titleEnabled = 6553;
        /**
         * CollapsingToolbarLayout_toolbarId is 6554, the last of its prefix, and R2.attr.toolbarId
         * is 1266. Although the name ends in Id, neither value falls in the id group's range of
         * 2870 to 3385.
         */
        public static final int CollapsingToolbarLayout_toolbarId = 6554;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6555;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6556;
        /**
         * ColorPickerView_orientation (6559) is one of several orientation fields.
         * ViewPager2_android_orientation is 8166, IndicatorView_vpi_orientation is 7250,
         * ConstraintLayout_Layout_android_orientation is 6709 and R2.attr.vpi_orientation is 1325.
         * A search by suffix finds all five, and only the prefix says which one a caller means.
         */
        public static final int ColorPickerView_indicatorColor = 6557;
        public static final int ColorPickerView_indicatorEnable = 6558;
        public static final int ColorPickerView_orientation = 6559;
        /**
         * ColorRadio_ holds two fields, 6560 and 6561. They sit between ColorPickerView_, which
         * ends at 6559, and ColorStateListItem_, which starts at 6562.
         */
        public static final int ColorRadio_image_color = 6560;
        public static final int ColorRadio_image_stroke_color = 6561;
        /**
         * The three ColorStateListItem_ fields run backwards relative to their declaration. alpha,
         * declared first, is the highest at 6564; android_alpha is 6563; android_color, declared
         * last, is the lowest at 6562. As with Chip_, the android_ names get the lower numbers.
         */
        public static final int ColorStateListItem_alpha = 6564;
        public static final int ColorStateListItem_android_alpha = 6563;
        public static final int ColorStateListItem_android_color = 6562;
        /**
         * CompoundButton_ uses 6565 through 6568 and starts with its single android_ field, so
         * within this prefix declaration order and number order agree.
         */
        public static final int CompoundButton_android_button = 6565;
        public static final int CompoundButton_buttonCompat = 6566;
        public static final int CompoundButton_buttonTint = 6567;
        public static final int CompoundButton_buttonTintMode = 6568;
        /**
         * ConsecutiveScrollerLayout_ runs 6569 to 6577, and ConsecutiveScrollerLayout_Layout_
         * continues from 6578 to 6584. This is the same short-prefix-then-Layout_ pattern seen
         * under CollapsingToolbarLayout_.
         */
        public static final int ConsecutiveScrollerLayout_adjustHeightOffset = 6569;
        public static final int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView = 6570;
        public static final int ConsecutiveScrollerLayout_disableChildHorizontalScroll = 6571;
        public static final int ConsecutiveScrollerLayout_isPermanent = 6572;
        public static final int ConsecutiveScrollerLayout_overDragMaxDistanceOfBottom = 6573;
        public static final int ConsecutiveScrollerLayout_overDragMaxDistanceOfTop = 6574;
        public static final int ConsecutiveScrollerLayout_overDragMode = 6575;
        public static final int ConsecutiveScrollerLayout_overDragRate = 6576;
        /**
         * ConsecutiveScrollerLayout_stickyOffset (6577) and R2.attr.stickyOffset (1143) are linked
         * by name only, not by value.
         */
        public static final int ConsecutiveScrollerLayout_stickyOffset = 6577;
        public static final int ConsecutiveScrollerLayout_Layout_layout_align = 6578;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 6579;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 6580;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 6581;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 6582;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 6583;
        public static final int ConsecutiveScrollerLayout_Layout_layout_scrollChild = 6584;
        /**
         * Numbering jumps from 6584 to 6709 here; no field in this class takes 6585 through 6708.
         * The twenty-five ConstraintLayout_Layout_android_ fields fill 6709 to 6733 exactly once
         * each, in an order unrelated to their declaration. android_elevation, declared first, is
         * 6731, while android_orientation, the lowest, is declared seventeenth.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 6731;
        public static final int ConstraintLayout_Layout_android_layout_height = 6717;
        public static final int ConstraintLayout_Layout_android_layout_margin = 6718;
        public static final int ConstraintLayout_Layout_android_layout_marginBottom = 6722;
        public static final int ConstraintLayout_Layout_android_layout_marginEnd = 6730;
        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 6732;
        public static final int ConstraintLayout_Layout_android_layout_marginLeft = 6719;
        public static final int ConstraintLayout_Layout_android_layout_marginRight = 6721;
        public static final int ConstraintLayout_Layout_android_layout_marginStart = 6729;
        public static final int ConstraintLayout_Layout_android_layout_marginTop = 6720;
        public static final int ConstraintLayout_Layout_android_layout_marginVertical = 6733;
        /**
         * android_layout_width is 6716, and android_layout_height, declared earlier, is 6717. So
         * width comes before height in number even though the names here are sorted
         * alphabetically, and anything that walks these fields by value visits width first.
         */
        public static final int ConstraintLayout_Layout_android_layout_width = 6716;
        public static final int ConstraintLayout_Layout_android_maxHeight = 6724;
        public static final int ConstraintLayout_Layout_android_maxWidth = 6723;
        public static final int ConstraintLayout_Layout_android_minHeight = 6726;
        public static final int ConstraintLayout_Layout_android_minWidth = 6725;
        /**
         * android_orientation holds 6709, the lowest value of the ConstraintLayout_Layout_ group.
         * It is followed by padding, paddingLeft, paddingTop, paddingRight and paddingBottom at
         * 6710 through 6714, then visibility at 6715, and only then width and height.
         */
        public static final int ConstraintLayout_Layout_android_orientation = 6709;
        public static final int ConstraintLayout_Layout_android_padding = 6710;
        public static final int ConstraintLayout_Layout_android_paddingBottom = 6714;
        public static final int ConstraintLayout_Layout_android_paddingEnd = 6728;
        public static final int ConstraintLayout_Layout_android_paddingLeft = 6711;
        public static final int ConstraintLayout_Layout_android_paddingRight = 6713;
        public static final int ConstraintLayout_Layout_android_paddingStart = 6727;
        public static final int ConstraintLayout_Layout_android_paddingTop = 6712;
        public static final int ConstraintLayout_Layout_android_visibility = 6715;
        /**
         * barrierAllowsGoneWidgets resumes at 6734, one past the highest android_ value (6733).
         * From here on, values rise by one per field in declaration order through 6829. The same
         * suffix also appears as Layout_barrierAllowsGoneWidgets at 0x00001cc3 (7363) and as
         * ConstraintOverride_barrierAllowsGoneWidgets at 6859.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6734;
        public static final int ConstraintLayout_Layout_barrierDirection = 6735;
        public static final int ConstraintLayout_Layout_barrierMargin = 6736;
        public static final int ConstraintLayout_Layout_chainUseRtl = 6737;
        /**
         * The five circularflow_ fields take 6738 to 6742. circularflow_radiusInDP (6741) comes
         * before circularflow_viewCenter (6742) because r sorts before v.
         */
        public static final int ConstraintLayout_Layout_circularflow_angles = 6738;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 6739;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 6740;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 6741;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 6742;
        /**
         * ConstraintLayout_Layout_constraintSet is 6743, while include_constraintSet, near the end
         * of this class, is 8207. Both names end in constraintSet, and nothing else links them.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 6743;
        /**
         * constraint_referenced_ids appears under three prefixes: 6744 here, 0x00001cc7 (7367)
         * under Layout_, and 6863 under ConstraintOverride_.
         */
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6744;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 6745;
        /**
         * The eighteen flow_ fields here fill 6746 to 6763. ConstraintOverride_ repeats twelve of
         * these names at 6865 to 6876, each exactly 119 higher. That holds only because both lists
         * begin flow_ at firstHorizontalBias and keep the same order; it is not a rule anything
         * enforces.
         */
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 6746;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 6747;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 6748;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 6749;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 6750;
        public static final int ConstraintLayout_Layout_flow_horizontalBias = 6751;
        public static final int ConstraintLayout_Layout_flow_horizontalGap = 6752;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 6753;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 6754;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 6755;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 6756;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 6757;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 6758;
        public static final int ConstraintLayout_Layout_flow_verticalAlign = 6759;
        public static final int ConstraintLayout_Layout_flow_verticalBias = 6760;
        public static final int ConstraintLayout_Layout_flow_verticalGap = 6761;
        public static final int ConstraintLayout_Layout_flow_verticalStyle = 6762;
        public static final int ConstraintLayout_Layout_flow_wrapMode = 6763;
        /**
         * ConstraintLayout_Layout_guidelineUseRtl is 6764, and Layout_guidelineUseRtl is
         * 0x00001cc9, or 7369. The difference of 605 does not hold for the neighbouring pairs:
         * layoutDescription, next here, has no Layout_ twin at all.
         */
        public static final int ConstraintLayout_Layout_guidelineUseRtl = 6764;
        public static final int ConstraintLayout_Layout_layoutDescription = 6765;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6766;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6767;
        /**
         * layout_constraintBaseline_creator is 6768 here and 0x00001ccc (7372) under Layout_, so
         * 604 apart. That distance stays at 604 through constraintStart_toStartOf (6799 and 7403).
         * It drops to 603 from constraintTop_creator onward (6801 and 7404), because constraintTag
         * at 6800 has no Layout_ twin. Mapping one list onto the other by subtraction gives the
         * wrong field past that point.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6768;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6769;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 6770;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 6771;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6772;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6773;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6774;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6775;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6776;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6777;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6778;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6779;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6780;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6781;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6782;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6783;
        /**
         * constraintHeight (6784) pairs with Layout_layout_constraintHeight at 0x00001cdc, or
         * 7388. They are still 604 apart because this pair comes before constraintTag.
         */
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 6784;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6785;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6786;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6787;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6788;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6789;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6790;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6791;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6792;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6793;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6794;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6795;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6796;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6797;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6798;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6799;
        /**
         * constraintTag (6800) is the field with no Layout_ counterpart, and its absence shifts
         * the distance between the two constraint lists from 604 to 603.
         */
        public static final int ConstraintLayout_Layout_layout_constraintTag = 6800;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6801;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6802;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6803;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6804;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6805;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6806;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 6807;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6808;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6809;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6810;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6811;
        /**
         * layout_editor_absoluteX is 6812, and Layout_layout_editor_absoluteX is 0x00001cf7, or
         * 7415. They are 603 apart, as expected for pairs after constraintTag.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6812;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6813;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 6814;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6815;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6816;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6817;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6818;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6819;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6820;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 6821;
        /**
         * layout_optimizationLevel (6822) is a second field with no Layout_ counterpart. After it
         * the distance falls again, to 602: wrapBehaviorInParent is 6823 here but 0x00001d01
         * (7425) under Layout_.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6822;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 6823;
        /**
         * The four ConstraintLayout_ReactiveGuide_ fields take 6824 to 6827. They continue the
         * ConstraintLayout_Layout_ run with no gap, even though the prefix changes.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 6824;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 6825;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 6826;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 6827;
        /**
         * The two ConstraintLayout_placeholder_ fields, 6828 and 6829, close that continuous run,
         * and ConstraintOverride_ takes over at 6830.
         */
        public static final int ConstraintLayout_placeholder_content = 6828;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6829;
        /**
         * ConstraintOverride_ opens with twenty-seven android_ fields that fill 6830 through 6856
         * once each, out of declaration order. android_alpha, declared first, is 6843, while
         * android_orientation (6830) and android_id (6831) are declared much further down.
         */
        public static final int ConstraintOverride_android_alpha = 6843;
        public static final int ConstraintOverride_android_elevation = 6856;
        /**
         * ConstraintOverride_android_id is 6831. The other android_id fields are
         * Fragment_android_id at 0x00001c0a (7178), ViewStubCompat_android_id at 8167 and
         * ViewTransition_android_id at 8170. Each is a separate constant even though the text
         * after the prefix is the same.
         */
        public static final int ConstraintOverride_android_id = 6831;
        public static final int ConstraintOverride_android_layout_height = 6834;
        public static final int ConstraintOverride_android_layout_marginBottom = 6838;
        public static final int ConstraintOverride_android_layout_marginEnd = 6854;
        public static final int ConstraintOverride_android_layout_marginLeft = 6835;
        public static final int ConstraintOverride_android_layout_marginRight = 6837;
        public static final int ConstraintOverride_android_layout_marginStart = 6853;
        public static final int ConstraintOverride_android_layout_marginTop = 6836;
        public static final int ConstraintOverride_android_layout_width = 6833;
        public static final int ConstraintOverride_android_maxHeight = 6840;
        public static final int ConstraintOverride_android_maxWidth = 6839;
        public static final int ConstraintOverride_android_minHeight = 6842;
        public static final int ConstraintOverride_android_minWidth = 6841;
        /**
         * android_orientation (6830) is the lowest ConstraintOverride_ value and directly follows
         * ConstraintLayout_placeholder_placeholder_emptyVisibility at 6829.
         */
        public static final int ConstraintOverride_android_orientation = 6830;
        public static final int ConstraintOverride_android_rotation = 6850;
        public static final int ConstraintOverride_android_rotationX = 6851;
        public static final int ConstraintOverride_android_rotationY = 6852;
        public static final int ConstraintOverride_android_scaleX = 6848;
        public static final int ConstraintOverride_android_scaleY = 6849;
        public static final int ConstraintOverride_android_transformPivotX = 6844;
        public static final int ConstraintOverride_android_transformPivotY = 6845;
        public static final int ConstraintOverride_android_translationX = 6846;
        public static final int ConstraintOverride_android_translationY = 6847;
        public static final int ConstraintOverride_android_translationZ = 6855;
        public static final int ConstraintOverride_android_visibility = 6832;
        /**
         * ConstraintOverride_animateCircleAngleTo takes 6857, one past android_elevation at 6856.
         * The names without android_ then rise by one per field through flow_lastVerticalStyle at
         * 6876.
         */
        public static final int ConstraintOverride_animateCircleAngleTo = 6857;
        public static final int ConstraintOverride_animateRelativeTo = 6858;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 6859;
        public static final int ConstraintOverride_barrierDirection = 6860;
        public static final int ConstraintOverride_barrierMargin = 6861;
        public static final int ConstraintOverride_chainUseRtl = 6862;
        public static final int ConstraintOverride_constraint_referenced_ids = 6863;
        /**
         * ConstraintOverride_drawPath is 6864, while KeyPosition_drawPath is 0x00001c8d, or 7309.
         */
        public static final int ConstraintOverride_drawPath = 6864;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 6865;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 6866;
        public static final int ConstraintOverride_flow_firstVerticalBias = 6867;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 6868;
        public static final int ConstraintOverride_flow_horizontalAlign = 6869;
        public static final int ConstraintOverride_flow_horizontalBias = 6870;
        public static final int ConstraintOverride_flow_horizontalGap = 6871;
        public static final int ConstraintOverride_flow_horizontalStyle = 6872;
        public static final int ConstraintOverride_flow_lastHorizontalBias = 6873;
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 6874;
        public static final int ConstraintOverride_flow_lastVerticalBias = 6875;
        /**
         * This is the last plain decimal value in the first part of this group. The next field
         * changes both notation and range at once, jumping from 6876 to 7084.
         */
        public static final int ConstraintOverride_flow_lastVerticalStyle = 6876;
        /**
         * From here the group writes its values as zero-padded hex. The padding has no effect:
         * 0x00001bac and 0x1bac are both 27 times 256 plus 172, which is 7084. The hex fields then
         * rise by one per field up to 0x00001d0c (7436), except where noted below.
         */
        public static final int CustomLoadingView_round_outside_angle = 0x00001bac;
        public static final int CustomLoadingView_round_outside_color = 0x00001bad;
        public static final int CustomLoadingView_round_start_angle = 0x00001bae;
        /**
         * CustomTheme_gifViewStyle is the only field with this prefix, at 0x00001baf (7087).
         * Widget_GifView in the style group is 6001, a different number in a different group.
         */
        public static final int CustomTheme_gifViewStyle = 0x00001baf;
        /**
         * DrawerArrowToggle_ covers 0x00001bb0 to 0x00001bb7, or 7088 to 7095: eight fields in
         * alphabetical order.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 0x00001bb0;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x00001bb1;
        public static final int DrawerArrowToggle_barLength = 0x00001bb2;
        /**
         * DrawerArrowToggle_color, 0x00001bb3 (7091), is not the same constant as
         * ColorStateListItem_android_color (6562) or GradientColorItem_android_color (0x00001c3d,
         * 7229).
         */
        public static final int DrawerArrowToggle_color = 0x00001bb3;
        public static final int DrawerArrowToggle_drawableSize = 0x00001bb4;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x00001bb5;
        public static final int DrawerArrowToggle_spinBars = 0x00001bb6;
        public static final int DrawerArrowToggle_thickness = 0x00001bb7;
        /**
         * ExpandableTextView_ spans 0x00001bb8 to 0x00001bd7, or 7096 to 7127: thirty-two fields
         * in two name families. The eighteen ep_ fields end at 0x00001bc9 (7113), and the fourteen
         * etv_ fields start at 0x00001bca (7114). Since sorting is by the text after the prefix,
         * every ep_ field comes before every etv_ field.
         */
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
         * This is the first etv_ field, at 0x00001bca (7114). Within etv_, a name comes right
         * before any longer name that extends it. For example, ToExpandHint (0x00001bd0) precedes
         * ToExpandHintColor (0x00001bd1), which precedes ToExpandHintColorBgPressed.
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
        /**
         * ExtendedFloatingActionButton_elevation is 0x00001bd8 (7128),
         * FloatingActionButton_elevation is 0x00001be3 (7139) and KeyAttribute_android_elevation
         * is 0x00001c6f (7279). All three end in elevation, and no two share a value.
         */
        public static final int ExtendedFloatingActionButton_elevation = 0x00001bd8;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x00001bd9;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x00001bda;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x00001bdb;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x00001bdc;
        /**
         * ExtendedFloatingActionButton_Behavior_Layout_ holds two fields, 0x00001bdd and
         * 0x00001bde. Its behavior_autoHide (7133) differs from
         * FloatingActionButton_Behavior_Layout_behavior_autoHide, which is 0x00001bf0 (7152).
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00001bdd;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x00001bde;
        /**
         * FloatingActionButton_ runs from 0x00001bdf to 0x00001bef, or 7135 to 7151. It starts
         * with its one android_ field, as in the other prefixes here that have android_ fields,
         * where those take the lowest numbers.
         */
        public static final int FloatingActionButton_android_enabled = 0x00001bdf;
        public static final int FloatingActionButton_backgroundTint = 0x00001be0;
        public static final int FloatingActionButton_backgroundTintMode = 0x00001be1;
        public static final int FloatingActionButton_borderWidth = 0x00001be2;
        public static final int FloatingActionButton_elevation = 0x00001be3;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x00001be4;
        /**
         * fabCustomSize (0x00001be5, 7141) comes before fabSize (0x00001be6, 7142) because capital
         * C, code 67, sorts before lowercase s, code 115.
         */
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
        /**
         * FloatingActionButton_useCompatPadding (7151) is the last plain FloatingActionButton_
         * field. R2.attr.useCompatPadding is 1311.
         */
        public static final int FloatingActionButton_useCompatPadding = 0x00001bef;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00001bf0;
        /**
         * FlowLayout_ holds itemSpacing and lineSpacing at 0x00001bf1 and 0x00001bf2, or 7153 and
         * 7154. They come right after the single FloatingActionButton_Behavior_Layout_ field at
         * 7152.
         */
        public static final int FlowLayout_itemSpacing = 0x00001bf1;
        public static final int FlowLayout_lineSpacing = 0x00001bf2;
        /**
         * FocusImageView_ takes 7155 to 7157 for its three fields, error, focusing and success, in
         * name order.
         */
        public static final int FocusImageView_focus_error = 0x00001bf3;
        public static final int FocusImageView_focus_focusing = 0x00001bf4;
        public static final int FocusImageView_focus_success = 0x00001bf5;
        /**
         * FontFamily_ takes 0x00001bf6 to 0x00001bfb, or 7158 to 7163: six fields in name order.
         * FontFamilyFont_ continues directly after.
         */
        public static final int FontFamily_fontProviderAuthority = 0x00001bf6;
        public static final int FontFamily_fontProviderCerts = 0x00001bf7;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00001bf8;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00001bf9;
        public static final int FontFamily_fontProviderPackage = 0x00001bfa;
        public static final int FontFamily_fontProviderQuery = 0x00001bfb;
        /**
         * The five FontFamilyFont_android_ fields cover 0x00001bfc to 0x00001c00 (7164 to 7168),
         * but not in declaration order. The values are font 7164, fontWeight 7165, fontStyle 7166,
         * ttcIndex 7167 and fontVariationSettings 7168. Read each hex literal rather than assuming
         * the value from its position. The plain FontFamilyFont_ fields after them return to name
         * order from 7169.
         */
        public static final int FontFamilyFont_android_font = 0x00001bfc;
        public static final int FontFamilyFont_android_fontStyle = 0x00001bfe;
        /**
         * 0x00001c00 is 28 times 256, which is 7168. The low byte wrapping to 00 is only the hex
         * carry; the value is still one step above ttcIndex at 7167.
         */
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00001c00;
        public static final int FontFamilyFont_android_fontWeight = 0x00001bfd;
        public static final int FontFamilyFont_android_ttcIndex = 0x00001bff;
        public static final int FontFamilyFont_font = 0x00001c01;
        public static final int FontFamilyFont_fontStyle = 0x00001c02;
        public static final int FontFamilyFont_fontVariationSettings = 0x00001c03;
        public static final int FontFamilyFont_fontWeight = 0x00001c04;
        /**
         * FontFamilyFont_ttcIndex is 0x00001c05 (7173). It differs from
         * FontFamilyFont_android_ttcIndex (7167) and from R2.attr.ttcIndex (1292): three fields
         * with one suffix and three different numbers.
         */
        public static final int FontFamilyFont_ttcIndex = 0x00001c05;
        /**
         * ForegroundLinearLayout_ takes 7174 to 7176, with its two android_ fields before
         * foregroundInsidePadding.
         */
        public static final int ForegroundLinearLayout_android_foreground = 0x00001c06;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x00001c07;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x00001c08;
        /**
         * Fragment_ holds 0x00001c09 to 0x00001c0b, or 7177 to 7179. Although id sorts before name
         * alphabetically, name holds the lower value, 7177 against 7178, so only the literals
         * settle the order of these three.
         */
        public static final int Fragment_android_name = 0x00001c09;
        public static final int Fragment_android_id = 0x00001c0a;
        public static final int Fragment_android_tag = 0x00001c0b;
        /**
         * FragmentContainerView_ has two fields, android_name at 7180 and android_tag at 7181, and
         * no android_id.
         */
        public static final int FragmentContainerView_android_name = 0x00001c0c;
        public static final int FragmentContainerView_android_tag = 0x00001c0d;
        /**
         * GenericDraweeHierarchy_ is a run of twenty-nine fields from 0x00001c0e to 0x00001c2a
         * (7182 to 7210), in name order.
         */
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
        /**
         * roundAsCircle, 0x00001c1c (7196), is followed by eight corner fields from roundBottomEnd
         * at 7197 through roundTopStart at 7204. By name, Bottom comes before Top, and End, Left,
         * Right, Start follow in that order.
         */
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
        /**
         * GenericDraweeHierarchy_viewAspectRatio (7210) is not R2.attr.viewAspectRatio, which is
         * 1317.
         */
        public static final int GenericDraweeHierarchy_viewAspectRatio = 0x00001c2a;
        /**
         * GifTextureView_ takes 7211 and 7212, and GifView_ follows at 7213 to 7216. The longer
         * prefix comes first because T, code 84, sorts before V, code 86.
         */
        public static final int GifTextureView_gifSource = 0x00001c2b;
        public static final int GifTextureView_isOpaque = 0x00001c2c;
        public static final int GifView_freezesAnimation = 0x00001c2d;
        public static final int GifView_gif = 0x00001c2e;
        public static final int GifView_loopCount = 0x00001c2f;
        public static final int GifView_paused = 0x00001c30;
        /**
         * GradientColor_ holds twelve android_ fields, 0x00001c31 to 0x00001c3c (7217 to 7228).
         * Here the values rise in declaration order even though the names are not alphabetical:
         * startColor, endColor, type and so on.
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
        /**
         * GradientColorItem_ takes 7229 and 7230, for color and offset.
         */
        public static final int GradientColorItem_android_color = 0x00001c3d;
        public static final int GradientColorItem_android_offset = 0x00001c3e;
        /**
         * HeartViewGroup_ takes 0x00001c3f to 0x00001c43, or 7231 to 7235.
         * heart_degrees_interval_max (7231) comes before interval_min (7232) by name.
         */
        public static final int HeartViewGroup_heart_degrees_interval_max = 0x00001c3f;
        public static final int HeartViewGroup_heart_degrees_interval_min = 0x00001c40;
        public static final int HeartViewGroup_heart_refresh_rate = 0x00001c41;
        public static final int HeartViewGroup_heart_shake = 0x00001c42;
        public static final int HeartViewGroup_heart_swipe_image = 0x00001c43;
        /**
         * ImageFilterView_ spans 0x00001c44 to 0x00001c51 (7236 to 7249): fourteen fields in name
         * order.
         */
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
        /**
         * IndicatorView_ takes 0x00001c52 to 0x00001c58, or 7250 to 7256. The R2.attr fields with
         * the same vpi_ suffixes run from 1325 to 1331 in the same order, so each pair differs by
         * 5925. Nothing in the class keeps that difference; it follows only from both lists
         * holding the same seven names.
         */
        public static final int IndicatorView_vpi_orientation = 0x00001c52;
        public static final int IndicatorView_vpi_rtl = 0x00001c53;
        public static final int IndicatorView_vpi_slide_mode = 0x00001c54;
        public static final int IndicatorView_vpi_slider_checked_color = 0x00001c55;
        public static final int IndicatorView_vpi_slider_normal_color = 0x00001c56;
        public static final int IndicatorView_vpi_slider_radius = 0x00001c57;
        public static final int IndicatorView_vpi_style = 0x00001c58;
        /**
         * InfoLinearlayout_ takes 7257 and 7258. Its value_str is distinct from R2.attr.value_str,
         * which is 1314.
         */
        public static final int InfoLinearlayout_key_str = 0x00001c59;
        public static final int InfoLinearlayout_value_str = 0x00001c5a;
        /**
         * Insets_ takes 0x00001c5b to 0x00001c5d (7259 to 7261), with bottom, left and right
         * fields but no top field.
         */
        public static final int Insets_paddingBottomSystemWindowInsets = 0x00001c5b;
        public static final int Insets_paddingLeftSystemWindowInsets = 0x00001c5c;
        public static final int Insets_paddingRightSystemWindowInsets = 0x00001c5d;
        /**
         * JCameraView_ takes 0x00001c5e to 0x00001c63, or 7262 to 7267: six fields in name order.
         */
        public static final int JCameraView_duration_max = 0x00001c5e;
        public static final int JCameraView_iconLeft = 0x00001c5f;
        public static final int JCameraView_iconMargin = 0x00001c60;
        public static final int JCameraView_iconRight = 0x00001c61;
        public static final int JCameraView_iconSize = 0x00001c62;
        public static final int JCameraView_iconSrc = 0x00001c63;
        /**
         * KeyAttribute_ spans 0x00001c64 to 0x00001c76, or 7268 to 7286. Twelve android_ fields
         * come first, in a declaration order that is not alphabetical, followed by seven plain
         * fields in name order.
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
        /**
         * curveFit recurs under four prefixes with four values: KeyAttribute_ at 0x00001c70
         * (7280), KeyCycle_ at 0x00001c81 (7297), KeyPosition_ at 0x00001c8c (7308) and
         * KeyTimeCycle_ at 0x00001ca2 (7330).
         */
        public static final int KeyAttribute_curveFit = 0x00001c70;
        public static final int KeyAttribute_framePosition = 0x00001c71;
        public static final int KeyAttribute_motionProgress = 0x00001c72;
        public static final int KeyAttribute_motionTarget = 0x00001c73;
        public static final int KeyAttribute_transformPivotTarget = 0x00001c74;
        public static final int KeyAttribute_transitionEasing = 0x00001c75;
        public static final int KeyAttribute_transitionPathRotate = 0x00001c76;
        /**
         * KeyCycle_ spans 0x00001c77 to 0x00001c8b, or 7287 to 7307: twenty-one fields. Its ten
         * android_ fields are KeyAttribute_'s twelve minus the two transformPivot ones, so the two
         * prefixes cannot be lined up by position.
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
        /**
         * KeyCycle_waveOffset (0x00001c87, 7303) and KeyTimeCycle_waveOffset (0x00001ca9, 7337)
         * are separate values, and so is R2.attr.waveOffset at 1334.
         */
        public static final int KeyCycle_waveOffset = 0x00001c87;
        public static final int KeyCycle_wavePeriod = 0x00001c88;
        public static final int KeyCycle_wavePhase = 0x00001c89;
        public static final int KeyCycle_waveShape = 0x00001c8a;
        public static final int KeyCycle_waveVariesBy = 0x00001c8b;
        /**
         * KeyPosition_ takes 0x00001c8c to 0x00001c97, or 7308 to 7319: twelve fields with no
         * android_ entries.
         */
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
        /**
         * KeyTimeCycle_ spans 0x00001c98 to 0x00001cac, or 7320 to 7340. It has the same ten
         * android_ names as KeyCycle_, plus a waveDecay field that KeyCycle_ lacks, and no
         * waveVariesBy.
         */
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
        /**
         * waveDecay here is 0x00001ca8 (7336), while R2.attr.waveDecay is 1333.
         */
        public static final int KeyTimeCycle_waveDecay = 0x00001ca8;
        public static final int KeyTimeCycle_waveOffset = 0x00001ca9;
        public static final int KeyTimeCycle_wavePeriod = 0x00001caa;
        public static final int KeyTimeCycle_wavePhase = 0x00001cab;
        public static final int KeyTimeCycle_waveShape = 0x00001cac;
        /**
         * KeyTrigger_ spans 0x00001cad to 0x00001cb9, or 7341 to 7353. motionTarget comes before
         * motion_postLayoutCollision and motion_triggerOnCollision because capital T, code 84,
         * sorts before underscore, code 95.
         */
        public static final int KeyTrigger_framePosition = 0x00001cad;
        public static final int KeyTrigger_motionTarget = 0x00001cae;
        public static final int KeyTrigger_motion_postLayoutCollision = 0x00001caf;
        public static final int KeyTrigger_motion_triggerOnCollision = 0x00001cb0;
        public static final int KeyTrigger_onCross = 0x00001cb1;
        public static final int KeyTrigger_onNegativeCross = 0x00001cb2;
        public static final int KeyTrigger_onPositiveCross = 0x00001cb3;
        /**
         * KeyTrigger_triggerId is 7348, and R2.attr.triggerId is 1289. Neither falls in the id
         * group's range of 2870 to 3385.
         */
        public static final int KeyTrigger_triggerId = 0x00001cb4;
        public static final int KeyTrigger_triggerReceiver = 0x00001cb5;
        public static final int KeyTrigger_triggerSlack = 0x00001cb6;
        public static final int KeyTrigger_viewTransitionOnCross = 0x00001cb7;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 0x00001cb8;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 0x00001cb9;
        /**
         * Layout_ spans 0x00001cba to 0x00001d05, or 7354 to 7429. Unlike the
         * ConstraintLayout_Layout_ list, its nine android_ fields are declared in the same order
         * as their values, from orientation at 7354 to marginEnd at 7362.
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
        /**
         * Layout_barrierAllowsGoneWidgets, 0x00001cc3 (7363), opens the plain Layout_ names one
         * past the last android_ value.
         */
        public static final int Layout_barrierAllowsGoneWidgets = 0x00001cc3;
        public static final int Layout_barrierDirection = 0x00001cc4;
        public static final int Layout_barrierMargin = 0x00001cc5;
        public static final int Layout_chainUseRtl = 0x00001cc6;
        public static final int Layout_constraint_referenced_ids = 0x00001cc7;
        public static final int Layout_constraint_referenced_tags = 0x00001cc8;
        public static final int Layout_guidelineUseRtl = 0x00001cc9;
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
        /**
         * Layout_layout_marginBaseline is 0x00001d00, which is 29 times 256, or 7424, and the
         * field before it is 0x00001cff (7423). The high byte steps from 1c to 1d here with no
         * break in the sequence.
         */
        public static final int Layout_layout_marginBaseline = 0x00001d00;
        public static final int Layout_layout_wrapBehaviorInParent = 0x00001d01;
        /**
         * Layout_maxHeight through Layout_minWidth, 0x00001d02 to 0x00001d05 (7426 to 7429), close
         * Layout_. ConstraintLayout_Layout_android_maxWidth through android_minHeight have similar
         * names but take 6723 to 6726, in the decimal range.
         */
        public static final int Layout_maxHeight = 0x00001d02;
        public static final int Layout_maxWidth = 0x00001d03;
        public static final int Layout_minHeight = 0x00001d04;
        public static final int Layout_minWidth = 0x00001d05;
        /**
         * LikeView_ takes 0x00001d06 to 0x00001d0c (7430 to 7436), the last hex values of this
         * group. The next field jumps to 8145.
         */
        public static final int LikeView_anim_scale_factor = 0x00001d06;
        public static final int LikeView_circle_end_color = 0x00001d07;
        public static final int LikeView_circle_start_color = 0x00001d08;
        public static final int LikeView_dots_primary_color = 0x00001d09;
        public static final int LikeView_dots_secondary_color = 0x00001d0a;
        public static final int LikeView_icon_size = 0x00001d0b;
        public static final int LikeView_icon_type = 0x00001d0c;
        /**
         * From here each value is decimal followed by its hex form in a block comment, for example
         * 8145 and 0x1fd1 (31 times 256 plus 209). The compiler reads only the decimal and ignores
         * the comment. If one is changed without the other, they disagree and the build gives no
         * error.
         */
        public static final int Transition_constraintSetStart = 8145 /*0x1fd1*/;
        public static final int Transition_duration = 8146 /*0x1fd2*/;
        public static final int Transition_layoutDuringTransition = 8147 /*0x1fd3*/;
        public static final int Transition_motionInterpolator = 8148 /*0x1fd4*/;
        public static final int Transition_pathMotionArc = 8149 /*0x1fd5*/;
        public static final int Transition_staggered = 8150 /*0x1fd6*/;
        public static final int Transition_transitionDisable = 8151 /*0x1fd7*/;
        public static final int Transition_transitionFlags = 8152 /*0x1fd8*/;
        /**
         * Variant_ takes 8153 to 8157, directly after Transition_ ends at 8152.
         */
        public static final int Variant_constraints = 8153 /*0x1fd9*/;
        public static final int Variant_region_heightLessThan = 8154 /*0x1fda*/;
        public static final int Variant_region_heightMoreThan = 8155 /*0x1fdb*/;
        public static final int Variant_region_widthLessThan = 8156 /*0x1fdc*/;
        public static final int Variant_region_widthMoreThan = 8157 /*0x1fdd*/;
        /**
         * ViewBackgroundHelper_ starts at 8163, not 8158. The five values in between, 8158 to
         * 8162, belong to the View_ fields declared further down. Those are declared after every
         * ViewTransition_ field but are numbered before ViewBackgroundHelper_.
         */
        public static final int ViewBackgroundHelper_android_background = 8163 /*0x1fe3*/;
        public static final int ViewBackgroundHelper_backgroundTint = 8164 /*0x1fe4*/;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8165 /*0x1fe5*/;
        /**
         * ViewPager2_android_orientation (8166) is the only field with its prefix.
         */
        public static final int ViewPager2_android_orientation = 8166 /*0x1fe6*/;
        /**
         * ViewStubCompat_ fills 8167 to 8169, but inflatedId (8169) is declared before layout
         * (8168), so declaration order and value order disagree here.
         */
        public static final int ViewStubCompat_android_id = 8167 /*0x1fe7*/;
        public static final int ViewStubCompat_android_inflatedId = 8169 /*0x1fe9*/;
        public static final int ViewStubCompat_android_layout = 8168 /*0x1fe8*/;
        /**
         * ViewTransition_ covers 8170 to 8184. SharedValue (8171) and SharedValueId (8172) are
         * declared first, but android_id, declared third, has the lowest value, 8170.
         */
        public static final int ViewTransition_SharedValue = 8171 /*0x1feb*/;
        public static final int ViewTransition_SharedValueId = 8172 /*0x1fec*/;
        public static final int ViewTransition_android_id = 8170 /*0x1fea*/;
        public static final int ViewTransition_clearsTag = 8173 /*0x1fed*/;
        /**
         * ViewTransition_duration is 8174, and Transition_duration is 8146. Likewise,
         * ViewTransition_transitionDisable (8182) and Transition_transitionDisable (8151) differ
         * from each other and from R2.attr.transitionDisable (1284).
         */
        public static final int ViewTransition_duration = 8174 /*0x1fee*/;
        public static final int ViewTransition_ifTagNotSet = 8175 /*0x1fef*/;
        public static final int ViewTransition_ifTagSet = 8176 /*0x1ff0*/;
        public static final int ViewTransition_motionInterpolator = 8177 /*0x1ff1*/;
        public static final int ViewTransition_motionTarget = 8178 /*0x1ff2*/;
        public static final int ViewTransition_onStateTransition = 8179 /*0x1ff3*/;
        public static final int ViewTransition_pathMotionArc = 8180 /*0x1ff4*/;
        public static final int ViewTransition_setsTag = 8181 /*0x1ff5*/;
        public static final int ViewTransition_transitionDisable = 8182 /*0x1ff6*/;
        public static final int ViewTransition_upDuration = 8183 /*0x1ff7*/;
        public static final int ViewTransition_viewTransitionMode = 8184 /*0x1ff8*/;
        /**
         * View_ fills 8158 to 8162. android_theme, declared second, is 8158, and
         * android_focusable, declared first, is 8159. View_theme (8162) differs from
         * View_android_theme (8158) and from R2.attr.theme (1237).
         */
        public static final int View_android_focusable = 8159 /*0x1fdf*/;
        public static final int View_android_theme = 8158 /*0x1fde*/;
        public static final int View_paddingEnd = 8160 /*0x1fe0*/;
        public static final int View_paddingStart = 8161 /*0x1fe1*/;
        public static final int View_theme = 8162 /*0x1fe2*/;
        /**
         * The prefixes starting with a lowercase letter come after every capitalised prefix in
         * number. They continue from 8185, one past ViewTransition_viewTransitionMode at 8184.
         */
        public static final int bubble_bubbleArrowHeight = 8185 /*0x1ff9*/;
        public static final int bubble_bubbleArrowWhetherCenterVertical = 8186 /*0x1ffa*/;
        public static final int bubble_bubbleArrowWidth = 8187 /*0x1ffb*/;
        public static final int bubble_bubbleBackGround = 8188 /*0x1ffc*/;
        public static final int bubble_bubbleDirection = 8189 /*0x1ffd*/;
        public static final int bubble_bubbleMarginLeft = 8190 /*0x1ffe*/;
        /**
         * bubbleMarginTop is 8191, written 0x1fff, and bubbleRadius is 8192, written 0x2000. 8192
         * is 2 to the 13th power, so its hex form ends in three zeros, while the decimal value is
         * simply one more than 8191.
         */
        public static final int bubble_bubbleMarginTop = 8191 /*0x1fff*/;
        public static final int bubble_bubbleRadius = 8192 /*0x2000*/;
        public static final int bubble_bubbleStrokeColor = 8193 /*0x2001*/;
        public static final int bubble_bubbleStrokeWidth = 8194 /*0x2002*/;
        /**
         * chat_ fills 8195 to 8206: twelve fields in name order, from arrow_direction to
         * stroke_width.
         */
        public static final int chat_arrow_direction = 8195 /*0x2003*/;
        public static final int chat_arrow_height = 8196 /*0x2004*/;
        public static final int chat_arrow_up_distance = 8197 /*0x2005*/;
        public static final int chat_arrow_width = 8198 /*0x2006*/;
        public static final int chat_conner_radius = 8199 /*0x2007*/;
        public static final int chat_fill_color = 8200 /*0x2008*/;
        public static final int chat_has_stroke = 8201 /*0x2009*/;
        public static final int chat_is_arrow_center = 8202 /*0x200a*/;
        public static final int chat_press_fill_color = 8203 /*0x200b*/;
        public static final int chat_press_stroke_color = 8204 /*0x200c*/;
        public static final int chat_stroke_color = 8205 /*0x200d*/;
        public static final int chat_stroke_width = 8206 /*0x200e*/;
        /**
         * include_constraintSet (8207) is the only field with its prefix.
         */
        public static final int include_constraintSet = 8207 /*0x200f*/;
        /**
         * The final sixteen fields run from 8208 to 8223 (0x201f). The R2.attr fields with the
         * same suffixes run from 1293 to 1308 in the same order, so each pair differs by 6915.
         * That holds only while both lists keep the same members in the same order.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 8208 /*0x2010*/;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 8209 /*0x2011*/;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 8210 /*0x2012*/;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 8211 /*0x2013*/;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 8212 /*0x2014*/;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 8213 /*0x2015*/;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 8214 /*0x2016*/;
        public static final int ucrop_UCropView_ucrop_frame_color = 8215 /*0x2017*/;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 8216 /*0x2018*/;
        public static final int ucrop_UCropView_ucrop_grid_color = 8217 /*0x2019*/;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 8218 /*0x201a*/;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 8219 /*0x201b*/;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 8220 /*0x201c*/;
        public static final int ucrop_UCropView_ucrop_show_frame = 8221 /*0x201d*/;
        public static final int ucrop_UCropView_ucrop_show_grid = 8222 /*0x201e*/;
        /**
         * 8223 is the highest value anywhere in this class.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 8223 /*0x201f*/;
    }

    /**
     * Holds 752 style constants covering 5368 through 6119. The literals switch between decimal
     * with a hex comment, bare hex and bare decimal, and several stretches are declared out of
     * numeric order. Taken together, the values form one unbroken run in which each number is used
     * once.
     */
    public static final class style {
        /**
         * ActionSheetDialogAnimation holds 5368, shown in its comment as 0x14f8 (20 times 256 plus
         * 248). That is one past the last string value, 5367.
         */
        public static final int ActionSheetDialogAnimation = 5368 /*0x14f8*/;
        public static final int ActionSheetDialogStyle = 5369 /*0x14f9*/;
        public static final int ActionTopDialogAnimation = 5370 /*0x14fa*/;
        public static final int ActionTopDialogStyle = 5371 /*0x14fb*/;
        /**
         * AlertDialog_AppCompat (5372) and Base_AlertDialog_AppCompat (5384) are separate
         * constants. The Base_ prefix places a name in its own sorted block rather than next to
         * its namesake without the prefix.
         */
        public static final int AlertDialog_AppCompat = 5372 /*0x14fc*/;
        public static final int AlertDialog_AppCompat_Light = 5373 /*0x14fd*/;
        public static final int AlertDialog_SkinCompat = 5374 /*0x14fe*/;
        public static final int AndroidThemeColorAccentYellow = 5375 /*0x14ff*/;
        public static final int Animation_AppCompat_Dialog = 5376 /*0x1500*/;
        public static final int Animation_AppCompat_DropDownUp = 5377 /*0x1501*/;
        public static final int Animation_AppCompat_Tooltip = 5378 /*0x1502*/;
        public static final int Animation_Design_BottomSheetDialog = 5379 /*0x1503*/;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5380 /*0x1504*/;
        /**
         * AnimationMainTitleMore (5381) is numbered after the Animation_ names, even though
         * capital M, code 77, sorts before underscore, code 95. Plain character order therefore
         * does not predict every style value; only the literal is authoritative.
         */
        public static final int AnimationMainTitleMore = 5381 /*0x1505*/;
        public static final int AppTheme = 5382 /*0x1506*/;
        public static final int AuthLogin = 5383 /*0x1507*/;
        public static final int Base_AlertDialog_AppCompat = 5384 /*0x1508*/;
        public static final int Base_AlertDialog_AppCompat_Light = 5385 /*0x1509*/;
        public static final int Base_Animation_AppCompat_Dialog = 5386 /*0x150a*/;
        public static final int Base_Animation_AppCompat_DropDownUp = 5387 /*0x150b*/;
        public static final int Base_Animation_AppCompat_Tooltip = 5388 /*0x150c*/;
        /**
         * Base_CardView is 5389, while CardView is 0x15e3 (5603).
         */
        public static final int Base_CardView = 5389 /*0x150d*/;
        public static final int Base_DialogWindowTitle_AppCompat = 5390 /*0x150e*/;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5391 /*0x150f*/;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5392 /*0x1510*/;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5393 /*0x1511*/;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5394 /*0x1512*/;
        /**
         * Base_TextAppearance_AppCompat opens a run at 5395. TextAppearance_AppCompat, without the
         * Base_ prefix, is 0x1646 (5702).
         */
        public static final int Base_TextAppearance_AppCompat = 5395 /*0x1513*/;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5396 /*0x1514*/;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5397 /*0x1515*/;
        public static final int Base_TextAppearance_AppCompat_Button = 5398 /*0x1516*/;
        public static final int Base_TextAppearance_AppCompat_Caption = 5399 /*0x1517*/;
        public static final int Base_TextAppearance_AppCompat_Display1 = 5400 /*0x1518*/;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5401 /*0x1519*/;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5402 /*0x151a*/;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5403 /*0x151b*/;
        public static final int Base_TextAppearance_AppCompat_Headline = 5404 /*0x151c*/;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5405 /*0x151d*/;
        public static final int Base_TextAppearance_AppCompat_Large = 5406 /*0x151e*/;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5407 /*0x151f*/;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5408 /*0x1520*/;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5409 /*0x1521*/;
        public static final int Base_TextAppearance_AppCompat_Medium = 5410 /*0x1522*/;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5411 /*0x1523*/;
        public static final int Base_TextAppearance_AppCompat_Menu = 5412 /*0x1524*/;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5413 /*0x1525*/;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5414 /*0x1526*/;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5415 /*0x1527*/;
        public static final int Base_TextAppearance_AppCompat_Small = 5416 /*0x1528*/;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5417 /*0x1529*/;
        public static final int Base_TextAppearance_AppCompat_Subhead = 5418 /*0x152a*/;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5419 /*0x152b*/;
        public static final int Base_TextAppearance_AppCompat_Title = 5420 /*0x152c*/;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5421 /*0x152d*/;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5422 /*0x152e*/;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5423 /*0x152f*/;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5424 /*0x1530*/;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5425 /*0x1531*/;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5426 /*0x1532*/;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5427 /*0x1533*/;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5428 /*0x1534*/;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5429 /*0x1535*/;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5430 /*0x1536*/;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5431 /*0x1537*/;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5432 /*0x1538*/;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5433 /*0x1539*/;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5434 /*0x153a*/;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5435 /*0x153b*/;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5436 /*0x153c*/;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5437 /*0x153d*/;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5438 /*0x153e*/;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5439 /*0x153f*/;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5440 /*0x1540*/;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5441 /*0x1541*/;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5442 /*0x1542*/;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5443 /*0x1543*/;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5444 /*0x1544*/;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5445 /*0x1545*/;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5446 /*0x1546*/;
        /**
         * Base_Theme_AppCompat is 5447 and Theme_AppCompat is 0x169e (5790), a difference of 343.
         * That difference does not carry over to other Base_ pairs: the TextAppearance_AppCompat
         * pair differs by 307.
         */
        public static final int Base_Theme_AppCompat = 5447 /*0x1547*/;
        public static final int Base_Theme_AppCompat_CompactMenu = 5448 /*0x1548*/;
        public static final int Base_Theme_AppCompat_Dialog = 5449 /*0x1549*/;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5450 /*0x154a*/;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5451 /*0x154b*/;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5452 /*0x154c*/;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5453 /*0x154d*/;
        public static final int Base_Theme_AppCompat_Light = 5454 /*0x154e*/;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5455 /*0x154f*/;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5456 /*0x1550*/;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5457 /*0x1551*/;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5458 /*0x1552*/;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5459 /*0x1553*/;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5460 /*0x1554*/;
        public static final int Base_Theme_MaterialComponents = 5461 /*0x1555*/;
        public static final int Base_Theme_MaterialComponents_Bridge = 5462 /*0x1556*/;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5463 /*0x1557*/;
        public static final int Base_Theme_MaterialComponents_Dialog = 5464 /*0x1558*/;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5465 /*0x1559*/;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5466 /*0x155a*/;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5467 /*0x155b*/;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5468 /*0x155c*/;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5469 /*0x155d*/;
        public static final int Base_Theme_MaterialComponents_Light = 5470 /*0x155e*/;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5471 /*0x155f*/;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5472 /*0x1560*/;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5473 /*0x1561*/;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5474 /*0x1562*/;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5475 /*0x1563*/;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 5476 /*0x1564*/;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5477 /*0x1565*/;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5478 /*0x1566*/;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5479 /*0x1567*/;
        public static final int Base_Theme_NoActionBar = 5480 /*0x1568*/;
        public static final int Base_ThemeOverlay_AppCompat = 5481 /*0x1569*/;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5482 /*0x156a*/;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5483 /*0x156b*/;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5484 /*0x156c*/;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5485 /*0x156d*/;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5486 /*0x156e*/;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5487 /*0x156f*/;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5488 /*0x1570*/;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5489 /*0x1571*/;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5490 /*0x1572*/;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5491 /*0x1573*/;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5492 /*0x1574*/;
        /**
         * The Base_V runs take 5493 to 5530. They are sorted by the characters after V, which is
         * why V14, V21, V22, V23, V26 and V28 all come before V7: the digits 1 and 2 sort before
         * 7.
         */
        public static final int Base_V14_Theme_MaterialComponents = 5493 /*0x1575*/;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 5494 /*0x1576*/;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 5495 /*0x1577*/;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 5496 /*0x1578*/;
        public static final int Base_V14_Theme_MaterialComponents_Light = 5497 /*0x1579*/;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5498 /*0x157a*/;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5499 /*0x157b*/;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5500 /*0x157c*/;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 5501 /*0x157d*/;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5502 /*0x157e*/;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5503 /*0x157f*/;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5504 /*0x1580*/;
        public static final int Base_V21_Theme_AppCompat = 5505 /*0x1581*/;
        public static final int Base_V21_Theme_AppCompat_Dialog = 5506 /*0x1582*/;
        public static final int Base_V21_Theme_AppCompat_Light = 5507 /*0x1583*/;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5508 /*0x1584*/;
        public static final int Base_V21_Theme_MaterialComponents = 5509 /*0x1585*/;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 5510 /*0x1586*/;
        public static final int Base_V21_Theme_MaterialComponents_Light = 5511 /*0x1587*/;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 5512 /*0x1588*/;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5513 /*0x1589*/;
        public static final int Base_V22_Theme_AppCompat = 5514 /*0x158a*/;
        public static final int Base_V22_Theme_AppCompat_Light = 5515 /*0x158b*/;
        public static final int Base_V23_Theme_AppCompat = 5516 /*0x158c*/;
        public static final int Base_V23_Theme_AppCompat_Light = 5517 /*0x158d*/;
        public static final int Base_V26_Theme_AppCompat = 5518 /*0x158e*/;
        public static final int Base_V26_Theme_AppCompat_Light = 5519 /*0x158f*/;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 5520 /*0x1590*/;
        public static final int Base_V28_Theme_AppCompat = 5521 /*0x1591*/;
        public static final int Base_V28_Theme_AppCompat_Light = 5522 /*0x1592*/;
        public static final int Base_V7_Theme_AppCompat = 5523 /*0x1593*/;
        public static final int Base_V7_Theme_AppCompat_Dialog = 5524 /*0x1594*/;
        public static final int Base_V7_Theme_AppCompat_Light = 5525 /*0x1595*/;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5526 /*0x1596*/;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5527 /*0x1597*/;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5528 /*0x1598*/;
        public static final int Base_V7_Widget_AppCompat_EditText = 5529 /*0x1599*/;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 5530 /*0x159a*/;
        /**
         * Base_Widget_AppCompat_ActionBar begins the Base_Widget_ block at 5531. The block runs to
         * 5590 in decimal and then continues in bare hex.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 5531 /*0x159b*/;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 5532 /*0x159c*/;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 5533 /*0x159d*/;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 5534 /*0x159e*/;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 5535 /*0x159f*/;
        public static final int Base_Widget_AppCompat_ActionButton = 5536 /*0x15a0*/;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 5537 /*0x15a1*/;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 5538 /*0x15a2*/;
        public static final int Base_Widget_AppCompat_ActionMode = 5539 /*0x15a3*/;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 5540 /*0x15a4*/;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 5541 /*0x15a5*/;
        public static final int Base_Widget_AppCompat_Button = 5542 /*0x15a6*/;
        public static final int Base_Widget_AppCompat_Button_Borderless = 5543 /*0x15a7*/;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 5544 /*0x15a8*/;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 5545 /*0x15a9*/;
        public static final int Base_Widget_AppCompat_Button_Colored = 5546 /*0x15aa*/;
        public static final int Base_Widget_AppCompat_Button_Small = 5547 /*0x15ab*/;
        public static final int Base_Widget_AppCompat_ButtonBar = 5548 /*0x15ac*/;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5549 /*0x15ad*/;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 5550 /*0x15ae*/;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 5551 /*0x15af*/;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 5552 /*0x15b0*/;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 5553 /*0x15b1*/;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 5554 /*0x15b2*/;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 5555 /*0x15b3*/;
        public static final int Base_Widget_AppCompat_EditText = 5556 /*0x15b4*/;
        public static final int Base_Widget_AppCompat_ImageButton = 5557 /*0x15b5*/;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 5558 /*0x15b6*/;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 5559 /*0x15b7*/;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 5560 /*0x15b8*/;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 5561 /*0x15b9*/;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5562 /*0x15ba*/;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 5563 /*0x15bb*/;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 5564 /*0x15bc*/;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 5565 /*0x15bd*/;
        public static final int Base_Widget_AppCompat_ListMenuView = 5566 /*0x15be*/;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 5567 /*0x15bf*/;
        public static final int Base_Widget_AppCompat_ListView = 5568 /*0x15c0*/;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 5569 /*0x15c1*/;
        public static final int Base_Widget_AppCompat_ListView_Menu = 5570 /*0x15c2*/;
        public static final int Base_Widget_AppCompat_PopupMenu = 5571 /*0x15c3*/;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 5572 /*0x15c4*/;
        public static final int Base_Widget_AppCompat_PopupWindow = 5573 /*0x15c5*/;
        public static final int Base_Widget_AppCompat_ProgressBar = 5574 /*0x15c6*/;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 5575 /*0x15c7*/;
        public static final int Base_Widget_AppCompat_RatingBar = 5576 /*0x15c8*/;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 5577 /*0x15c9*/;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 5578 /*0x15ca*/;
        public static final int Base_Widget_AppCompat_SearchView = 5579 /*0x15cb*/;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 5580 /*0x15cc*/;
        public static final int Base_Widget_AppCompat_SeekBar = 5581 /*0x15cd*/;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 5582 /*0x15ce*/;
        public static final int Base_Widget_AppCompat_Spinner = 5583 /*0x15cf*/;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 5584 /*0x15d0*/;
        public static final int Base_Widget_AppCompat_TextView = 5585 /*0x15d1*/;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 5586 /*0x15d2*/;
        public static final int Base_Widget_AppCompat_Toolbar = 5587 /*0x15d3*/;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 5588 /*0x15d4*/;
        public static final int Base_Widget_Design_TabLayout = 5589 /*0x15d5*/;
        /**
         * 5590 is the last value in this group written as decimal with a hex comment. The next two
         * stretches use different notation.
         */
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 5590 /*0x15d6*/;
        /**
         * Base_Translucent holds 5601, yet it is declared before the ten fields holding 5591
         * through 5600. Its value comes after theirs, so neither its number nor its neighbours'
         * numbers can be inferred from position.
         */
        public static final int Base_Translucent = 5601 /*0x15e1*/;
        /**
         * Bare hex with no spaces around the equals sign starts here; the spacing has no effect on
         * the value. 0x15d7 is 21 times 256 plus 215, or 5591, one past
         * Base_Widget_MaterialComponents_AutoCompleteTextView.
         */
        public static final int Base_Widget_MaterialComponents_CheckedTextView=0x15d7;
        public static final int Base_Widget_MaterialComponents_Chip=0x15d8;
        public static final int Base_Widget_MaterialComponents_PopupMenu=0x15d9;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x15da;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x15db;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x15dc;
        public static final int Base_Widget_MaterialComponents_Slider=0x15dd;
        public static final int Base_Widget_MaterialComponents_TextInputEditText=0x15de;
        public static final int Base_Widget_MaterialComponents_TextInputLayout=0x15df;
        public static final int Base_Widget_MaterialComponents_TextView=0x15e0;
        /**
         * BottomShowAnimation (0x15e2, 5602) and bottomShowAnimation (6105) differ only in the
         * case of their first letter. Java names are case-sensitive, so these are two fields with
         * two values, and a wrong case silently picks the other one.
         */
        public static final int BottomShowAnimation=0x15e2;
        /**
         * The three CardView constants take 0x15e3 to 0x15e5, or 5603 to 5605.
         */
        public static final int CardView=0x15e3;
        public static final int CardView_Dark=0x15e4;
        public static final int CardView_Light=0x15e5;
        /**
         * CustomDialog is 0x15e6 (5606). The lowercase dialog near the end of the group is 6107.
         */
        public static final int CustomDialog=0x15e6;
        public static final int DialogFragmentStyle=0x15e7;
        public static final int Dialog_Fullscreen=0x15e8;
        public static final int EasyPhotosFullscreenTheme=0x15e9;
        public static final int EasyPhotosTheme=0x15ea;
        public static final int EditorIcon=0x15eb;
        public static final int EmptyTheme=0x15ec;
        public static final int MainBottomImageStyle=0x15ed;
        public static final int MainBottomLinearStyle=0x15ee;
        public static final int MainBottomTextStyle=0x15ef;
        /**
         * The MaterialAlertDialog_MaterialComponents block starts at 0x15f0 (5616). Its Title_Icon
         * is 0x15f4 (5620), while Base_MaterialAlertDialog_MaterialComponents_Title_Icon is 5392.
         */
        public static final int MaterialAlertDialog_MaterialComponents=0x15f0;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x15f1;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x15f2;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x15f3;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x15f4;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x15f5;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x15f6;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x15f7;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x15f8;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x15f9;
        public static final int MyDialogStyle=0x15fa;
        public static final int MySeekBar=0x15fb;
        /**
         * The Picture_Theme_ fields (0x15fc to 0x15ff, 5628 to 5631) come before the PictureTheme
         * names starting at 0x1600. Here, as in the Animation_ case, underscore is ordered ahead
         * of a capital letter.
         */
        public static final int Picture_Theme_AlertDialog=0x15fc;
        public static final int Picture_Theme_Dialog=0x15fd;
        public static final int Picture_Theme_Dialog_AudioStyle=0x15fe;
        public static final int Picture_Theme_Translucent=0x15ff;
        /**
         * 0x1600 is 22 times 256, or 5632. The carry into the next high byte does not break the
         * one-step sequence from 0x15ff.
         */
        public static final int PictureThemeDialogFragmentAnim=0x1600;
        public static final int PictureThemeDialogWindowStyle=0x1601;
        public static final int PictureThemeWindowStyle=0x1602;
        /**
         * The Platform_ fields fill 0x1603 to 0x1610, or 5635 to 5648.
         */
        public static final int Platform_AppCompat=0x1603;
        public static final int Platform_AppCompat_Light=0x1604;
        public static final int Platform_MaterialComponents=0x1605;
        public static final int Platform_MaterialComponents_Dialog=0x1606;
        public static final int Platform_MaterialComponents_Light=0x1607;
        public static final int Platform_MaterialComponents_Light_Dialog=0x1608;
        public static final int Platform_ThemeOverlay_AppCompat=0x1609;
        public static final int Platform_ThemeOverlay_AppCompat_Dark=0x160a;
        public static final int Platform_ThemeOverlay_AppCompat_Light=0x160b;
        public static final int Platform_V21_AppCompat=0x160c;
        public static final int Platform_V21_AppCompat_Light=0x160d;
        public static final int Platform_V25_AppCompat=0x160e;
        public static final int Platform_V25_AppCompat_Light=0x160f;
        public static final int Platform_Widget_AppCompat_Spinner=0x1610;
        /**
         * RtlOverlay_ runs from 0x1611 to 0x161f (5649 to 5663), and RtlUnderlay_ follows at 5664
         * and 5665, since O sorts before U.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x1611;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x1612;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x1613;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x1614;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x1615;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x1616;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x1617;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x1618;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x1619;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x161a;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x161b;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x161c;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x161d;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x161e;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x161f;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x1620;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x1621;
        /**
         * ShapeAppearance_ takes 0x1622 to 0x1627, or 5666 to 5671.
         */
        public static final int ShapeAppearance_MaterialComponents=0x1622;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x1623;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x1624;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x1625;
        public static final int ShapeAppearance_MaterialComponents_Test=0x1626;
        public static final int ShapeAppearance_MaterialComponents_Tooltip=0x1627;
        /**
         * ShapeAppearanceOverlay follows at 0x1628 (5672), even though O, code 79, sorts before
         * underscore, code 95. It differs from Chip_shapeAppearanceOverlay (6480) and
         * FloatingActionButton_shapeAppearanceOverlay (0x00001bed, 7149).
         */
        public static final int ShapeAppearanceOverlay=0x1628;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x1629;
        public static final int ShapeAppearanceOverlay_BottomRightCut=0x162a;
        public static final int ShapeAppearanceOverlay_Cut=0x162b;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x162c;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x162d;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x162e;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x162f;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x1630;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x1631;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x1632;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x1633;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x1634;
        public static final int ShapeAppearanceOverlay_TopLeftCut=0x1635;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x1636;
        public static final int SmartRefreshStyle=0x1637;
        public static final int SplashTheme=0x1638;
        public static final int SubTabLayoutTitleTextSize=0x1639;
        public static final int TabLayoutTitleTextSize=0x163a;
        /**
         * The Test_ names at 0x163b to 0x163f (5691 to 5695) come before the TestStyle and
         * TestTheme names at 0x1640 to 0x1645 (5696 to 5701). This is another case where
         * underscore is ordered ahead of a capital letter.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x163b;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x163c;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x163d;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x163e;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x163f;
        public static final int TestStyleWithLineHeight=0x1640;
        public static final int TestStyleWithLineHeightAppearance=0x1641;
        public static final int TestStyleWithThemeLineHeightAttribute=0x1642;
        public static final int TestStyleWithoutLineHeight=0x1643;
        public static final int TestThemeWithLineHeight=0x1644;
        public static final int TestThemeWithLineHeightDisabled=0x1645;
        /**
         * TextAppearance_AppCompat begins at 0x1646 (5702); its Base_ counterpart is 5395.
         */
        public static final int TextAppearance_AppCompat=0x1646;
        public static final int TextAppearance_AppCompat_Body1=0x1647;
        public static final int TextAppearance_AppCompat_Body2=0x1648;
        public static final int TextAppearance_AppCompat_Button=0x1649;
        public static final int TextAppearance_AppCompat_Caption=0x164a;
        public static final int TextAppearance_AppCompat_Display1=0x164b;
        public static final int TextAppearance_AppCompat_Display2=0x164c;
        public static final int TextAppearance_AppCompat_Display3=0x164d;
        public static final int TextAppearance_AppCompat_Display4=0x164e;
        public static final int TextAppearance_AppCompat_Headline=0x164f;
        public static final int TextAppearance_AppCompat_Inverse=0x1650;
        public static final int TextAppearance_AppCompat_Large=0x1651;
        public static final int TextAppearance_AppCompat_Large_Inverse=0x1652;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x1653;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x1654;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x1655;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x1656;
        public static final int TextAppearance_AppCompat_Medium=0x1657;
        public static final int TextAppearance_AppCompat_Medium_Inverse=0x1658;
        public static final int TextAppearance_AppCompat_Menu=0x1659;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x165a;
        public static final int TextAppearance_AppCompat_SearchResult_Title=0x165b;
        public static final int TextAppearance_AppCompat_Small=0x165c;
        public static final int TextAppearance_AppCompat_Small_Inverse=0x165d;
        public static final int TextAppearance_AppCompat_Subhead=0x165e;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=0x165f;
        public static final int TextAppearance_AppCompat_Title=0x1660;
        public static final int TextAppearance_AppCompat_Title_Inverse=0x1661;
        public static final int TextAppearance_AppCompat_Tooltip=0x1662;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x1663;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x1664;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x1665;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x1666;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x1667;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x1668;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x1669;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x166a;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x166b;
        public static final int TextAppearance_AppCompat_Widget_Button=0x166c;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x166d;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x166e;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x166f;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x1670;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x1671;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x1672;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x1673;
        public static final int TextAppearance_AppCompat_Widget_Switch=0x1674;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x1675;
        /**
         * TextAppearance_Compat_ starts at 0x1676 (5750), after every TextAppearance_AppCompat_
         * field, since A sorts before C.
         */
        public static final int TextAppearance_Compat_Notification=0x1676;
        public static final int TextAppearance_Compat_Notification_Info=0x1677;
        public static final int TextAppearance_Compat_Notification_Info_Media=0x1678;
        public static final int TextAppearance_Compat_Notification_Line2=0x1679;
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x167a;
        public static final int TextAppearance_Compat_Notification_Media=0x167b;
        public static final int TextAppearance_Compat_Notification_Time=0x167c;
        public static final int TextAppearance_Compat_Notification_Time_Media=0x167d;
        public static final int TextAppearance_Compat_Notification_Title=0x167e;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x167f;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x1680;
        public static final int TextAppearance_Design_Counter=0x1681;
        public static final int TextAppearance_Design_Counter_Overflow=0x1682;
        public static final int TextAppearance_Design_Error=0x1683;
        public static final int TextAppearance_Design_HelperText=0x1684;
        public static final int TextAppearance_Design_Hint=0x1685;
        public static final int TextAppearance_Design_Placeholder=0x1686;
        public static final int TextAppearance_Design_Prefix=0x1687;
        public static final int TextAppearance_Design_Snackbar_Message=0x1688;
        public static final int TextAppearance_Design_Suffix=0x1689;
        public static final int TextAppearance_Design_Tab=0x168a;
        /**
         * TextAppearance_MaterialComponents_Badge is 0x168b (5771), while
         * Base_TextAppearance_MaterialComponents_Badge is 5440.
         */
        public static final int TextAppearance_MaterialComponents_Badge=0x168b;
        public static final int TextAppearance_MaterialComponents_Body1=0x168c;
        public static final int TextAppearance_MaterialComponents_Body2=0x168d;
        public static final int TextAppearance_MaterialComponents_Button=0x168e;
        public static final int TextAppearance_MaterialComponents_Caption=0x168f;
        public static final int TextAppearance_MaterialComponents_Chip=0x1690;
        public static final int TextAppearance_MaterialComponents_Headline1=0x1691;
        public static final int TextAppearance_MaterialComponents_Headline2=0x1692;
        public static final int TextAppearance_MaterialComponents_Headline3=0x1693;
        public static final int TextAppearance_MaterialComponents_Headline4=0x1694;
        public static final int TextAppearance_MaterialComponents_Headline5=0x1695;
        public static final int TextAppearance_MaterialComponents_Headline6=0x1696;
        public static final int TextAppearance_MaterialComponents_Overline=0x1697;
        public static final int TextAppearance_MaterialComponents_Subtitle1=0x1698;
        public static final int TextAppearance_MaterialComponents_Subtitle2=0x1699;
        public static final int TextAppearance_MaterialComponents_Tooltip=0x169a;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x169b;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x169c;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x169d;
        /**
         * Theme_AppCompat opens the Theme_ block at 0x169e (5790).
         */
        public static final int Theme_AppCompat=0x169e;
        public static final int Theme_AppCompat_CompactMenu=0x169f;
        public static final int Theme_AppCompat_DayNight=0x16a0;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x16a1;
        public static final int Theme_AppCompat_DayNight_Dialog=0x16a2;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x16a3;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x16a4;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x16a5;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x16a6;
        public static final int Theme_AppCompat_Dialog=0x16a7;
        public static final int Theme_AppCompat_Dialog_Alert=0x16a8;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x16a9;
        public static final int Theme_AppCompat_DialogWhenLarge=0x16aa;
        public static final int Theme_AppCompat_Empty=0x16ab;
        public static final int Theme_AppCompat_Light=0x16ac;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x16ad;
        public static final int Theme_AppCompat_Light_Dialog=0x16ae;
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x16af;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x16b0;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x16b1;
        public static final int Theme_AppCompat_Light_NoActionBar=0x16b2;
        public static final int Theme_AppCompat_NoActionBar=0x16b3;
        public static final int Theme_Design=0x16b4;
        public static final int Theme_Design_BottomSheetDialog=0x16b5;
        public static final int Theme_Design_Light=0x16b6;
        public static final int Theme_Design_Light_BottomSheetDialog=0x16b7;
        public static final int Theme_Design_Light_NoActionBar=0x16b8;
        public static final int Theme_Design_NoActionBar=0x16b9;
        /**
         * Theme_MaterialComponents starts at 0x16ba (5818). The bare-hex part of this block only
         * reaches 0x16c6 (5830); after that, the same prefix continues in decimal further down.
         */
        public static final int Theme_MaterialComponents=0x16ba;
        public static final int Theme_MaterialComponents_BottomSheetDialog=0x16bb;
        public static final int Theme_MaterialComponents_Bridge=0x16bc;
        public static final int Theme_MaterialComponents_CompactMenu=0x16bd;
        public static final int Theme_MaterialComponents_DayNight=0x16be;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x16bf;
        public static final int Theme_MaterialComponents_DayNight_Bridge=0x16c0;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x16c1;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x16c2;
        public static final int Theme_MaterialComponents_DayNight_Dialog=0x16c3;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x16c4;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x16c5;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x16c6;
        /**
         * Theme_MaterialComponents_DayNight_DialogWhenLarge is 0x16cb (5835). That number sits
         * among the decimal values 5831 to 5837 declared further down, not among the hex fields
         * around it.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x16cb;
        /**
         * The forty-eight ThemeOverlay_ fields from here hold 0x16eb to 0x171a, or 5867 to 5914.
         * Those numbers come after the decimal Theme_MaterialComponents_ fields declared below
         * them (5831 to 5866).
         */
        public static final int ThemeOverlay_AppCompat=0x16eb;
        public static final int ThemeOverlay_AppCompat_ActionBar=0x16ec;
        public static final int ThemeOverlay_AppCompat_Dark=0x16ed;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x16ee;
        public static final int ThemeOverlay_AppCompat_DayNight=0x16ef;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x16f0;
        public static final int ThemeOverlay_AppCompat_Dialog=0x16f1;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x16f2;
        public static final int ThemeOverlay_AppCompat_Light=0x16f3;
        public static final int ThemeOverlay_Design_TextInputEditText=0x16f4;
        public static final int ThemeOverlay_MaterialComponents=0x16f5;
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x16f6;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x16f7;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x16f8;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x16f9;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x16fa;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x16fb;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x16fc;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x16fd;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x16fe;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x16ff;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x1700;
        public static final int ThemeOverlay_MaterialComponents_Dark=0x1701;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x1702;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x1703;
        public static final int ThemeOverlay_MaterialComponents_Dialog=0x1704;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x1705;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x1706;
        public static final int ThemeOverlay_MaterialComponents_Light=0x1707;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x1708;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x1709;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x170a;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x170b;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x170c;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x170d;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x170e;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x170f;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x1710;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x1711;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x1712;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x1713;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x1714;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x1715;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x1716;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x1717;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x1718;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x1719;
        /**
         * ThemeOverlayColorAccentRed, 0x171a (5914), is numbered after every ThemeOverlay_ name.
         * The next value in the group, 5915, opens Widget_AppCompat_ further down.
         */
        public static final int ThemeOverlayColorAccentRed=0x171a;
        /**
         * Plain decimal without a hex comment starts here and returns to 5831, right after the hex
         * 5830. Keep these decimal literals free of leading zeros. Java reads a leading zero as
         * octal, so 05831 would not compile and 05731 would mean 3033.
         */
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=5831;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=5832;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=5833;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=5834;
        /**
         * Theme_MaterialComponents_DayNight_NoActionBar is 5836, because 5835 went to
         * DialogWhenLarge, declared among the hex fields above.
         */
        public static final int Theme_MaterialComponents_DayNight_NoActionBar=5836;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=5837;
        /**
         * Theme_MaterialComponents_Dialog is 5838. Theme_MaterialComponents_DialogWhenLarge,
         * declared right after it, is 5846, past all seven Dialog_ fields (5839 to 5845) declared
         * later. The style numbering puts the Dialog_ names before DialogWhenLarge.
         */
        public static final int Theme_MaterialComponents_Dialog=5838;
        public static final int Theme_MaterialComponents_DialogWhenLarge=5846;
        public static final int Theme_MaterialComponents_Dialog_Alert=5839;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=5840;
        public static final int Theme_MaterialComponents_Dialog_Bridge=5841;
        public static final int Theme_MaterialComponents_Dialog_FixedSize=5842;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=5843;
        public static final int Theme_MaterialComponents_Dialog_MinWidth=5844;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=5845;
        public static final int Theme_MaterialComponents_Light=5847;
        public static final int Theme_MaterialComponents_Light_BarSize=5848;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=5849;
        public static final int Theme_MaterialComponents_Light_Bridge=5850;
        public static final int Theme_MaterialComponents_Light_DarkActionBar=5851;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=5852;
        public static final int Theme_MaterialComponents_Light_Dialog=5853;
        /**
         * Theme_MaterialComponents_Light_DialogWhenLarge (5861) follows the same pattern: it is
         * declared before the Light_Dialog_ fields at 5854 to 5860 but numbered after them.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=5861;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=5854;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=5855;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=5856;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=5857;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=5858;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=5859;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=5860;
        public static final int Theme_MaterialComponents_Light_LargeTouch=5862;
        public static final int Theme_MaterialComponents_Light_NoActionBar=5863;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=5864;
        public static final int Theme_MaterialComponents_NoActionBar=5865;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=5866;
        /**
         * Widget_AppCompat_ActionBar is 5915, the value right after ThemeOverlayColorAccentRed's
         * 5914.
         */
        public static final int Widget_AppCompat_ActionBar=5915;
        public static final int Widget_AppCompat_ActionBar_Solid=5916;
        public static final int Widget_AppCompat_ActionBar_TabBar=5917;
        public static final int Widget_AppCompat_ActionBar_TabText=5918;
        public static final int Widget_AppCompat_ActionBar_TabView=5919;
        public static final int Widget_AppCompat_ActionButton=5920;
        public static final int Widget_AppCompat_ActionButton_CloseMode=5921;
        public static final int Widget_AppCompat_ActionButton_Overflow=5922;
        public static final int Widget_AppCompat_ActionMode=5923;
        public static final int Widget_AppCompat_ActivityChooserView=5924;
        public static final int Widget_AppCompat_AutoCompleteTextView=5925;
        public static final int Widget_AppCompat_Button=5926;
        /**
         * Widget_AppCompat_ButtonBar (5932) and ButtonBar_AlertDialog (5933) are declared before
         * the five Button_ fields (5927 to 5931) yet numbered after them. This matches the
         * underscore-first order seen elsewhere in this group.
         */
        public static final int Widget_AppCompat_ButtonBar=5932;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=5933;
        public static final int Widget_AppCompat_Button_Borderless=5927;
        public static final int Widget_AppCompat_Button_Borderless_Colored=5928;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=5929;
        public static final int Widget_AppCompat_Button_Colored=5930;
        public static final int Widget_AppCompat_Button_Small=5931;
        public static final int Widget_AppCompat_CompoundButton_CheckBox=5934;
        public static final int Widget_AppCompat_CompoundButton_RadioButton=5935;
        public static final int Widget_AppCompat_CompoundButton_Switch=5936;
        public static final int Widget_AppCompat_DrawerArrowToggle=5937;
        public static final int Widget_AppCompat_DropDownItem_Spinner=5938;
        public static final int Widget_AppCompat_EditText=5939;
        public static final int Widget_AppCompat_ImageButton=5940;
        public static final int Widget_AppCompat_Light_ActionBar=5941;
        public static final int Widget_AppCompat_Light_ActionBar_Solid=5942;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=5943;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=5944;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=5945;
        public static final int Widget_AppCompat_Light_ActionBar_TabText=5946;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=5947;
        public static final int Widget_AppCompat_Light_ActionBar_TabView=5948;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=5949;
        public static final int Widget_AppCompat_Light_ActionButton=5950;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=5951;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=5952;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=5953;
        public static final int Widget_AppCompat_Light_ActivityChooserView=5954;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=5955;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=5956;
        public static final int Widget_AppCompat_Light_ListPopupWindow=5957;
        public static final int Widget_AppCompat_Light_ListView_DropDown=5958;
        public static final int Widget_AppCompat_Light_PopupMenu=5959;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=5960;
        public static final int Widget_AppCompat_Light_SearchView=5961;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=5962;
        public static final int Widget_AppCompat_ListMenuView=5963;
        public static final int Widget_AppCompat_ListPopupWindow=5964;
        public static final int Widget_AppCompat_ListView=5965;
        public static final int Widget_AppCompat_ListView_DropDown=5966;
        public static final int Widget_AppCompat_ListView_Menu=5967;
        public static final int Widget_AppCompat_PopupMenu=5968;
        public static final int Widget_AppCompat_PopupMenu_Overflow=5969;
        public static final int Widget_AppCompat_PopupWindow=5970;
        public static final int Widget_AppCompat_ProgressBar=5971;
        public static final int Widget_AppCompat_ProgressBar_Horizontal=5972;
        public static final int Widget_AppCompat_RatingBar=5973;
        public static final int Widget_AppCompat_RatingBar_Indicator=5974;
        public static final int Widget_AppCompat_RatingBar_Small=5975;
        public static final int Widget_AppCompat_SearchView=5976;
        public static final int Widget_AppCompat_SearchView_ActionBar=5977;
        public static final int Widget_AppCompat_SeekBar=5978;
        public static final int Widget_AppCompat_SeekBar_Discrete=5979;
        public static final int Widget_AppCompat_Spinner=5980;
        public static final int Widget_AppCompat_Spinner_DropDown=5981;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=5982;
        public static final int Widget_AppCompat_Spinner_Underlined=5983;
        public static final int Widget_AppCompat_TextView=5984;
        public static final int Widget_AppCompat_TextView_SpinnerItem=5985;
        public static final int Widget_AppCompat_Toolbar=5986;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=5987;
        public static final int Widget_Compat_NotificationActionContainer=5988;
        public static final int Widget_Compat_NotificationActionText=5989;
        public static final int Widget_Design_AppBarLayout=5990;
        public static final int Widget_Design_BottomNavigationView=5991;
        public static final int Widget_Design_BottomSheet_Modal=5992;
        public static final int Widget_Design_CollapsingToolbar=5993;
        public static final int Widget_Design_FloatingActionButton=5994;
        public static final int Widget_Design_NavigationView=5995;
        public static final int Widget_Design_ScrimInsetsFrameLayout=5996;
        public static final int Widget_Design_Snackbar=5997;
        public static final int Widget_Design_TabLayout=5998;
        public static final int Widget_Design_TextInputEditText=5999;
        public static final int Widget_Design_TextInputLayout=6000;
        /**
         * Widget_GifView holds 6001. It sits between Widget_Design_, which ends at 6000, and
         * Widget_MaterialComponents_, which starts at 6002.
         */
        public static final int Widget_GifView=6001;
        public static final int Widget_MaterialComponents_ActionBar_Primary=6002;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=6003;
        public static final int Widget_MaterialComponents_ActionBar_Solid=6004;
        public static final int Widget_MaterialComponents_ActionBar_Surface=6005;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary=6006;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=6007;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface=6008;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=6009;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=6010;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=6011;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=6012;
        public static final int Widget_MaterialComponents_Badge=6013;
        public static final int Widget_MaterialComponents_BottomAppBar=6014;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored=6015;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=6016;
        public static final int Widget_MaterialComponents_BottomNavigationView=6017;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=6018;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=6019;
        public static final int Widget_MaterialComponents_BottomSheet=6020;
        public static final int Widget_MaterialComponents_BottomSheet_Modal=6021;
        public static final int Widget_MaterialComponents_Button=6022;
        public static final int Widget_MaterialComponents_Button_Icon=6023;
        public static final int Widget_MaterialComponents_Button_OutlinedButton=6024;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=6025;
        public static final int Widget_MaterialComponents_Button_TextButton=6026;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=6027;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=6028;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=6029;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon=6030;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=6031;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton=6032;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=6033;
        public static final int Widget_MaterialComponents_CardView=6034;
        public static final int Widget_MaterialComponents_CheckedTextView=6035;
        public static final int Widget_MaterialComponents_Chip_Action=6036;
        public static final int Widget_MaterialComponents_Chip_Choice=6037;
        public static final int Widget_MaterialComponents_Chip_Entry=6038;
        public static final int Widget_MaterialComponents_Chip_Filter=6039;
        public static final int Widget_MaterialComponents_ChipGroup=6040;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox=6041;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton=6042;
        public static final int Widget_MaterialComponents_CompoundButton_Switch=6043;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=6044;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=6045;
        public static final int Widget_MaterialComponents_FloatingActionButton=6046;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid=6047;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=6048;
        public static final int Widget_MaterialComponents_MaterialCalendar=6049;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day=6050;
        /**
         * Widget_MaterialComponents_MaterialCalendar_DayTextView is 6054. It is declared before
         * Day_Invalid, Day_Selected and Day_Today (6051 to 6053) but numbered after them.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=6054;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=6051;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=6052;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=6053;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=6055;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=6056;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=6057;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=6058;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=6059;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=6060;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=6061;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=6062;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item=6063;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year=6064;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=6065;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=6066;
        public static final int Widget_MaterialComponents_NavigationView=6067;
        public static final int Widget_MaterialComponents_PopupMenu=6068;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=6069;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=6070;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow=6071;
        public static final int Widget_MaterialComponents_ShapeableImageView=6072;
        public static final int Widget_MaterialComponents_Slider=6073;
        public static final int Widget_MaterialComponents_Snackbar=6074;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth=6075;
        public static final int Widget_MaterialComponents_Snackbar_TextView=6076;
        public static final int Widget_MaterialComponents_TabLayout=6077;
        public static final int Widget_MaterialComponents_TabLayout_Colored=6078;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=6079;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=6080;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=6081;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=6082;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=6083;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=6084;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=6085;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=6086;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=6087;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=6088;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=6089;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=6090;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=6091;
        public static final int Widget_MaterialComponents_TextView=6092;
        public static final int Widget_MaterialComponents_Toolbar=6093;
        public static final int Widget_MaterialComponents_Toolbar_Primary=6094;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=6095;
        public static final int Widget_MaterialComponents_Toolbar_Surface=6096;
        public static final int Widget_MaterialComponents_Tooltip=6097;
        public static final int Widget_Support_CoordinatorLayout=6098;
        public static final int ZxingTheme=6099;
        /**
         * The names starting with a lowercase letter take 6100 to 6119, after every capitalised
         * name in this group.
         */
        public static final int authsdk_activity_dialog=6100;
        public static final int authsdk_app_theme_day=6101;
        public static final int authsdk_app_theme_light=6102;
        public static final int authsdk_dialog=6103;
        public static final int authsdk_loading_dialog=6104;
        public static final int bottomShowAnimation=6105;
        public static final int commentdialog=6106;
        /**
         * dialog (6107) comes before dialogWindowAnim (6108), which comes before dialog_center
         * (6109). Here capital W, code 87, is ordered before underscore, code 95, unlike
         * ShapeAppearanceOverlay and Picture_Theme_ above, which is one more reason to trust only
         * the literals.
         */
        public static final int dialog=6107;
        public static final int dialogWindowAnim=6108;
        public static final int dialog_center=6109;
        public static final int main1=6110;
        public static final int main_menu_animstyle=6111;
        public static final int mypopwindow_anim_style=6112;
        public static final int ucrop_ImageViewWidgetIcon=6113;
        public static final int ucrop_TextViewCropAspectRatio=6114;
        public static final int ucrop_TextViewWidget=6115;
        public static final int ucrop_TextViewWidgetText=6116;
        public static final int ucrop_WrapperIconState=6117;
        public static final int ucrop_WrapperRotateButton=6118;
        /**
         * This is the last style value, 6119. The next value used anywhere in this class is 6443,
         * in the styleable group, so no field here takes 6120 through 6442.
         */
        public static final int upsdkDlDialog=6119;
    }

    /**
     * Holds string constants from 4888 to 5367, one past the plurals value 4887 and one below the
     * style group's 5368. Every value here is plain decimal and rises by one per field in
     * declaration order, with a single jump partway through.
     */
    public static final class string {
        /**
         * abc_action_bar_home_description (4888) starts the twenty-seven abc_ fields, which end at
         * 4914.
         */
        public static final int abc_action_bar_home_description=4888;
        public static final int abc_action_bar_up_description=4889;
        public static final int abc_action_menu_overflow_description=4890;
        public static final int abc_action_mode_done=4891;
        public static final int abc_activity_chooser_view_see_all=4892;
        public static final int abc_activitychooserview_choose_application=4893;
        /**
         * abc_capital_off (4894) comes before abc_capital_on (4895) because f sorts before n.
         */
        public static final int abc_capital_off=4894;
        public static final int abc_capital_on=4895;
        public static final int abc_menu_alt_shortcut_label=4896;
        public static final int abc_menu_ctrl_shortcut_label=4897;
        public static final int abc_menu_delete_shortcut_label=4898;
        public static final int abc_menu_enter_shortcut_label=4899;
        public static final int abc_menu_function_shortcut_label=4900;
        public static final int abc_menu_meta_shortcut_label=4901;
        public static final int abc_menu_shift_shortcut_label=4902;
        public static final int abc_menu_space_shortcut_label=4903;
        public static final int abc_menu_sym_shortcut_label=4904;
        public static final int abc_prepend_shortcut_label=4905;
        /**
         * abc_search_hint (4906) comes before abc_searchview_description_clear (4907) because
         * underscore, code 95, sorts before v, code 118.
         */
        public static final int abc_search_hint=4906;
        public static final int abc_searchview_description_clear=4907;
        public static final int abc_searchview_description_query=4908;
        public static final int abc_searchview_description_search=4909;
        public static final int abc_searchview_description_submit=4910;
        public static final int abc_searchview_description_voice=4911;
        public static final int abc_shareactionprovider_share_with=4912;
        public static final int abc_shareactionprovider_share_with_application=4913;
        public static final int abc_toolbar_collapse_description=4914;
        /**
         * Seventeen agc_ fields take 4915 to 4931, each one more than the field before. Their
         * names must be referenced exactly as they stand, character for character, since nothing
         * shorter identifies them.
         */
        public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E=4915;
        public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470=4916;
        public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034=4917;
        public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9=4918;
        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F=4919;
        public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8=4920;
        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA=4921;
        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E=4922;
        public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD=4923;
        public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35=4924;
        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3=4925;
        public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934=4926;
        public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18=4927;
        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536=4928;
        public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3=4929;
        public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136=4930;
        public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB=4931;
        /**
         * Numbering jumps from 4931 to 5318 here; no field in this class takes a value in between.
         */
        public static final int txt_username_pwd_login = 5318;
        public static final int ucrop_crop = 5319;
        public static final int ucrop_error_input_data_is_absent = 5320;
        public static final int ucrop_gif_tag = 5321;
        public static final int ucrop_label_edit_photo = 5322;
        public static final int ucrop_label_original = 5323;
        public static final int ucrop_menu_crop = 5324;
        public static final int ucrop_mutate_exception_hint = 5325;
        public static final int ucrop_not_crop = 5326;
        public static final int ucrop_rotate = 5327;
        public static final int ucrop_scale = 5328;
        /**
         * un_authentication, un_bind and un_set (5329 to 5331) come before undo_bind (5332)
         * because underscore, code 95, sorts before lowercase d, code 100.
         */
        public static final int un_authentication = 5329;
        public static final int un_bind = 5330;
        public static final int un_set = 5331;
        public static final int undo_bind = 5332;
        /**
         * The next twenty-three fields, 5333 to 5355, share one prefix and are ordered by the text
         * after it.
         */
        public static final int upsdk_app_dl_installing = 5333;
        public static final int upsdk_app_download_info_new = 5334;
        public static final int upsdk_app_size = 5335;
        public static final int upsdk_app_version = 5336;
        public static final int upsdk_cancel = 5337;
        public static final int upsdk_checking_update_prompt = 5338;
        public static final int upsdk_choice_update = 5339;
        public static final int upsdk_connect_server_fail_prompt_toast = 5340;
        public static final int upsdk_detail = 5341;
        public static final int upsdk_getting_message_fail_prompt_toast = 5342;
        public static final int upsdk_install = 5343;
        public static final int upsdk_no_available_network_prompt_toast = 5344;
        public static final int upsdk_ota_app_name = 5345;
        public static final int upsdk_ota_cancel = 5346;
        public static final int upsdk_ota_force_cancel_new = 5347;
        public static final int upsdk_ota_notify_updatebtn = 5348;
        public static final int upsdk_ota_title = 5349;
        public static final int upsdk_storage_utils = 5350;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 5351;
        public static final int upsdk_third_app_dl_install_failed = 5352;
        public static final int upsdk_third_app_dl_sure_cancel_download = 5353;
        public static final int upsdk_update_check_no_new_version = 5354;
        public static final int upsdk_updating = 5355;
        public static final int video_easy_photos = 5356;
        public static final int video_selection_easy_photos = 5357;
        public static final int vivo_push_id = 5358;
        public static final int vivo_push_key = 5359;
        public static final int weather_tem = 5360;
        /**
         * The five x_recycler_ fields take 5361 to 5365.
         */
        public static final int x_recycler_click_load_more = 5361;
        public static final int x_recycler_data_empty = 5362;
        public static final int x_recycler_load_error = 5363;
        public static final int x_recycler_load_more_message = 5364;
        public static final int x_recycler_more_not = 5365;
        public static final int yinsi = 5366;
        /**
         * 5367 is the last string value; ActionSheetDialogAnimation in the style group continues
         * at 5368.
         */
        public static final int zxing_app_name = 5367;
    }

    /**
     * Holds 394 layout constants, 4492 to 4885, in plain decimal. Each is one more than the field
     * before, so declaration order and value order agree throughout this group.
     */
    public static final class layout {
        /**
         * abc_action_bar_title_item is 4492, one past the last integer-group value, 4491 (0x118b).
         */
        public static final int abc_action_bar_title_item = 4492;
        public static final int abc_action_bar_up_container = 4493;
        public static final int abc_action_menu_item_layout = 4494;
        public static final int abc_action_menu_layout = 4495;
        public static final int abc_action_mode_bar = 4496;
        public static final int abc_action_mode_close_item_material = 4497;
        public static final int abc_activity_chooser_view = 4498;
        public static final int abc_activity_chooser_view_list_item = 4499;
        public static final int abc_alert_dialog_button_bar_material = 4500;
        public static final int abc_alert_dialog_material = 4501;
        public static final int abc_alert_dialog_title_material = 4502;
        public static final int abc_cascading_menu_item_layout = 4503;
        public static final int abc_dialog_title_material = 4504;
        public static final int abc_expanded_menu_layout = 4505;
        public static final int abc_list_menu_item_checkbox = 4506;
        public static final int abc_list_menu_item_icon = 4507;
        public static final int abc_list_menu_item_layout = 4508;
        public static final int abc_list_menu_item_radio = 4509;
        public static final int abc_popup_menu_header_item_layout = 4510;
        public static final int abc_popup_menu_item_layout = 4511;
        public static final int abc_screen_content_include = 4512;
        public static final int abc_screen_simple = 4513;
        public static final int abc_screen_simple_overlay_action_mode = 4514;
        public static final int abc_screen_toolbar = 4515;
        public static final int abc_search_dropdown_item_icons_2line = 4516;
        public static final int abc_search_view = 4517;
        public static final int abc_select_dialog_material = 4518;
        public static final int abc_tooltip = 4519;
        /**
         * The activity_ fields run from 4520 to 4555. activity_fly_card (4526) and
         * activity_fly_card2 (4527) are adjacent because a name sorts immediately before any
         * longer name that extends it.
         */
        public static final int activity_binding_phone = 4520;
        public static final int activity_capture = 4521;
        public static final int activity_custom_web = 4522;
        public static final int activity_easy_photos = 4523;
        public static final int activity_edit = 4524;
        public static final int activity_endisable_service = 4525;
        public static final int activity_fly_card = 4526;
        public static final int activity_fly_card2 = 4527;
        public static final int activity_forget_pwd = 4528;
        public static final int activity_intro = 4529;
        public static final int activity_location = 4530;
        public static final int activity_location_search = 4531;
        public static final int activity_login = 4532;
        public static final int activity_main = 4533;
        /**
         * activity_mark (4534) and activity_mark1 (4535) are adjacent for the same reason.
         */
        public static final int activity_mark = 4534;
        public static final int activity_mark1 = 4535;
        public static final int activity_news_detail = 4536;
        public static final int activity_preview_easy_photos = 4537;
        public static final int activity_privacy = 4538;
        public static final int activity_puzzle_easy_photos = 4539;
        public static final int activity_puzzle_selector_easy_photos = 4540;
        public static final int activity_release = 4541;
        public static final int activity_robot = 4542;
        public static final int activity_search = 4543;
        public static final int activity_see_location = 4544;
        public static final int activity_set = 4545;
        public static final int activity_set_new_pwd = 4546;
        public static final int activity_shot = 4547;
        public static final int activity_splash = 4548;
        /**
         * activity_task_doing (4549), fragment_task_doing (4616) and view_task_doing_layout (4877)
         * share a stem but sit in different prefix blocks with unrelated numbers.
         */
        public static final int activity_task_doing = 4549;
        public static final int activity_temp = 4550;
        public static final int activity_tik_tok_search = 4551;
        public static final int activity_tiktok = 4552;
        public static final int activity_video_play3 = 4553;
        public static final int activity_webview = 4554;
        public static final int activity_webview_main = 4555;
        public static final int activity_x5_webview_view = 4556;
        public static final int all_comments_pop = 4557;
        public static final int authsdk_dialog_layout = 4558;
        public static final int authsdk_loading_dialog_layout = 4559;
        public static final int brvah_quick_view_load_more = 4560;
        public static final int bvp_layout = 4561;
        public static final int camera_view = 4562;
        /**
         * category_lv is 4563 here, while R2.id.category_lv is 0x0c1a (3098). The same simple name
         * in two nested classes gives two constants. Statically importing both would make a bare
         * category_lv ambiguous, and the compiler would reject it.
         */
        public static final int category_lv = 4563;
        public static final int common_dialog_layout = 4564;
        public static final int custom_dialog = 4565;
        public static final int custom_dkplayer_layout_complete_view = 4566;
        public static final int custom_dkplayer_layout_live_control_view = 4567;
        public static final int custom_dkplayer_layout_prepare_view = 4568;
        public static final int custom_dkplayer_layout_title_view = 4569;
        public static final int custom_dkplayer_layout_vod_control_view = 4570;
        public static final int custom_full_port = 4571;
        public static final int design_bottom_navigation_item = 4572;
        public static final int design_bottom_sheet_dialog = 4573;
        public static final int design_layout_snackbar = 4574;
        public static final int design_layout_snackbar_include = 4575;
        public static final int design_layout_tab_icon = 4576;
        public static final int design_layout_tab_text = 4577;
        /**
         * design_menu_item_action_area is 4578 here; R2.id has a field with the same name at
         * 0x0c84 (3204).
         */
        public static final int design_menu_item_action_area = 4578;
        public static final int design_navigation_item = 4579;
        public static final int design_navigation_item_header = 4580;
        public static final int design_navigation_item_separator = 4581;
        public static final int design_navigation_item_subheader = 4582;
        public static final int design_navigation_menu = 4583;
        public static final int design_navigation_menu_item = 4584;
        public static final int design_text_input_end_icon = 4585;
        public static final int design_text_input_start_icon = 4586;
        public static final int dialog_bottomsheet = 4587;
        public static final int dialog_content_bottomsheet = 4588;
        public static final int dialog_exam_type = 4589;
        public static final int dialog_input_text_msg = 4590;
        public static final int dialog_loading = 4591;
        public static final int dialog_loading_easy_photos = 4592;
        public static final int dialog_progress_layout = 4593;
        public static final int dkplayer_layout_complete_view = 4594;
        public static final int dkplayer_layout_error_view = 4595;
        public static final int dkplayer_layout_gesture_control_view = 4596;
        public static final int dkplayer_layout_live_control_view = 4597;
        public static final int dkplayer_layout_prepare_view = 4598;
        public static final int dkplayer_layout_standard_controller = 4599;
        public static final int dkplayer_layout_title_view = 4600;
        public static final int dkplayer_layout_vod_control_view = 4601;
        /**
         * flycard_overlay (4602) and overlay (4777) are separate fields; only the full name
         * selects one.
         */
        public static final int flycard_overlay = 4602;
        public static final int fragment_bottom_dialog = 4603;
        public static final int fragment_demand_column = 4604;
        public static final int fragment_external_link_column = 4605;
        public static final int fragment_fly_card = 4606;
        public static final int fragment_function = 4607;
        public static final int fragment_main_index = 4608;
        public static final int fragment_main_index_nav = 4609;
        public static final int fragment_mine = 4610;
        public static final int fragment_mine_test = 4611;
        public static final int fragment_nested_main_index_nav = 4612;
        public static final int fragment_preview_easy_photos = 4613;
        public static final int fragment_special_column = 4614;
        public static final int fragment_task_art = 4615;
        public static final int fragment_task_doing = 4616;
        public static final int fragment_test = 4617;
        public static final int fragment_text_sticker_easy_photos = 4618;
        public static final int fragment_tik_tok = 4619;
        public static final int fragment_webview = 4620;
        public static final int hms_download_progress = 4621;
        public static final int hwpush_layout2 = 4622;
        public static final int hwpush_trans_activity = 4623;
        public static final int img_dialog = 4624;
        /**
         * The item_ block spans 4625 to 4694. At seventy fields, it is the longest single-prefix
         * run in this group.
         */
        public static final int item_ad_easy_photos = 4625;
        public static final int item_address_info = 4626;
        public static final int item_banner_view = 4627;
        public static final int item_bottom_dialog = 4628;
        public static final int item_camera_easy_photos = 4629;
        /**
         * The item_comment_ names show character order at work: child_layout (4630), child_new
         * (4631), empty (4632), layout (4633), new (4634), new_more (4635) and single_child_new
         * (4636).
         */
        public static final int item_comment_child_layout = 4630;
        public static final int item_comment_child_new = 4631;
        public static final int item_comment_empty = 4632;
        public static final int item_comment_layout = 4633;
        public static final int item_comment_new = 4634;
        public static final int item_comment_new_more = 4635;
        public static final int item_comment_single_child_new = 4636;
        public static final int item_content_notice_view = 4637;
        public static final int item_content_placeholder_view = 4638;
        public static final int item_custom_main_sub_tab = 4639;
        public static final int item_custom_main_sub_tab_honghe = 4640;
        public static final int item_demand_style_1 = 4641;
        public static final int item_dialog_album_items_easy_photos = 4642;
        public static final int item_edit_light_app_list = 4643;
        public static final int item_fly_tab = 4644;
        public static final int item_flycard_href = 4645;
        public static final int item_flycard_img_text = 4646;
        public static final int item_flycard_live = 4647;
        public static final int item_flycard_text = 4648;
        public static final int item_flycard_video = 4649;
        public static final int item_in_common_user = 4650;
        public static final int item_intro = 4651;
        public static final int item_long_pic = 4652;
        public static final int item_main_bottom_add = 4653;
        public static final int item_main_index_cube = 4654;
        public static final int item_mine_cube = 4655;
        public static final int item_mine_list = 4656;
        public static final int item_more_bottom_dialog = 4657;
        public static final int item_more_user = 4658;
        public static final int item_navigation = 4659;
        public static final int item_news_big_img_layout = 4660;
        public static final int item_news_photo_layout = 4661;
        public static final int item_news_style_4 = 4662;
        public static final int item_news_style_big_img_1 = 4663;
        public static final int item_news_style_big_img_2 = 4664;
        public static final int item_news_style_big_img_3 = 4665;
        public static final int item_news_style_href_special = 4666;
        public static final int item_news_style_live = 4667;
        public static final int item_news_style_three_photo = 4668;
        public static final int item_news_style_txt = 4669;
        public static final int item_news_style_txt_left_img = 4670;
        public static final int item_news_style_txt_right_img = 4671;
        public static final int item_news_txt_layout = 4672;
        public static final int item_photo_pic_layout = 4673;
        public static final int item_preview_image_view = 4674;
        public static final int item_preview_photo_easy_photos = 4675;
        public static final int item_preview_selected_photos_easy_photos = 4676;
        public static final int item_puzzle_easy_photos = 4677;
        public static final int item_puzzle_selector_easy_photos = 4678;
        public static final int item_puzzle_selector_preview_easy_photos = 4679;
        public static final int item_quickaccess_list = 4680;
        public static final int item_robot_news = 4681;
        public static final int item_rv_photos_easy_photos = 4682;
        public static final int item_search_hot_word = 4683;
        public static final int item_special_banner_view = 4684;
        public static final int item_special_grid_list = 4685;
        public static final int item_special_horizontal_list = 4686;
        public static final int item_special_style_2 = 4687;
        public static final int item_special_style_left_img = 4688;
        public static final int item_special_style_top_big_img = 4689;
        public static final int item_tab_view = 4690;
        public static final int item_task_doing_layout = 4691;
        public static final int item_text_sticker_easy_photos = 4692;
        public static final int item_tik_tok = 4693;
        public static final int item_tiktok_video = 4694;
        public static final int layout_app_updata = 4695;
        public static final int layout_bottom = 4696;
        public static final int layout_bottom_dialog = 4697;
        public static final int layout_card_live_tip = 4698;
        public static final int layout_checkout_up_enable = 4699;
        public static final int layout_content_banner_layuot = 4700;
        public static final int layout_content_notice_layout = 4701;
        public static final int layout_content_top_column_name = 4702;
        public static final int layout_contentconfig_banner_view = 4703;
        public static final int layout_contentconfig_longpicture_view = 4704;
        public static final int layout_contentconfig_newslist_view = 4705;
        public static final int layout_contentconfig_notice_view = 4706;
        public static final int layout_contentconfig_quickaccess_view = 4707;
        public static final int layout_contentconfig_special_view = 4708;
        public static final int layout_empty_view = 4709;
        public static final int layout_fontsize_bottom_dialog = 4710;
        public static final int layout_footer_view = 4711;
        public static final int layout_header_view = 4712;
        public static final int layout_news_empty_view = 4713;
        public static final int layout_no_network = 4714;
        public static final int layout_operate_ad_dialog = 4715;
        public static final int layout_poster_dialog = 4716;
        public static final int layout_postil_view = 4717;
        public static final int layout_privacy_agreement_dialog = 4718;
        public static final int layout_quickaccess_layuot = 4719;
        public static final int layout_search_bar = 4720;
        public static final int layout_seekbar = 4721;
        public static final int layout_tiktok_controller = 4722;
        public static final int layout_top = 4723;
        /**
         * layout_top_bar_type_1 is 4724 and layout_top_bar_type_9 is 4725. The digits in a name do
         * not predict its value; only its place in the sorted list does.
         */
        public static final int layout_top_bar_type_1 = 4724;
        public static final int layout_top_bar_type_9 = 4725;
        public static final int left_main_layout = 4726;
        public static final int like_view = 4727;
        public static final int location_dialog_layout = 4728;
        public static final int main_popup_title_more = 4729;
        public static final int marker_layout = 4730;
        /**
         * The mtrl_ fields take 4731 to 4758, with the alert_ names before the calendar_ names and
         * the picker_ names last.
         */
        public static final int mtrl_alert_dialog = 4731;
        public static final int mtrl_alert_dialog_actions = 4732;
        public static final int mtrl_alert_dialog_title = 4733;
        public static final int mtrl_alert_select_dialog_item = 4734;
        public static final int mtrl_alert_select_dialog_multichoice = 4735;
        public static final int mtrl_alert_select_dialog_singlechoice = 4736;
        public static final int mtrl_calendar_day = 4737;
        public static final int mtrl_calendar_day_of_week = 4738;
        public static final int mtrl_calendar_days_of_week = 4739;
        public static final int mtrl_calendar_horizontal = 4740;
        public static final int mtrl_calendar_month = 4741;
        public static final int mtrl_calendar_month_labeled = 4742;
        public static final int mtrl_calendar_month_navigation = 4743;
        public static final int mtrl_calendar_months = 4744;
        public static final int mtrl_calendar_vertical = 4745;
        public static final int mtrl_calendar_year = 4746;
        public static final int mtrl_layout_snackbar = 4747;
        public static final int mtrl_layout_snackbar_include = 4748;
        public static final int mtrl_picker_actions = 4749;
        public static final int mtrl_picker_dialog = 4750;
        public static final int mtrl_picker_fullscreen = 4751;
        public static final int mtrl_picker_header_dialog = 4752;
        public static final int mtrl_picker_header_fullscreen = 4753;
        public static final int mtrl_picker_header_selection_text = 4754;
        public static final int mtrl_picker_header_title_text = 4755;
        public static final int mtrl_picker_header_toggle = 4756;
        public static final int mtrl_picker_text_input_date = 4757;
        public static final int mtrl_picker_text_input_date_range = 4758;
        /**
         * my_channel_item (4759) and my_channel_item2 (4760) are adjacent, with the shorter name
         * first.
         */
        public static final int my_channel_item = 4759;
        public static final int my_channel_item2 = 4760;
        public static final int my_fm = 4761;
        /**
         * The notification_ fields take 4762 to 4776, fifteen values.
         */
        public static final int notification_action = 4762;
        public static final int notification_action_tombstone = 4763;
        public static final int notification_media_action = 4764;
        public static final int notification_media_cancel_action = 4765;
        public static final int notification_template_big_media = 4766;
        public static final int notification_template_big_media_custom = 4767;
        public static final int notification_template_big_media_narrow = 4768;
        public static final int notification_template_big_media_narrow_custom = 4769;
        public static final int notification_template_custom_big = 4770;
        public static final int notification_template_icon_group = 4771;
        public static final int notification_template_lines_media = 4772;
        public static final int notification_template_media = 4773;
        public static final int notification_template_media_custom = 4774;
        public static final int notification_template_part_chronometer = 4775;
        public static final int notification_template_part_time = 4776;
        /**
         * overlay (4777) sits between notification_template_part_time (4776) and
         * picture_annotation_pop (4778).
         */
        public static final int overlay = 4777;
        public static final int picture_annotation_pop = 4778;
        public static final int picture_camera_view = 4779;
        public static final int play_voice = 4780;
        public static final int player_activity_layout = 4781;
        public static final int player_toolbar_control = 4782;
        public static final int player_toolbar_progress = 4783;
        public static final int preview_img_dialog = 4784;
        /**
         * The ps_ fields run from 4785 to 4806.
         */
        public static final int ps_activity_container = 4785;
        public static final int ps_album_folder_item = 4786;
        public static final int ps_alert_dialog = 4787;
        public static final int ps_bottom_nav_bar = 4788;
        public static final int ps_common_dialog = 4789;
        public static final int ps_complete_selected_layout = 4790;
        public static final int ps_custom_preview_image = 4791;
        public static final int ps_dialog_camera_selected = 4792;
        public static final int ps_empty = 4793;
        public static final int ps_fragment_preview = 4794;
        public static final int ps_fragment_selector = 4795;
        public static final int ps_item_grid_audio = 4796;
        public static final int ps_item_grid_camera = 4797;
        public static final int ps_item_grid_image = 4798;
        public static final int ps_item_grid_video = 4799;
        public static final int ps_preview_audio = 4800;
        public static final int ps_preview_gallery_item = 4801;
        public static final int ps_preview_image = 4802;
        public static final int ps_preview_video = 4803;
        public static final int ps_remind_dialog = 4804;
        public static final int ps_title_bar = 4805;
        public static final int ps_window_folder = 4806;
        public static final int push_expandable_big_image_notification = 4807;
        public static final int push_expandable_big_text_notification = 4808;
        public static final int push_pure_pic_notification_f6 = 4809;
        public static final int push_pure_pic_notification_f7 = 4810;
        public static final int push_pure_pic_notification_f8 = 4811;
        /**
         * push_pure_pic_notification_f9 (4812), f9_275 (4813) and f9_337 (4814) show that the
         * numbers inside these names have nothing to do with the values, which are simply
         * consecutive.
         */
        public static final int push_pure_pic_notification_f9 = 4812;
        public static final int push_pure_pic_notification_f9_275 = 4813;
        public static final int push_pure_pic_notification_f9_337 = 4814;
        public static final int robot_item = 4815;
        public static final int rxffmpeg_player_controller = 4816;
        public static final int select_category = 4817;
        public static final int select_dialog_item_material = 4818;
        public static final int select_dialog_multichoice_material = 4819;
        public static final int select_dialog_singlechoice_material = 4820;
        public static final int select_time = 4821;
        /**
         * The skin_ fields take 4822 to 4828.
         */
        public static final int skin_alert_dialog = 4822;
        public static final int skin_alert_dialog_button_bar = 4823;
        public static final int skin_alert_dialog_title = 4824;
        public static final int skin_select_dialog = 4825;
        public static final int skin_select_dialog_item = 4826;
        public static final int skin_select_dialog_multichoice = 4827;
        public static final int skin_select_dialog_singlechoice = 4828;
        public static final int srl_classics_footer = 4829;
        public static final int srl_classics_header = 4830;
        public static final int support_simple_spinner_dropdown_item = 4831;
        /**
         * The test_ fields take 4832 to 4840 and the text_view_ fields take 4841 to 4845. test_
         * sorts first because s comes before x.
         */
        public static final int test_action_chip = 4832;
        public static final int test_chip_zero_corner_radius = 4833;
        public static final int test_design_checkbox = 4834;
        public static final int test_design_radiobutton = 4835;
        public static final int test_reflow_chipgroup = 4836;
        public static final int test_toolbar = 4837;
        public static final int test_toolbar_custom_background = 4838;
        public static final int test_toolbar_elevation = 4839;
        public static final int test_toolbar_surface = 4840;
        public static final int text_view_with_line_height_from_appearance = 4841;
        public static final int text_view_with_line_height_from_layout = 4842;
        public static final int text_view_with_line_height_from_style = 4843;
        public static final int text_view_with_theme_line_height = 4844;
        public static final int text_view_without_line_height = 4845;
        public static final int title_bar_layout = 4846;
        public static final int top_dialog = 4847;
        public static final int ucrop_activity_multiple = 4848;
        public static final int ucrop_activity_photobox = 4849;
        public static final int ucrop_aspect_ratio = 4850;
        public static final int ucrop_controls = 4851;
        public static final int ucrop_fragment_photobox = 4852;
        public static final int ucrop_gallery_adapter_item = 4853;
        public static final int ucrop_layout_rotate_wheel = 4854;
        public static final int ucrop_layout_scale_wheel = 4855;
        public static final int ucrop_view = 4856;
        public static final int upsdk_app_dl_progress_dialog = 4857;
        public static final int upsdk_ota_update_view = 4858;
        public static final int video_layout_cover = 4859;
        public static final int video_loading_progress = 4860;
        public static final int view_audio_window_layout = 4861;
        public static final int view_dialog_item = 4862;
        public static final int view_image_layout = 4863;
        public static final int view_index_bar_layout = 4864;
        public static final int view_index_search_layout = 4865;
        public static final int view_long_pic_layout = 4866;
        public static final int view_main_bottom_item_layout = 4867;
        public static final int view_mine_layout = 4868;
        public static final int view_nav_layout = 4869;
        public static final int view_news_comment_layout = 4870;
        public static final int view_news_doing_layout = 4871;
        public static final int view_news_layout = 4872;
        public static final int view_seeker_layout = 4873;
        public static final int view_select_category_item = 4874;
        public static final int view_special_layout = 4875;
        public static final int view_task = 4876;
        public static final int view_task_doing_layout = 4877;
        public static final int view_text_layout = 4878;
        public static final int view_weather_layout = 4879;
        public static final int widget_pns_action_bar = 4880;
        public static final int widget_pns_optional_viewgroup = 4881;
        public static final int widget_pns_protocol = 4882;
        /**
         * work_item (4883) is followed by the two x_recycler_ layouts at 4884 and 4885. The menu
         * group continues at 4886.
         */
        public static final int work_item = 4883;
        public static final int x_recycler_view_item = 4884;
        public static final int x_recycler_view_load_more = 4885;
    }

    /**
     * Holds a single constant, 4886, between the last layout value (4885) and the plurals value
     * (4887).
     */
    public static final class menu {
        public static final int ucrop_menu_activity = 4886;
    }

    /**
     * Holds one constant, 4887, which the first string value (4888) follows directly.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 4887;
    }

    /**
     * Holds twenty-three constants written in bare hex, 0x1175 to 0x118b, which is 4469 to 4491.
     * Each is one more than the last; the blank lines between fields have no effect.
     */
    public static final class integer {
        /**
         * 0x1175 is 17 times 256 plus 117, or 4469. The id group ends at 3385, so no field in this
         * class takes 3386 through 4468.
         */
        public static final int abc_config_activityDefaultDur=0x1175;

        public static final int abc_config_activityShortDur=0x1176;

        public static final int app_bar_elevation_anim_duration=0x1177;

        public static final int bottom_sheet_slide_duration=0x1178;

        /**
         * cancel_button_image_alpha holds 0x1179, or 4473. That value is its place in this
         * sequence, and nothing here relates it to the quantity the name mentions.
         */
        public static final int cancel_button_image_alpha=0x1179;

        public static final int config_tooltipAnimTime=0x117a;

        public static final int design_snackbar_text_max_lines=0x117b;

        /**
         * design_tab_indicator_anim_duration_ms is 0x117c (4476),
         * mtrl_tab_indicator_anim_duration_ms is 0x1187 (4487), and
         * R2.attr.tabIndicatorAnimationDuration is 1169. The names are similar, but the numbers
         * are unrelated.
         */
        public static final int design_tab_indicator_anim_duration_ms=0x117c;

        public static final int hide_password_duration=0x117d;

        public static final int mtrl_badge_max_character_count=0x117e;

        /**
         * mtrl_btn_anim_delay_ms and mtrl_btn_anim_duration_ms are 0x117f and 0x1180, or 4479 and
         * 4480. The second crosses from 7f to 80 in the low byte, which is still a step of one.
         */
        public static final int mtrl_btn_anim_delay_ms=0x117f;

        public static final int mtrl_btn_anim_duration_ms=0x1180;

        public static final int mtrl_calendar_header_orientation=0x1181;

        public static final int mtrl_calendar_selection_text_lines=0x1182;

        public static final int mtrl_calendar_year_selector_span=0x1183;

        /**
         * mtrl_card_anim_delay_ms (0x1184, 4484) and mtrl_card_anim_duration_ms (0x1185, 4485)
         * follow the same delay-before-duration order as the btn pair, since l sorts before u.
         */
        public static final int mtrl_card_anim_delay_ms=0x1184;

        public static final int mtrl_card_anim_duration_ms=0x1185;

        public static final int mtrl_chip_anim_duration=0x1186;

        public static final int mtrl_tab_indicator_anim_duration_ms=0x1187;

        public static final int photos_columns_easy_photos=0x1188;

        public static final int show_password_duration=0x1189;

        public static final int status_bar_notification_info_maxnum=0x118a;

        /**
         * 0x118b (4491) ends the integer group, and the layout group picks up at 4492.
         */
        public static final int ucrop_progress_loading_anim_time=0x118b;
    }

    /**
     * Holds 516 id constants in bare hex, from 0x0b36 to 0x0d39 (2870 to 3385), rising one step
     * per field in declaration order. The blank lines between fields carry no meaning. Every name
     * starting with a capital letter comes before every lowercase name, because capitals have
     * lower character codes.
     */
    public static final class id {
        /**
         * ALT is 0x0b36, which is 11 times 256 plus 54, or 2870. The attr group ends at 1352, so
         * no field here takes 1353 through 2869.
         */
        public static final int ALT=0x0b36;

        public static final int BOTTOM_END=0x0b37;

        public static final int BOTTOM_START=0x0b38;

        public static final int BaseQuickAdapter_databinding_support=0x0b39;

        public static final int BaseQuickAdapter_dragging_support=0x0b3a;

        public static final int BaseQuickAdapter_swiping_support=0x0b3b;

        public static final int BaseQuickAdapter_viewholder_support=0x0b3c;

        /**
         * CENTER is 0x0b3d (2877) and center is 0x0c1f (3103). They differ only in case and are
         * distinct constants.
         */
        public static final int CENTER=0x0b3d;

        public static final int CTRL=0x0b3e;

        public static final int FUNCTION=0x0b3f;

        public static final int FixedBehind=0x0b40;

        public static final int FixedFront=0x0b41;

        public static final int LEFT=0x0b42;

        public static final int META=0x0b43;

        public static final int MatchLayout=0x0b44;

        public static final int NO_DEBUG=0x0b45;

        public static final int RIGHT=0x0b46;

        public static final int SHIFT=0x0b47;

        public static final int SHOW_ALL=0x0b48;

        public static final int SHOW_PATH=0x0b49;

        public static final int SHOW_PROGRESS=0x0b4a;

        public static final int SYM=0x0b4b;

        public static final int Scale=0x0b4c;

        public static final int TOP_END=0x0b4d;

        public static final int TOP_START=0x0b4e;

        /**
         * Translate, 0x0b4f (2895), is the last capitalised name. about_layout at 0x0b50 (2896)
         * begins the lowercase names.
         */
        public static final int Translate=0x0b4f;

        public static final int about_layout=0x0b50;

        public static final int accelerate=0x0b51;

        public static final int accessibility_action_clickable_span=0x0b52;

        /**
         * The thirty-two accessibility_custom_action_ fields are sorted as text, not by their
         * numeric suffix. _0 is 0x0b53 (2899), _1 is 0x0b54, _10 is 0x0b55 (2901), and _2 only
         * arrives at 0x0b5f (2911). Computing a field's value as 2899 plus its suffix gives the
         * right answer only for 0 and 1.
         */
        public static final int accessibility_custom_action_0=0x0b53;

        public static final int accessibility_custom_action_1=0x0b54;

        public static final int accessibility_custom_action_10=0x0b55;

        public static final int accessibility_custom_action_11=0x0b56;

        public static final int accessibility_custom_action_12=0x0b57;

        public static final int accessibility_custom_action_13=0x0b58;

        public static final int accessibility_custom_action_14=0x0b59;

        public static final int accessibility_custom_action_15=0x0b5a;

        public static final int accessibility_custom_action_16=0x0b5b;

        public static final int accessibility_custom_action_17=0x0b5c;

        public static final int accessibility_custom_action_18=0x0b5d;

        public static final int accessibility_custom_action_19=0x0b5e;

        /**
         * _2 is 0x0b5f, which is 2816 plus 95, or 2911. It comes ten steps after _1 because _10
         * through _19 fall in between.
         */
        public static final int accessibility_custom_action_2=0x0b5f;

        public static final int accessibility_custom_action_20=0x0b60;

        public static final int accessibility_custom_action_21=0x0b61;

        public static final int accessibility_custom_action_22=0x0b62;

        public static final int accessibility_custom_action_23=0x0b63;

        public static final int accessibility_custom_action_24=0x0b64;

        public static final int accessibility_custom_action_25=0x0b65;

        public static final int accessibility_custom_action_26=0x0b66;

        public static final int accessibility_custom_action_27=0x0b67;

        public static final int accessibility_custom_action_28=0x0b68;

        public static final int accessibility_custom_action_29=0x0b69;

        public static final int accessibility_custom_action_3=0x0b6a;

        public static final int accessibility_custom_action_30=0x0b6b;

        /**
         * _31 is 0x0b6c (2924), and _4 follows at 0x0b6d. The suffix 31 gives no hint of either
         * neighbour.
         */
        public static final int accessibility_custom_action_31=0x0b6c;

        public static final int accessibility_custom_action_4=0x0b6d;

        public static final int accessibility_custom_action_5=0x0b6e;

        public static final int accessibility_custom_action_6=0x0b6f;

        public static final int accessibility_custom_action_7=0x0b70;

        public static final int accessibility_custom_action_8=0x0b71;

        /**
         * _9, 0x0b72 (2930), closes the accessibility block.
         */
        public static final int accessibility_custom_action_9=0x0b72;

        public static final int account_number_login_layout=0x0b73;

        /**
         * The order runs action (0x0b74), action0 (0x0b75), then actionDown, actionDownUp and
         * actionUp (0x0b76 to 0x0b78), then action_bar at 0x0b79. That is digits, then capitals,
         * then underscore, in character-code order.
         */
        public static final int action=0x0b74;

        public static final int action0=0x0b75;

        public static final int actionDown=0x0b76;

        public static final int actionDownUp=0x0b77;

        public static final int actionUp=0x0b78;

        public static final int action_bar=0x0b79;

        public static final int action_bar_activity_content=0x0b7a;

        public static final int action_bar_container=0x0b7b;

        public static final int action_bar_root=0x0b7c;

        public static final int action_bar_spinner=0x0b7d;

        public static final int action_bar_subtitle=0x0b7e;

        public static final int action_bar_title=0x0b7f;

        public static final int action_blockquote=0x0b80;

        public static final int action_container=0x0b81;

        public static final int action_context_bar=0x0b82;

        public static final int action_divider=0x0b83;

        public static final int action_image=0x0b84;

        public static final int action_menu_divider=0x0b85;

        public static final int action_menu_presenter=0x0b86;

        public static final int action_mode_bar=0x0b87;

        public static final int action_mode_bar_stub=0x0b88;

        public static final int action_mode_close_button=0x0b89;

        public static final int action_strikethrough=0x0b8a;

        public static final int action_subscript=0x0b8b;

        public static final int action_superscript=0x0b8c;

        public static final int action_text=0x0b8d;

        public static final int actions=0x0b8e;

        public static final int activity_chooser_view_content=0x0b8f;

        public static final int activity_imgBuffer=0x0b90;

        public static final int activity_rlParent=0x0b91;

        public static final int ad_frame_easy_photos=0x0b92;

        public static final int add=0x0b93;

        public static final int add_btn=0x0b94;

        public static final int add_filter_btn=0x0b95;

        public static final int address_et=0x0b96;

        public static final int address_layout=0x0b97;

        public static final int address_tips=0x0b98;

        public static final int again_tv=0x0b99;

        public static final int agreement_tv=0x0b9a;

        public static final int albumIv=0x0b9b;

        public static final int albumLayout=0x0b9c;

        public static final int alertTitle=0x0b9d;

        public static final int aligned=0x0b9e;

        public static final int all=0x0b9f;

        public static final int allStates=0x0ba0;

        public static final int all_comments_rv=0x0ba1;

        public static final int all_progress=0x0ba2;

        public static final int allsize_textview=0x0ba3;

        public static final int always=0x0ba4;

        public static final int animateToEnd=0x0ba5;

        public static final int animateToStart=0x0ba6;

        public static final int answer_layout=0x0ba7;

        public static final int answer_tips_tv=0x0ba8;

        public static final int answer_tv=0x0ba9;

        public static final int antiClockwise=0x0baa;

        public static final int anticipate=0x0bab;

        public static final int app_summay=0x0bac;

        public static final int appbar_layout=0x0bad;

        public static final int appsize_textview=0x0bae;

        public static final int asConfigured=0x0baf;

        public static final int async=0x0bb0;

        public static final int audio_layout=0x0bb1;

        public static final int authentication_layout=0x0bb2;

        public static final int authentication_tv=0x0bb3;

        public static final int author_icon_iv=0x0bb4;

        public static final int authsdk_back_btn=0x0bb5;

        public static final int authsdk_checkbox_view=0x0bb6;

        public static final int authsdk_iv_loading=0x0bb7;

        public static final int authsdk_lly_loading=0x0bb8;

        public static final int authsdk_login_view=0x0bb9;

        public static final int authsdk_logorl_view=0x0bba;

        public static final int authsdk_nologobg_view=0x0bbb;

        public static final int authsdk_number_view=0x0bbc;

        public static final int authsdk_privacy_body_view=0x0bbd;

        public static final int authsdk_privacy_protocol_view=0x0bbe;

        public static final int authsdk_privacy_title_view=0x0bbf;

        public static final int authsdk_progressBar=0x0bc0;

        public static final int authsdk_protocol_view=0x0bc1;

        public static final int authsdk_switch_view=0x0bc2;

        public static final int authsdk_title_rl=0x0bc3;

        public static final int authsdk_title_tv=0x0bc4;

        public static final int authsdk_title_view=0x0bc5;

        public static final int authsdk_webview=0x0bc6;

        public static final int auto=0x0bc7;

        public static final int autoComplete=0x0bc8;

        public static final int autoCompleteToEnd=0x0bc9;

        public static final int autoCompleteToStart=0x0bca;

        public static final int back=0x0bcb;

        public static final int backBar=0x0bcc;

        public static final int backIv=0x0bcd;

        public static final int back_btn=0x0bce;

        public static final int back_iv=0x0bcf;

        public static final int back_tiny=0x0bd0;

        public static final int banner_img=0x0bd1;

        public static final int banner_layout=0x0bd2;

        public static final int banner_title=0x0bd3;

        public static final int banner_view=0x0bd4;

        public static final int barrier=0x0bd5;

        public static final int baseline=0x0bd6;

        public static final int be_annotated=0x0bd7;

        public static final int beginOnFirstDraw=0x0bd8;

        public static final int beginning=0x0bd9;

        public static final int bestChoice=0x0bda;

        public static final int binding_line=0x0bdb;

        public static final int binding_mobile_code_et=0x0bdc;

        public static final int binding_mobile_code_tv=0x0bdd;

        public static final int binding_mobile_tv=0x0bde;

        public static final int binding_new_mobile_et=0x0bdf;

        public static final int binding_save_tv1=0x0be0;

        public static final int binding_send_mobile_code=0x0be1;

        public static final int blocking=0x0be2;

        /**
         * bottom is 0x0be3 (3043). bottomLayout and bottomPanel follow before bottom_column_more,
         * because capitals sort before underscore.
         */
        public static final int bottom=0x0be3;

        public static final int bottomLayout=0x0be4;

        public static final int bottomPanel=0x0be5;

        public static final int bottom_column_more=0x0be6;

        public static final int bottom_container=0x0be7;

        public static final int bottom_line=0x0be8;

        public static final int bottom_nar_bar=0x0be9;

        public static final int bottom_overlay=0x0bea;

        public static final int bottom_progress=0x0beb;

        public static final int bounce=0x0bec;

        public static final int bounceBoth=0x0bed;

        public static final int bounceEnd=0x0bee;

        public static final int bounceStart=0x0bef;

        public static final int bt_send=0x0bf0;

        public static final int btnCheck=0x0bf1;

        public static final int btnOk=0x0bf2;

        public static final int btn_back=0x0bf3;

        public static final int btn_cancel=0x0bf4;

        public static final int btn_commit=0x0bf5;

        public static final int btn_create_group=0x0bf6;

        public static final int btn_start_chat=0x0bf7;

        public static final int buttonPanel=0x0bf8;

        public static final int button_align_center=0x0bf9;

        public static final int button_align_justify=0x0bfa;

        public static final int button_align_left=0x0bfb;

        public static final int button_align_right=0x0bfc;

        public static final int button_bold=0x0bfd;

        public static final int button_fontsize=0x0bfe;

        /**
         * button_forward is 0x0bff (3071) and button_image is 0x0c00 (3072). The hex form rolls
         * over in its low byte here while the value steps by one.
         */
        public static final int button_forward=0x0bff;

        public static final int button_image=0x0c00;

        public static final int button_indent=0x0c01;

        public static final int button_italic=0x0c02;

        public static final int button_list_ol=0x0c03;

        public static final int button_list_ul=0x0c04;

        public static final int button_outdent=0x0c05;

        public static final int button_revoke=0x0c06;

        public static final int button_text_color=0x0c07;

        public static final int button_underline=0x0c08;

        public static final int button_video=0x0c09;

        public static final int bvp_layout_indicator=0x0c0a;

        public static final int cache_layout=0x0c0b;

        public static final int cache_measures=0x0c0c;

        public static final int cache_size_iv=0x0c0d;

        public static final int cache_size_tv=0x0c0e;

        public static final int callMeasure=0x0c0f;

        public static final int cameraPreviewView=0x0c10;

        public static final int cancel_action=0x0c11;

        public static final int cancel_bg=0x0c12;

        public static final int cancel_button=0x0c13;

        public static final int cancel_imageview=0x0c14;

        public static final int capture_layout=0x0c15;

        public static final int carryVelocity=0x0c16;

        public static final int category_all_tv=0x0c17;

        public static final int category_img_tv=0x0c18;

        public static final int category_layout=0x0c19;

        public static final int category_lv=0x0c1a;

        public static final int category_tips=0x0c1b;

        public static final int category_tv=0x0c1c;

        public static final int category_txt_tv=0x0c1d;

        public static final int cb_original=0x0c1e;

        public static final int center=0x0c1f;

        public static final int centerCrop=0x0c20;

        public static final int centerInside=0x0c21;

        public static final int center_container=0x0c22;

        public static final int center_horizontal=0x0c23;

        public static final int center_vertical=0x0c24;

        public static final int chain=0x0c25;

        public static final int chain2=0x0c26;

        public static final int chains=0x0c27;

        /**
         * checkBox (0x0c28, 3112) and checkbox (0x0c29, 3113) are distinct fields; capital B sorts
         * before lowercase b.
         */
        public static final int checkBox=0x0c28;

        public static final int checkbox=0x0c29;

        public static final int checked=0x0c2a;

        public static final int chip=0x0c2b;

        public static final int chip1=0x0c2c;

        public static final int chip2=0x0c2d;

        public static final int chip3=0x0c2e;

        public static final int chip_group=0x0c2f;

        public static final int chronometer=0x0c30;

        public static final int circle=0x0c31;

        public static final int circle1=0x0c32;

        public static final int circle2=0x0c33;

        public static final int cl_layout=0x0c34;

        public static final int cl_login=0x0c35;

        public static final int cl_main_top_nav=0x0c36;

        public static final int clamp=0x0c37;

        public static final int classes_et=0x0c38;

        public static final int classes_tips=0x0c39;

        public static final int clean_iv=0x0c3a;

        public static final int clear_text=0x0c3b;

        public static final int clickToSpeek=0x0c3c;

        public static final int click_edit_tv=0x0c3d;

        public static final int click_more_ic=0x0c3e;

        public static final int click_more_layout=0x0c3f;

        public static final int click_more_tv=0x0c40;

        public static final int click_tv=0x0c41;

        public static final int clip_horizontal=0x0c42;

        public static final int clip_vertical=0x0c43;

        public static final int clockwise=0x0c44;

        public static final int close_iv=0x0c45;

        public static final int close_voice_iv=0x0c46;

        public static final int closest=0x0c47;

        public static final int collapseActionView=0x0c48;

        public static final int collect_iv=0x0c49;

        public static final int collet_count_tv=0x0c4a;

        public static final int color=0x0c4b;

        public static final int column_line=0x0c4c;

        public static final int comment_iv=0x0c4d;

        public static final int comment_num_tv=0x0c4e;

        public static final int comments_rv=0x0c4f;

        public static final int compatible=0x0c50;

        public static final int complete_container=0x0c51;

        public static final int confirm_button=0x0c52;

        public static final int confirm_pwd_et=0x0c53;

        public static final int constraint=0x0c54;

        public static final int container=0x0c55;

        public static final int content=0x0c56;

        public static final int contentPanel=0x0c57;

        public static final int content_layout=0x0c58;

        public static final int content_textview=0x0c59;

        public static final int contestant_et=0x0c5a;

        public static final int contestant_tips=0x0c5b;

        public static final int contestant_title=0x0c5c;

        public static final int continuousVelocity=0x0c5d;

        public static final int contribution_tv=0x0c5e;

        public static final int controls_shadow=0x0c5f;

        public static final int controls_wrapper=0x0c60;

        public static final int coordinator=0x0c61;

        public static final int correspondent_layout=0x0c62;

        public static final int correspondent_tv=0x0c63;

        public static final int cos=0x0c64;

        public static final int cover_preview=0x0c65;

        public static final int cover_preview_bg=0x0c66;

        public static final int cp_mobile_et=0x0c67;

        public static final int cp_mobile_tips=0x0c68;

        public static final int cp_name_et=0x0c69;

        public static final int cp_name_tips=0x0c6a;

        public static final int cp_title1=0x0c6b;

        public static final int cp_title2=0x0c6c;

        public static final int cpv_main_color=0x0c6d;

        public static final int cpv_main_fontsize=0x0c6e;

        public static final int creat_author_tv=0x0c6f;

        public static final int creat_time_tv=0x0c70;

        public static final int creater_et=0x0c71;

        public static final int creater_tips=0x0c72;

        public static final int curr_time=0x0c73;

        public static final int current=0x0c74;

        public static final int currentState=0x0c75;

        public static final int custom=0x0c76;

        public static final int customPanel=0x0c77;

        public static final int cut=0x0c78;

        public static final int dash=0x0c79;

        public static final int dashLine=0x0c7a;

        public static final int date_picker_actions=0x0c7b;

        public static final int decelerate=0x0c7c;

        public static final int decelerateAndComplete=0x0c7d;

        public static final int decor_content_parent=0x0c7e;

        public static final int default_activity_button=0x0c7f;

        public static final int degree_seek_bar=0x0c80;

        public static final int deltaRelative=0x0c81;

        public static final int dependency_ordering=0x0c82;

        public static final int design_bottom_sheet=0x0c83;

        /**
         * design_menu_item_action_area here is 0x0c84 (3204), while the layout group's field of
         * the same name is 4578.
         */
        public static final int design_menu_item_action_area=0x0c84;

        public static final int design_menu_item_action_area_stub=0x0c85;

        public static final int design_menu_item_text=0x0c86;

        public static final int design_navigation_view=0x0c87;

        public static final int dialog_bottomsheet_iv_close=0x0c88;

        public static final int dialog_bottomsheet_rl_title=0x0c89;

        public static final int dialog_button=0x0c8a;

        public static final int dialog_layout=0x0c8b;

        public static final int dialog_list=0x0c8c;

        public static final int dimensions=0x0c8d;

        public static final int direct=0x0c8e;

        public static final int disableHome=0x0c8f;

        public static final int disableIntraAutoTransition=0x0c90;

        public static final int disablePostScroll=0x0c91;

        public static final int disableScroll=0x0c92;

        public static final int dismiss_tv=0x0c93;

        public static final int divider=0x0c94;

        public static final int dotLayout=0x0c95;

        public static final int dotScrollView=0x0c96;

        public static final int dots=0x0c97;

        public static final int download_info_progress=0x0c98;

        public static final int download_layout=0x0c99;

        public static final int download_switch=0x0c9a;

        public static final int dragAnticlockwise=0x0c9b;

        public static final int dragClockwise=0x0c9c;

        public static final int dragDown=0x0c9d;

        public static final int dragEnd=0x0c9e;

        public static final int dragLeft=0x0c9f;

        public static final int dragRight=0x0ca0;

        public static final int dragStart=0x0ca1;

        public static final int dragUp=0x0ca2;

        public static final int drawer_layout=0x0ca3;

        public static final int dropdown_menu=0x0ca4;

        public static final int dualScreen_btn=0x0ca5;

        public static final int easeIn=0x0ca6;

        public static final int easeInOut=0x0ca7;

        public static final int easeOut=0x0ca8;

        public static final int east=0x0ca9;

        public static final int edit=0x0caa;

        public static final int edit_layout=0x0cab;

        public static final int edit_query=0x0cac;

        public static final int edit_tv=0x0cad;

        public static final int email_layout=0x0cae;

        public static final int email_tv=0x0caf;

        public static final int enable_service_text=0x0cb0;

        public static final int end=0x0cb1;

        public static final int end_padder=0x0cb2;

        public static final int enterAlways=0x0cb3;

        public static final int enterAlwaysCollapsed=0x0cb4;

        public static final int error_iv=0x0cb5;

        public static final int error_layout=0x0cb6;

        public static final int et=0x0cb7;

        public static final int et_comment_txt=0x0cb8;

        public static final int et_input_message=0x0cb9;

        public static final int et_search=0x0cba;

        public static final int exitUntilCollapsed=0x0cbb;

        public static final int expand=0x0cbc;

        public static final int expand_activities_button=0x0cbd;

        public static final int expanded_menu=0x0cbe;

        public static final int f_layout=0x0cbf;

        public static final int fab=0x0cc0;

        public static final int fab_camera=0x0cc1;

        public static final int fade=0x0cc2;

        public static final int fill=0x0cc3;

        public static final int fillCenter=0x0cc4;

        public static final int fillEnd=0x0cc5;

        public static final int fillStart=0x0cc6;

        public static final int fill_horizontal=0x0cc7;

        public static final int fill_vertical=0x0cc8;

        public static final int filled=0x0cc9;

        public static final int finish_iv=0x0cca;

        public static final int first=0x0ccb;

        public static final int first_image=0x0ccc;

        public static final int fitBottomStart=0x0ccd;

        public static final int fitCenter=0x0cce;

        public static final int fitEnd=0x0ccf;

        public static final int fitStart=0x0cd0;

        public static final int fitToContents=0x0cd1;

        public static final int fitXY=0x0cd2;

        public static final int fixed=0x0cd3;

        public static final int fl_camera=0x0cd4;

        public static final int fl_comment_more=0x0cd5;

        public static final int fl_content=0x0cd6;

        public static final int fl_fragment=0x0cd7;

        public static final int fl_out_title_recommend=0x0cd8;

        public static final int fl_video=0x0cd9;

        public static final int flashLightIv=0x0cda;

        public static final int flashLightLayout=0x0cdb;

        public static final int flashLightTv=0x0cdc;

        public static final int flip=0x0cdd;

        public static final int floating=0x0cde;

        public static final int floating_btn_main=0x0cdf;

        public static final int fly_card_view=0x0ce0;

        public static final int fly_parent=0x0ce1;

        public static final int focusCrop=0x0ce2;

        /**
         * focus_view (0x0ce3, 3299) and fouce_view (0x0ce6, 3302) are separate fields with similar
         * spellings. Both exist, so a reference with either spelling compiles and picks a
         * different value.
         */
        public static final int focus_view=0x0ce3;

        public static final int folder_list=0x0ce4;

        public static final int forever=0x0ce5;

        public static final int fouce_view=0x0ce6;

        public static final int fragment_container=0x0ce7;

        public static final int fragment_container_view_tag=0x0ce8;

        public static final int fragment_preview=0x0ce9;

        public static final int frame=0x0cea;

        public static final int frost=0x0ceb;

        public static final int full_tv=0x0cec;

        public static final int fullscreen=0x0ced;

        public static final int get_code_tv=0x0cee;

        public static final int ghost_view=0x0cef;

        public static final int ghost_view_holder=0x0cf0;

        public static final int gifView=0x0cf1;

        public static final int glide_custom_view_target_tag=0x0cf2;

        public static final int gone=0x0cf3;

        public static final int grade_et=0x0cf4;

        public static final int grade_tips=0x0cf5;

        public static final int graph=0x0cf6;

        public static final int graph_wrap=0x0cf7;

        public static final int group_divider=0x0cf8;

        public static final int grouping=0x0cf9;

        public static final int groups=0x0cfa;

        public static final int guideline=0x0cfb;

        public static final int guideline2=0x0cfc;

        public static final int guideline3=0x0cfd;

        public static final int gv_news_gifView_item=0x0cfe;

        /**
         * gv_news_photo is 0x0cff (3327) and gv_task_gifView_item is 0x0d00 (3328). This is
         * another low-byte rollover that keeps the one-step sequence.
         */
        public static final int gv_news_photo=0x0cff;

        public static final int gv_task_gifView_item=0x0d00;

        public static final int gyro_btn=0x0d01;

        public static final int headerLayout=0x0d02;

        public static final int heart_count_tv=0x0d03;

        public static final int heart_iv=0x0d04;

        public static final int heart_num=0x0d05;

        public static final int hideable=0x0d06;

        public static final int hms_message_text=0x0d07;

        public static final int hms_progress_bar=0x0d08;

        public static final int hms_progress_text=0x0d09;

        public static final int home=0x0d0a;

        public static final int homeAsUp=0x0d0b;

        public static final int honorRequest=0x0d0c;

        public static final int horizontal=0x0d0d;

        public static final int horizontal_only=0x0d0e;

        public static final int hot_view=0x0d0f;

        public static final int hot_word_banner=0x0d10;

        public static final int icon=0x0d11;

        public static final int icon_group=0x0d12;

        public static final int ifRoom=0x0d13;

        public static final int ignore=0x0d14;

        public static final int ignoreRequest=0x0d15;

        public static final int image=0x0d16;

        public static final int imageView=0x0d17;

        public static final int image_flash=0x0d18;

        public static final int image_photo=0x0d19;

        public static final int image_right=0x0d1a;

        public static final int image_switch=0x0d1b;

        public static final int image_view_crop=0x0d1c;

        public static final int image_view_logo=0x0d1d;

        public static final int image_view_state_aspect_ratio=0x0d1e;

        public static final int image_view_state_rotate=0x0d1f;

        public static final int image_view_state_scale=0x0d20;

        public static final int img=0x0d21;

        public static final int img_code_et=0x0d22;

        public static final int img_code_iv=0x0d23;

        public static final int img_code_line=0x0d24;

        public static final int img_finish=0x0d25;

        public static final int img_full_screen=0x0d26;

        public static final int img_preview_layout=0x0d27;

        public static final int immediateStop=0x0d28;

        public static final int in_common_use_layout=0x0d29;

        public static final int in_common_use_rv=0x0d2a;

        public static final int included=0x0d2b;

        public static final int indicator_view=0x0d2c;

        public static final int info=0x0d2d;

        public static final int invisible=0x0d2e;

        public static final int italic=0x0d2f;

        public static final int item_common_use_layout=0x0d30;

        public static final int item_layout=0x0d31;

        public static final int item_more_layout=0x0d32;

        public static final int item_news_back=0x0d33;

        public static final int item_news_living=0x0d34;

        public static final int item_news_pre=0x0d35;

        public static final int item_news_status=0x0d36;

        public static final int item_thumb_iv=0x0d37;

        public static final int item_touch_helper_previous_elevation=0x0d38;

        /**
         * item_video_layout, at 0x0d39 (3385), is the highest id value. The integer group resumes
         * at 4469.
         */
        public static final int item_video_layout=0x0d39;
    }

    /**
     * Holds seventy-four constants numbered 1 to 74 in declaration order, the lowest values in the
     * class. The array group continues at 75.
     */
    public static final class anim {
        /**
         * abc_fade_in is 1. fade_in (38) and ps_anim_fade_in (59) are different fields with their
         * own values.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int actionsheet_dialog_in = 13;
        public static final int actionsheet_dialog_out = 14;
        public static final int authsdk_anim_loading = 15;
        /**
         * The btn_checkbox_ fields take 16 to 21 and the btn_radio_ fields take 22 to 27, checkbox
         * before radio.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 17;
        public static final int btn_checkbox_to_checked_icon_null_animation = 18;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 19;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 20;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 21;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 24;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 25;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 26;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 27;
        public static final int design_bottom_sheet_slide_in = 28;
        public static final int design_bottom_sheet_slide_out = 29;
        public static final int design_snackbar_in = 30;
        public static final int design_snackbar_out = 31;
        /**
         * dialog_anmi (32) and dialog_anmi_exit (33) come before dialog_enter (34) and dialog_exit
         * (35) because a sorts before e.
         */
        public static final int dialog_anmi = 32;
        public static final int dialog_anmi_exit = 33;
        public static final int dialog_enter = 34;
        public static final int dialog_exit = 35;
        public static final int enter_bottom_menu = 36;
        public static final int exit_bottom_menu = 37;
        public static final int fade_in = 38;
        public static final int fade_out = 39;
        public static final int focusview_show = 40;
        public static final int fragment_fast_out_extra_slow_in = 41;
        /**
         * img_anmi_exit (42) comes before img_anmi_in (43) because e sorts before i.
         */
        public static final int img_anmi_exit = 42;
        public static final int img_anmi_in = 43;
        public static final int in_activity = 44;
        public static final int mtrl_bottom_sheet_slide_in = 45;
        public static final int mtrl_bottom_sheet_slide_out = 46;
        public static final int mtrl_card_lowers_interpolator = 47;
        public static final int out_activity = 48;
        public static final int pophidden_anim = 49;
        public static final int popshow_anim = 50;
        /**
         * The ps_anim_ fields take 51 to 66.
         */
        public static final int ps_anim_album_dismiss = 51;
        public static final int ps_anim_album_show = 52;
        public static final int ps_anim_alpha_enter = 53;
        public static final int ps_anim_alpha_exit = 54;
        public static final int ps_anim_anticipate_interpolator = 55;
        public static final int ps_anim_down_out = 56;
        public static final int ps_anim_enter = 57;
        public static final int ps_anim_exit = 58;
        public static final int ps_anim_fade_in = 59;
        public static final int ps_anim_fade_out = 60;
        public static final int ps_anim_fall_enter = 61;
        public static final int ps_anim_layout_fall_enter = 62;
        public static final int ps_anim_modal_in = 63;
        public static final int ps_anim_modal_out = 64;
        public static final int ps_anim_overshoot_interpolator = 65;
        public static final int ps_anim_up_in = 66;
        public static final int slide_left_in = 67;
        public static final int slide_left_out = 68;
        public static final int slide_right_in = 69;
        public static final int slide_right_out = 70;
        public static final int ucrop_item_animation_fall_down = 71;
        public static final int ucrop_layout_animation_fall_down = 72;
        public static final int ucrop_loader_circle_path = 73;
        /**
         * 74 is the last anim value.
         */
        public static final int ucrop_loader_circle_scale = 74;
    }

    /**
     * Holds one constant, 75, one past the last anim value. The attr group then starts at 1073, so
     * no field here takes 76 through 1072.
     */
    public static final class array {
        public static final int adBlockDiv = 75;
    }

    /**
     * Holds 280 attr constants, 1073 to 1352, in plain decimal, rising one step per field in
     * declaration order.
     */
    public static final class attr {
        /**
         * srlDragRate is 1073. Because these fields are constant variables, the compiler resolves
         * a reference to one, and reading it does not cause R2.attr to be initialized. Each can
         * also serve as a case label. Two labels in one switch must differ, which always holds
         * across this class because no two fields share a value.
         */
        public static final int srlDragRate = 1073;
        /**
         * srlDrawableArrow is 1074 here, but 6500 under ClassicsFooter_ and 6518 under
         * ClassicsHeader_. Since all three are ints, only the group name in the reference decides
         * which number is used.
         */
        public static final int srlDrawableArrow = 1074;
        public static final int srlDrawableArrowSize = 1075;
        public static final int srlDrawableMarginRight = 1076;
        public static final int srlDrawableProgress = 1077;
        public static final int srlDrawableProgressSize = 1078;
        public static final int srlDrawableSize = 1079;
        public static final int srlEnableAutoLoadMore = 1080;
        public static final int srlEnableClipFooterWhenFixedBehind = 1081;
        public static final int srlEnableClipHeaderWhenFixedBehind = 1082;
        public static final int srlEnableFooterFollowWhenLoadFinished = 1083;
        public static final int srlEnableFooterFollowWhenNoMoreData = 1084;
        public static final int srlEnableFooterTranslationContent = 1085;
        public static final int srlEnableHeaderTranslationContent = 1086;
        public static final int srlEnableHorizontalDrag = 1087;
        public static final int srlEnableLastTime = 1088;
        public static final int srlEnableLoadMore = 1089;
        public static final int srlEnableLoadMoreWhenContentNotFull = 1090;
        public static final int srlEnableNestedScrolling = 1091;
        public static final int srlEnableOverScrollBounce = 1092;
        public static final int srlEnableOverScrollDrag = 1093;
        public static final int srlEnablePreviewInEditMode = 1094;
        public static final int srlEnablePureScrollMode = 1095;
        public static final int srlEnableRefresh = 1096;
        public static final int srlEnableScrollContentWhenLoaded = 1097;
        public static final int srlEnableScrollContentWhenRefreshed = 1098;
        /**
         * srlFinishDuration is 1099; the footer and header styleable fields with that suffix are
         * 6506 and 6525.
         */
        public static final int srlFinishDuration = 1099;
        public static final int srlFixedFooterViewId = 1100;
        public static final int srlFixedHeaderViewId = 1101;
        public static final int srlFooterHeight = 1102;
        public static final int srlFooterInsetStart = 1103;
        public static final int srlFooterMaxDragRate = 1104;
        public static final int srlFooterTranslationViewId = 1105;
        public static final int srlFooterTriggerRate = 1106;
        public static final int srlHeaderHeight = 1107;
        public static final int srlHeaderInsetStart = 1108;
        public static final int srlHeaderMaxDragRate = 1109;
        public static final int srlHeaderTranslationViewId = 1110;
        public static final int srlHeaderTriggerRate = 1111;
        /**
         * srlPrimaryColor is 1112, against ClassicsFooter_srlPrimaryColor at 6507 and
         * ClassicsHeader_srlPrimaryColor at 6526.
         */
        public static final int srlPrimaryColor = 1112;
        public static final int srlReboundDuration = 1113;
        public static final int srlStyle = 1114;
        public static final int srlTextFailed = 1115;
        public static final int srlTextFinish = 1116;
        public static final int srlTextLoading = 1117;
        public static final int srlTextNothing = 1118;
        public static final int srlTextPulling = 1119;
        public static final int srlTextRefreshing = 1120;
        public static final int srlTextRelease = 1121;
        public static final int srlTextSecondary = 1122;
        public static final int srlTextSizeTime = 1123;
        public static final int srlTextSizeTitle = 1124;
        public static final int srlTextTimeMarginTop = 1125;
        public static final int srlTextUpdate = 1126;
        public static final int stackFromEnd = 1127;
        public static final int staggered = 1128;
        public static final int startIconCheckable = 1129;
        public static final int startIconContentDescription = 1130;
        public static final int startIconDrawable = 1131;
        public static final int startIconTint = 1132;
        public static final int startIconTintMode = 1133;
        public static final int state_above_anchor = 1134;
        public static final int state_collapsed = 1135;
        public static final int state_collapsible = 1136;
        public static final int state_dragged = 1137;
        public static final int state_liftable = 1138;
        public static final int state_lifted = 1139;
        public static final int statusBarBackground = 1140;
        public static final int statusBarForeground = 1141;
        public static final int statusBarScrim = 1142;
        public static final int stickyOffset = 1143;
        /**
         * strokeColor (1144) and strokeWidth (1145) come before stroke_Width (1146), stroke_color
         * (1147) and stroke_width (1148). C is 67 and W is 87, both below underscore at 95, and
         * after the underscore W (87) sorts before c (99) and w (119). The three stroke_ names
         * differ only in case or letter and are separate constants.
         */
        public static final int strokeColor = 1144;
        public static final int strokeWidth = 1145;
        public static final int stroke_Width = 1146;
        public static final int stroke_color = 1147;
        public static final int stroke_width = 1148;
        public static final int subMenuArrow = 1149;
        public static final int submitBackground = 1150;
        public static final int subtitle = 1151;
        public static final int subtitleTextAppearance = 1152;
        public static final int subtitleTextColor = 1153;
        public static final int subtitleTextStyle = 1154;
        public static final int suffixText = 1155;
        public static final int suffixTextAppearance = 1156;
        public static final int suffixTextColor = 1157;
        public static final int suggestionRowLayout = 1158;
        public static final int switchMinWidth = 1159;
        public static final int switchPadding = 1160;
        public static final int switchStyle = 1161;
        public static final int switchTextAppearance = 1162;
        public static final int tabBackground = 1163;
        public static final int tabContentStart = 1164;
        public static final int tabGravity = 1165;
        public static final int tabIconTint = 1166;
        public static final int tabIconTintMode = 1167;
        /**
         * tabIndicator (1168) comes just before tabIndicatorAnimationDuration (1169), since a name
         * precedes the longer names that extend it.
         */
        public static final int tabIndicator = 1168;
        public static final int tabIndicatorAnimationDuration = 1169;
        public static final int tabIndicatorColor = 1170;
        public static final int tabIndicatorFullWidth = 1171;
        public static final int tabIndicatorGravity = 1172;
        public static final int tabIndicatorHeight = 1173;
        public static final int tabInlineLabel = 1174;
        public static final int tabMaxWidth = 1175;
        public static final int tabMinWidth = 1176;
        public static final int tabMode = 1177;
        public static final int tabPadding = 1178;
        public static final int tabPaddingBottom = 1179;
        public static final int tabPaddingEnd = 1180;
        public static final int tabPaddingStart = 1181;
        public static final int tabPaddingTop = 1182;
        public static final int tabRippleColor = 1183;
        public static final int tabSelectedTextColor = 1184;
        public static final int tabStyle = 1185;
        public static final int tabTextAppearance = 1186;
        public static final int tabTextColor = 1187;
        public static final int tabUnboundedRipple = 1188;
        public static final int targetId = 1189;
        public static final int telltales_tailColor = 1190;
        public static final int telltales_tailScale = 1191;
        public static final int telltales_velocityMode = 1192;
        /**
         * textAllCaps is 1193, and textAppearanceBody1 follows at 1194. The textAppearance names
         * run through textAppearanceSubtitle2 at 1215.
         */
        public static final int textAllCaps = 1193;
        public static final int textAppearanceBody1 = 1194;
        public static final int textAppearanceBody2 = 1195;
        public static final int textAppearanceButton = 1196;
        public static final int textAppearanceCaption = 1197;
        public static final int textAppearanceHeadline1 = 1198;
        public static final int textAppearanceHeadline2 = 1199;
        public static final int textAppearanceHeadline3 = 1200;
        public static final int textAppearanceHeadline4 = 1201;
        public static final int textAppearanceHeadline5 = 1202;
        public static final int textAppearanceHeadline6 = 1203;
        public static final int textAppearanceLargePopupMenu = 1204;
        public static final int textAppearanceLineHeightEnabled = 1205;
        public static final int textAppearanceListItem = 1206;
        public static final int textAppearanceListItemSecondary = 1207;
        public static final int textAppearanceListItemSmall = 1208;
        public static final int textAppearanceOverline = 1209;
        public static final int textAppearancePopupMenuHeader = 1210;
        public static final int textAppearanceSearchResultSubtitle = 1211;
        public static final int textAppearanceSearchResultTitle = 1212;
        public static final int textAppearanceSmallPopupMenu = 1213;
        public static final int textAppearanceSubtitle1 = 1214;
        public static final int textAppearanceSubtitle2 = 1215;
        public static final int textBackground = 1216;
        public static final int textBackgroundPanX = 1217;
        public static final int textBackgroundPanY = 1218;
        public static final int textBackgroundRotate = 1219;
        public static final int textBackgroundZoom = 1220;
        public static final int textColorAlertDialogListItem = 1221;
        public static final int textColorSearchUrl = 1222;
        public static final int textEndPadding = 1223;
        public static final int textFillColor = 1224;
        public static final int textInputLayoutFocusedRectEnabled = 1225;
        public static final int textInputStyle = 1226;
        public static final int textLocale = 1227;
        public static final int textOutlineColor = 1228;
        public static final int textOutlineThickness = 1229;
        public static final int textPanX = 1230;
        public static final int textPanY = 1231;
        public static final int textStartPadding = 1232;
        public static final int textureBlurFactor = 1233;
        public static final int textureEffect = 1234;
        public static final int textureHeight = 1235;
        public static final int textureWidth = 1236;
        /**
         * theme is 1237. In the styleable group, View_theme is 8162 and View_android_theme is
         * 8158.
         */
        public static final int theme = 1237;
        public static final int themeLineHeight = 1238;
        public static final int thickness = 1239;
        public static final int thumbColor = 1240;
        public static final int thumbElevation = 1241;
        public static final int thumbRadius = 1242;
        public static final int thumbTextPadding = 1243;
        public static final int thumbTint = 1244;
        public static final int thumbTintMode = 1245;
        public static final int tickColor = 1246;
        public static final int tickColorActive = 1247;
        public static final int tickColorInactive = 1248;
        public static final int tickMark = 1249;
        public static final int tickMarkTint = 1250;
        public static final int tickMarkTintMode = 1251;
        public static final int tileBackgroundColor = 1252;
        public static final int tint = 1253;
        public static final int tintMode = 1254;
        /**
         * title is 1255 and CollapsingToolbarLayout_title is 6552. titleEnabled follows at 1256
         * here and at 6553 there, so both pairs differ by 5297. The next attr name, titleMargin,
         * has no CollapsingToolbarLayout_ twin.
         */
        public static final int title = 1255;
        public static final int titleEnabled = 1256;
        public static final int titleMargin = 1257;
        public static final int titleMarginBottom = 1258;
        public static final int titleMarginEnd = 1259;
        public static final int titleMarginStart = 1260;
        public static final int titleMarginTop = 1261;
        public static final int titleMargins = 1262;
        public static final int titleTextAppearance = 1263;
        public static final int titleTextColor = 1264;
        public static final int titleTextStyle = 1265;
        public static final int toolbarId = 1266;
        public static final int toolbarNavigationButtonStyle = 1267;
        public static final int toolbarStyle = 1268;
        public static final int tooltipForegroundColor = 1269;
        public static final int tooltipFrameBackground = 1270;
        public static final int tooltipStyle = 1271;
        public static final int tooltipText = 1272;
        public static final int touchAnchorId = 1273;
        public static final int touchAnchorSide = 1274;
        public static final int touchRegionId = 1275;
        public static final int track = 1276;
        public static final int trackColor = 1277;
        public static final int trackColorActive = 1278;
        public static final int trackColorInactive = 1279;
        public static final int trackHeight = 1280;
        public static final int trackTint = 1281;
        public static final int trackTintMode = 1282;
        public static final int transformPivotTarget = 1283;
        public static final int transitionDisable = 1284;
        /**
         * transitionEasing is 1285. The KeyAttribute_, KeyCycle_, KeyPosition_ and KeyTimeCycle_
         * fields with that suffix are 0x00001c75 (7285), 0x00001c85 (7301), 0x00001c97 (7319) and
         * 0x00001ca6 (7334).
         */
        public static final int transitionEasing = 1285;
        public static final int transitionFlags = 1286;
        public static final int transitionPathRotate = 1287;
        public static final int transitionShapeAppearance = 1288;
        public static final int triggerId = 1289;
        public static final int triggerReceiver = 1290;
        public static final int triggerSlack = 1291;
        public static final int ttcIndex = 1292;
        public static final int ucrop_artv_ratio_title = 1293;
        public static final int ucrop_artv_ratio_x = 1294;
        public static final int ucrop_artv_ratio_y = 1295;
        public static final int ucrop_aspect_ratio_x = 1296;
        public static final int ucrop_aspect_ratio_y = 1297;
        public static final int ucrop_circle_dimmed_layer = 1298;
        public static final int ucrop_dimmed_color = 1299;
        public static final int ucrop_frame_color = 1300;
        public static final int ucrop_frame_stroke_size = 1301;
        public static final int ucrop_grid_color = 1302;
        public static final int ucrop_grid_column_count = 1303;
        public static final int ucrop_grid_row_count = 1304;
        public static final int ucrop_grid_stroke_size = 1305;
        public static final int ucrop_show_frame = 1306;
        public static final int ucrop_show_grid = 1307;
        public static final int ucrop_show_oval_crop_frame = 1308;
        /**
         * unlike_drawable (1309) follows the sixteen fields that mirror the end of the styleable
         * group. upDuration, next at 1310, has ViewTransition_upDuration at 8183 as its namesake.
         */
        public static final int unlike_drawable = 1309;
        public static final int upDuration = 1310;
        /**
         * useCompatPadding is 1311, while FloatingActionButton_useCompatPadding is 0x00001bef
         * (7151).
         */
        public static final int useCompatPadding = 1311;
        public static final int useMaterialThemeColors = 1312;
        public static final int valuePartText = 1313;
        public static final int value_str = 1314;
        public static final int values = 1315;
        public static final int verticalOffset = 1316;
        public static final int viewAspectRatio = 1317;
        public static final int viewInflaterClass = 1318;
        public static final int viewTransitionMode = 1319;
        public static final int viewTransitionOnCross = 1320;
        public static final int viewTransitionOnNegativeCross = 1321;
        public static final int viewTransitionOnPositiveCross = 1322;
        public static final int visibilityMode = 1323;
        public static final int voiceIcon = 1324;
        public static final int vpi_orientation = 1325;
        public static final int vpi_rtl = 1326;
        public static final int vpi_slide_mode = 1327;
        public static final int vpi_slider_checked_color = 1328;
        public static final int vpi_slider_normal_color = 1329;
        public static final int vpi_slider_radius = 1330;
        public static final int vpi_style = 1331;
        /**
         * warmth is 1332, while ImageFilterView_warmth is 0x00001c51 (7249).
         */
        public static final int warmth = 1332;
        /**
         * waveDecay through waveVariesBy take 1333 to 1338. waveShape (1337) shares its suffix
         * with KeyCycle_waveShape (7306) and KeyTimeCycle_waveShape (7340).
         */
        public static final int waveDecay = 1333;
        public static final int waveOffset = 1334;
        public static final int wavePeriod = 1335;
        public static final int wavePhase = 1336;
        public static final int waveShape = 1337;
        public static final int waveVariesBy = 1338;
        /**
         * The window fields take 1339 to 1348. windowActionBar (1339) comes before
         * windowActionBarOverlay (1340), with the shorter name first.
         */
        public static final int windowActionBar = 1339;
        public static final int windowActionBarOverlay = 1340;
        public static final int windowActionModeOverlay = 1341;
        public static final int windowFixedHeightMajor = 1342;
        public static final int windowFixedHeightMinor = 1343;
        public static final int windowFixedWidthMajor = 1344;
        public static final int windowFixedWidthMinor = 1345;
        public static final int windowMinWidthMajor = 1346;
        public static final int windowMinWidthMinor = 1347;
        public static final int windowNoTitle = 1348;
        public static final int yearSelectedStyle = 1349;
        public static final int yearStyle = 1350;
        public static final int yearTodayStyle = 1351;
        /**
         * zoomEnabled, 1352, is the last attr value; the id group starts at 2870.
         */
        public static final int zoomEnabled = 1352;
    }
}
