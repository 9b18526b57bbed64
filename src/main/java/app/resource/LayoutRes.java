/*
 * Maps layout names to fixed int identifiers. Every value shares the high bits 0x7f0c, and the low
 * sixteen bits run from 0x0000 up to 0x02bf. The class has no methods and no mutable state:
 * callers read a field by name and pass the number on. Two kinds of field sit side by side. Most
 * are compile-time constants whose values the Java compiler copies into each caller. A set of
 * blank finals instead gets its values in the static initializer and is read from this class at
 * run time. Declaration order does not follow numeric order, so finding a name by its value means
 * scanning every field rather than relying on position.
 */
package app.resource;

/**
 * Layout resource identifiers.
 */
public final class LayoutRes {
    /**
     * The constant int initializer makes this a constant variable, so code that names it has the
     * number baked in at compile time. Here that is 0x7f0c0014, or 2131492884 in decimal:
     * 2130706432 for 0x7f000000, plus 786432 for 0x000c0000, plus 20. Editing a value like this
     * has no effect on already-compiled callers until they are rebuilt. Reading such a field also
     * does not trigger initialization of this class. The values stay positive because the top byte
     * stays below 0x80.
     */
    public static final int abc_action_bar_title_item = 0x7f0c0014;
    public static final int abc_action_bar_up_container = 0x7f0c0015;
    public static final int abc_action_menu_item_layout = 0x7f0c0016;
    public static final int abc_action_menu_layout = 0x7f0c0017;
    public static final int abc_action_mode_bar = 0x7f0c0018;
    public static final int abc_action_mode_close_item_material = 0x7f0c0019;
    public static final int abc_activity_chooser_view = 0x7f0c001a;
    public static final int abc_activity_chooser_view_list_item = 0x7f0c001b;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0c001c;
    public static final int abc_alert_dialog_material = 0x7f0c001d;
    public static final int abc_alert_dialog_title_material = 0x7f0c001e;
    public static final int abc_cascading_menu_item_layout = 0x7f0c001f;
    public static final int abc_dialog_title_material = 0x7f0c0020;
    public static final int abc_expanded_menu_layout = 0x7f0c0021;
    public static final int abc_list_menu_item_checkbox = 0x7f0c0022;
    public static final int abc_list_menu_item_icon = 0x7f0c0023;
    public static final int abc_list_menu_item_layout = 0x7f0c0024;
    public static final int abc_list_menu_item_radio = 0x7f0c0025;
    public static final int abc_popup_menu_header_item_layout = 0x7f0c0026;
    public static final int abc_popup_menu_item_layout = 0x7f0c0027;
    public static final int abc_screen_content_include = 0x7f0c0028;
    public static final int abc_screen_simple = 0x7f0c0029;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0c002a;
    public static final int abc_screen_toolbar = 0x7f0c002b;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0c002c;
    public static final int abc_search_view = 0x7f0c002d;
    public static final int abc_select_dialog_material = 0x7f0c002e;
    public static final int abc_tooltip = 0x7f0c002f;
    /**
     * With no initializer, this is a blank final that the static block must assign exactly once.
     * Because it is not a constant expression, it cannot serve as a switch case label. Callers
     * read it from this class at run time, which initializes the class on first access. Its value,
     * 0x7f0c0031, fills the slot just below activity_agreement's 0x7f0c0032.
     */
    public static final int activity_account_cancellation;
    public static final int activity_agreement = 0x7f0c0032;
    /**
     * Values jump from 0x7f0c0032 to 0x7f0c003f here. No field in this class holds a number in
     * between, so a lookup by value in that range finds nothing.
     */
    public static final int activity_browser_file_image = 0x7f0c003f;
    public static final int activity_chat = 0x7f0c0042;
    public static final int activity_collect;
    public static final int activity_company_qualification;
    public static final int activity_easy_job_business_cooperation;
    public static final int activity_easy_job_suggestion;
    public static final int activity_enterprise_certification;
    public static final int activity_enterprise_certification_status;
    public static final int activity_job_menus;
    public static final int activity_job_recharge;
    public static final int activity_login_preferred;
    public static final int activity_main_preferred;
    public static final int activity_me_more;
    public static final int activity_modify_resume;
    /**
     * This one stays a constant among the blank finals around it. The static block gives its
     * neighbours 0x7f0c0044 through 0x7f0c006f above and 0x7f0c007a through 0x7f0c00a7 below, and
     * this 0x7f0c0078 sits between those two runs.
     */
    public static final int activity_play_do_task_video = 0x7f0c0078;
    public static final int activity_post_apply;
    public static final int activity_post_detail;
    public static final int activity_posting_recruitment;
    public static final int activity_preferred_base_info;
    public static final int activity_preferred_change_phone;
    public static final int activity_resumer_preview;
    public static final int activity_sent_recruit;
    public static final int activity_web_preferred;
    /**
     * Plain constants resume here. 0x7f0c00ac is just above 0x7f0c00a7, the largest value the
     * static block gives to the activity_ names.
     */
    public static final int base_bar_without_title = 0x7f0c00ac;
    public static final int brvah_quick_view_load_more = 0x7f0c00ae;
    public static final int city_navbar_view = 0x7f0c00af;
    public static final int common_but = 0x7f0c00b0;
    public static final int common_but_black = 0x7f0c00b1;
    public static final int common_empty_content = 0x7f0c00b2;
    public static final int common_navbar_view = 0x7f0c00b3;
    public static final int common_refresh = 0x7f0c00b4;
    public static final int common_refresh_grid = 0x7f0c00b5;
    /**
     * These two blank finals receive 0x7f0c00b6 and 0x7f0c00b7. That is exactly the gap between
     * common_refresh_grid at 0x7f0c00b5 and common_right at 0x7f0c00b8, so once the static block
     * has run the sequence here has no hole.
     */
    public static final int common_relaxed_empty_content;
    public static final int common_relaxed_empty_msg_content;
    public static final int common_right = 0x7f0c00b8;
    public static final int cp_activity_no_search_city_picker = 0x7f0c00b9;
    public static final int cp_dialog_city_picker = 0x7f0c00ba;
    public static final int cp_empty_view = 0x7f0c00bb;
    public static final int cp_grid_item_layout = 0x7f0c00bc;
    public static final int cp_list_item_default_layout = 0x7f0c00bd;
    public static final int cp_list_item_hot_layout = 0x7f0c00be;
    public static final int cp_list_item_location_layout = 0x7f0c00bf;
    public static final int cp_search_view = 0x7f0c00c0;
    public static final int custom_dialog = 0x7f0c00c1;
    public static final int design_bottom_navigation_item = 0x7f0c00c2;
    public static final int design_bottom_sheet_dialog = 0x7f0c00c3;
    public static final int design_layout_snackbar = 0x7f0c00c4;
    public static final int design_layout_snackbar_include = 0x7f0c00c5;
    public static final int design_layout_tab_icon = 0x7f0c00c6;
    public static final int design_layout_tab_text = 0x7f0c00c7;
    public static final int design_menu_item_action_area = 0x7f0c00c8;
    public static final int design_navigation_item = 0x7f0c00c9;
    public static final int design_navigation_item_header = 0x7f0c00ca;
    public static final int design_navigation_item_separator = 0x7f0c00cb;
    public static final int design_navigation_item_subheader = 0x7f0c00cc;
    public static final int design_navigation_menu = 0x7f0c00cd;
    public static final int design_navigation_menu_item = 0x7f0c00ce;
    public static final int design_text_input_end_icon = 0x7f0c00cf;
    public static final int design_text_input_start_icon = 0x7f0c00d0;
    public static final int dialog_common_two_button_lib = 0x7f0c00d1;
    /**
     * The value 0x7f0c00d2 falls between dialog_common_two_button_lib and this field, and no field
     * in this class carries it.
     */
    public static final int dialog_loading = 0x7f0c00d3;
    public static final int dialog_operation_pic = 0x7f0c00d4;
    public static final int dialog_see_pic = 0x7f0c00d5;
    /**
     * The five fragment_ blank finals get values from 0x7f0c00e2 to 0x7f0c00ef. That places them
     * between dialog_see_pic at 0x7f0c00d5 and ic_spitview_horizontal at 0x7f0c0105, even though
     * they are declared before the latter.
     */
    public static final int fragment_home_preferred;
    public static final int fragment_me;
    public static final int fragment_message;
    public static final int fragment_post_all;
    public static final int fragment_preferred_list;
    public static final int ic_spitview_horizontal = 0x7f0c0105;
    public static final int ic_spitview_vertical = 0x7f0c0106;
    public static final int include_conv_list = 0x7f0c010c;
    public static final int include_pickerview_topbar = 0x7f0c011e;
    /**
     * The static block gives this field 0x7f0c0129, which lies between include_pickerview_topbar
     * at 0x7f0c011e and item_app at 0x7f0c012b.
     */
    public static final int item_add_pic;
    public static final int item_app = 0x7f0c012b;
    public static final int item_chat_head_task = 0x7f0c013b;
    public static final int item_chat_head_task_send = 0x7f0c013c;
    public static final int item_chat_head_task_send_receive = 0x7f0c013d;
    public static final int item_chat_system_msg = 0x7f0c013e;
    public static final int item_conv_list = 0x7f0c0142;
    public static final int item_customer_common_question = 0x7f0c0149;
    public static final int item_emoticon = 0x7f0c014e;
    public static final int item_emoticon_big = 0x7f0c014f;
    public static final int item_emoticon_text = 0x7f0c0150;
    public static final int item_emoticonpage = 0x7f0c0151;
    public static final int item_job_detail_step;
    public static final int item_job_tag;
    public static final int item_loading = 0x7f0c0166;
    /**
     * From item_menus to item_work_tag, the blank finals take values from 0x7f0c016a to
     * 0x7f0c01b5, interleaved around item_toolbtn's constant 0x7f0c01ac. Sorted by value,
     * item_sent_recruit (0x7f0c018e) therefore comes before item_toolbtn and item_work_tag comes
     * after it, unlike their order here.
     */
    public static final int item_menus;
    public static final int item_msg_list;
    public static final int item_msg_list_top;
    public static final int item_not_buys_work_type;
    public static final int item_post_apply;
    public static final int item_preferred_task;
    public static final int item_recharge_type_1;
    public static final int item_sent_recruit;
    public static final int item_toolbtn = 0x7f0c01ac;
    public static final int item_work_tag;
    /**
     * The seventeen jmui_ names map to seventeen consecutive numbers, 0x7f0c01b6 through
     * 0x7f0c01c6. Each declaration adds one to the previous value.
     */
    public static final int jmui_chat_item_group_change = 0x7f0c01b6;
    public static final int jmui_chat_item_receive_customer_common_questions = 0x7f0c01b7;
    public static final int jmui_chat_item_receive_file = 0x7f0c01b8;
    public static final int jmui_chat_item_receive_image = 0x7f0c01b9;
    public static final int jmui_chat_item_receive_location = 0x7f0c01ba;
    public static final int jmui_chat_item_receive_text = 0x7f0c01bb;
    public static final int jmui_chat_item_receive_video = 0x7f0c01bc;
    public static final int jmui_chat_item_receive_voice = 0x7f0c01bd;
    public static final int jmui_chat_item_send_file = 0x7f0c01be;
    public static final int jmui_chat_item_send_image = 0x7f0c01bf;
    public static final int jmui_chat_item_send_location = 0x7f0c01c0;
    public static final int jmui_chat_item_send_text = 0x7f0c01c1;
    public static final int jmui_chat_item_send_video = 0x7f0c01c2;
    public static final int jmui_chat_item_send_voice = 0x7f0c01c3;
    public static final int jmui_default_toast = 0x7f0c01c4;
    public static final int jmui_dialog_record_voice = 0x7f0c01c5;
    public static final int jmui_drop_down_list_header = 0x7f0c01c6;
    /**
     * This field is simply named layout and holds 0x7f0c01cd. The neighbouring values 0x7f0c01cc
     * and 0x7f0c01ce belong to no field in this class.
     */
    public static final int layout = 0x7f0c01cd;
    public static final int layout_basepickerview = 0x7f0c01cf;
    public static final int layout_chat_head_game_account_info = 0x7f0c01d0;
    /**
     * These blank finals become 0x7f0c01d5 and 0x7f0c01d6, inside the gap between
     * layout_chat_head_game_account_info at 0x7f0c01d0 and m3_alert_dialog at 0x7f0c01f1.
     */
    public static final int layout_common_title_preferred;
    public static final int layout_common_title_preferred_white;
    public static final int m3_alert_dialog = 0x7f0c01f1;
    public static final int m3_alert_dialog_actions = 0x7f0c01f2;
    public static final int m3_alert_dialog_title = 0x7f0c01f3;
    public static final int m3_auto_complete_simple_item = 0x7f0c01f4;
    public static final int material_chip_input_combo = 0x7f0c01f5;
    public static final int material_clock_display = 0x7f0c01f6;
    public static final int material_clock_display_divider = 0x7f0c01f7;
    public static final int material_clock_period_toggle = 0x7f0c01f8;
    public static final int material_clock_period_toggle_land = 0x7f0c01f9;
    public static final int material_clockface_textview = 0x7f0c01fa;
    public static final int material_clockface_view = 0x7f0c01fb;
    public static final int material_radial_view_group = 0x7f0c01fc;
    public static final int material_textinput_timepicker = 0x7f0c01fd;
    public static final int material_time_chip = 0x7f0c01fe;
    public static final int material_time_input = 0x7f0c01ff;
    public static final int material_timepicker = 0x7f0c0200;
    public static final int material_timepicker_dialog = 0x7f0c0201;
    public static final int material_timepicker_textinput_display = 0x7f0c0202;
    /**
     * From here through notification_template_part_time, 45 names hold the 45 consecutive numbers
     * 0x7f0c020f to 0x7f0c023b. Each line is one greater than the line before it.
     */
    public static final int mtrl_alert_dialog = 0x7f0c020f;
    public static final int mtrl_alert_dialog_actions = 0x7f0c0210;
    public static final int mtrl_alert_dialog_title = 0x7f0c0211;
    public static final int mtrl_alert_select_dialog_item = 0x7f0c0212;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0213;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c0214;
    public static final int mtrl_auto_complete_simple_item = 0x7f0c0215;
    public static final int mtrl_calendar_day = 0x7f0c0216;
    public static final int mtrl_calendar_day_of_week = 0x7f0c0217;
    public static final int mtrl_calendar_days_of_week = 0x7f0c0218;
    public static final int mtrl_calendar_horizontal = 0x7f0c0219;
    public static final int mtrl_calendar_month = 0x7f0c021a;
    public static final int mtrl_calendar_month_labeled = 0x7f0c021b;
    public static final int mtrl_calendar_month_navigation = 0x7f0c021c;
    public static final int mtrl_calendar_months = 0x7f0c021d;
    public static final int mtrl_calendar_vertical = 0x7f0c021e;
    public static final int mtrl_calendar_year = 0x7f0c021f;
    public static final int mtrl_layout_snackbar = 0x7f0c0220;
    public static final int mtrl_layout_snackbar_include = 0x7f0c0221;
    public static final int mtrl_navigation_rail_item = 0x7f0c0222;
    public static final int mtrl_picker_actions = 0x7f0c0223;
    public static final int mtrl_picker_dialog = 0x7f0c0224;
    public static final int mtrl_picker_fullscreen = 0x7f0c0225;
    public static final int mtrl_picker_header_dialog = 0x7f0c0226;
    public static final int mtrl_picker_header_fullscreen = 0x7f0c0227;
    public static final int mtrl_picker_header_selection_text = 0x7f0c0228;
    public static final int mtrl_picker_header_title_text = 0x7f0c0229;
    public static final int mtrl_picker_header_toggle = 0x7f0c022a;
    public static final int mtrl_picker_text_input_date = 0x7f0c022b;
    public static final int mtrl_picker_text_input_date_range = 0x7f0c022c;
    public static final int notification_action = 0x7f0c022d;
    public static final int notification_action_tombstone = 0x7f0c022e;
    public static final int notification_media_action = 0x7f0c022f;
    public static final int notification_media_cancel_action = 0x7f0c0230;
    public static final int notification_template_big_media = 0x7f0c0231;
    public static final int notification_template_big_media_custom = 0x7f0c0232;
    public static final int notification_template_big_media_narrow = 0x7f0c0233;
    public static final int notification_template_big_media_narrow_custom = 0x7f0c0234;
    public static final int notification_template_custom_big = 0x7f0c0235;
    public static final int notification_template_icon_group = 0x7f0c0236;
    public static final int notification_template_lines_media = 0x7f0c0237;
    public static final int notification_template_media = 0x7f0c0238;
    public static final int notification_template_media_custom = 0x7f0c0239;
    public static final int notification_template_part_chronometer = 0x7f0c023a;
    public static final int notification_template_part_time = 0x7f0c023b;
    public static final int pager_navigator_layout = 0x7f0c0240;
    public static final int pager_navigator_layout_no_scroll = 0x7f0c0241;
    public static final int pickerview_options = 0x7f0c0242;
    public static final int pickerview_time = 0x7f0c0243;
    /**
     * The static block assigns this field 0x7f0c0244, directly after pickerview_time's 0x7f0c0243.
     * The ps_ run then starts at 0x7f0c0249.
     */
    public static final int pop_detail_sign_up;
    /**
     * The 22 ps_ names occupy 0x7f0c0249 through 0x7f0c025e without a gap, and the select_dialog_
     * entries continue the count from 0x7f0c025f.
     */
    public static final int ps_activity_container = 0x7f0c0249;
    public static final int ps_album_folder_item = 0x7f0c024a;
    public static final int ps_alert_dialog = 0x7f0c024b;
    public static final int ps_bottom_nav_bar = 0x7f0c024c;
    public static final int ps_common_dialog = 0x7f0c024d;
    public static final int ps_complete_selected_layout = 0x7f0c024e;
    public static final int ps_custom_preview_image = 0x7f0c024f;
    public static final int ps_dialog_camera_selected = 0x7f0c0250;
    public static final int ps_empty = 0x7f0c0251;
    public static final int ps_fragment_preview = 0x7f0c0252;
    public static final int ps_fragment_selector = 0x7f0c0253;
    public static final int ps_item_grid_audio = 0x7f0c0254;
    public static final int ps_item_grid_camera = 0x7f0c0255;
    public static final int ps_item_grid_image = 0x7f0c0256;
    public static final int ps_item_grid_video = 0x7f0c0257;
    public static final int ps_preview_audio = 0x7f0c0258;
    public static final int ps_preview_gallery_item = 0x7f0c0259;
    public static final int ps_preview_image = 0x7f0c025a;
    public static final int ps_preview_video = 0x7f0c025b;
    public static final int ps_remind_dialog = 0x7f0c025c;
    public static final int ps_title_bar = 0x7f0c025d;
    public static final int ps_window_folder = 0x7f0c025e;
    public static final int select_dialog_item_material = 0x7f0c025f;
    public static final int select_dialog_multichoice_material = 0x7f0c0260;
    public static final int select_dialog_singlechoice_material = 0x7f0c0261;
    public static final int send_voice_time_short = 0x7f0c0262;
    /**
     * The value 0x7f0c0263 is skipped between send_voice_time_short and this field, and no field
     * here holds it.
     */
    public static final int srl_classics_footer = 0x7f0c0264;
    public static final int srl_classics_header = 0x7f0c0265;
    public static final int support_simple_spinner_dropdown_item = 0x7f0c0266;
    public static final int test_action_chip = 0x7f0c0267;
    public static final int test_chip_zero_corner_radius = 0x7f0c0268;
    public static final int test_design_checkbox = 0x7f0c0269;
    public static final int test_design_radiobutton = 0x7f0c026a;
    public static final int test_exposed_dropdown_menu = 0x7f0c026b;
    public static final int test_navigation_bar_item_layout = 0x7f0c026c;
    public static final int test_reflow_chipgroup = 0x7f0c026d;
    public static final int test_toolbar = 0x7f0c026e;
    public static final int test_toolbar_custom_background = 0x7f0c026f;
    public static final int test_toolbar_elevation = 0x7f0c0270;
    public static final int test_toolbar_surface = 0x7f0c0271;
    public static final int text_view_with_line_height_from_appearance = 0x7f0c0272;
    public static final int text_view_with_line_height_from_layout = 0x7f0c0273;
    public static final int text_view_with_line_height_from_style = 0x7f0c0274;
    public static final int text_view_with_theme_line_height = 0x7f0c0275;
    public static final int text_view_without_line_height = 0x7f0c0276;
    public static final int toast_layout = 0x7f0c0277;
    /**
     * The value 0x7f0c0278 is skipped between toast_layout and this field, and no field here holds
     * it.
     */
    public static final int utils_toast_view = 0x7f0c0279;
    public static final int view_apps = 0x7f0c027a;
    public static final int view_emoticonstoolbar = 0x7f0c027b;
    public static final int view_func_emoticon = 0x7f0c027c;
    public static final int view_keyboard_xhs = 0x7f0c027d;
    /**
     * Constant values stop at 0x7f0c02a3 with the next field. The two blank finals after it go
     * higher, to 0x7f0c02b0 and 0x7f0c02bf, so the largest value in the class is carried by a
     * field assigned in the static block, not by a constant.
     */
    public static final int xpop_common = 0x7f0c028c;
    public static final int xpop_notification_tip = 0x7f0c02a3;
    public static final int xpop_setp_modify_resume;
    public static final int xpop_tip;
    /**
     * These are declared last yet numbered lowest. The twenty fields from _loading_layout_empty to
     * _xpopup_position_popup_view take 0x7f0c0000 to 0x7f0c0013, running on without a gap into
     * abc_action_bar_title_item at 0x7f0c0014. A loop that assumes declaration order matches
     * numeric order would misplace this whole block.
     */
    public static final int _loading_layout_empty = 0x7f0c0000;
    public static final int _loading_layout_error = 0x7f0c0001;
    public static final int _loading_layout_loading = 0x7f0c0002;
    public static final int _xpopup_adapter_text = 0x7f0c0003;
    public static final int _xpopup_adapter_text_match = 0x7f0c0004;
    public static final int _xpopup_attach_impl_list = 0x7f0c0005;
    public static final int _xpopup_attach_popup_view = 0x7f0c0006;
    public static final int _xpopup_bottom_impl_list = 0x7f0c0007;
    public static final int _xpopup_bottom_popup_view = 0x7f0c0008;
    public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0009;
    public static final int _xpopup_center_impl_confirm = 0x7f0c000a;
    public static final int _xpopup_center_impl_list = 0x7f0c000b;
    public static final int _xpopup_center_impl_loading = 0x7f0c000c;
    public static final int _xpopup_center_popup_view = 0x7f0c000d;
    public static final int _xpopup_divider = 0x7f0c000e;
    public static final int _xpopup_drawer_popup_view = 0x7f0c000f;
    public static final int _xpopup_fullscreen_popup_view = 0x7f0c0010;
    public static final int _xpopup_image_viewer_popup_view = 0x7f0c0011;
    public static final int _xpopup_partshadow_popup_view = 0x7f0c0012;
    public static final int _xpopup_position_popup_view = 0x7f0c0013;

    // Assigned at class initialization rather than as compile-time constants
    static {
        // The assignments run once, in textual order, when the JVM initializes the class. That
        // happens on the first run-time access to one of these blank finals, or to the class
        // itself, from elsewhere. Each field declared above without an initializer needs exactly
        // one line here, because javac rejects a static blank final that is left unassigned or
        // assigned twice. Adding a new blank final therefore also means adding its assignment in
        // this block.
        activity_account_cancellation = 0x7f0c0031;
        activity_collect = 0x7f0c0044;
        activity_company_qualification = 0x7f0c0046;
        activity_easy_job_business_cooperation = 0x7f0c004b;
        activity_easy_job_suggestion = 0x7f0c004c;
        activity_enterprise_certification = 0x7f0c004f;
        activity_enterprise_certification_status = 0x7f0c0050;
        activity_job_menus = 0x7f0c0061;
        activity_job_recharge = 0x7f0c0062;
        activity_login_preferred = 0x7f0c0064;
        activity_main_preferred = 0x7f0c0067;
        activity_me_more = 0x7f0c0068;
        activity_modify_resume = 0x7f0c006f;
        activity_post_apply = 0x7f0c007a;
        activity_post_detail = 0x7f0c007b;
        activity_posting_recruitment = 0x7f0c007c;
        activity_preferred_base_info = 0x7f0c007d;
        activity_preferred_change_phone = 0x7f0c007e;
        activity_resumer_preview = 0x7f0c008e;
        activity_sent_recruit = 0x7f0c0093;
        activity_web_preferred = 0x7f0c00a7;
        // These two fill the slots between common_refresh_grid and common_right. The assignment
        // order here follows declaration order, not the numeric ordering of the values.
        common_relaxed_empty_content = 0x7f0c00b6;
        common_relaxed_empty_msg_content = 0x7f0c00b7;
        fragment_home_preferred = 0x7f0c00e2;
        fragment_me = 0x7f0c00e8;
        fragment_message = 0x7f0c00e9;
        fragment_post_all = 0x7f0c00ee;
        fragment_preferred_list = 0x7f0c00ef;
        // This fills a hole below item_app's 0x7f0c012b. The assignments after it, from 0x7f0c0164
        // upward, sit below item_toolbtn's 0x7f0c01ac, except item_work_tag, whose 0x7f0c01b5
        // lands just under the jmui_ run at 0x7f0c01b6.
        item_add_pic = 0x7f0c0129;
        item_job_detail_step = 0x7f0c0164;
        item_job_tag = 0x7f0c0165;
        item_menus = 0x7f0c016a;
        item_msg_list = 0x7f0c016b;
        item_msg_list_top = 0x7f0c016c;
        item_not_buys_work_type = 0x7f0c0170;
        item_post_apply = 0x7f0c0175;
        item_preferred_task = 0x7f0c0176;
        item_recharge_type_1 = 0x7f0c0187;
        item_sent_recruit = 0x7f0c018e;
        item_work_tag = 0x7f0c01b5;
        layout_common_title_preferred = 0x7f0c01d5;
        layout_common_title_preferred_white = 0x7f0c01d6;
        pop_detail_sign_up = 0x7f0c0244;
        xpop_setp_modify_resume = 0x7f0c02b0;
        // xpop_tip receives 0x7f0c02bf, the largest number in the class. In decimal that is
        // 2131493567, which is 2131492864 for 0x7f0c0000 plus 703 for 0x02bf.
        xpop_tip = 0x7f0c02bf;
    }
}
