package com.quavator.hqnews;

// Holds the nested style and string resource-identifier holders, each a set of integer constants.
public final class R2 {

    /**
     * Each constant is a static final int set from a literal, so Java treats it as a compile-time
     * constant. That lets it appear in case labels and annotation arguments. It also means the
     * number is copied into every class that reads it, so changing a value here has no effect on
     * already-compiled callers until they are rebuilt too.
     */
    public static final class style {
        /**
         * The numbering has gaps. DayNight_Dialog_MinWidth_Bridge is 5834 and DayNight_NoActionBar
         * is 5836, with no 5835 in this holder. An id can therefore never be found by adding an
         * offset to a neighbour's value; read it from its own line.
         */
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=5831;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=5832;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=5833;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=5834;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar=5836;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=5837;
        public static final int Theme_MaterialComponents_Dialog=5838;
        /**
         * The listing is in plain character order, where '_' sorts after capital letters, so
         * DialogWhenLarge sits before Dialog_Alert. The numbers follow the other order. Dialog is
         * 5838, Dialog_Alert through Dialog_MinWidth_Bridge take 5839 to 5845, and DialogWhenLarge
         * comes last at 5846. Position in the file says nothing about the value.
         */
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
         * The same split as the non-Light group applies here. Light_Dialog is 5853, the
         * Light_Dialog_ entries take 5854 to 5860, and Light_DialogWhenLarge follows at 5861 even
         * though it is listed second.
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
         * A jump in the numbering: the last theme entry, NoActionBar_Bridge, is 5866, and this
         * first Widget entry is 5915. No name in this holder uses 5867 to 5914.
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
         * ButtonBar (5932) and ButtonBar_AlertDialog (5933) are numbered after every Button_ entry
         * (5927 to 5931), although they are listed before them. Look up each value by name rather
         * than by listing order.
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
         * DayTextView is 6054, after Day_Invalid, Day_Selected and Day_Today (6051 to 6053),
         * though it appears above them. The listing and the numbering diverge wherever '_' meets a
         * letter at the same position in two names.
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
        /**
         * From here on the names drop the Widget_ and Theme_ prefixes and mix letter cases. Java
         * names are case-sensitive and matched exactly, so dialog, dialog_center and
         * dialogWindowAnim are three separate constants. A caller must use each spelling as it
         * stands; renaming any of them breaks every reference to it.
         */
        public static final int ZxingTheme=6099;
        public static final int authsdk_activity_dialog=6100;
        public static final int authsdk_app_theme_day=6101;
        public static final int authsdk_app_theme_light=6102;
        public static final int authsdk_dialog=6103;
        public static final int authsdk_loading_dialog=6104;
        public static final int bottomShowAnimation=6105;
        public static final int commentdialog=6106;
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
        public static final int upsdkDlDialog=6119;
    }

    /**
     * String ids run without a gap from 4888 to 4931, one number per name, rising in listing
     * order. That range lies wholly below the style values (5831 to 6119), so the two holders
     * share no number in the shown entries. The same compile-time-constant rule as in style
     * applies: callers keep the old value until recompiled.
     */
    public static final class string {
        /**
         * The abc_ entries take 4888 to 4914. Here, unlike some style groups, listing order and
         * numbering agree: abc_activity_chooser_view_see_all (4892) precedes
         * abc_activitychooserview_choose_application (4893), because '_' sorts before 'c'.
         */
        public static final int abc_action_bar_home_description=4888;
        public static final int abc_action_bar_up_description=4889;
        public static final int abc_action_menu_overflow_description=4890;
        public static final int abc_action_mode_done=4891;
        public static final int abc_activity_chooser_view_see_all=4892;
        public static final int abc_activitychooserview_choose_application=4893;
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
         * The long suffix after agc_ is part of the identifier and must be copied in full, since a
         * shortened name is a different constant. These entries continue the same sequence:
         * abc_toolbar_collapse_description ends at 4914, and this first agc_ entry takes 4915.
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
    }
}
