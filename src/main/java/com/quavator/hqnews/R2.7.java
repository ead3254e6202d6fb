package com.quavator.hqnews;

/**
 * This file is an excerpt of a larger generated resource class. It holds the
 * integer and view id constant groups from one section of that class. Other
 * sections of the class declare the remaining members.
 */
public final class R2 {
  /**
   * Each field in this file is a static final int set to a literal, so it is a compile-time
   * constant. A class compiled against one stores the number itself, not a link to the field. If a
   * value here changes, every class that uses it must be recompiled, or it keeps the old number.
   */
  public static final class integer {
    /**
     * This group starts at 0x1175 (4469) and rises by exactly one per field, in name order, up to
     * 0x118b (4491): 23 values with no gaps. The numbers follow from sort position, not from
     * anything the name describes.
     */
    public static final int abc_config_activityDefaultDur=0x1175;

    public static final int abc_config_activityShortDur=0x1176;

    public static final int app_bar_elevation_anim_duration=0x1177;

    public static final int bottom_sheet_slide_duration=0x1178;

    public static final int cancel_button_image_alpha=0x1179;

    public static final int config_tooltipAnimTime=0x117a;

    public static final int design_snackbar_text_max_lines=0x117b;

    public static final int design_tab_indicator_anim_duration_ms=0x117c;

    public static final int hide_password_duration=0x117d;

    public static final int mtrl_badge_max_character_count=0x117e;

    public static final int mtrl_btn_anim_delay_ms=0x117f;

    /**
     * The name ends in _ms, but the value follows only from where the name sorts. 0x1180 is 4480
     * because this is the twelfth entry after 0x1175, not a count of milliseconds.
     */
    public static final int mtrl_btn_anim_duration_ms=0x1180;

    public static final int mtrl_calendar_header_orientation=0x1181;

    public static final int mtrl_calendar_selection_text_lines=0x1182;

    public static final int mtrl_calendar_year_selector_span=0x1183;

    public static final int mtrl_card_anim_delay_ms=0x1184;

    public static final int mtrl_card_anim_duration_ms=0x1185;

    public static final int mtrl_chip_anim_duration=0x1186;

    public static final int mtrl_tab_indicator_anim_duration_ms=0x1187;

    /**
     * This entry sorts after the mtrl_ names and before show_, so it sits between them in the
     * numbering: 0x1188 comes right after 0x1187.
     */
    public static final int photos_columns_easy_photos=0x1188;

    public static final int show_password_duration=0x1189;

    public static final int status_bar_notification_info_maxnum=0x118a;

    /**
     * This is the last and highest value in this group. Every value here is above 0x0d39, the
     * highest id below, so no integer value equals any id value in this file.
     */
    public static final int ucrop_progress_loading_anim_time=0x118b;
  }
  /**
   * This group runs from 0x0b36 (2870) to 0x0d39 (3385), rising by one per field: 516 contiguous
   * values. Inserting a name anywhere while keeping the group sorted and gapless shifts every
   * later value by one.
   */
  public static final class id {
    /**
     * The order is plain character-code order, so every name starting with an uppercase letter
     * comes before every lowercase one. That is why ALT through Translate take the lowest values,
     * 0x0b36 to 0x0b4f.
     */
    public static final int ALT=0x0b36;

    public static final int BOTTOM_END=0x0b37;

    public static final int BOTTOM_START=0x0b38;

    /**
     * In character-code order 'O' (0x4F) sorts before 'a' (0x61). So BOTTOM_START comes first and
     * BaseQuickAdapter_ follows at 0x0b39, even though case-blind order would put Base first.
     */
    public static final int BaseQuickAdapter_databinding_support=0x0b39;

    public static final int BaseQuickAdapter_dragging_support=0x0b3a;

    public static final int BaseQuickAdapter_swiping_support=0x0b3b;

    public static final int BaseQuickAdapter_viewholder_support=0x0b3c;

    /**
     * CENTER (0x0b3d) and center (0x0c1f) are separate fields with different values. Names are
     * case-sensitive, so using one for the other compiles but refers to a different id.
     */
    public static final int CENTER=0x0b3d;

    public static final int CTRL=0x0b3e;

    public static final int FUNCTION=0x0b3f;

    /**
     * FixedBehind sorts after FUNCTION because 'U' (0x55) comes before 'i' (0x69).
     */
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

    public static final int Translate=0x0b4f;

    public static final int about_layout=0x0b50;

    public static final int accelerate=0x0b51;

    public static final int accessibility_action_clickable_span=0x0b52;

    /**
     * The 32 fields accessibility_custom_action_0 to _31 are ordered by text, not by number. Their
     * suffix is not an offset from _0: _2 is 0x0b5f, twelve above _0 at 0x0b53. Code that computes
     * one of these as _0 plus an index gets the wrong field.
     */
    public static final int accessibility_custom_action_0=0x0b53;

    public static final int accessibility_custom_action_1=0x0b54;

    /**
     * _10 through _19 come right after _1 because '1' followed by a digit sorts before '2'. So _10
     * is 0x0b55, only two above _0.
     */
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
     * _2 lands at 0x0b5f, after all ten of _10 to _19.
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

    /**
     * _30 and _31 sit between _3 and _4, at 0x0b6b and 0x0b6c.
     */
    public static final int accessibility_custom_action_30=0x0b6b;

    public static final int accessibility_custom_action_31=0x0b6c;

    public static final int accessibility_custom_action_4=0x0b6d;

    public static final int accessibility_custom_action_5=0x0b6e;

    public static final int accessibility_custom_action_6=0x0b6f;

    public static final int accessibility_custom_action_7=0x0b70;

    public static final int accessibility_custom_action_8=0x0b71;

    /**
     * _9 is the highest of the 32, at 0x0b72, after every two-digit suffix.
     */
    public static final int accessibility_custom_action_9=0x0b72;

    public static final int account_number_login_layout=0x0b73;

    public static final int action=0x0b74;

    /**
     * action0 has no underscore and sorts after action (0x0b74) but before actionDown. Its value
     * is one above action, not related to any _0 field.
     */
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

    /**
     * The first lowercase-only entries start here. From this point the order is again plain
     * character order, so an underscore (0x5F) sorts before any lowercase letter. For example,
     * all_comments_rv comes after allStates because 'S' (0x53) is below '_'.
     */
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

    public static final int button_forward=0x0bff;

    /**
     * The sequence simply carries past 0x0bff into 0x0c00. No value is skipped or reserved at that
     * boundary.
     */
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

    /**
     * This is the lowercase twin of CENTER (0x0b3d). The two names are far apart in the numbering
     * because uppercase names all sort first.
     */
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
     * checkBox (0x0c28) and checkbox (0x0c29) differ only in case and are adjacent but distinct
     * values. 'B' (0x42) sorts before 'b' (0x62), so checkBox is the lower one.
     */
    public static final int checkBox=0x0c28;

    public static final int checkbox=0x0c29;

    public static final int checked=0x0c2a;

    public static final int chip=0x0c2b;

    /**
     * chip1 to chip3 follow chip directly and come before chip_group, because digits (0x31 to
     * 0x33) sort below '_' (0x5F).
     */
    public static final int chip1=0x0c2c;

    public static final int chip2=0x0c2d;

    public static final int chip3=0x0c2e;

    public static final int chip_group=0x0c2f;

    public static final int chronometer=0x0c30;

    public static final int circle=0x0c31;

    /**
     * circle1 and circle2 are one and two above circle (0x0c31). This holds only because no other
     * name sorts between them. A new name such as circleA would push circle2 up.
     */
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

    /**
     * guideline2 and guideline3 are consecutive with guideline only while nothing sorts between
     * them. Treat each as a separate field, not guideline plus one.
     */
    public static final int guideline2=0x0cfc;

    public static final int guideline3=0x0cfd;

    public static final int gv_news_gifView_item=0x0cfe;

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
     * This is the last and highest id, 0x0d39. With 516 contiguous values from 0x0b36, the group's
     * size can be checked as 0x0d39 − 0x0b36 + 1.
     */
    public static final int item_video_layout=0x0d39;
  }
}
