package com.ixronia.base;

public final class R {

  /**
   * Drawable resources.
   */
  public static final class drawable {

    public static final int abc_ab_share_pack_mtrl_alpha = 2131230755;

    public static final int abc_action_bar_item_background_material = 2131230756;

    public static final int abc_btn_borderless_material = 2131230757;

    public static final int abc_btn_check_material = 2131230758;

    public static final int abc_btn_check_material_anim = 2131230759;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230760;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230761;

    public static final int abc_btn_colored_material = 2131230762;

    public static final int abc_btn_default_mtrl_shape = 2131230763;

    public static final int abc_btn_radio_material = 2131230764;

    public static final int abc_btn_radio_material_anim = 2131230765;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230766;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230767;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230768;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230769;

    public static final int abc_cab_background_internal_bg = 2131230770;

    public static final int abc_cab_background_top_material = 2131230771;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230772;

    public static final int abc_control_background_material = 2131230773;

    public static final int abc_dialog_material_background = 2131230774;

    public static final int abc_edit_text_material = 2131230775;

    public static final int abc_ic_ab_back_material = 2131230776;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230777;

    public static final int abc_ic_clear_material = 2131230778;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230779;

    public static final int abc_ic_go_search_api_material = 2131230780;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230781;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230782;

    public static final int abc_ic_menu_overflow_material = 2131230783;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230784;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230785;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230786;

    public static final int abc_ic_search_api_material = 2131230787;

    public static final int abc_ic_voice_search_api_material = 2131230788;

    public static final int abc_item_background_holo_dark = 2131230789;

    public static final int abc_item_background_holo_light = 2131230790;

    public static final int abc_list_divider_material = 2131230791;

    public static final int abc_list_divider_mtrl_alpha = 2131230792;

    public static final int abc_list_focused_holo = 2131230793;

    public static final int abc_list_longpressed_holo = 2131230794;

    public static final int abc_list_pressed_holo_dark = 2131230795;

    public static final int abc_list_pressed_holo_light = 2131230796;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230797;

    public static final int abc_list_selector_background_transition_holo_light = 2131230798;

    public static final int abc_list_selector_disabled_holo_dark = 2131230799;

    public static final int abc_list_selector_disabled_holo_light = 2131230800;

    public static final int abc_list_selector_holo_dark = 2131230801;

    public static final int abc_list_selector_holo_light = 2131230802;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230803;

    public static final int abc_popup_background_mtrl_mult = 2131230804;

    public static final int abc_ratingbar_indicator_material = 2131230805;

    public static final int abc_ratingbar_material = 2131230806;

    public static final int abc_ratingbar_small_material = 2131230807;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230808;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230809;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230810;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230811;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230812;

    public static final int abc_seekbar_thumb_material = 2131230813;

    public static final int abc_seekbar_tick_mark_material = 2131230814;

    public static final int abc_seekbar_track_material = 2131230815;

    public static final int abc_spinner_mtrl_am_alpha = 2131230816;

    public static final int abc_spinner_textfield_background_material = 2131230817;

    public static final int abc_star_black_48dp = 2131230818;

    public static final int abc_star_half_black_48dp = 2131230819;

    public static final int abc_switch_thumb_material = 2131230820;

    public static final int abc_switch_track_mtrl_alpha = 2131230821;

    public static final int abc_tab_indicator_material = 2131230822;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230823;

    public static final int abc_text_cursor_material = 2131230824;

    public static final int abc_text_select_handle_left_mtrl = 2131230825;

    public static final int abc_text_select_handle_middle_mtrl = 2131230826;

    public static final int abc_text_select_handle_right_mtrl = 2131230827;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230828;

    public static final int abc_textfield_default_mtrl_alpha = 2131230829;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230830;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230831;

    public static final int abc_textfield_search_material = 2131230832;

    public static final int abc_vector_test = 2131230833;

    public static final int avd_hide_password = 2131230840;

    public static final int avd_show_password = 2131230841;

    public static final int bg_color_dca523_corner_8 = 2131230847;

    public static final int bg_gry_800_corner_top_16 = 2131230855;

    public static final int bg_trans_white_10_corner_8 = 2131230861;

    public static final int bg_trans_white_30_corner_16 = 2131230864;

    public static final int btn_checkbox_checked_mtrl = 2131230875;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230876;

    public static final int btn_checkbox_unchecked_mtrl = 2131230877;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230878;

    public static final int btn_radio_off_mtrl = 2131230879;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230880;

    public static final int btn_radio_on_mtrl = 2131230881;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230882;

    public static final int cast_abc_scrubber_control_off_mtrl_alpha = 2131230885;

    public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 2131230886;

    public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 2131230887;

    public static final int cast_abc_scrubber_primary_mtrl_alpha = 2131230888;

    public static final int cast_album_art_placeholder = 2131230889;

    public static final int cast_album_art_placeholder_large = 2131230890;

    public static final int cast_expanded_controller_actionbar_bg_gradient_light = 2131230891;

    public static final int cast_expanded_controller_bg_gradient_light = 2131230892;

    public static final int cast_expanded_controller_live_indicator_drawable = 2131230893;

    public static final int cast_expanded_controller_seekbar_thumb = 2131230894;

    public static final int cast_expanded_controller_seekbar_track = 2131230895;

    public static final int cast_ic_expanded_controller_closed_caption = 2131230896;

    public static final int cast_ic_expanded_controller_forward30 = 2131230897;

    public static final int cast_ic_expanded_controller_mute = 2131230898;

    public static final int cast_ic_expanded_controller_pause = 2131230899;

    public static final int cast_ic_expanded_controller_play = 2131230900;

    public static final int cast_ic_expanded_controller_rewind30 = 2131230901;

    public static final int cast_ic_expanded_controller_skip_next = 2131230902;

    public static final int cast_ic_expanded_controller_skip_previous = 2131230903;

    public static final int cast_ic_expanded_controller_stop = 2131230904;

    public static final int cast_ic_mini_controller_closed_caption = 2131230905;

    public static final int cast_ic_mini_controller_forward30 = 2131230906;

    public static final int cast_ic_mini_controller_mute = 2131230907;

    public static final int cast_ic_mini_controller_pause = 2131230908;

    public static final int cast_ic_mini_controller_pause_large = 2131230909;

    public static final int cast_ic_mini_controller_play = 2131230910;

    public static final int cast_ic_mini_controller_play_large = 2131230911;

    public static final int cast_ic_mini_controller_rewind30 = 2131230912;

    public static final int cast_ic_mini_controller_skip_next = 2131230913;

    public static final int cast_ic_mini_controller_skip_prev = 2131230914;

    public static final int cast_ic_mini_controller_stop = 2131230915;

    public static final int cast_ic_mini_controller_stop_large = 2131230916;

    public static final int cast_ic_notification_0 = 2131230917;

    public static final int cast_ic_notification_1 = 2131230918;

    public static final int cast_ic_notification_2 = 2131230919;

    public static final int cast_ic_notification_connecting = 2131230920;

    public static final int cast_ic_notification_disconnect = 2131230921;

    public static final int cast_ic_notification_forward = 2131230922;

    public static final int cast_ic_notification_forward10 = 2131230923;

    public static final int cast_ic_notification_forward30 = 2131230924;

    public static final int cast_ic_notification_on = 2131230925;

    public static final int cast_ic_notification_pause = 2131230926;

    public static final int cast_ic_notification_play = 2131230927;

    public static final int cast_ic_notification_rewind = 2131230928;

    public static final int cast_ic_notification_rewind10 = 2131230929;

    public static final int cast_ic_notification_rewind30 = 2131230930;

    public static final int cast_ic_notification_skip_next = 2131230931;

    public static final int cast_ic_notification_skip_prev = 2131230932;

    public static final int cast_ic_notification_small_icon = 2131230933;

    public static final int cast_ic_notification_stop_live_stream = 2131230934;

    public static final int cast_ic_stop_circle_filled_grey600 = 2131230935;

    public static final int cast_ic_stop_circle_filled_white = 2131230936;

    public static final int cast_mini_controller_gradient_light = 2131230937;

    public static final int cast_mini_controller_progress_drawable = 2131230938;

    public static final int cast_skip_ad_label_border = 2131230940;

    public static final int cast_tooltip_background = 2131230941;

    public static final int common_full_open_on_phone = 2131230974;

    public static final int common_google_signin_btn_icon_dark = 2131230975;

    public static final int common_google_signin_btn_icon_dark_focused = 2131230976;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230977;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230978;

    public static final int common_google_signin_btn_icon_disabled = 2131230979;

    public static final int common_google_signin_btn_icon_light = 2131230980;

    public static final int common_google_signin_btn_icon_light_focused = 2131230981;

    public static final int common_google_signin_btn_icon_light_normal = 2131230982;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230983;

    public static final int common_google_signin_btn_text_dark = 2131230984;

    public static final int common_google_signin_btn_text_dark_focused = 2131230985;

    public static final int common_google_signin_btn_text_dark_normal = 2131230986;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131230987;

    public static final int common_google_signin_btn_text_disabled = 2131230988;

    public static final int common_google_signin_btn_text_light = 2131230989;

    public static final int common_google_signin_btn_text_light_focused = 2131230990;

    public static final int common_google_signin_btn_text_light_normal = 2131230991;

    public static final int common_google_signin_btn_text_light_normal_background = 2131230992;

    public static final int design_fab_background = 2131231008;

    public static final int design_ic_visibility = 2131231009;

    public static final int design_ic_visibility_off = 2131231010;

    public static final int design_password_eye = 2131231011;

    public static final int design_snackbar_background = 2131231012;

    public static final int googleg_disabled_color_18 = 2131231098;

    public static final int googleg_standard_color_18 = 2131231099;

    public static final int ic_add = 2131231110;

    public static final int ic_arrow = 2131231135;

    public static final int ic_audiotrack_dark = 2131231144;

    public static final int ic_audiotrack_light = 2131231145;

    public static final int ic_back_arrow = 2131231167;

    public static final int ic_back_black_tv = 2131231168;

    public static final int ic_back_to_top = 2131231169;

    public static final int ic_back_to_top_focused = 2131231170;

    public static final int ic_back_tv = 2131231171;

    public static final int ic_back_tv_black = 2131231172;

    public static final int ic_check_mark = 2131231178;

    public static final int ic_checked_checkbox = 2131231181;

    public static final int ic_clock_black_24dp = 2131231189;

    public static final int ic_contact_us = 2131231206;

    public static final int ic_dialog_close_dark = 2131231216;

    public static final int ic_dialog_close_light = 2131231217;

    public static final int ic_group_collapse_00 = 2131231252;

    public static final int ic_group_collapse_01 = 2131231253;

    public static final int ic_group_collapse_02 = 2131231254;

    public static final int ic_group_collapse_03 = 2131231255;

    public static final int ic_group_collapse_04 = 2131231256;

    public static final int ic_group_collapse_05 = 2131231257;

    public static final int ic_group_collapse_06 = 2131231258;

    public static final int ic_group_collapse_07 = 2131231259;

    public static final int ic_group_collapse_08 = 2131231260;

    public static final int ic_group_collapse_09 = 2131231261;

    public static final int ic_group_collapse_10 = 2131231262;

    public static final int ic_group_collapse_11 = 2131231263;

    public static final int ic_group_collapse_12 = 2131231264;

    public static final int ic_group_collapse_13 = 2131231265;

    public static final int ic_group_collapse_14 = 2131231266;

    public static final int ic_group_collapse_15 = 2131231267;

    public static final int ic_group_expand_00 = 2131231268;

    public static final int ic_group_expand_01 = 2131231269;

    public static final int ic_group_expand_02 = 2131231270;

    public static final int ic_group_expand_03 = 2131231271;

    public static final int ic_group_expand_04 = 2131231272;

    public static final int ic_group_expand_05 = 2131231273;

    public static final int ic_group_expand_06 = 2131231274;

    public static final int ic_group_expand_07 = 2131231275;

    public static final int ic_group_expand_08 = 2131231276;

    public static final int ic_group_expand_09 = 2131231277;

    public static final int ic_group_expand_10 = 2131231278;

    public static final int ic_group_expand_11 = 2131231279;

    public static final int ic_group_expand_12 = 2131231280;

    public static final int ic_group_expand_13 = 2131231281;

    public static final int ic_group_expand_14 = 2131231282;

    public static final int ic_group_expand_15 = 2131231283;

    public static final int ic_icon_headephone_tv_default = 2131231287;

    public static final int ic_icon_headphone_white = 2131231288;

    public static final int ic_keyboard_black_24dp = 2131231295;

    public static final int ic_live_n = 2131231302;

    public static final int ic_media_pause_dark = 2131231310;

    public static final int ic_media_pause_light = 2131231311;

    public static final int ic_media_play_dark = 2131231312;

    public static final int ic_media_play_light = 2131231313;

    public static final int ic_media_stop_dark = 2131231317;

    public static final int ic_media_stop_light = 2131231318;

    public static final int ic_mr_button_connected_00_dark = 2131231331;

    public static final int ic_mr_button_connected_00_light = 2131231332;

    public static final int ic_mr_button_connected_01_dark = 2131231333;

    public static final int ic_mr_button_connected_01_light = 2131231334;

    public static final int ic_mr_button_connected_02_dark = 2131231335;

    public static final int ic_mr_button_connected_02_light = 2131231336;

    public static final int ic_mr_button_connected_03_dark = 2131231337;

    public static final int ic_mr_button_connected_03_light = 2131231338;

    public static final int ic_mr_button_connected_04_dark = 2131231339;

    public static final int ic_mr_button_connected_04_light = 2131231340;

    public static final int ic_mr_button_connected_05_dark = 2131231341;

    public static final int ic_mr_button_connected_05_light = 2131231342;

    public static final int ic_mr_button_connected_06_dark = 2131231343;

    public static final int ic_mr_button_connected_06_light = 2131231344;

    public static final int ic_mr_button_connected_07_dark = 2131231345;

    public static final int ic_mr_button_connected_07_light = 2131231346;

    public static final int ic_mr_button_connected_08_dark = 2131231347;

    public static final int ic_mr_button_connected_08_light = 2131231348;

    public static final int ic_mr_button_connected_09_dark = 2131231349;

    public static final int ic_mr_button_connected_09_light = 2131231350;

    public static final int ic_mr_button_connected_10_dark = 2131231351;

    public static final int ic_mr_button_connected_10_light = 2131231352;

    public static final int ic_mr_button_connected_11_dark = 2131231353;

    public static final int ic_mr_button_connected_11_light = 2131231354;

    public static final int ic_mr_button_connected_12_dark = 2131231355;

    public static final int ic_mr_button_connected_12_light = 2131231356;

    public static final int ic_mr_button_connected_13_dark = 2131231357;

    public static final int ic_mr_button_connected_13_light = 2131231358;

    public static final int ic_mr_button_connected_14_dark = 2131231359;

    public static final int ic_mr_button_connected_14_light = 2131231360;

    public static final int ic_mr_button_connected_15_dark = 2131231361;

    public static final int ic_mr_button_connected_15_light = 2131231362;

    public static final int ic_mr_button_connected_16_dark = 2131231363;

    public static final int ic_mr_button_connected_16_light = 2131231364;

    public static final int ic_mr_button_connected_17_dark = 2131231365;

    public static final int ic_mr_button_connected_17_light = 2131231366;

    public static final int ic_mr_button_connected_18_dark = 2131231367;

    public static final int ic_mr_button_connected_18_light = 2131231368;

    public static final int ic_mr_button_connected_19_dark = 2131231369;

    public static final int ic_mr_button_connected_19_light = 2131231370;

    public static final int ic_mr_button_connected_20_dark = 2131231371;

    public static final int ic_mr_button_connected_20_light = 2131231372;

    public static final int ic_mr_button_connected_21_dark = 2131231373;

    public static final int ic_mr_button_connected_21_light = 2131231374;

    public static final int ic_mr_button_connected_22_dark = 2131231375;

    public static final int ic_mr_button_connected_22_light = 2131231376;

    public static final int ic_mr_button_connected_23_dark = 2131231377;

    public static final int ic_mr_button_connected_23_light = 2131231378;

    public static final int ic_mr_button_connected_24_dark = 2131231379;

    public static final int ic_mr_button_connected_24_light = 2131231380;

    public static final int ic_mr_button_connected_25_dark = 2131231381;

    public static final int ic_mr_button_connected_25_light = 2131231382;

    public static final int ic_mr_button_connected_26_dark = 2131231383;

    public static final int ic_mr_button_connected_26_light = 2131231384;

    public static final int ic_mr_button_connected_27_dark = 2131231385;

    public static final int ic_mr_button_connected_27_light = 2131231386;

    public static final int ic_mr_button_connected_28_dark = 2131231387;

    public static final int ic_mr_button_connected_28_light = 2131231388;

    public static final int ic_mr_button_connected_29_dark = 2131231389;

    public static final int ic_mr_button_connected_29_light = 2131231390;

    public static final int ic_mr_button_connected_30_dark = 2131231391;

    public static final int ic_mr_button_connected_30_light = 2131231392;

    public static final int ic_mr_button_connecting_00_dark = 2131231393;

    public static final int ic_mr_button_connecting_00_light = 2131231394;

    public static final int ic_mr_button_connecting_01_dark = 2131231395;

    public static final int ic_mr_button_connecting_01_light = 2131231396;

    public static final int ic_mr_button_connecting_02_dark = 2131231397;

    public static final int ic_mr_button_connecting_02_light = 2131231398;

    public static final int ic_mr_button_connecting_03_dark = 2131231399;

    public static final int ic_mr_button_connecting_03_light = 2131231400;

    public static final int ic_mr_button_connecting_04_dark = 2131231401;

    public static final int ic_mr_button_connecting_04_light = 2131231402;

    public static final int ic_mr_button_connecting_05_dark = 2131231403;

    public static final int ic_mr_button_connecting_05_light = 2131231404;

    public static final int ic_mr_button_connecting_06_dark = 2131231405;

    public static final int ic_mr_button_connecting_06_light = 2131231406;

    public static final int ic_mr_button_connecting_07_dark = 2131231407;

    public static final int ic_mr_button_connecting_07_light = 2131231408;

    public static final int ic_mr_button_connecting_08_dark = 2131231409;

    public static final int ic_mr_button_connecting_08_light = 2131231410;

    public static final int ic_mr_button_connecting_09_dark = 2131231411;

    public static final int ic_mr_button_connecting_09_light = 2131231412;

    public static final int ic_mr_button_connecting_10_dark = 2131231413;

    public static final int ic_mr_button_connecting_10_light = 2131231414;

    public static final int ic_mr_button_connecting_11_dark = 2131231415;

    public static final int ic_mr_button_connecting_11_light = 2131231416;

    public static final int ic_mr_button_connecting_12_dark = 2131231417;

    public static final int ic_mr_button_connecting_12_light = 2131231418;

    public static final int ic_mr_button_connecting_13_dark = 2131231419;

    public static final int ic_mr_button_connecting_13_light = 2131231420;

    public static final int ic_mr_button_connecting_14_dark = 2131231421;

    public static final int ic_mr_button_connecting_14_light = 2131231422;

    public static final int ic_mr_button_connecting_15_dark = 2131231423;

    public static final int ic_mr_button_connecting_15_light = 2131231424;

    public static final int ic_mr_button_connecting_16_dark = 2131231425;

    public static final int ic_mr_button_connecting_16_light = 2131231426;

    public static final int ic_mr_button_connecting_17_dark = 2131231427;

    public static final int ic_mr_button_connecting_17_light = 2131231428;

    public static final int ic_mr_button_connecting_18_dark = 2131231429;

    public static final int ic_mr_button_connecting_18_light = 2131231430;

    public static final int ic_mr_button_connecting_19_dark = 2131231431;

    public static final int ic_mr_button_connecting_19_light = 2131231432;

    public static final int ic_mr_button_connecting_20_dark = 2131231433;

    public static final int ic_mr_button_connecting_20_light = 2131231434;

    public static final int ic_mr_button_connecting_21_dark = 2131231435;

    public static final int ic_mr_button_connecting_21_light = 2131231436;

    public static final int ic_mr_button_connecting_22_dark = 2131231437;

    public static final int ic_mr_button_connecting_22_light = 2131231438;

    public static final int ic_mr_button_connecting_23_dark = 2131231439;

    public static final int ic_mr_button_connecting_23_light = 2131231440;

    public static final int ic_mr_button_connecting_24_dark = 2131231441;

    public static final int ic_mr_button_connecting_24_light = 2131231442;

    public static final int ic_mr_button_connecting_25_dark = 2131231443;

    public static final int ic_mr_button_connecting_25_light = 2131231444;

    public static final int ic_mr_button_connecting_26_dark = 2131231445;

    public static final int ic_mr_button_connecting_26_light = 2131231446;

    public static final int ic_mr_button_connecting_27_dark = 2131231447;

    public static final int ic_mr_button_connecting_27_light = 2131231448;

    public static final int ic_mr_button_connecting_28_dark = 2131231449;

    public static final int ic_mr_button_connecting_28_light = 2131231450;

    public static final int ic_mr_button_connecting_29_dark = 2131231451;

    public static final int ic_mr_button_connecting_29_light = 2131231452;

    public static final int ic_mr_button_connecting_30_dark = 2131231453;

    public static final int ic_mr_button_connecting_30_light = 2131231454;

    public static final int ic_mr_button_disabled_dark = 2131231455;

    public static final int ic_mr_button_disabled_light = 2131231456;

    public static final int ic_mr_button_disconnected_dark = 2131231457;

    public static final int ic_mr_button_disconnected_light = 2131231458;

    public static final int ic_mr_button_grey = 2131231459;

    public static final int ic_mtrl_checked_circle = 2131231460;

    public static final int ic_mtrl_chip_checked_black = 2131231461;

    public static final int ic_mtrl_chip_checked_circle = 2131231462;

    public static final int ic_mtrl_chip_close_circle = 2131231463;

    public static final int ic_pen_settings = 2131231530;

    public static final int ic_person_settings = 2131231531;

    public static final int ic_play_episode = 2131231549;

    public static final int ic_seasons_tap = 2131231587;

    public static final int ic_settings_add_device = 2131231589;

    public static final int ic_settings_password = 2131231592;

    public static final int ic_settings_payment = 2131231593;

    public static final int ic_settings_profile = 2131231594;

    public static final int ic_toolbar_arrow_back = 2131231639;

    public static final int ic_tv_back_focused = 2131231641;

    public static final int ic_tv_back_unfocused = 2131231642;

    public static final int ic_tv_begin_play_focused = 2131231643;

    public static final int ic_tv_begin_play_unfocused = 2131231644;

    public static final int ic_tv_caption_focused = 2131231645;

    public static final int ic_tv_caption_unfocused = 2131231646;

    public static final int ic_tv_more_episodes = 2131231647;

    public static final int ic_tv_play = 2131231648;

    public static final int ic_tv_play_from_beginning = 2131231649;

    public static final int ic_tv_play_next_foused = 2131231650;

    public static final int ic_tv_play_next_unfoused = 2131231651;

    public static final int ic_unchecked_checkbox = 2131231656;

    public static final int ic_vodafone_logo = 2131231664;

    public static final int ic_vol_mute = 2131231665;

    public static final int ic_vol_type_speaker_dark = 2131231666;

    public static final int ic_vol_type_speaker_group_dark = 2131231667;

    public static final int ic_vol_type_speaker_group_light = 2131231668;

    public static final int ic_vol_type_speaker_light = 2131231669;

    public static final int ic_vol_type_tv_dark = 2131231670;

    public static final int ic_vol_type_tv_light = 2131231671;

    public static final int ic_vol_unmute = 2131231672;

    public static final int material_cursor_drawable = 2131231749;

    public static final int material_ic_calendar_black_24dp = 2131231750;

    public static final int material_ic_clear_black_24dp = 2131231751;

    public static final int material_ic_edit_black_24dp = 2131231752;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231753;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231754;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231755;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231756;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231757;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231758;

    public static final int mr_button_connected_dark = 2131231763;

    public static final int mr_button_connected_light = 2131231764;

    public static final int mr_button_connecting_dark = 2131231765;

    public static final int mr_button_connecting_light = 2131231766;

    public static final int mr_button_dark = 2131231767;

    public static final int mr_button_dark_static = 2131231768;

    public static final int mr_button_light = 2131231769;

    public static final int mr_button_light_static = 2131231770;

    public static final int mr_cast_checkbox = 2131231771;

    public static final int mr_cast_group_seekbar_track = 2131231772;

    public static final int mr_cast_mute_button = 2131231773;

    public static final int mr_cast_route_seekbar_track = 2131231774;

    public static final int mr_cast_stop = 2131231775;

    public static final int mr_cast_thumb = 2131231776;

    public static final int mr_dialog_close_dark = 2131231777;

    public static final int mr_dialog_close_light = 2131231778;

    public static final int mr_dialog_material_background_dark = 2131231779;

    public static final int mr_dialog_material_background_light = 2131231780;

    public static final int mr_group_collapse = 2131231781;

    public static final int mr_group_expand = 2131231782;

    public static final int mr_media_pause_dark = 2131231783;

    public static final int mr_media_pause_light = 2131231784;

    public static final int mr_media_play_dark = 2131231785;

    public static final int mr_media_play_light = 2131231786;

    public static final int mr_media_stop_dark = 2131231787;

    public static final int mr_media_stop_light = 2131231788;

    public static final int mr_vol_type_audiotrack_dark = 2131231789;

    public static final int mr_vol_type_audiotrack_light = 2131231790;

    public static final int mtrl_dialog_background = 2131231791;

    public static final int mtrl_dropdown_arrow = 2131231792;

    public static final int mtrl_ic_arrow_drop_down = 2131231793;

    public static final int mtrl_ic_arrow_drop_up = 2131231794;

    public static final int mtrl_ic_cancel = 2131231795;

    public static final int mtrl_ic_error = 2131231796;

    public static final int mtrl_navigation_bar_item_background = 2131231797;

    public static final int mtrl_popupmenu_background = 2131231798;

    public static final int mtrl_tabs_default_indicator = 2131231800;

    public static final int navigation_empty_icon = 2131231801;

    public static final int new_logo = 2131231802;

    public static final int notification_action_background = 2131231803;

    public static final int notification_bg = 2131231804;

    public static final int notification_bg_low = 2131231805;

    public static final int notification_bg_low_normal = 2131231806;

    public static final int notification_bg_low_pressed = 2131231807;

    public static final int notification_bg_normal = 2131231808;

    public static final int notification_bg_normal_pressed = 2131231809;

    public static final int notification_icon_background = 2131231810;

    public static final int notification_template_icon_bg = 2131231811;

    public static final int notification_template_icon_low_bg = 2131231812;

    public static final int notification_tile_bg = 2131231813;

    public static final int notify_panel_notification_icon_bg = 2131231814;

    public static final int placeholder_horizontal = 2131231816;

    public static final int placeholder_landscape = 2131231818;

    public static final int placeholder_portrait = 2131231821;

    public static final int progress_auto_skip = 2131231834;

    public static final int quantum_ic_art_track_grey600_48 = 2131231838;

    public static final int quantum_ic_bigtop_updates_white_24 = 2131231839;

    public static final int quantum_ic_cast_connected_white_24 = 2131231840;

    public static final int quantum_ic_cast_white_36 = 2131231841;

    public static final int quantum_ic_clear_white_24 = 2131231842;

    public static final int quantum_ic_closed_caption_grey600_36 = 2131231843;

    public static final int quantum_ic_closed_caption_white_36 = 2131231844;

    public static final int quantum_ic_forward_10_white_24 = 2131231845;

    public static final int quantum_ic_forward_30_grey600_36 = 2131231846;

    public static final int quantum_ic_forward_30_white_24 = 2131231847;

    public static final int quantum_ic_forward_30_white_36 = 2131231848;

    public static final int quantum_ic_keyboard_arrow_down_white_36 = 2131231849;

    public static final int quantum_ic_pause_circle_filled_grey600_36 = 2131231850;

    public static final int quantum_ic_pause_circle_filled_white_36 = 2131231851;

    public static final int quantum_ic_pause_grey600_36 = 2131231852;

    public static final int quantum_ic_pause_grey600_48 = 2131231853;

    public static final int quantum_ic_pause_white_24 = 2131231854;

    public static final int quantum_ic_play_arrow_grey600_36 = 2131231855;

    public static final int quantum_ic_play_arrow_grey600_48 = 2131231856;

    public static final int quantum_ic_play_arrow_white_24 = 2131231857;

    public static final int quantum_ic_play_circle_filled_grey600_36 = 2131231858;

    public static final int quantum_ic_play_circle_filled_white_36 = 2131231859;

    public static final int quantum_ic_refresh_white_24 = 2131231860;

    public static final int quantum_ic_replay_10_white_24 = 2131231861;

    public static final int quantum_ic_replay_30_grey600_36 = 2131231862;

    public static final int quantum_ic_replay_30_white_24 = 2131231863;

    public static final int quantum_ic_replay_30_white_36 = 2131231864;

    public static final int quantum_ic_replay_white_24 = 2131231865;

    public static final int quantum_ic_skip_next_grey600_36 = 2131231866;

    public static final int quantum_ic_skip_next_white_24 = 2131231867;

    public static final int quantum_ic_skip_next_white_36 = 2131231868;

    public static final int quantum_ic_skip_previous_grey600_36 = 2131231869;

    public static final int quantum_ic_skip_previous_white_24 = 2131231870;

    public static final int quantum_ic_skip_previous_white_36 = 2131231871;

    public static final int quantum_ic_stop_grey600_36 = 2131231872;

    public static final int quantum_ic_stop_grey600_48 = 2131231873;

    public static final int quantum_ic_stop_white_24 = 2131231874;

    public static final int quantum_ic_volume_off_grey600_36 = 2131231875;

    public static final int quantum_ic_volume_off_white_36 = 2131231876;

    public static final int quantum_ic_volume_up_grey600_36 = 2131231877;

    public static final int quantum_ic_volume_up_white_36 = 2131231878;

    public static final int roounded_corners_bg_coloer_18130e = 2131231882;

    public static final int rounded_8_bg_20ffffff = 2131231883;

    public static final int rounded_corner_light_grey_bg = 2131231891;

    public static final int rounded_corners_btn_grey_bg = 2131231901;

    public static final int rounded_corners_btn_yellow_bg = 2131231904;

    public static final int rounded_corners_grey_700 = 2131231909;

    public static final int rounded_corners_white_extra = 2131231928;

    public static final int rounded_corners_white_transparent = 2131231929;

    public static final int selector_tv_autios = 2131231949;

    public static final int selector_tv_back = 2131231950;

    public static final int selector_tv_begin_play = 2131231951;

    public static final int selector_tv_caption = 2131231952;

    public static final int selector_tv_details_tabs = 2131231953;

    public static final int selector_tv_episode_card = 2131231954;

    public static final int selector_tv_ic_back = 2131231955;

    public static final int selector_tv_play_next = 2131231956;

    public static final int skip_next_episode_background = 2131231964;

    public static final int test_custom_background = 2131231976;

    public static final int tooltip_frame_dark = 2131231979;

    public static final int tooltip_frame_light = 2131231980;

    public static final int transparent = 2131231983;

    public static final int tv_button_background = 2131231988;

    public static final int tv_details_indicator_focused = 2131231992;

    public static final int tv_details_indicator_unfocused = 2131231993;

    public static final int tv_player_shadow_layer = 2131231995;

    public static final int white_cornered_black_stroke_lighter = 2131232003;
  }
}
