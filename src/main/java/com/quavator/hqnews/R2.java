package com.quavator.hqnews;

/**
 * Holds only int constants in one nested holder, with no instances or methods. Every field is
 * static final and set from a literal, so each is a compile-time constant. Java copies such a
 * value into every class that reads it. Changing a number here leaves already compiled callers
 * holding the old number until they are recompiled too.
 */
public final class R2 {
    /**
     * Constants are grouped by the prefix before the first underscore, and every value in this
     * class is distinct. Because they are constant expressions, they can serve as switch case
     * labels and annotation element values, and no two names can produce a duplicate case label.
     * Refer to entries by name only, since the numbers are not ordered by name.
     */
    public static final class styleable {
        /**
         * The six Chip_android_ entries are listed by name, but their values do not follow that
         * order. By value they run 6443 textAppearance, 6444 textColor, 6445 ellipsize, 6446
         * maxWidth, 6447 text, 6448 checkable. Sorting these lines by value would reorder them, so
         * never infer one value from its neighbour's line.
         */
        public static final int Chip_android_checkable = 6448;
        public static final int Chip_android_ellipsize = 6445;
        public static final int Chip_android_maxWidth = 6446;
        public static final int Chip_android_text = 6447;
        public static final int Chip_android_textAppearance = 6443;
        public static final int Chip_android_textColor = 6444;
        /**
         * From here the values rise by one per line up to Chip_textStartPadding = 6483. The Chip
         * group therefore holds 41 contiguous values, 6443 through 6483.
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
        public static final int Chip_rippleColor = 6478;
        public static final int Chip_shapeAppearance = 6479;
        public static final int Chip_shapeAppearanceOverlay = 6480;
        public static final int Chip_showMotionSpec = 6481;
        public static final int Chip_textEndPadding = 6482;
        public static final int Chip_textStartPadding = 6483;
        /**
         * This group starts at 6491, not at 6484 right after the Chip group; no name in this class
         * uses 6484 to 6490. The seven values 6491 to 6497 are contiguous.
         */
        public static final int CircularProgressView_backColor = 6491;
        public static final int CircularProgressView_backWidth = 6492;
        public static final int CircularProgressView_progColor = 6493;
        public static final int CircularProgressView_progFirstColor = 6494;
        public static final int CircularProgressView_progStartColor = 6495;
        public static final int CircularProgressView_progWidth = 6496;
        public static final int CircularProgressView_progress = 6497;
        /**
         * ClassicsFooter and ClassicsHeader share many attribute suffixes, but each has its own
         * numbers, for example srlAccentColor is 6498 here and 6516 in the header group. The two
         * lists do not line up by offset. The header has srlEnableLastTime after srlDrawableSize,
         * so srlFinishDuration is base plus 8 here (6506) and base plus 9 there (6525).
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
        public static final int ClassicsFooter_srlTextNothing = 6511;
        public static final int ClassicsFooter_srlTextPulling = 6512;
        public static final int ClassicsFooter_srlTextRefreshing = 6513;
        public static final int ClassicsFooter_srlTextRelease = 6514;
        public static final int ClassicsFooter_srlTextSizeTitle = 6515;
        /**
         * Header values run contiguously from 6516 to 6537, directly after the footer's last
         * value, 6515.
         */
        public static final int ClassicsHeader_srlAccentColor = 6516;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 6517;
        public static final int ClassicsHeader_srlDrawableArrow = 6518;
        public static final int ClassicsHeader_srlDrawableArrowSize = 6519;
        public static final int ClassicsHeader_srlDrawableMarginRight = 6520;
        public static final int ClassicsHeader_srlDrawableProgress = 6521;
        public static final int ClassicsHeader_srlDrawableProgressSize = 6522;
        public static final int ClassicsHeader_srlDrawableSize = 6523;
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
         * Values run 6538 to 6554 without gaps.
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
        public static final int CollapsingToolbarLayout_statusBarScrim = 6551;
        public static final int CollapsingToolbarLayout_title = 6552;
        public static final int CollapsingToolbarLayout_titleEnabled = 6553;
        public static final int CollapsingToolbarLayout_toolbarId = 6554;
        /**
         * CollapsingToolbarLayout_Layout_ is a separate prefix, even though a plain prefix match
         * on CollapsingToolbarLayout_ also catches it. Its two values, 6555 and 6556, follow
         * straight on from toolbarId = 6554.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6555;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6556;
        public static final int ColorPickerView_indicatorColor = 6557;
        public static final int ColorPickerView_indicatorEnable = 6558;
        public static final int ColorPickerView_orientation = 6559;
        public static final int ColorRadio_image_color = 6560;
        public static final int ColorRadio_image_stroke_color = 6561;
        /**
         * Here the values fall as the lines go down: alpha 6564, android_alpha 6563, android_color
         * 6562. The lowest value of the group belongs to its last line.
         */
        public static final int ColorStateListItem_alpha = 6564;
        public static final int ColorStateListItem_android_alpha = 6563;
        public static final int ColorStateListItem_android_color = 6562;
        /**
         * Values run 6565 to 6568 without gaps.
         */
        public static final int CompoundButton_android_button = 6565;
        public static final int CompoundButton_buttonCompat = 6566;
        public static final int CompoundButton_buttonTint = 6567;
        public static final int CompoundButton_buttonTintMode = 6568;
        /**
         * The container entries run 6569 to 6577. The ConsecutiveScrollerLayout_Layout_ entries
         * that follow continue from 6578 to 6584.
         */
        public static final int ConsecutiveScrollerLayout_adjustHeightOffset = 6569;
        public static final int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView = 6570;
        public static final int ConsecutiveScrollerLayout_disableChildHorizontalScroll = 6571;
        public static final int ConsecutiveScrollerLayout_isPermanent = 6572;
        public static final int ConsecutiveScrollerLayout_overDragMaxDistanceOfBottom = 6573;
        public static final int ConsecutiveScrollerLayout_overDragMaxDistanceOfTop = 6574;
        public static final int ConsecutiveScrollerLayout_overDragMode = 6575;
        public static final int ConsecutiveScrollerLayout_overDragRate = 6576;
        public static final int ConsecutiveScrollerLayout_stickyOffset = 6577;
        public static final int ConsecutiveScrollerLayout_Layout_layout_align = 6578;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 6579;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 6580;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 6581;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 6582;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 6583;
        public static final int ConsecutiveScrollerLayout_Layout_layout_scrollChild = 6584;
        /**
         * The next value after 6584 is 6709, so no name in this class uses 6585 to 6708. The 25
         * android_ entries in this group fill 6709 to 6733, but not in line order. orientation
         * holds the lowest value, 6709, and marginVertical the highest, 6733. Look each one up by
         * name.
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
        public static final int ConstraintLayout_Layout_android_layout_width = 6716;
        public static final int ConstraintLayout_Layout_android_maxHeight = 6724;
        public static final int ConstraintLayout_Layout_android_maxWidth = 6723;
        public static final int ConstraintLayout_Layout_android_minHeight = 6726;
        public static final int ConstraintLayout_Layout_android_minWidth = 6725;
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
         * From barrierAllowsGoneWidgets on, the values rise by one per line without gaps through
         * layout_wrapBehaviorInParent = 6823. That is 90 values, 6734 through 6823.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6734;
        public static final int ConstraintLayout_Layout_barrierDirection = 6735;
        public static final int ConstraintLayout_Layout_barrierMargin = 6736;
        public static final int ConstraintLayout_Layout_chainUseRtl = 6737;
        /**
         * The circularflow_ entries exist only under the ConstraintLayout_Layout_ prefix in this
         * class. The ConstraintOverride group has no counterparts for them.
         */
        public static final int ConstraintLayout_Layout_circularflow_angles = 6738;
        public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 6739;
        public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 6740;
        public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 6741;
        public static final int ConstraintLayout_Layout_circularflow_viewCenter = 6742;
        public static final int ConstraintLayout_Layout_constraintSet = 6743;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6744;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags = 6745;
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
        public static final int ConstraintLayout_Layout_guidelineUseRtl = 6764;
        public static final int ConstraintLayout_Layout_layoutDescription = 6765;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6766;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6767;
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
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6822;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 6823;
        /**
         * ReactiveGuide and placeholder entries also begin with ConstraintLayout_, so a prefix
         * match on ConstraintLayout_ picks them up along with the Layout entries. They continue
         * directly at 6824 through 6829.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 6824;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 6825;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 6826;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 6827;
        public static final int ConstraintLayout_placeholder_content = 6828;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6829;
        /**
         * The 27 android_ entries here fill 6830 to 6856, again out of line order. orientation is
         * lowest at 6830 and elevation highest at 6856. The entries after them continue in line
         * order from 6857.
         */
        public static final int ConstraintOverride_android_alpha = 6843;
        public static final int ConstraintOverride_android_elevation = 6856;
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
        public static final int ConstraintOverride_animateCircleAngleTo = 6857;
        public static final int ConstraintOverride_animateRelativeTo = 6858;
        /**
         * These attribute names match entries under ConstraintLayout_Layout_, but the numbers
         * differ, for example barrierDirection is 6860 here and 6735 there. A value from one group
         * never stands for the other.
         */
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 6859;
        public static final int ConstraintOverride_barrierDirection = 6860;
        public static final int ConstraintOverride_barrierMargin = 6861;
        public static final int ConstraintOverride_chainUseRtl = 6862;
        public static final int ConstraintOverride_constraint_referenced_ids = 6863;
        /**
         * drawPath and the two animate entries just above have no counterpart under
         * ConstraintLayout_Layout_. That is why the offsets between matching names in the two
         * groups are not constant.
         */
        public static final int ConstraintOverride_drawPath = 6864;
        /**
         * The flow_ entries rise by one per line, from 6865 to flow_lastVerticalStyle = 6876, the
         * highest value in this class.
         */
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
        public static final int ConstraintOverride_flow_lastVerticalStyle = 6876;
    }
}
