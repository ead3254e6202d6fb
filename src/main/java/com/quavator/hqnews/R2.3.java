package com.quavator.hqnews;

/**
 * Every member is a static final int with a constant initializer, so Java treats it as a constant
 * variable. Code that reads one has the number copied into its own class file at compile time. A
 * changed value reaches callers only after they are recompiled. Because they are constants, these
 * names can also serve as switch case labels and annotation element values. The class is final and
 * has no fields of its own, only the two nested holders.
 */
public final class R2 {
  /**
   * Within this class no two constants share a value. If two did, a switch using both as case
   * labels would fail to compile with a duplicate label, and no comparison could tell them apart.
   */
  public static final class styleable {
    /**
     * Values in this class run from 8145 here to 8223 on the last line with no gaps and no
     * repeats: 79 constants on 79 lines. The hex note is only a comment and the compiler never
     * checks it. Worked example: 0x1fd1 = 1×4096 + 15×256 + 13×16 + 1 = 8145. If a value is
     * edited, its note has to be edited to match.
     */
    public static final int Transition_constraintSetStart = 8145 /*0x1fd1*/;
    public static final int Transition_duration = 8146 /*0x1fd2*/;
    public static final int Transition_layoutDuringTransition = 8147 /*0x1fd3*/;
    public static final int Transition_motionInterpolator = 8148 /*0x1fd4*/;
    public static final int Transition_pathMotionArc = 8149 /*0x1fd5*/;
    public static final int Transition_staggered = 8150 /*0x1fd6*/;
    public static final int Transition_transitionDisable = 8151 /*0x1fd7*/;
    public static final int Transition_transitionFlags = 8152 /*0x1fd8*/;
    public static final int Variant_constraints = 8153 /*0x1fd9*/;
    public static final int Variant_region_heightLessThan = 8154 /*0x1fda*/;
    public static final int Variant_region_heightMoreThan = 8155 /*0x1fdb*/;
    public static final int Variant_region_widthLessThan = 8156 /*0x1fdc*/;
    public static final int Variant_region_widthMoreThan = 8157 /*0x1fdd*/;
    /**
     * ViewBackgroundHelper_ starts at 8163, five above Variant_region_widthMoreThan on line 18.
     * The View_ group declared further down fills 8158 to 8162.
     */
    public static final int ViewBackgroundHelper_android_background = 8163 /*0x1fe3*/;
    public static final int ViewBackgroundHelper_backgroundTint = 8164 /*0x1fe4*/;
    public static final int ViewBackgroundHelper_backgroundTintMode = 8165 /*0x1fe5*/;
    /**
     * This is the only ViewPager2_ entry, 8166. It sits between ViewBackgroundHelper_ (ends at
     * 8165) and ViewStubCompat_ (starts at 8167), so inserting another entry for it would collide
     * with a neighbour's value.
     */
    public static final int ViewPager2_android_orientation = 8166 /*0x1fe6*/;
    public static final int ViewStubCompat_android_id = 8167 /*0x1fe7*/;
    /**
     * 8169 is one above android_layout on the next line, not one above android_id. This group is
     * numbered id, layout, inflatedId (8167, 8168, 8169), which is not its declaration order.
     */
    public static final int ViewStubCompat_android_inflatedId = 8169 /*0x1fe9*/;
    public static final int ViewStubCompat_android_layout = 8168 /*0x1fe8*/;
    public static final int ViewTransition_SharedValue = 8171 /*0x1feb*/;
    public static final int ViewTransition_SharedValueId = 8172 /*0x1fec*/;
    /**
     * This is the lowest value in the ViewTransition_ group (8170), though it is declared third.
     * SharedValue (8171) and the rest count up from here.
     */
    public static final int ViewTransition_android_id = 8170 /*0x1fea*/;
    public static final int ViewTransition_clearsTag = 8173 /*0x1fed*/;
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
     * The View_ group is declared after ViewTransition_, but its values 8158 to 8162 lie between
     * Variant_ (ends at 8157) and ViewBackgroundHelper_ (starts at 8163). Declaration order and
     * value order differ, so a value cannot be worked out from where a constant sits in this file.
     */
    public static final int View_android_focusable = 8159 /*0x1fdf*/;
    public static final int View_android_theme = 8158 /*0x1fde*/;
    public static final int View_paddingEnd = 8160 /*0x1fe0*/;
    public static final int View_paddingStart = 8161 /*0x1fe1*/;
    public static final int View_theme = 8162 /*0x1fe2*/;
    /**
     * The lowercase-named groups (bubble_, chat_, include_, ucrop_) follow every capitalised one
     * and continue the run from 8185 to 8223 without a gap.
     */
    public static final int bubble_bubbleArrowHeight = 8185 /*0x1ff9*/;
    public static final int bubble_bubbleArrowWhetherCenterVertical = 8186 /*0x1ffa*/;
    public static final int bubble_bubbleArrowWidth = 8187 /*0x1ffb*/;
    public static final int bubble_bubbleBackGround = 8188 /*0x1ffc*/;
    public static final int bubble_bubbleDirection = 8189 /*0x1ffd*/;
    public static final int bubble_bubbleMarginLeft = 8190 /*0x1ffe*/;
    public static final int bubble_bubbleMarginTop = 8191 /*0x1fff*/;
    /**
     * The hex notes carry over here from 0x1fff (8191) to 0x2000 (8192, which is 2 to the 13th).
     * The decimal values still step by exactly one.
     */
    public static final int bubble_bubbleRadius = 8192 /*0x2000*/;
    public static final int bubble_bubbleStrokeColor = 8193 /*0x2001*/;
    public static final int bubble_bubbleStrokeWidth = 8194 /*0x2002*/;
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
    public static final int include_constraintSet = 8207 /*0x200f*/;
    /**
     * The ucrop_ entries take the last 16 values in this class, 8208 to 8223. A new value added
     * after them would have to start at 8224 to keep the run unbroken.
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
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 8223 /*0x201f*/;
  }

  /**
   * Values run from 5368 to 5590 without gaps, plus one more at 5601. The highest value here,
   * 5601, is below the lowest styleable value, 8145, so the two nested classes share no number.
   */
  public static final class style {
    /**
     * 0x14f8 = 1×4096 + 4×256 + 15×16 + 8 = 5368. From here to
     * Base_Widget_MaterialComponents_AutoCompleteTextView there are 223 constants with values 5368
     * to 5590, one per line.
     */
    public static final int ActionSheetDialogAnimation = 5368 /*0x14f8*/;
    public static final int ActionSheetDialogStyle = 5369 /*0x14f9*/;
    public static final int ActionTopDialogAnimation = 5370 /*0x14fa*/;
    public static final int ActionTopDialogStyle = 5371 /*0x14fb*/;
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
     * Declared after the Animation_ entries and numbered 5381, one above the line before. In this
     * class, values follow declaration order rather than any rule derived from the names.
     */
    public static final int AnimationMainTitleMore = 5381 /*0x1505*/;
    public static final int AppTheme = 5382 /*0x1506*/;
    public static final int AuthLogin = 5383 /*0x1507*/;
    public static final int Base_AlertDialog_AppCompat = 5384 /*0x1508*/;
    public static final int Base_AlertDialog_AppCompat_Light = 5385 /*0x1509*/;
    public static final int Base_Animation_AppCompat_Dialog = 5386 /*0x150a*/;
    public static final int Base_Animation_AppCompat_DropDownUp = 5387 /*0x150b*/;
    public static final int Base_Animation_AppCompat_Tooltip = 5388 /*0x150c*/;
    public static final int Base_CardView = 5389 /*0x150d*/;
    public static final int Base_DialogWindowTitle_AppCompat = 5390 /*0x150e*/;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 5391 /*0x150f*/;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5392 /*0x1510*/;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5393 /*0x1511*/;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5394 /*0x1512*/;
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
    /**
     * The V7 group is declared after V28 and numbered from 5523, continuing from 5522 above. The
     * number in a name has no bearing on the value, so V7 is not valued below V21.
     */
    public static final int Base_V7_Theme_AppCompat = 5523 /*0x1593*/;
    public static final int Base_V7_Theme_AppCompat_Dialog = 5524 /*0x1594*/;
    public static final int Base_V7_Theme_AppCompat_Light = 5525 /*0x1595*/;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5526 /*0x1596*/;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5527 /*0x1597*/;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5528 /*0x1598*/;
    public static final int Base_V7_Widget_AppCompat_EditText = 5529 /*0x1599*/;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 5530 /*0x159a*/;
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
     * This is the last value of the unbroken run, 5590. The constant on the next line does not
     * follow on from it.
     */
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 5590 /*0x15d6*/;
    /**
     * Declared out of name order and valued 5601, so it does not continue the run that ends at
     * 5590 on the line above. No constant in this class uses 5591 to 5600, so "last value plus
     * one" is not the rule for numbering here.
     */
    public static final int Base_Translucent = 5601 /*0x15e1*/;
  }
}
