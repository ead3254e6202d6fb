package com.quavator.hqnews;

/**
 * Every field in this class and its nested classes is a static final int set from an int literal,
 * so each is a compile-time constant. That lets these values appear where Java demands constants,
 * such as annotation attributes and switch case labels. The compiler copies each value into every
 * class that reads it, so changing a number here only reaches callers that are recompiled.
 */
public final class R2 {
    /**
     * Names in this group run in alphabetical order and their values rise by exactly one per
     * entry, from 4492 to 4885. Over the 394 names that gives 4885 - 4492 + 1 = 394 values with no
     * gaps and no repeats. Adding a name in the middle while keeping that pattern means shifting
     * every later value and the groups that follow.
     */
    public static final class layout {
        /**
         * This is the lowest value in the class. The menu and plurals groups continue directly
         * after this group ends, and the string group starts higher up.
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
        public static final int activity_binding_phone = 4520;
        public static final int activity_capture = 4521;
        public static final int activity_custom_web = 4522;
        public static final int activity_easy_photos = 4523;
        public static final int activity_edit = 4524;
        public static final int activity_endisable_service = 4525;
        public static final int activity_fly_card = 4526;
        /**
         * This name sorts directly after activity_fly_card because the trailing digit makes it
         * longer but otherwise equal. The numbering follows that sort order rather than any
         * grouping by screen.
         */
        public static final int activity_fly_card2 = 4527;
        public static final int activity_forget_pwd = 4528;
        public static final int activity_intro = 4529;
        public static final int activity_location = 4530;
        public static final int activity_location_search = 4531;
        public static final int activity_login = 4532;
        public static final int activity_main = 4533;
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
        public static final int item_ad_easy_photos = 4625;
        public static final int item_address_info = 4626;
        public static final int item_banner_view = 4627;
        public static final int item_bottom_dialog = 4628;
        public static final int item_camera_easy_photos = 4629;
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
        public static final int layout_top_bar_type_1 = 4724;
        public static final int layout_top_bar_type_9 = 4725;
        public static final int left_main_layout = 4726;
        public static final int like_view = 4727;
        public static final int location_dialog_layout = 4728;
        public static final int main_popup_title_more = 4729;
        public static final int marker_layout = 4730;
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
        public static final int my_channel_item = 4759;
        public static final int my_channel_item2 = 4760;
        public static final int my_fm = 4761;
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
        public static final int overlay = 4777;
        public static final int picture_annotation_pop = 4778;
        public static final int picture_camera_view = 4779;
        public static final int play_voice = 4780;
        public static final int player_activity_layout = 4781;
        public static final int player_toolbar_control = 4782;
        public static final int player_toolbar_progress = 4783;
        public static final int preview_img_dialog = 4784;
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
        public static final int push_pure_pic_notification_f9 = 4812;
        /**
         * The suffixes _275 and _337 sort after the bare f9 name for the same reason, so they take
         * the next two values, 4813 and 4814.
         */
        public static final int push_pure_pic_notification_f9_275 = 4813;
        public static final int push_pure_pic_notification_f9_337 = 4814;
        public static final int robot_item = 4815;
        public static final int rxffmpeg_player_controller = 4816;
        public static final int select_category = 4817;
        public static final int select_dialog_item_material = 4818;
        public static final int select_dialog_multichoice_material = 4819;
        public static final int select_dialog_singlechoice_material = 4820;
        public static final int select_time = 4821;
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
        public static final int work_item = 4883;
        public static final int x_recycler_view_item = 4884;
        /**
         * This is the last layout value. The menu entry takes the next number, 4886, so a new
         * layout appended here would collide with it unless the menu and plurals values move up
         * too.
         */
        public static final int x_recycler_view_load_more = 4885;
    }

    /**
     * This group holds a single entry, continuing the sequence straight after the last layout
     * value.
     */
    public static final class menu {
        /**
         * This value is one more than x_recycler_view_load_more, the final layout entry.
         */
        public static final int ucrop_menu_activity = 4886;
    }

    /**
     * This group is also a single entry and continues the sequence at 4887.
     */
    public static final class plurals {
        /**
         * This is the highest value before the string group, which starts at 5318. The 430 numbers
         * between them, 4888 to 5317, are not used by any field in this class.
         */
        public static final int mtrl_badge_content_description = 4887;
    }

    /**
     * The group is named in lower case and is a separate type from java.lang.String, since Java
     * identifiers are case-sensitive. Code refers to it as R2.string to keep the two apart. Its 50
     * entries run from 5318 to 5367 with no gaps, in the same alphabetical order as the layout
     * group.
     */
    public static final class string {
        /**
         * This first string value does not follow on from 4887. Anything that assumes the values
         * of all groups form one unbroken range would miss the 430-number gap before this entry.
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
        public static final int un_authentication = 5329;
        public static final int un_bind = 5330;
        public static final int un_set = 5331;
        public static final int undo_bind = 5332;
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
        /**
         * Like every other field here, this is only an int constant and holds no text of its own.
         */
        public static final int vivo_push_id = 5358;
        public static final int vivo_push_key = 5359;
        public static final int weather_tem = 5360;
        public static final int x_recycler_click_load_more = 5361;
        public static final int x_recycler_data_empty = 5362;
        public static final int x_recycler_load_error = 5363;
        public static final int x_recycler_load_more_message = 5364;
        public static final int x_recycler_more_not = 5365;
        public static final int yinsi = 5366;
        /**
         * This is the highest value in the class. All values across all groups are distinct, so
         * any one switch can use constants from several groups as case labels; two equal constants
         * in one switch would fail to compile.
         */
        public static final int zxing_app_name = 5367;
    }
}
