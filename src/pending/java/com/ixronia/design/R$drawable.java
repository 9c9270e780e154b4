/*
 * Holds one public static final int per drawable name, with no methods, no instances and no
 * mutable state. Every value shares the upper half 0x7f08 and differs only in its low 16 bits. The
 * values rise strictly as the names go in alphabetical order, so no two fields hold the same
 * number. Each field is a constant variable, so the Java compiler copies its number into every
 * class that reads it, and a changed value reaches a caller only when that caller is recompiled.
 */
package com.ixronia.design;

/**
 * Declared final so it cannot be subclassed. Every member is static, so callers read the numbers
 * through the class name and never need an instance.
 */
public final class R$drawable {
    /**
     * This opens a run of 79 consecutive values, 0x7f080023 through 0x7f080071 on abc_vector_test,
     * each one greater than the line above. In decimal this first value is 2130706432 + 524288 +
     * 35 = 2131230755, which is the plain int a caller receives.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080023;
    public static final int abc_action_bar_item_background_material = 0x7f080024;
    public static final int abc_btn_borderless_material = 0x7f080025;
    public static final int abc_btn_check_material = 0x7f080026;
    public static final int abc_btn_check_material_anim = 0x7f080027;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080028;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080029;
    public static final int abc_btn_colored_material = 0x7f08002a;
    public static final int abc_btn_default_mtrl_shape = 0x7f08002b;
    public static final int abc_btn_radio_material = 0x7f08002c;
    public static final int abc_btn_radio_material_anim = 0x7f08002d;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002e;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002f;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080030;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080031;
    public static final int abc_cab_background_internal_bg = 0x7f080032;
    public static final int abc_cab_background_top_material = 0x7f080033;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080034;
    public static final int abc_control_background_material = 0x7f080035;
    public static final int abc_dialog_material_background = 0x7f080036;
    public static final int abc_edit_text_material = 0x7f080037;
    public static final int abc_ic_ab_back_material = 0x7f080038;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080039;
    public static final int abc_ic_clear_material = 0x7f08003a;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003b;
    public static final int abc_ic_go_search_api_material = 0x7f08003c;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08003d;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08003e;
    public static final int abc_ic_menu_overflow_material = 0x7f08003f;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080040;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080041;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080042;
    public static final int abc_ic_search_api_material = 0x7f080043;
    public static final int abc_ic_voice_search_api_material = 0x7f080044;
    public static final int abc_item_background_holo_dark = 0x7f080045;
    public static final int abc_item_background_holo_light = 0x7f080046;
    public static final int abc_list_divider_material = 0x7f080047;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080048;
    public static final int abc_list_focused_holo = 0x7f080049;
    public static final int abc_list_longpressed_holo = 0x7f08004a;
    public static final int abc_list_pressed_holo_dark = 0x7f08004b;
    public static final int abc_list_pressed_holo_light = 0x7f08004c;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004d;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08004e;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08004f;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080050;
    public static final int abc_list_selector_holo_dark = 0x7f080051;
    public static final int abc_list_selector_holo_light = 0x7f080052;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080053;
    public static final int abc_popup_background_mtrl_mult = 0x7f080054;
    public static final int abc_ratingbar_indicator_material = 0x7f080055;
    public static final int abc_ratingbar_material = 0x7f080056;
    public static final int abc_ratingbar_small_material = 0x7f080057;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080058;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080059;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005a;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08005b;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08005c;
    public static final int abc_seekbar_thumb_material = 0x7f08005d;
    public static final int abc_seekbar_tick_mark_material = 0x7f08005e;
    public static final int abc_seekbar_track_material = 0x7f08005f;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080060;
    public static final int abc_spinner_textfield_background_material = 0x7f080061;
    public static final int abc_star_black_48dp = 0x7f080062;
    public static final int abc_star_half_black_48dp = 0x7f080063;
    public static final int abc_switch_thumb_material = 0x7f080064;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080065;
    public static final int abc_tab_indicator_material = 0x7f080066;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080067;
    public static final int abc_text_cursor_material = 0x7f080068;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080069;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08006a;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08006b;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006c;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08006d;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08006e;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08006f;
    public static final int abc_textfield_search_material = 0x7f080070;
    public static final int abc_vector_test = 0x7f080071;
    /**
     * After abc_vector_test at 0x0071 the low bits jump to 0x0078. The values are therefore
     * ordered but not contiguous, and one ID cannot be reached from another by adding a fixed
     * offset; each must be read by its own name.
     */
    public static final int avd_hide_password = 0x7f080078;
    public static final int avd_show_password = 0x7f080079;
    /**
     * These four bg_ values are spaced irregularly, at 0x007f, 0x0087, 0x008d and 0x0090, which
     * again shows the ordering follows the names, not a fixed step.
     */
    public static final int bg_color_dca523_corner_8 = 0x7f08007f;
    public static final int bg_gry_800_corner_top_16 = 0x7f080087;
    public static final int bg_trans_white_10_corner_8 = 0x7f08008d;
    public static final int bg_trans_white_30_corner_16 = 0x7f080090;
    /**
     * Eight consecutive values, 0x009b through 0x00a2, alternate between a plain state name and a
     * name ending in _animation. Each _animation entry therefore sits exactly one above the entry
     * before it, for example 0x009b and 0x009c for the first pair.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08009b;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009c;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08009d;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009e;
    public static final int btn_radio_off_mtrl = 0x7f08009f;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a0;
    public static final int btn_radio_on_mtrl = 0x7f0800a1;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a2;
    /**
     * The design_ run, 0x0120 through 0x0124, is the first in the file whose low half exceeds
     * 0x00ff. The IDs need the full int width, so storing them in a byte would lose them.
     */
    public static final int design_fab_background = 0x7f080120;
    public static final int design_ic_visibility = 0x7f080121;
    public static final int design_ic_visibility_off = 0x7f080122;
    public static final int design_password_eye = 0x7f080123;
    public static final int design_snackbar_background = 0x7f080124;
    /**
     * From here to ic_vodafone_logo the ic_ names spread from 0x0186 to 0x03b0 with wide gaps. The
     * order is still alphabetical, so ic_add, at the lowest value, comes first.
     */
    public static final int ic_add = 0x7f080186;
    public static final int ic_arrow = 0x7f08019f;
    public static final int ic_back_arrow = 0x7f0801bf;
    public static final int ic_back_black_tv = 0x7f0801c0;
    public static final int ic_back_to_top = 0x7f0801c1;
    public static final int ic_back_to_top_focused = 0x7f0801c2;
    public static final int ic_back_tv = 0x7f0801c3;
    public static final int ic_back_tv_black = 0x7f0801c4;
    public static final int ic_check_mark = 0x7f0801ca;
    public static final int ic_contact_us = 0x7f0801e6;
    public static final int ic_icon_headephone_tv_default = 0x7f080237;
    public static final int ic_icon_headphone_white = 0x7f080238;
    public static final int ic_live_n = 0x7f080246;
    /**
     * Four consecutive values, 0x02e4 through 0x02e7. ic_mtrl_checked_circle sorts before
     * ic_mtrl_chip_ because 'e' precedes 'i' at the first differing character.
     */
    public static final int ic_mtrl_checked_circle = 0x7f0802e4;
    public static final int ic_mtrl_chip_checked_black = 0x7f0802e5;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0802e6;
    public static final int ic_mtrl_chip_close_circle = 0x7f0802e7;
    public static final int ic_pen_settings = 0x7f08032a;
    public static final int ic_person_settings = 0x7f08032b;
    public static final int ic_play_episode = 0x7f08033d;
    public static final int ic_seasons_tap = 0x7f080363;
    public static final int ic_settings_add_device = 0x7f080365;
    public static final int ic_settings_password = 0x7f080368;
    public static final int ic_settings_payment = 0x7f080369;
    public static final int ic_settings_profile = 0x7f08036a;
    public static final int ic_toolbar_arrow_back = 0x7f080397;
    /**
     * Eleven consecutive values, 0x0399 through 0x03a3, run to the end of the ic_tv_ names. In
     * each _focused and _unfocused pair the focused name sorts first and is exactly one lower, for
     * example 0x039d and 0x039e for caption.
     */
    public static final int ic_tv_back_focused = 0x7f080399;
    public static final int ic_tv_back_unfocused = 0x7f08039a;
    public static final int ic_tv_begin_play_focused = 0x7f08039b;
    public static final int ic_tv_begin_play_unfocused = 0x7f08039c;
    public static final int ic_tv_caption_focused = 0x7f08039d;
    public static final int ic_tv_caption_unfocused = 0x7f08039e;
    public static final int ic_tv_more_episodes = 0x7f08039f;
    public static final int ic_tv_play = 0x7f0803a0;
    public static final int ic_tv_play_from_beginning = 0x7f0803a1;
    public static final int ic_tv_play_next_foused = 0x7f0803a2;
    public static final int ic_tv_play_next_unfoused = 0x7f0803a3;
    public static final int ic_vodafone_logo = 0x7f0803b0;
    /**
     * In the material_ group the left and right keyboard-arrow entries differ by three (0x0409 and
     * 0x040c), not by one, even though they sit on adjacent lines.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f080406;
    public static final int material_ic_clear_black_24dp = 0x7f080407;
    public static final int material_ic_edit_black_24dp = 0x7f080408;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080409;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08040c;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08040d;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08040e;
    public static final int mtrl_dialog_background = 0x7f08042f;
    public static final int mtrl_dropdown_arrow = 0x7f080430;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080431;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080432;
    public static final int mtrl_ic_cancel = 0x7f080433;
    public static final int mtrl_ic_error = 0x7f080434;
    public static final int mtrl_popupmenu_background = 0x7f080436;
    public static final int mtrl_tabs_default_indicator = 0x7f080438;
    public static final int navigation_empty_icon = 0x7f080439;
    public static final int new_logo = 0x7f08043a;
    /**
     * From here through notify_panel_notification_icon_bg there are twelve consecutive values,
     * 0x043b through 0x0446. notification_ sorts before notify_ because 'c' precedes 'y' after the
     * shared "notif".
     */
    public static final int notification_action_background = 0x7f08043b;
    public static final int notification_bg = 0x7f08043c;
    public static final int notification_bg_low = 0x7f08043d;
    public static final int notification_bg_low_normal = 0x7f08043e;
    public static final int notification_bg_low_pressed = 0x7f08043f;
    public static final int notification_bg_normal = 0x7f080440;
    public static final int notification_bg_normal_pressed = 0x7f080441;
    public static final int notification_icon_background = 0x7f080442;
    public static final int notification_template_icon_bg = 0x7f080443;
    public static final int notification_template_icon_low_bg = 0x7f080444;
    public static final int notification_tile_bg = 0x7f080445;
    public static final int notify_panel_notification_icon_bg = 0x7f080446;
    /**
     * The three placeholder values are 0x0448, 0x044a and 0x044d, again increasing with the name
     * but not by a fixed step.
     */
    public static final int placeholder_horizontal = 0x7f080448;
    public static final int placeholder_landscape = 0x7f08044a;
    public static final int placeholder_portrait = 0x7f08044d;
    public static final int progress_auto_skip = 0x7f08045a;
    /**
     * Ordering is by character, so this name sorts before every rounded_ name because 'o' precedes
     * 'u' at the third letter. Among the rounded_ names, rounded_8 comes before rounded_corner
     * because '8' sorts below 'c'.
     */
    public static final int roounded_corners_bg_coloer_18130e = 0x7f08048a;
    public static final int rounded_8_bg_20ffffff = 0x7f08048b;
    public static final int rounded_corner_light_grey_bg = 0x7f080493;
    public static final int rounded_corners_btn_grey_bg = 0x7f08049d;
    public static final int rounded_corners_btn_yellow_bg = 0x7f0804a0;
    public static final int rounded_corners_grey_700 = 0x7f0804a5;
    public static final int rounded_corners_white_extra = 0x7f0804b8;
    public static final int rounded_corners_white_transparent = 0x7f0804b9;
    /**
     * The selector_tv_ names take eight consecutive values, 0x04cd through 0x04d4, one per line in
     * alphabetical order.
     */
    public static final int selector_tv_autios = 0x7f0804cd;
    public static final int selector_tv_back = 0x7f0804ce;
    public static final int selector_tv_begin_play = 0x7f0804cf;
    public static final int selector_tv_caption = 0x7f0804d0;
    public static final int selector_tv_details_tabs = 0x7f0804d1;
    public static final int selector_tv_episode_card = 0x7f0804d2;
    public static final int selector_tv_ic_back = 0x7f0804d3;
    public static final int selector_tv_play_next = 0x7f0804d4;
    public static final int skip_next_episode_background = 0x7f0804dc;
    public static final int test_custom_background = 0x7f0804e8;
    public static final int tooltip_frame_dark = 0x7f0804eb;
    public static final int tooltip_frame_light = 0x7f0804ec;
    /**
     * transparent sorts before every tv_ name because 'r' precedes 'v' at the second letter, which
     * is why its value, 0x04ef, is below tv_button_background at 0x04f4.
     */
    public static final int transparent = 0x7f0804ef;
    public static final int tv_button_background = 0x7f0804f4;
    public static final int tv_details_indicator_focused = 0x7f0804f8;
    public static final int tv_details_indicator_unfocused = 0x7f0804f9;
    public static final int tv_player_shadow_layer = 0x7f0804fb;
    /**
     * This is the highest value, 0x7f080503, or 2131230720 + 1283 = 2131232003 in decimal. The low
     * bits span 0x0023 to 0x0503, a range of 1249 numbers, yet only 195 fields use it.
     */
    public static final int white_cornered_black_stroke_lighter = 0x7f080503;
}
