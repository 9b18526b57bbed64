/*
 * Declares a flat table of named int constants, one per drawable name, with no methods and no
 * instance state. Most fields take their value from an int literal at the declaration. Twelve are
 * declared blank and are filled in by the static initializer at the end. That split matters
 * because only the literal-initialized ones are compile-time constants. Every value is larger than
 * the one declared above it, so no two fields share a number and the values climb with the
 * alphabetical order of the names. Some numbers inside that run belong to no field here.
 */
package app.resource;

/**
 * The class is final and holds only static fields, so it works as a namespace. Nothing in it reads
 * or changes a field after class initialization, and it has no per-instance data to keep
 * consistent.
 */
public final class DrawableRes {

    /**
     * Each field written as name = literal is a constant variable under Java rules, and javac
     * copies its number into every class that reads it. A value changed here therefore reaches
     * other classes only once they are recompiled as well. The names with a leading underscore
     * sort ahead of the abc_ block, which is why they hold the two lowest values, 2131230727 and
     * 2131230728.
     */
    public static final int _loading_layout_button = 2131230727;

    public static final int _xpopup_shadow = 2131230728;

    /**
     * The abc_ block runs from 2131230729 on this line to 2131230807 for abc_vector_test, with no
     * missing number. That is 79 values for the 79 abc_ fields, so an insertion into this block
     * would shift everything after it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230729;

    public static final int abc_action_bar_item_background_material = 2131230730;

    public static final int abc_btn_borderless_material = 2131230731;

    public static final int abc_btn_check_material = 2131230732;

    public static final int abc_btn_check_material_anim = 2131230733;

    /**
     * The numeric suffixes in names such as _000 and _015 have no arithmetic link to the ids.
     * These two sit one apart, at 2131230734 and 2131230735, not fifteen apart. The same holds for
     * the switch pair _00001 and _00012 further down, at 2131230742 and 2131230743.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230734;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230735;

    public static final int abc_btn_colored_material = 2131230736;

    public static final int abc_btn_default_mtrl_shape = 2131230737;

    public static final int abc_btn_radio_material = 2131230738;

    public static final int abc_btn_radio_material_anim = 2131230739;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230740;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230741;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230742;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230743;

    public static final int abc_cab_background_internal_bg = 2131230744;

    public static final int abc_cab_background_top_material = 2131230745;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230746;

    public static final int abc_control_background_material = 2131230747;

    public static final int abc_dialog_material_background = 2131230748;

    public static final int abc_edit_text_material = 2131230749;

    public static final int abc_ic_ab_back_material = 2131230750;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230751;

    public static final int abc_ic_clear_material = 2131230752;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230753;

    public static final int abc_ic_go_search_api_material = 2131230754;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230755;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230756;

    public static final int abc_ic_menu_overflow_material = 2131230757;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230758;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230759;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230760;

    public static final int abc_ic_search_api_material = 2131230761;

    public static final int abc_ic_voice_search_api_material = 2131230762;

    public static final int abc_item_background_holo_dark = 2131230763;

    public static final int abc_item_background_holo_light = 2131230764;

    public static final int abc_list_divider_material = 2131230765;

    public static final int abc_list_divider_mtrl_alpha = 2131230766;

    public static final int abc_list_focused_holo = 2131230767;

    public static final int abc_list_longpressed_holo = 2131230768;

    public static final int abc_list_pressed_holo_dark = 2131230769;

    public static final int abc_list_pressed_holo_light = 2131230770;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230771;

    public static final int abc_list_selector_background_transition_holo_light = 2131230772;

    public static final int abc_list_selector_disabled_holo_dark = 2131230773;

    public static final int abc_list_selector_disabled_holo_light = 2131230774;

    public static final int abc_list_selector_holo_dark = 2131230775;

    public static final int abc_list_selector_holo_light = 2131230776;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;

    public static final int abc_popup_background_mtrl_mult = 2131230778;

    public static final int abc_ratingbar_indicator_material = 2131230779;

    public static final int abc_ratingbar_material = 2131230780;

    public static final int abc_ratingbar_small_material = 2131230781;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230786;

    public static final int abc_seekbar_thumb_material = 2131230787;

    public static final int abc_seekbar_tick_mark_material = 2131230788;

    public static final int abc_seekbar_track_material = 2131230789;

    public static final int abc_spinner_mtrl_am_alpha = 2131230790;

    public static final int abc_spinner_textfield_background_material = 2131230791;

    public static final int abc_star_black_48dp = 2131230792;

    public static final int abc_star_half_black_48dp = 2131230793;

    public static final int abc_switch_thumb_material = 2131230794;

    public static final int abc_switch_track_mtrl_alpha = 2131230795;

    public static final int abc_tab_indicator_material = 2131230796;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230797;

    public static final int abc_text_cursor_material = 2131230798;

    public static final int abc_text_select_handle_left_mtrl = 2131230799;

    public static final int abc_text_select_handle_middle_mtrl = 2131230800;

    public static final int abc_text_select_handle_right_mtrl = 2131230801;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230802;

    public static final int abc_textfield_default_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230804;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230805;

    public static final int abc_textfield_search_material = 2131230806;

    public static final int abc_vector_test = 2131230807;

    public static final int avd_hide_password = 2131230808;

    public static final int avd_show_password = 2131230809;

    public static final int back = 2131230810;

    /**
     * The numbering is not dense. back is 2131230810 and this field is 2131230812, and 2131230811
     * belongs to no field in this class. A count of fields therefore does not give the spread of
     * values, and an id cannot be found by stepping a fixed distance from a neighbour.
     */
    public static final int bg_emoticon = 2131230812;

    public static final int bg_emoticon_pressed = 2131230813;

    public static final int btn_checkbox_checked_mtrl = 2131230817;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230818;

    public static final int btn_checkbox_unchecked_mtrl = 2131230819;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230820;

    public static final int btn_multi_bg = 2131230821;

    public static final int btn_radio_off_mtrl = 2131230822;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230823;

    public static final int btn_radio_on_mtrl = 2131230824;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230825;

    public static final int btn_send_bg = 2131230826;

    public static final int btn_send_bg_disable = 2131230827;

    /**
     * This is another hole in the sequence. btn_send_bg_disable above is 2131230827 and this field
     * is 2131230830, so 2131230828 and 2131230829 match none of the names here.
     */
    public static final int btn_toolbtn_bg = 2131230830;

    public static final int btn_voice = 2131230831;

    public static final int btn_voice_nomal = 2131230832;

    public static final int btn_voice_or_text = 2131230833;

    public static final int btn_voice_or_text_keyboard = 2131230834;

    public static final int btn_voice_press = 2131230835;

    public static final int check_box_bg = 2131230837;

    /**
     * This field is declared without a value, which makes it a blank final. The static initializer
     * must assign it exactly once, or the class does not compile. Unlike its literal-initialized
     * neighbours it is not a compile-time constant: readers fetch it from this class at run time,
     * which first triggers class initialization. It also cannot be used as a switch case label or
     * an annotation value. The value it receives, 2131230846, still falls between 2131230837 above
     * and 2131230847 below.
     */
    public static final int con_post_detail_collect_pass;

    public static final int cp_grid_item_bg = 2131230847;

    public static final int cp_overlay_bg = 2131230848;

    public static final int default_check_box_style = 2131230849;

    public static final int default_linear_layout_bg = 2131230850;

    public static final int design_fab_background = 2131230851;

    public static final int design_ic_visibility = 2131230852;

    public static final int design_ic_visibility_off = 2131230853;

    public static final int design_password_eye = 2131230854;

    public static final int design_snackbar_background = 2131230855;

    public static final int dialog_custom_bg = 2131230856;

    public static final int dialog_custom_bg_radio10 = 2131230857;

    public static final int ic_clock_black_24dp = 2131230863;

    public static final int ic_development = 2131230865;

    public static final int ic_keyboard_black_24dp = 2131230866;

    public static final int ic_m3_chip_check = 2131230870;

    public static final int ic_m3_chip_checked_circle = 2131230871;

    public static final int ic_m3_chip_close = 2131230872;

    public static final int ic_mtrl_checked_circle = 2131230873;

    public static final int ic_mtrl_chip_checked_black = 2131230874;

    public static final int ic_mtrl_chip_checked_circle = 2131230875;

    public static final int ic_mtrl_chip_close_circle = 2131230876;

    public static final int icon = 2131230883;

    public static final int icon_add_nomal = 2131230887;

    /**
     * This blank final is given 2131230888 in the static block. That lands exactly between
     * icon_add_nomal at 2131230887 and icon_add_pic_easy at 2131230889. Because declaration and
     * value live in two places, a rename or removal has to touch both.
     */
    public static final int icon_add_pic;

    public static final int icon_add_pic_easy = 2131230889;

    public static final int icon_add_press = 2131230890;

    public static final int icon_audio = 2131230905;

    public static final int icon_back = 2131230909;

    public static final int icon_back_arrow = 2131230910;

    /**
     * This field and the next are blank finals set to 2131230914 and 2131230915 in the static
     * block, one apart with the _no variant first. Both fill the wide gap between icon_back_arrow
     * at 2131230910 and icon_cancel_account_but_bg at 2131230928.
     */
    public static final int icon_base_info_no;

    public static final int icon_base_info_select;

    public static final int icon_cancel_account_but_bg = 2131230928;

    public static final int icon_cancel_account_mark = 2131230930;

    public static final int icon_check = 2131230935;

    public static final int icon_check_no = 2131230936;

    public static final int icon_city_mark = 2131230939;

    public static final int icon_default_head = 2131230970;

    public static final int icon_del = 2131230971;

    public static final int icon_delet_pic = 2131230973;

    public static final int icon_detail_complaint = 2131230978;

    public static final int icon_email_mark = 2131230981;

    public static final int icon_empty_content = 2131230982;

    public static final int icon_face_nomal = 2131230993;

    public static final int icon_face_pop = 2131230994;

    /**
     * This blank final is assigned 2131231011 in the static block, between icon_face_pop at
     * 2131230994 and icon_home_top_customer at 2131231022. Callers read it from this class at run
     * time, not from a copied literal. A change to its assignment therefore takes effect without
     * recompiling those callers, unlike the fields around it.
     */
    public static final int icon_head;

    public static final int icon_home_top_customer = 2131231022;

    public static final int icon_jl_mark = 2131231058;

    public static final int icon_job_detail_chat = 2131231059;

    public static final int icon_job_detail_step = 2131231060;

    public static final int icon_job_message_kefu = 2131231061;

    public static final int icon_job_message_laba = 2131231062;

    public static final int icon_job_message_sys = 2131231063;

    public static final int icon_me_customer = 2131231075;

    public static final int icon_me_jl = 2131231078;

    public static final int icon_not_buys_main_search = 2131231137;

    public static final int icon_oval_bg = 2131231145;

    public static final int icon_photo = 2131231159;

    public static final int icon_pos_bg = 2131231162;

    /**
     * This blank final receives 2131231163 in the static block. That fits with no gap between
     * icon_pos_bg at 2131231162 and icon_post_detail_jb at 2131231164, so the four post-detail
     * related names here run 2131231163 to 2131231166 in a row.
     */
    public static final int icon_post_detail_collect;

    public static final int icon_post_detail_jb = 2131231164;

    public static final int icon_post_detail_mark_1 = 2131231165;

    public static final int icon_post_detail_mark_2 = 2131231166;

    public static final int icon_preferred_back = 2131231167;

    public static final int icon_preferred_back_black = 2131231168;

    public static final int icon_qiye_cer_status = 2131231188;

    public static final int icon_qiye_logo = 2131231189;

    public static final int icon_relaxed_bmjl = 2131231222;

    public static final int icon_relaxed_call_phone = 2131231223;

    public static final int icon_relaxed_empty_content = 2131231224;

    public static final int icon_relaxed_job_kf_sj = 2131231225;

    public static final int icon_relaxed_suggestion = 2131231226;

    public static final int icon_relaxed_swhez = 2131231227;

    public static final int icon_relaxed_use_set = 2131231228;

    public static final int icon_relaxed_w_clloection = 2131231229;

    public static final int icon_relaxed_wyzren = 2131231230;

    public static final int icon_right = 2131231240;

    public static final int icon_right_allow = 2131231241;

    /**
     * This field and the next are blank finals given 2131231252 and 2131231253 in the static
     * block. They sit between icon_right_allow at 2131231241 and icon_send_chat_task at
     * 2131231254, and the _no field comes first, one below its _pass partner.
     */
    public static final int icon_select_no;

    public static final int icon_select_pass;

    public static final int icon_send_chat_task = 2131231254;

    public static final int icon_softkeyboard_nomal = 2131231266;

    public static final int icon_softkeyboard_press = 2131231267;

    public static final int icon_swhez_mark = 2131231273;

    /**
     * The eight lines from here form four _no_pass and _pass pairs. In each pair the ids differ by
     * exactly one and the _no_pass one comes first: 2131231275 and 2131231276 here, then
     * 2131231277 and 2131231278, 2131231279 and 2131231280, and 2131231281 and 2131231282.
     */
    public static final int icon_tab_home_preferred_no_pass = 2131231275;

    public static final int icon_tab_home_preferred_pass = 2131231276;

    public static final int icon_tab_me_no_pass = 2131231277;

    public static final int icon_tab_me_pass = 2131231278;

    public static final int icon_tab_msg_no_pass = 2131231279;

    public static final int icon_tab_msg_pass = 2131231280;

    public static final int icon_tab_post_no_pass = 2131231281;

    public static final int icon_tab_post_pass = 2131231282;

    public static final int icon_thumb = 2131231320;

    public static final int icon_toast_mark = 2131231326;

    public static final int icon_toast_mark_success = 2131231327;

    public static final int icon_voice_nomal = 2131231344;

    public static final int icon_voice_press = 2131231345;

    public static final int icon_work_add_company = 2131231353;

    public static final int icon_work_detail_explain_1 = 2131231354;

    public static final int icon_work_detail_explain_2 = 2131231355;

    public static final int icon_work_step_arrow = 2131231356;

    public static final int icon_zfb_job_pay = 2131231363;

    public static final int indicator_point_nomal = 2131231366;

    public static final int indicator_point_select = 2131231367;

    public static final int input_bg_gray = 2131231368;

    public static final int jmui_back_btn_bg = 2131231372;

    public static final int jmui_chat_detail = 2131231374;

    public static final int jmui_document = 2131231375;

    public static final int jmui_head_icon = 2131231377;

    public static final int jmui_location_default = 2131231378;

    public static final int jmui_mic = 2131231379;

    public static final int jmui_msg_receive_bg = 2131231380;

    public static final int jmui_msg_send_bg = 2131231381;

    public static final int jmui_receive_3 = 2131231384;

    public static final int jmui_send_error_normal = 2131231385;

    public static final int jmui_send_error_press = 2131231386;

    public static final int jmui_sending_img = 2131231387;

    public static final int jmui_toast_default_bg = 2131231388;

    public static final int jmui_voice_receive = 2131231390;

    public static final int jmui_voice_send = 2131231391;

    public static final int jmui_voice_unread = 2131231392;

    /**
     * The twelve list_loading ids follow the text order of the names, not the frame numbers.
     * list_loading1 is 2131231405, and the next value, 2131231406, goes to list_loading10, not
     * list_loading2. So list_loading1 + (k - 1) does not give frame k: for k = 2 it yields
     * list_loading10.
     */
    public static final int list_loading1 = 2131231405;

    public static final int list_loading10 = 2131231406;

    public static final int list_loading11 = 2131231407;

    public static final int list_loading12 = 2131231408;

    /**
     * After the three two-digit names, list_loading2 picks up at 2131231409, and list_loading9
     * ends the run at 2131231416. The twelve fields thus fill 2131231405 to 2131231416 with no
     * hole, just not in frame order.
     */
    public static final int list_loading2 = 2131231409;

    public static final int list_loading3 = 2131231410;

    public static final int list_loading4 = 2131231411;

    public static final int list_loading5 = 2131231412;

    public static final int list_loading6 = 2131231413;

    public static final int list_loading7 = 2131231414;

    public static final int list_loading8 = 2131231415;

    public static final int list_loading9 = 2131231416;

    public static final int ll_search2 = 2131231419;

    public static final int loading = 2131231422;

    public static final int loading_green = 2131231423;

    public static final int loadingheader = 2131231424;

    public static final int m3_appbar_background = 2131231430;

    public static final int m3_popupmenu_background_overlay = 2131231431;

    public static final int m3_radiobutton_ripple = 2131231432;

    public static final int m3_selection_control_ripple = 2131231433;

    public static final int m3_tabs_background = 2131231434;

    public static final int m3_tabs_line_indicator = 2131231435;

    public static final int m3_tabs_rounded_line_indicator = 2131231436;

    public static final int m3_tabs_transparent_background = 2131231437;

    public static final int material_cursor_drawable = 2131231438;

    public static final int material_ic_calendar_black_24dp = 2131231439;

    public static final int material_ic_clear_black_24dp = 2131231440;

    public static final int material_ic_edit_black_24dp = 2131231441;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231442;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231443;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231444;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231445;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231446;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231447;

    public static final int more_doc = 2131231449;

    public static final int msg_unread = 2131231450;

    public static final int mtrl_dialog_background = 2131231451;

    public static final int mtrl_dropdown_arrow = 2131231452;

    public static final int mtrl_ic_arrow_drop_down = 2131231453;

    public static final int mtrl_ic_arrow_drop_up = 2131231454;

    public static final int mtrl_ic_cancel = 2131231455;

    public static final int mtrl_ic_error = 2131231456;

    public static final int mtrl_navigation_bar_item_background = 2131231457;

    public static final int mtrl_popupmenu_background = 2131231458;

    public static final int mtrl_popupmenu_background_overlay = 2131231459;

    public static final int mtrl_tabs_default_indicator = 2131231460;

    public static final int music_icon_play_focuse = 2131231461;

    public static final int music_icon_play_press = 2131231462;

    public static final int navigation_empty_icon = 2131231463;

    public static final int notification_action_background = 2131231464;

    public static final int notification_bg = 2131231465;

    public static final int notification_bg_low = 2131231466;

    public static final int notification_bg_low_normal = 2131231467;

    public static final int notification_bg_low_pressed = 2131231468;

    public static final int notification_bg_normal = 2131231469;

    public static final int notification_bg_normal_pressed = 2131231470;

    public static final int notification_icon_background = 2131231471;

    public static final int notification_template_icon_bg = 2131231472;

    public static final int notification_template_icon_low_bg = 2131231473;

    public static final int notification_tile_bg = 2131231474;

    public static final int notify_panel_notification_icon_bg = 2131231475;

    public static final int pictures_select_icon = 2131231477;

    public static final int play_btn_select = 2131231478;

    /**
     * The ps_ block is contiguous. It has 62 fields, from ps_album_bg at 2131231481 to
     * ps_view_press at 2131231542, using all 62 numbers in between. receive_1 then continues
     * straight on at 2131231543.
     */
    public static final int ps_album_bg = 2131231481;

    public static final int ps_anim_progress = 2131231482;

    public static final int ps_audio_placeholder = 2131231483;

    public static final int ps_btn_left_bottom_selector = 2131231484;

    public static final int ps_btn_left_normal = 2131231485;

    public static final int ps_btn_left_select = 2131231486;

    public static final int ps_btn_right_bottom_selector = 2131231487;

    public static final int ps_btn_right_normal = 2131231488;

    public static final int ps_btn_right_select = 2131231489;

    public static final int ps_btn_selector = 2131231490;

    public static final int ps_cancel_default_bg = 2131231491;

    public static final int ps_checkbox_selector = 2131231492;

    public static final int ps_default_num_oval_normal = 2131231493;

    public static final int ps_default_num_oval_selected = 2131231494;

    public static final int ps_default_num_selector = 2131231495;

    public static final int ps_dialog_loading_bg = 2131231496;

    public static final int ps_dialog_shadow = 2131231497;

    public static final int ps_gif_tag = 2131231498;

    public static final int ps_ic_audio = 2131231499;

    public static final int ps_ic_audio_placeholder = 2131231500;

    public static final int ps_ic_audio_play = 2131231501;

    public static final int ps_ic_audio_play_cover = 2131231502;

    public static final int ps_ic_audio_stop = 2131231503;

    public static final int ps_ic_back = 2131231504;

    public static final int ps_ic_black_back = 2131231505;

    public static final int ps_ic_camera = 2131231506;

    public static final int ps_ic_default_arrow = 2131231507;

    public static final int ps_ic_delete = 2131231508;

    public static final int ps_ic_editor = 2131231509;

    public static final int ps_ic_fast_play = 2131231510;

    public static final int ps_ic_grey_arrow = 2131231511;

    public static final int ps_ic_no_data = 2131231512;

    public static final int ps_ic_normal = 2131231513;

    public static final int ps_ic_normal_back = 2131231514;

    public static final int ps_ic_placeholder = 2131231515;

    public static final int ps_ic_preview_selected = 2131231516;

    public static final int ps_ic_progress = 2131231517;

    public static final int ps_ic_seek_bar_thumb = 2131231518;

    public static final int ps_ic_selected = 2131231519;

    public static final int ps_ic_shadow_bg = 2131231520;

    public static final int ps_ic_slow_audio = 2131231521;

    public static final int ps_ic_trans_1px = 2131231522;

    public static final int ps_ic_video = 2131231523;

    public static final int ps_ic_video_play = 2131231524;

    public static final int ps_image_placeholder = 2131231525;

    public static final int ps_item_select_bg = 2131231526;

    public static final int ps_layer_progress = 2131231527;

    public static final int ps_num_oval = 2131231528;

    public static final int ps_orange_oval = 2131231529;

    public static final int ps_original_checkbox = 2131231530;

    public static final int ps_original_wechat_normal = 2131231531;

    public static final int ps_original_wechat_selected = 2131231532;

    public static final int ps_preview_checkbox_selector = 2131231533;

    public static final int ps_preview_gallery_bg = 2131231534;

    public static final int ps_preview_gallery_frame = 2131231535;

    public static final int ps_seek_bar_thumb_normal = 2131231536;

    public static final int ps_seek_bar_thumb_pressed = 2131231537;

    public static final int ps_select_complete_bg = 2131231538;

    public static final int ps_select_complete_normal_bg = 2131231539;

    public static final int ps_transparent_space = 2131231540;

    public static final int ps_view_normal = 2131231541;

    public static final int ps_view_press = 2131231542;

    public static final int receive_1 = 2131231543;

    public static final int receive_2 = 2131231544;

    public static final int receive_msg_normal = 2131231545;

    public static final int receive_msg_press = 2131231546;

    public static final int round_background = 2131231547;

    public static final int round_check_box_bg = 2131231548;

    public static final int round_check_box_checked = 2131231549;

    public static final int round_check_box_normal = 2131231550;

    public static final int search1 = 2131231551;

    public static final int select_home_preferred = 2131231557;

    public static final int select_me = 2131231559;

    public static final int select_message = 2131231560;

    public static final int select_post_all = 2131231562;

    public static final int selected = 2131231565;

    public static final int selector_pickerview_btn = 2131231569;

    public static final int send_1 = 2131231571;

    public static final int send_2 = 2131231572;

    public static final int send_3 = 2131231573;

    public static final int send_message_failed = 2131231574;

    public static final int send_msg_normal = 2131231575;

    public static final int send_msg_press = 2131231576;

    public static final int send_picture_btn_bg = 2131231578;

    public static final int shape_base_5_l_r_b = 2131231580;

    public static final int shape_base_5_r_b = 2131231581;

    public static final int shape_bg_000_5 = 2131231582;

    public static final int shape_bg_999999_25 = 2131231584;

    public static final int shape_bg_a12728_5 = 2131231586;

    public static final int shape_bg_black_a_50_round_4 = 2131231589;

    public static final int shape_bg_black_a_80_round_4 = 2131231590;

    public static final int shape_bg_black_a_80_round_8 = 2131231591;

    public static final int shape_bg_blue = 2131231592;

    public static final int shape_bg_blue_radio = 2131231593;

    /**
     * This blank final is set to 2131231595 in the static block. It sits between
     * shape_bg_blue_radio at 2131231593 and shape_bg_color_dc_15_lb at 2131231596, and 2131231594
     * belongs to no field here.
     */
    public static final int shape_bg_cccccc_25;

    public static final int shape_bg_color_dc_15_lb = 2131231596;

    /**
     * This blank final is assigned 2131231597 in the static block, filling the slot between
     * 2131231596 just above and shape_bg_d6e5fd_25 at 2131231598 just below.
     */
    public static final int shape_bg_d1d1d1_5;

    public static final int shape_bg_d6e5fd_25 = 2131231598;

    public static final int shape_bg_e6eaf0 = 2131231600;

    public static final int shape_bg_e7382b_25 = 2131231601;

    public static final int shape_bg_eaeaea_10 = 2131231602;

    public static final int shape_bg_eeeeee_25 = 2131231603;

    public static final int shape_bg_efefef_25 = 2131231604;

    public static final int shape_bg_f2f3f5_3 = 2131231605;

    public static final int shape_bg_f3_2 = 2131231606;

    public static final int shape_bg_f5_10 = 2131231608;

    public static final int shape_bg_f5_2 = 2131231609;

    public static final int shape_bg_f5_25 = 2131231610;

    public static final int shape_bg_f7_25 = 2131231612;

    public static final int shape_bg_f9e7e9_25 = 2131231615;

    public static final int shape_bg_fb5700_25 = 2131231616;

    public static final int shape_bg_fce58a_5 = 2131231617;

    public static final int shape_bg_fe7800_10 = 2131231618;

    public static final int shape_bg_fecb00_10 = 2131231619;

    public static final int shape_bg_fecb00_25 = 2131231620;

    /**
     * This blank final receives 2131231621 in the static block. The fecb00 suffixes sort as text,
     * not numbers: _10 at 2131231619, _25 at 2131231620, this _5 at 2131231621, _8 at 2131231622,
     * then _8_lb_rt at 2131231623. The _5 variant therefore lands after _25 rather than first.
     */
    public static final int shape_bg_fecb00_5;

    public static final int shape_bg_fecb00_8 = 2131231622;

    public static final int shape_bg_fecb00_8_lb_rt = 2131231623;

    public static final int shape_bg_fee7cb_8_all = 2131231627;

    public static final int shape_bg_fef2be_10 = 2131231628;

    public static final int shape_bg_fef4cb_8 = 2131231629;

    public static final int shape_bg_fefbf5_5 = 2131231630;

    public static final int shape_bg_ff6503_10_lt = 2131231631;

    public static final int shape_bg_ffaa9d_25 = 2131231632;

    public static final int shape_bg_ffd0d0_25 = 2131231633;

    public static final int shape_bg_ffe4b4_25 = 2131231634;

    public static final int shape_bg_ffead9_15 = 2131231635;

    public static final int shape_bg_ffebaa_25 = 2131231636;

    public static final int shape_bg_ffebaa_50 = 2131231637;

    public static final int shape_bg_fff1c4_25 = 2131231638;

    public static final int shape_bg_fff5cc_25 = 2131231639;

    public static final int shape_bg_ffffff_25 = 2131231640;

    public static final int shape_bg_gray = 2131231641;

    public static final int shape_bg_gray_radio = 2131231644;

    public static final int shape_bg_gray_radio4 = 2131231645;

    public static final int shape_bg_grayf5 = 2131231650;

    public static final int shape_bg_stroke_fb5700_3 = 2131231655;

    public static final int shape_bg_stroke_ffe4b4_25 = 2131231656;

    public static final int shape_bord_66 = 2131231663;

    public static final int shape_bord_66_no_radius = 2131231664;

    public static final int shape_bord_eq_choice = 2131231665;

    public static final int shape_bord_eq_no_choice = 2131231666;

    public static final int shape_btn_blue = 2131231667;

    public static final int shape_btn_blue_2 = 2131231668;

    public static final int shape_btn_blue_empty = 2131231669;

    public static final int shape_btn_clickable = 2131231670;

    public static final int shape_btn_clickable_5 = 2131231671;

    public static final int shape_btn_no_clickable = 2131231672;

    public static final int shape_btn_press_clickable = 2131231673;

    public static final int shape_btn_press_shop_clickable = 2131231674;

    public static final int shape_btn_shop_clickable = 2131231675;

    public static final int shape_btn_shop_clickable_5 = 2131231676;

    public static final int shape_btn_shop_state = 2131231677;

    public static final int shape_btn_state = 2131231678;

    public static final int shape_but_bg_5_r_b = 2131231679;

    public static final int shape_c_no_solid = 2131231680;

    public static final int shape_dash_c4c4c4_10 = 2131231683;

    public static final int shape_e6e6e6_10 = 2131231685;

    public static final int shape_fecb00_10_lb_rt = 2131231687;

    public static final int shape_ffead9_25 = 2131231690;

    public static final int shape_fff5cd_10 = 2131231691;

    public static final int shape_gradient_25 = 2131231692;

    public static final int shape_gradient_bg = 2131231693;

    public static final int shape_gradient_blue_1 = 2131231694;

    public static final int shape_gradient_home_bg = 2131231695;

    public static final int shape_gradient_home_bg_1 = 2131231696;

    public static final int shape_gradient_home_tip_bg = 2131231697;

    public static final int shape_gradient_me_bg = 2131231698;

    public static final int shape_gradient_task_detail = 2131231699;

    public static final int shape_gray_5 = 2131231700;

    public static final int shape_green = 2131231709;

    public static final int shape_green_frame = 2131231710;

    public static final int shape_green_radius2 = 2131231711;

    public static final int shape_m800 = 2131231713;

    public static final int shape_mine_my_shop_25 = 2131231714;

    public static final int shape_model = 2131231715;

    public static final int shape_send_25_rb_rt_lb = 2131231721;

    public static final int shape_send_25_rb_rt_lb_green = 2131231722;

    public static final int shape_shadow = 2131231723;

    public static final int shape_stoker_a0a0a0_25 = 2131231726;

    public static final int shape_stoker_c4c4c4_10 = 2131231730;

    /**
     * This blank final gets 2131231731 in the static block, one above shape_stoker_c4c4c4_10 at
     * 2131231730, again because _10 sorts before _5 as text. The next field,
     * shape_stoker_fe7900_25, is 2131231733, leaving 2131231732 unused here.
     */
    public static final int shape_stoker_c4c4c4_5;

    public static final int shape_stoker_fe7900_25 = 2131231733;

    public static final int shape_stoker_fe7900_8 = 2131231734;

    public static final int shape_stoker_fe8b00_10 = 2131231735;

    public static final int shape_stoker_fecb00_8 = 2131231736;

    public static final int shape_stoker_ff5050_8 = 2131231738;

    public static final int shape_stoker_gray_25 = 2131231740;

    public static final int shape_text_fae697_5 = 2131231767;

    public static final int shape_text_fe7900_5_r_b = 2131231769;

    public static final int shape_text_fecb00_10 = 2131231770;

    public static final int shape_text_fff0db_15_l_r_b = 2131231772;

    public static final int shape_text_red_5 = 2131231788;

    public static final int shape_text_round_f1 = 2131231796;

    public static final int shape_text_round_ff2424 = 2131231797;

    public static final int shape_text_round_red = 2131231800;

    public static final int shape_text_white_15_l_r_b = 2131231803;

    public static final int shape_unbind_choice = 2131231805;

    public static final int shape_unbind_no_choice = 2131231806;

    public static final int shape_white_10 = 2131231808;

    public static final int shape_white_15_lib = 2131231810;

    public static final int shape_white_25_rb_lt_lb = 2131231812;

    public static final int shape_white_30 = 2131231813;

    public static final int shape_white_5 = 2131231814;

    public static final int test_custom_background = 2131231818;

    public static final int test_level_drawable = 2131231819;

    public static final int time_tooshort = 2131231820;

    public static final int tooltip_frame_dark = 2131231821;

    public static final int tooltip_frame_light = 2131231822;

    public static final int unselected = 2131231824;

    /**
     * This is the largest value in the class. The ids declared here span 2131230727 to 2131231825,
     * a difference of 1098, though fewer fields than that exist because of the holes noted above.
     */
    public static final int utils_toast_bg = 2131231825;

    static {
        // The static initializer runs once, when the class is first initialized, and gives each of
        // the twelve blank finals its only value. None of these lines reads another field, so
        // their order among themselves does not matter. Deleting one would leave a blank final
        // unassigned and stop the class from compiling. Assigning the same field twice would
        // likewise be rejected.
        con_post_detail_collect_pass = 2131230846;
        icon_add_pic = 2131230888;
        icon_base_info_no = 2131230914;
        icon_base_info_select = 2131230915;
        // Like the other assignments in this block, this value is not inlined into callers. Code
        // elsewhere sees 2131231011 only by loading the field after this block has run.
        icon_head = 2131231011;
        icon_post_detail_collect = 2131231163;
        icon_select_no = 2131231252;
        icon_select_pass = 2131231253;
        // The two shape_bg values set on this line and the next, 2131231595 and 2131231597, sit on
        // either side of shape_bg_color_dc_15_lb at 2131231596. Together with their neighbours
        // they make 2131231595 to 2131231598 a gap-free run.
        shape_bg_cccccc_25 = 2131231595;
        shape_bg_d1d1d1_5 = 2131231597;
        shape_bg_fecb00_5 = 2131231621;
        // This is the last of the twelve assignments. Any further blank final declared above needs
        // its own line in this block, because the compiler requires every blank static final to be
        // set before the initializer ends.
        shape_stoker_c4c4c4_5 = 2131231731;
    }
}
