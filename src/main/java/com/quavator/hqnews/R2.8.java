package com.quavator.hqnews;

/**
 * Every field in this class and its nested classes is a public static final int set from a
 * literal, so Java treats it as a compile-time constant. That lets these names appear as
 * annotation element values and as switch case labels, which a non-final field could not.
 */
public final class R2 {

    /**
     * Animation ids. There are 74 of them, numbered 1 through 74, one apart and with no gaps.
     */
    public static final class anim {
        /**
         * Within each nested class the numbers follow the ASCII order of the names. For example,
         * abc_fade_in is 1 and abc_fade_out is 2.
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
         * dialog_anmi and dialog_anmi_exit are spelled this way, and callers must use that exact
         * spelling. They are distinct from dialog_enter and dialog_exit.
         */
        public static final int dialog_anmi = 32;
        public static final int dialog_anmi_exit = 33;
        public static final int dialog_enter = 34;
        public static final int dialog_exit = 35;
        public static final int enter_bottom_menu = 36;
        public static final int exit_bottom_menu = 37;
        /**
         * The plain fade_in and fade_out are separate ids from abc_fade_in and abc_fade_out, 38
         * and 39 against 1 and 2. Code that switches on one pair does not match the other.
         */
        public static final int fade_in = 38;
        public static final int fade_out = 39;
        public static final int focusview_show = 40;
        public static final int fragment_fast_out_extra_slow_in = 41;
        public static final int img_anmi_exit = 42;
        public static final int img_anmi_in = 43;
        public static final int in_activity = 44;
        public static final int mtrl_bottom_sheet_slide_in = 45;
        public static final int mtrl_bottom_sheet_slide_out = 46;
        public static final int mtrl_card_lowers_interpolator = 47;
        public static final int out_activity = 48;
        public static final int pophidden_anim = 49;
        public static final int popshow_anim = 50;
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
         * This is the last animation id. The next free number, 75, is taken by array.adBlockDiv,
         * so the two classes touch without overlapping.
         */
        public static final int ucrop_loader_circle_scale = 74;
    }

    /**
     * Array ids. This class holds one entry, and its value continues right after the last
     * animation id.
     */
    public static final class array {
        /**
         * The value 75 is unique among all the numbers in this file. A switch that mixes ids from
         * different nested classes will not see a duplicate case label.
         */
        public static final int adBlockDiv = 75;
    }

    /**
     * Attribute ids, running from 1073 to 1352, which is 1352 − 1073 + 1 = 280 entries, one apart.
     * No shown value falls between 76 and 1072, so these never collide with the animation or array
     * ids.
     */
    public static final class attr {
        /**
         * The srl-prefixed attributes take the first 54 values, 1073 through 1126. They sort
         * before stackFromEnd only because "sr" comes before "st" in ASCII.
         */
        public static final int srlDragRate = 1073;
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
        /**
         * The state_ names are ids in this class like any other attribute. Nothing here links them
         * to view state flags, so their numbers carry no meaning beyond this listing.
         */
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
         * strokeColor, strokeWidth, stroke_Width, stroke_color and stroke_width are five separate
         * constants, 1144 through 1148. Java names are case-sensitive and the underscore counts,
         * so stroke_Width and stroke_width are not interchangeable.
         */
        public static final int strokeColor = 1144;
        public static final int strokeWidth = 1145;
        /**
         * stroke_Width sorts before stroke_color because uppercase W is lower than lowercase c in
         * ASCII. That is why it gets the smaller number.
         */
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
         * theme is a plain attribute id, 1237, and holds no style or theme resource itself.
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
        /**
         * tint and tintMode, 1253 and 1254, are distinct from thumbTint, tickMarkTint and
         * trackTint. Passing one where another is expected compiles fine because all of them are
         * plain int.
         */
        public static final int tint = 1253;
        public static final int tintMode = 1254;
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
        public static final int transitionEasing = 1285;
        public static final int transitionFlags = 1286;
        public static final int transitionPathRotate = 1287;
        public static final int transitionShapeAppearance = 1288;
        public static final int triggerId = 1289;
        public static final int triggerReceiver = 1290;
        public static final int triggerSlack = 1291;
        public static final int ttcIndex = 1292;
        /**
         * The ucrop_ attributes sit together at 1293 through 1308. ucrop_artv_ratio_x and
         * ucrop_aspect_ratio_x are separate ids, 1294 and 1296.
         */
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
        public static final int unlike_drawable = 1309;
        public static final int upDuration = 1310;
        public static final int useCompatPadding = 1311;
        public static final int useMaterialThemeColors = 1312;
        public static final int valuePartText = 1313;
        /**
         * value_str and values sort after valuePartText because uppercase P is lower than
         * underscore and lowercase s in ASCII.
         */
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
        /**
         * The vpi_ attributes fill 1325 through 1331 in name order. vpi_rtl comes before
         * vpi_slide_mode because "r" is lower than "s".
         */
        public static final int vpi_orientation = 1325;
        public static final int vpi_rtl = 1326;
        public static final int vpi_slide_mode = 1327;
        public static final int vpi_slider_checked_color = 1328;
        public static final int vpi_slider_normal_color = 1329;
        public static final int vpi_slider_radius = 1330;
        public static final int vpi_style = 1331;
        public static final int warmth = 1332;
        public static final int waveDecay = 1333;
        public static final int waveOffset = 1334;
        public static final int wavePeriod = 1335;
        public static final int wavePhase = 1336;
        public static final int waveShape = 1337;
        public static final int waveVariesBy = 1338;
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
         * zoomEnabled is the last attribute id at 1352. It is also the largest number in this
         * file.
         */
        public static final int zoomEnabled = 1352;
    }
}
