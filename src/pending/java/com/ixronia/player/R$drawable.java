/*
 * Maps each drawable name to a fixed int ID as compile-time constants; there are no methods, no
 * mutable state and no call order to respect. Other code passes these values wherever a drawable
 * ID is expected, and platform lookups need those IDs to match the compiled resource table. All
 * 684 values share the prefix 0x7f08 and rise strictly from 0x7f080023 to 0x7f080503, in the same
 * order as the names sorted alphabetically. Because the values rise strictly, no two fields share
 * a value, so each ID maps back to exactly one name here.
 */
package com.ixronia.player;

/**
 * The dollar sign is part of the class identifier, so callers write R$drawable.name. Being final
 * it cannot be subclassed. Every member is static, so no instance is ever needed. Each field is a
 * static final int set from a literal, which makes it a constant expression: javac copies the
 * number into every class that reads it, so a class compiled against an older value keeps that
 * older number until it is recompiled.
 */
public final class R$drawable {
  /**
   * The lowest value in the class; in decimal 0x7f080023 is 2130706432 + 524288 + 35 = 2131230755,
   * which is the form a log or debugger prints when it shows the int without formatting.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080023;
  
  public static final int abc_action_bar_item_background_material = 0x7f080024;
  
  public static final int abc_btn_borderless_material = 0x7f080025;
  
  public static final int abc_btn_check_material = 0x7f080026;
  
  /**
   * Sits one above abc_btn_check_material (0x7f080026 + 1 = 0x7f080027) only because "_anim" sorts
   * right after the shorter name; the two values are unrelated in any other way, so neither can be
   * derived from the other.
   */
  public static final int abc_btn_check_material_anim = 0x7f080027;
  
  /**
   * The numeric suffixes 000 and 015 in this pair do not match their IDs, which differ by one
   * (0x7f080028 and 0x7f080029), so a number inside a name can never be used as an offset from
   * another ID.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080028;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080029;
  
  public static final int abc_btn_colored_material = 0x7f08002a;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08002b;
  
  public static final int abc_btn_radio_material = 0x7f08002c;
  
  public static final int abc_btn_radio_material_anim = 0x7f08002d;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08002e;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08002f;
  
  /**
   * Same pattern as the check and radio pairs: the suffixes 00001 and 00012 are eleven apart, but
   * the IDs 0x7f080030 and 0x7f080031 are adjacent.
   */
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
  
  /**
   * Names in this run mix the _material, _mtrl_alpha and _mtrl_am_alpha endings; each ending is a
   * separate constant with its own value, so picking the wrong ending gives a different drawable
   * rather than an error.
   */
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
  
  /**
   * The _holo_dark and _holo_light variants are always declared as consecutive fields here, dark
   * first, because "dark" sorts before "light"; for abc_item_background the dark ID plus one
   * equals the light ID.
   */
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
  
  /**
   * The abc_scrubber entries share their suffixes with the cast_abc_scrubber entries near
   * 0x7f0800a5; identical suffixes still carry different values, so substituting one prefix for
   * the other changes the result.
   */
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
  
  /**
   * Marks a break in the sequence: this is 0x7f080071, while the next field holds 0x7f080078, a
   * gap of seven. Arithmetic that crosses from one name group into the next therefore yields a
   * value that no field here holds.
   */
  public static final int abc_vector_test = 0x7f080071;
  
  public static final int avd_hide_password = 0x7f080078;
  
  public static final int avd_show_password = 0x7f080079;
  
  /**
   * The four bg_ fields take 0x7f08007c, 0x7f08007f, 0x7f080087 and 0x7f08008c and are not
   * adjacent to each other, so even within one prefix the values cannot be counted through.
   */
  public static final int bg_black_trans_corner_8 = 0x7f08007c;
  
  public static final int bg_color_dca523_corner_8 = 0x7f08007f;
  
  public static final int bg_gry_800_corner_top_16 = 0x7f080087;
  
  public static final int bg_rounded_accent_8 = 0x7f08008c;
  
  /**
   * Two bg_trans_white fields at 0x7f08008d and 0x7f080090; the digits in these names are part of
   * the identifier and are not read by any code shown here.
   */
  public static final int bg_trans_white_10_corner_8 = 0x7f08008d;
  
  public static final int bg_trans_white_30_corner_16 = 0x7f080090;
  
  /**
   * The btn_checkbox and btn_radio entries form eight consecutive IDs from 0x7f08009b to
   * 0x7f0800a2; each state has its own constant and the transition entries sort between the states
   * they are named after.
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
   * caption_background is 0x7f0800a3 and the cast_ run starts at 0x7f0800a5, so one value in
   * between belongs to no field in this class.
   */
  public static final int caption_background = 0x7f0800a3;
  
  /**
   * First of the cast_ prefixed run, which covers 0x7f0800a5 through 0x7f0800dd with one gap at
   * 0x7f0800db between cast_mini_controller_progress_drawable and cast_skip_ad_label_border.
   */
  public static final int cast_abc_scrubber_control_off_mtrl_alpha = 0x7f0800a5;
  
  public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800a6;
  
  public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800a7;
  
  public static final int cast_abc_scrubber_primary_mtrl_alpha = 0x7f0800a8;
  
  public static final int cast_album_art_placeholder = 0x7f0800a9;
  
  public static final int cast_album_art_placeholder_large = 0x7f0800aa;
  
  public static final int cast_expanded_controller_actionbar_bg_gradient_light = 0x7f0800ab;
  
  public static final int cast_expanded_controller_bg_gradient_light = 0x7f0800ac;
  
  public static final int cast_expanded_controller_live_indicator_drawable = 0x7f0800ad;
  
  public static final int cast_expanded_controller_seekbar_thumb = 0x7f0800ae;
  
  public static final int cast_expanded_controller_seekbar_track = 0x7f0800af;
  
  /**
   * The expanded_controller icons (0x7f0800b0 to 0x7f0800b8) and the mini_controller icons
   * (0x7f0800b9 to 0x7f0800c4) share action words such as pause, play and stop, but each variant
   * has its own value.
   */
  public static final int cast_ic_expanded_controller_closed_caption = 0x7f0800b0;
  
  public static final int cast_ic_expanded_controller_forward30 = 0x7f0800b1;
  
  public static final int cast_ic_expanded_controller_mute = 0x7f0800b2;
  
  public static final int cast_ic_expanded_controller_pause = 0x7f0800b3;
  
  public static final int cast_ic_expanded_controller_play = 0x7f0800b4;
  
  public static final int cast_ic_expanded_controller_rewind30 = 0x7f0800b5;
  
  public static final int cast_ic_expanded_controller_skip_next = 0x7f0800b6;
  
  public static final int cast_ic_expanded_controller_skip_previous = 0x7f0800b7;
  
  public static final int cast_ic_expanded_controller_stop = 0x7f0800b8;
  
  public static final int cast_ic_mini_controller_closed_caption = 0x7f0800b9;
  
  public static final int cast_ic_mini_controller_forward30 = 0x7f0800ba;
  
  public static final int cast_ic_mini_controller_mute = 0x7f0800bb;
  
  public static final int cast_ic_mini_controller_pause = 0x7f0800bc;
  
  /**
   * The _large variants directly follow their base names, for example
   * cast_ic_mini_controller_pause at 0x7f0800bc and its _large partner at 0x7f0800bd.
   */
  public static final int cast_ic_mini_controller_pause_large = 0x7f0800bd;
  
  public static final int cast_ic_mini_controller_play = 0x7f0800be;
  
  public static final int cast_ic_mini_controller_play_large = 0x7f0800bf;
  
  public static final int cast_ic_mini_controller_rewind30 = 0x7f0800c0;
  
  public static final int cast_ic_mini_controller_skip_next = 0x7f0800c1;
  
  public static final int cast_ic_mini_controller_skip_prev = 0x7f0800c2;
  
  public static final int cast_ic_mini_controller_stop = 0x7f0800c3;
  
  public static final int cast_ic_mini_controller_stop_large = 0x7f0800c4;
  
  /**
   * The three numbered notification fields are consecutive: cast_ic_notification_0 + n gives
   * cast_ic_notification_n for n from 0 to 2, ending at 0x7f0800c7.
   */
  public static final int cast_ic_notification_0 = 0x7f0800c5;
  
  public static final int cast_ic_notification_1 = 0x7f0800c6;
  
  public static final int cast_ic_notification_2 = 0x7f0800c7;
  
  public static final int cast_ic_notification_connecting = 0x7f0800c8;
  
  public static final int cast_ic_notification_disconnect = 0x7f0800c9;
  
  /**
   * Three forward variants sit in a row (0x7f0800ca, 0x7f0800cb, 0x7f0800cc), ordered plain, 10,
   * 30 by string sorting; rewind follows the same plan at 0x7f0800d0 to 0x7f0800d2.
   */
  public static final int cast_ic_notification_forward = 0x7f0800ca;
  
  public static final int cast_ic_notification_forward10 = 0x7f0800cb;
  
  public static final int cast_ic_notification_forward30 = 0x7f0800cc;
  
  public static final int cast_ic_notification_on = 0x7f0800cd;
  
  public static final int cast_ic_notification_pause = 0x7f0800ce;
  
  public static final int cast_ic_notification_play = 0x7f0800cf;
  
  public static final int cast_ic_notification_rewind = 0x7f0800d0;
  
  public static final int cast_ic_notification_rewind10 = 0x7f0800d1;
  
  public static final int cast_ic_notification_rewind30 = 0x7f0800d2;
  
  public static final int cast_ic_notification_skip_next = 0x7f0800d3;
  
  public static final int cast_ic_notification_skip_prev = 0x7f0800d4;
  
  public static final int cast_ic_notification_small_icon = 0x7f0800d5;
  
  public static final int cast_ic_notification_stop_live_stream = 0x7f0800d6;
  
  public static final int cast_ic_stop_circle_filled_grey600 = 0x7f0800d7;
  
  public static final int cast_ic_stop_circle_filled_white = 0x7f0800d8;
  
  public static final int cast_mini_controller_gradient_light = 0x7f0800d9;
  
  public static final int cast_mini_controller_progress_drawable = 0x7f0800da;
  
  /**
   * cast_mini_controller_progress_drawable ends at 0x7f0800da and this field is 0x7f0800dc, so
   * 0x7f0800db matches no field here.
   */
  public static final int cast_skip_ad_label_border = 0x7f0800dc;
  
  public static final int cast_tooltip_background = 0x7f0800dd;
  
  /**
   * The chucker_ fields span 0x7f0800df to 0x7f0800e9 with no gap, eleven values in all.
   */
  public static final int chucker_empty_payload = 0x7f0800df;
  
  public static final int chucker_ic_decoded_url_white = 0x7f0800e0;
  
  public static final int chucker_ic_delete_white = 0x7f0800e1;
  
  public static final int chucker_ic_encoded_url_white = 0x7f0800e2;
  
  public static final int chucker_ic_error_notifications = 0x7f0800e3;
  
  public static final int chucker_ic_http = 0x7f0800e4;
  
  public static final int chucker_ic_https = 0x7f0800e5;
  
  public static final int chucker_ic_save_white = 0x7f0800e6;
  
  public static final int chucker_ic_search_white = 0x7f0800e7;
  
  public static final int chucker_ic_share_white = 0x7f0800e8;
  
  public static final int chucker_ic_transaction_notification = 0x7f0800e9;
  
  /**
   * The common_ run holds 19 consecutive values from 0x7f0800fe to 0x7f080110, that is 0x110 -
   * 0xfe = 18 steps plus the first entry.
   */
  public static final int common_full_open_on_phone = 0x7f0800fe;
  
  public static final int common_google_signin_btn_icon_dark = 0x7f0800ff;
  
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080100;
  
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080101;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080102;
  
  public static final int common_google_signin_btn_icon_disabled = 0x7f080103;
  
  public static final int common_google_signin_btn_icon_light = 0x7f080104;
  
  public static final int common_google_signin_btn_icon_light_focused = 0x7f080105;
  
  public static final int common_google_signin_btn_icon_light_normal = 0x7f080106;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080107;
  
  /**
   * Within each text or icon group the order is the base name, then _focused, then _normal, then
   * _normal_background, which follows from alphabetical sorting; _disabled sits between the dark
   * and light groups.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f080108;
  
  public static final int common_google_signin_btn_text_dark_focused = 0x7f080109;
  
  public static final int common_google_signin_btn_text_dark_normal = 0x7f08010a;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08010b;
  
  public static final int common_google_signin_btn_text_disabled = 0x7f08010c;
  
  public static final int common_google_signin_btn_text_light = 0x7f08010d;
  
  public static final int common_google_signin_btn_text_light_focused = 0x7f08010e;
  
  public static final int common_google_signin_btn_text_light_normal = 0x7f08010f;
  
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080110;
  
  /**
   * The five default_scrubber fields are consecutive from 0x7f080119 to 0x7f08011d.
   */
  public static final int default_scrubber_primary = 0x7f080119;
  
  public static final int default_scrubber_progress_horizontal = 0x7f08011a;
  
  public static final int default_scrubber_secondary = 0x7f08011b;
  
  public static final int default_scrubber_thumb = 0x7f08011c;
  
  public static final int default_scrubber_track = 0x7f08011d;
  
  /**
   * default_video_still is 0x7f08011f, skipping 0x7f08011e; the design_ fields then continue
   * without a gap from 0x7f080120.
   */
  public static final int default_video_still = 0x7f08011f;
  
  public static final int design_fab_background = 0x7f080120;
  
  public static final int design_ic_visibility = 0x7f080121;
  
  public static final int design_ic_visibility_off = 0x7f080122;
  
  public static final int design_password_eye = 0x7f080123;
  
  public static final int design_snackbar_background = 0x7f080124;
  
  /**
   * The exo_ fields run without a break from 0x7f080125 to 0x7f080176, 82 values split across the
   * controls, ic, icon, media_action, notification and styled_controls groups.
   */
  public static final int exo_controls_fastforward = 0x7f080125;
  
  public static final int exo_controls_fullscreen_enter = 0x7f080126;
  
  public static final int exo_controls_fullscreen_exit = 0x7f080127;
  
  public static final int exo_controls_next = 0x7f080128;
  
  public static final int exo_controls_pause = 0x7f080129;
  
  public static final int exo_controls_play = 0x7f08012a;
  
  public static final int exo_controls_previous = 0x7f08012b;
  
  /**
   * The three repeat states (all, off, one) occur as adjacent triples in several exo_ groups; each
   * group has its own values, so exo_controls_repeat_all and exo_icon_repeat_all are different
   * IDs.
   */
  public static final int exo_controls_repeat_all = 0x7f08012c;
  
  public static final int exo_controls_repeat_off = 0x7f08012d;
  
  public static final int exo_controls_repeat_one = 0x7f08012e;
  
  public static final int exo_controls_rewind = 0x7f08012f;
  
  public static final int exo_controls_shuffle_off = 0x7f080130;
  
  public static final int exo_controls_shuffle_on = 0x7f080131;
  
  public static final int exo_controls_vr = 0x7f080132;
  
  public static final int exo_edit_mode_logo = 0x7f080133;
  
  public static final int exo_ic_audiotrack = 0x7f080134;
  
  public static final int exo_ic_check = 0x7f080135;
  
  public static final int exo_ic_chevron_left = 0x7f080136;
  
  public static final int exo_ic_chevron_right = 0x7f080137;
  
  public static final int exo_ic_default_album_image = 0x7f080138;
  
  public static final int exo_ic_forward = 0x7f080139;
  
  public static final int exo_ic_fullscreen_enter = 0x7f08013a;
  
  public static final int exo_ic_fullscreen_exit = 0x7f08013b;
  
  public static final int exo_ic_pause_circle_filled = 0x7f08013c;
  
  public static final int exo_ic_play_circle_filled = 0x7f08013d;
  
  public static final int exo_ic_rewind = 0x7f08013e;
  
  public static final int exo_ic_settings = 0x7f08013f;
  
  public static final int exo_ic_skip_next = 0x7f080140;
  
  public static final int exo_ic_skip_previous = 0x7f080141;
  
  public static final int exo_ic_speed = 0x7f080142;
  
  public static final int exo_ic_subtitle_off = 0x7f080143;
  
  public static final int exo_ic_subtitle_on = 0x7f080144;
  
  /**
   * exo_icon_circular_play comes first in the exo_icon_ run only because "circular" sorts before
   * "fastforward"; the run ends at exo_icon_vr, 0x7f080154.
   */
  public static final int exo_icon_circular_play = 0x7f080145;
  
  public static final int exo_icon_fastforward = 0x7f080146;
  
  public static final int exo_icon_fullscreen_enter = 0x7f080147;
  
  public static final int exo_icon_fullscreen_exit = 0x7f080148;
  
  public static final int exo_icon_next = 0x7f080149;
  
  public static final int exo_icon_pause = 0x7f08014a;
  
  public static final int exo_icon_play = 0x7f08014b;
  
  public static final int exo_icon_previous = 0x7f08014c;
  
  public static final int exo_icon_repeat_all = 0x7f08014d;
  
  public static final int exo_icon_repeat_off = 0x7f08014e;
  
  public static final int exo_icon_repeat_one = 0x7f08014f;
  
  public static final int exo_icon_rewind = 0x7f080150;
  
  public static final int exo_icon_shuffle_off = 0x7f080151;
  
  public static final int exo_icon_shuffle_on = 0x7f080152;
  
  public static final int exo_icon_stop = 0x7f080153;
  
  public static final int exo_icon_vr = 0x7f080154;
  
  public static final int exo_media_action_repeat_all = 0x7f080155;
  
  public static final int exo_media_action_repeat_off = 0x7f080156;
  
  public static final int exo_media_action_repeat_one = 0x7f080157;
  
  /**
   * The exo_notification_ fields occupy eight consecutive values from 0x7f080158 to 0x7f08015f.
   */
  public static final int exo_notification_fastforward = 0x7f080158;
  
  public static final int exo_notification_next = 0x7f080159;
  
  public static final int exo_notification_pause = 0x7f08015a;
  
  public static final int exo_notification_play = 0x7f08015b;
  
  public static final int exo_notification_previous = 0x7f08015c;
  
  public static final int exo_notification_rewind = 0x7f08015d;
  
  public static final int exo_notification_small_icon = 0x7f08015e;
  
  public static final int exo_notification_stop = 0x7f08015f;
  
  public static final int exo_rounded_rectangle = 0x7f080160;
  
  /**
   * The exo_styled_controls_ run has 22 fields from 0x7f080161 to 0x7f080176, since 0x176 - 0x161
   * = 21 steps plus the first entry.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f080161;
  
  public static final int exo_styled_controls_check = 0x7f080162;
  
  public static final int exo_styled_controls_fastforward = 0x7f080163;
  
  public static final int exo_styled_controls_fullscreen_enter = 0x7f080164;
  
  public static final int exo_styled_controls_fullscreen_exit = 0x7f080165;
  
  public static final int exo_styled_controls_next = 0x7f080166;
  
  public static final int exo_styled_controls_overflow_hide = 0x7f080167;
  
  public static final int exo_styled_controls_overflow_show = 0x7f080168;
  
  public static final int exo_styled_controls_pause = 0x7f080169;
  
  public static final int exo_styled_controls_play = 0x7f08016a;
  
  public static final int exo_styled_controls_previous = 0x7f08016b;
  
  public static final int exo_styled_controls_repeat_all = 0x7f08016c;
  
  public static final int exo_styled_controls_repeat_off = 0x7f08016d;
  
  public static final int exo_styled_controls_repeat_one = 0x7f08016e;
  
  public static final int exo_styled_controls_rewind = 0x7f08016f;
  
  public static final int exo_styled_controls_settings = 0x7f080170;
  
  public static final int exo_styled_controls_shuffle_off = 0x7f080171;
  
  public static final int exo_styled_controls_shuffle_on = 0x7f080172;
  
  public static final int exo_styled_controls_speed = 0x7f080173;
  
  public static final int exo_styled_controls_subtitle_off = 0x7f080174;
  
  public static final int exo_styled_controls_subtitle_on = 0x7f080175;
  
  public static final int exo_styled_controls_vr = 0x7f080176;
  
  /**
   * Its unfocused counterpart is at the end of the class, 0x7f0804fd, because ordering goes by the
   * whole name and "focused" and "unfocused" start with different letters.
   */
  public static final int focused_tv_next_episode_skip_intro_bg = 0x7f080179;
  
  public static final int googleg_disabled_color_18 = 0x7f08017a;
  
  public static final int googleg_standard_color_18 = 0x7f08017b;
  
  /**
   * The spelling gradiant is part of the identifier and is kept as written; it sorts before
   * gradient_line_shape_vertical, which comes after a gap at 0x7f080182.
   */
  public static final int gradiant_quality_dialog_shadow = 0x7f08017c;
  
  public static final int gradient_line_shape_vertical = 0x7f080182;
  
  /**
   * Opens the ic_ run, whose values are widely spread from 0x7f080186 to 0x7f0803b8, so
   * neighbouring names in this run can sit far apart in value.
   */
  public static final int ic_add = 0x7f080186;
  
  public static final int ic_app_logo_only = 0x7f080194;
  
  public static final int ic_arrow = 0x7f08019f;
  
  public static final int ic_audio_subtitles = 0x7f0801a7;
  
  public static final int ic_audiotrack_dark = 0x7f0801a8;
  
  public static final int ic_audiotrack_light = 0x7f0801a9;
  
  /**
   * The ic_back_ family has five adjacent IDs, 0x7f0801bf to 0x7f0801c3, then ic_back_tv_black at
   * 0x7f0801c4; the focused back_to_top entry follows its plain form directly.
   */
  public static final int ic_back_arrow = 0x7f0801bf;
  
  public static final int ic_back_black_tv = 0x7f0801c0;
  
  public static final int ic_back_to_top = 0x7f0801c1;
  
  public static final int ic_back_to_top_focused = 0x7f0801c2;
  
  public static final int ic_back_tv = 0x7f0801c3;
  
  public static final int ic_back_tv_black = 0x7f0801c4;
  
  public static final int ic_check_mark = 0x7f0801ca;
  
  public static final int ic_checked_checkbox = 0x7f0801cd;
  
  public static final int ic_clock_black_24dp = 0x7f0801d5;
  
  public static final int ic_close = 0x7f0801d6;
  
  public static final int ic_contact_us = 0x7f0801e6;
  
  public static final int ic_dialog_close_dark = 0x7f0801f0;
  
  public static final int ic_dialog_close_light = 0x7f0801f1;
  
  public static final int ic_episodes_icon = 0x7f080202;
  
  public static final int ic_fast_forward_vector = 0x7f080209;
  
  public static final int ic_film = 0x7f08020a;
  
  /**
   * Sixteen numbered frames with consecutive values, so ic_group_collapse_00 + n equals
   * ic_group_collapse_nn for n from 0 to 15; for example 0x7f080214 + 15 = 0x7f080223.
   */
  public static final int ic_group_collapse_00 = 0x7f080214;
  
  public static final int ic_group_collapse_01 = 0x7f080215;
  
  public static final int ic_group_collapse_02 = 0x7f080216;
  
  public static final int ic_group_collapse_03 = 0x7f080217;
  
  public static final int ic_group_collapse_04 = 0x7f080218;
  
  public static final int ic_group_collapse_05 = 0x7f080219;
  
  public static final int ic_group_collapse_06 = 0x7f08021a;
  
  public static final int ic_group_collapse_07 = 0x7f08021b;
  
  public static final int ic_group_collapse_08 = 0x7f08021c;
  
  public static final int ic_group_collapse_09 = 0x7f08021d;
  
  public static final int ic_group_collapse_10 = 0x7f08021e;
  
  public static final int ic_group_collapse_11 = 0x7f08021f;
  
  public static final int ic_group_collapse_12 = 0x7f080220;
  
  public static final int ic_group_collapse_13 = 0x7f080221;
  
  public static final int ic_group_collapse_14 = 0x7f080222;
  
  public static final int ic_group_collapse_15 = 0x7f080223;
  
  /**
   * The expand frames continue straight on from the collapse frames: 0x7f080223 + 1 = 0x7f080224,
   * and frame 15 is 0x7f080224 + 15 = 0x7f080233.
   */
  public static final int ic_group_expand_00 = 0x7f080224;
  
  public static final int ic_group_expand_01 = 0x7f080225;
  
  public static final int ic_group_expand_02 = 0x7f080226;
  
  public static final int ic_group_expand_03 = 0x7f080227;
  
  public static final int ic_group_expand_04 = 0x7f080228;
  
  public static final int ic_group_expand_05 = 0x7f080229;
  
  public static final int ic_group_expand_06 = 0x7f08022a;
  
  public static final int ic_group_expand_07 = 0x7f08022b;
  
  public static final int ic_group_expand_08 = 0x7f08022c;
  
  public static final int ic_group_expand_09 = 0x7f08022d;
  
  public static final int ic_group_expand_10 = 0x7f08022e;
  
  public static final int ic_group_expand_11 = 0x7f08022f;
  
  public static final int ic_group_expand_12 = 0x7f080230;
  
  public static final int ic_group_expand_13 = 0x7f080231;
  
  public static final int ic_group_expand_14 = 0x7f080232;
  
  public static final int ic_group_expand_15 = 0x7f080233;
  
  /**
   * The spelling headephone is part of the identifier and stays as written; it differs from
   * ic_icon_headphone_white on the next field.
   */
  public static final int ic_icon_headephone_tv_default = 0x7f080237;
  
  public static final int ic_icon_headphone_white = 0x7f080238;
  
  public static final int ic_keyboard_black_24dp = 0x7f08023f;
  
  public static final int ic_live_n = 0x7f080246;
  
  /**
   * The m3 chip fields sort before ic_media_ because '3' comes before 'e' in character order.
   */
  public static final int ic_m3_chip_check = 0x7f08024a;
  
  public static final int ic_m3_chip_checked_circle = 0x7f08024b;
  
  public static final int ic_m3_chip_close = 0x7f08024c;
  
  public static final int ic_media_pause_dark = 0x7f08024e;
  
  public static final int ic_media_pause_light = 0x7f08024f;
  
  public static final int ic_media_play_dark = 0x7f080250;
  
  public static final int ic_media_play_light = 0x7f080251;
  
  public static final int ic_media_stop_dark = 0x7f080255;
  
  public static final int ic_media_stop_light = 0x7f080256;
  
  /**
   * Dark and light variants alternate from 0x7f080263 to 0x7f0802a0, 62 values for frames 00 to
   * 30. Frame n dark is 0x7f080263 + 2n and light is one higher; for frame 30 that gives
   * 0x7f080263 + 60 = 0x7f08029f and 0x7f0802a0.
   */
  public static final int ic_mr_button_connected_00_dark = 0x7f080263;
  
  public static final int ic_mr_button_connected_00_light = 0x7f080264;
  
  public static final int ic_mr_button_connected_01_dark = 0x7f080265;
  
  public static final int ic_mr_button_connected_01_light = 0x7f080266;
  
  public static final int ic_mr_button_connected_02_dark = 0x7f080267;
  
  public static final int ic_mr_button_connected_02_light = 0x7f080268;
  
  public static final int ic_mr_button_connected_03_dark = 0x7f080269;
  
  public static final int ic_mr_button_connected_03_light = 0x7f08026a;
  
  public static final int ic_mr_button_connected_04_dark = 0x7f08026b;
  
  public static final int ic_mr_button_connected_04_light = 0x7f08026c;
  
  public static final int ic_mr_button_connected_05_dark = 0x7f08026d;
  
  public static final int ic_mr_button_connected_05_light = 0x7f08026e;
  
  public static final int ic_mr_button_connected_06_dark = 0x7f08026f;
  
  public static final int ic_mr_button_connected_06_light = 0x7f080270;
  
  public static final int ic_mr_button_connected_07_dark = 0x7f080271;
  
  public static final int ic_mr_button_connected_07_light = 0x7f080272;
  
  public static final int ic_mr_button_connected_08_dark = 0x7f080273;
  
  public static final int ic_mr_button_connected_08_light = 0x7f080274;
  
  public static final int ic_mr_button_connected_09_dark = 0x7f080275;
  
  public static final int ic_mr_button_connected_09_light = 0x7f080276;
  
  public static final int ic_mr_button_connected_10_dark = 0x7f080277;
  
  public static final int ic_mr_button_connected_10_light = 0x7f080278;
  
  public static final int ic_mr_button_connected_11_dark = 0x7f080279;
  
  public static final int ic_mr_button_connected_11_light = 0x7f08027a;
  
  public static final int ic_mr_button_connected_12_dark = 0x7f08027b;
  
  public static final int ic_mr_button_connected_12_light = 0x7f08027c;
  
  public static final int ic_mr_button_connected_13_dark = 0x7f08027d;
  
  public static final int ic_mr_button_connected_13_light = 0x7f08027e;
  
  public static final int ic_mr_button_connected_14_dark = 0x7f08027f;
  
  public static final int ic_mr_button_connected_14_light = 0x7f080280;
  
  public static final int ic_mr_button_connected_15_dark = 0x7f080281;
  
  public static final int ic_mr_button_connected_15_light = 0x7f080282;
  
  public static final int ic_mr_button_connected_16_dark = 0x7f080283;
  
  public static final int ic_mr_button_connected_16_light = 0x7f080284;
  
  public static final int ic_mr_button_connected_17_dark = 0x7f080285;
  
  public static final int ic_mr_button_connected_17_light = 0x7f080286;
  
  public static final int ic_mr_button_connected_18_dark = 0x7f080287;
  
  public static final int ic_mr_button_connected_18_light = 0x7f080288;
  
  public static final int ic_mr_button_connected_19_dark = 0x7f080289;
  
  public static final int ic_mr_button_connected_19_light = 0x7f08028a;
  
  public static final int ic_mr_button_connected_20_dark = 0x7f08028b;
  
  public static final int ic_mr_button_connected_20_light = 0x7f08028c;
  
  public static final int ic_mr_button_connected_21_dark = 0x7f08028d;
  
  public static final int ic_mr_button_connected_21_light = 0x7f08028e;
  
  public static final int ic_mr_button_connected_22_dark = 0x7f08028f;
  
  public static final int ic_mr_button_connected_22_light = 0x7f080290;
  
  public static final int ic_mr_button_connected_23_dark = 0x7f080291;
  
  public static final int ic_mr_button_connected_23_light = 0x7f080292;
  
  public static final int ic_mr_button_connected_24_dark = 0x7f080293;
  
  public static final int ic_mr_button_connected_24_light = 0x7f080294;
  
  public static final int ic_mr_button_connected_25_dark = 0x7f080295;
  
  public static final int ic_mr_button_connected_25_light = 0x7f080296;
  
  public static final int ic_mr_button_connected_26_dark = 0x7f080297;
  
  public static final int ic_mr_button_connected_26_light = 0x7f080298;
  
  public static final int ic_mr_button_connected_27_dark = 0x7f080299;
  
  public static final int ic_mr_button_connected_27_light = 0x7f08029a;
  
  public static final int ic_mr_button_connected_28_dark = 0x7f08029b;
  
  public static final int ic_mr_button_connected_28_light = 0x7f08029c;
  
  public static final int ic_mr_button_connected_29_dark = 0x7f08029d;
  
  public static final int ic_mr_button_connected_29_light = 0x7f08029e;
  
  public static final int ic_mr_button_connected_30_dark = 0x7f08029f;
  
  public static final int ic_mr_button_connected_30_light = 0x7f0802a0;
  
  /**
   * The connecting frames repeat the same alternating plan from 0x7f0802a1: frame n dark is
   * 0x7f0802a1 + 2n, so frame 30 dark is 0x7f0802a1 + 0x3c = 0x7f0802dd and light is 0x7f0802de.
   */
  public static final int ic_mr_button_connecting_00_dark = 0x7f0802a1;
  
  public static final int ic_mr_button_connecting_00_light = 0x7f0802a2;
  
  public static final int ic_mr_button_connecting_01_dark = 0x7f0802a3;
  
  public static final int ic_mr_button_connecting_01_light = 0x7f0802a4;
  
  public static final int ic_mr_button_connecting_02_dark = 0x7f0802a5;
  
  public static final int ic_mr_button_connecting_02_light = 0x7f0802a6;
  
  public static final int ic_mr_button_connecting_03_dark = 0x7f0802a7;
  
  public static final int ic_mr_button_connecting_03_light = 0x7f0802a8;
  
  public static final int ic_mr_button_connecting_04_dark = 0x7f0802a9;
  
  public static final int ic_mr_button_connecting_04_light = 0x7f0802aa;
  
  public static final int ic_mr_button_connecting_05_dark = 0x7f0802ab;
  
  public static final int ic_mr_button_connecting_05_light = 0x7f0802ac;
  
  public static final int ic_mr_button_connecting_06_dark = 0x7f0802ad;
  
  public static final int ic_mr_button_connecting_06_light = 0x7f0802ae;
  
  public static final int ic_mr_button_connecting_07_dark = 0x7f0802af;
  
  public static final int ic_mr_button_connecting_07_light = 0x7f0802b0;
  
  public static final int ic_mr_button_connecting_08_dark = 0x7f0802b1;
  
  public static final int ic_mr_button_connecting_08_light = 0x7f0802b2;
  
  public static final int ic_mr_button_connecting_09_dark = 0x7f0802b3;
  
  public static final int ic_mr_button_connecting_09_light = 0x7f0802b4;
  
  public static final int ic_mr_button_connecting_10_dark = 0x7f0802b5;
  
  public static final int ic_mr_button_connecting_10_light = 0x7f0802b6;
  
  public static final int ic_mr_button_connecting_11_dark = 0x7f0802b7;
  
  public static final int ic_mr_button_connecting_11_light = 0x7f0802b8;
  
  public static final int ic_mr_button_connecting_12_dark = 0x7f0802b9;
  
  public static final int ic_mr_button_connecting_12_light = 0x7f0802ba;
  
  public static final int ic_mr_button_connecting_13_dark = 0x7f0802bb;
  
  public static final int ic_mr_button_connecting_13_light = 0x7f0802bc;
  
  public static final int ic_mr_button_connecting_14_dark = 0x7f0802bd;
  
  public static final int ic_mr_button_connecting_14_light = 0x7f0802be;
  
  public static final int ic_mr_button_connecting_15_dark = 0x7f0802bf;
  
  public static final int ic_mr_button_connecting_15_light = 0x7f0802c0;
  
  public static final int ic_mr_button_connecting_16_dark = 0x7f0802c1;
  
  public static final int ic_mr_button_connecting_16_light = 0x7f0802c2;
  
  public static final int ic_mr_button_connecting_17_dark = 0x7f0802c3;
  
  public static final int ic_mr_button_connecting_17_light = 0x7f0802c4;
  
  public static final int ic_mr_button_connecting_18_dark = 0x7f0802c5;
  
  public static final int ic_mr_button_connecting_18_light = 0x7f0802c6;
  
  public static final int ic_mr_button_connecting_19_dark = 0x7f0802c7;
  
  public static final int ic_mr_button_connecting_19_light = 0x7f0802c8;
  
  public static final int ic_mr_button_connecting_20_dark = 0x7f0802c9;
  
  public static final int ic_mr_button_connecting_20_light = 0x7f0802ca;
  
  public static final int ic_mr_button_connecting_21_dark = 0x7f0802cb;
  
  public static final int ic_mr_button_connecting_21_light = 0x7f0802cc;
  
  public static final int ic_mr_button_connecting_22_dark = 0x7f0802cd;
  
  public static final int ic_mr_button_connecting_22_light = 0x7f0802ce;
  
  public static final int ic_mr_button_connecting_23_dark = 0x7f0802cf;
  
  public static final int ic_mr_button_connecting_23_light = 0x7f0802d0;
  
  public static final int ic_mr_button_connecting_24_dark = 0x7f0802d1;
  
  public static final int ic_mr_button_connecting_24_light = 0x7f0802d2;
  
  public static final int ic_mr_button_connecting_25_dark = 0x7f0802d3;
  
  public static final int ic_mr_button_connecting_25_light = 0x7f0802d4;
  
  public static final int ic_mr_button_connecting_26_dark = 0x7f0802d5;
  
  public static final int ic_mr_button_connecting_26_light = 0x7f0802d6;
  
  public static final int ic_mr_button_connecting_27_dark = 0x7f0802d7;
  
  public static final int ic_mr_button_connecting_27_light = 0x7f0802d8;
  
  public static final int ic_mr_button_connecting_28_dark = 0x7f0802d9;
  
  public static final int ic_mr_button_connecting_28_light = 0x7f0802da;
  
  public static final int ic_mr_button_connecting_29_dark = 0x7f0802db;
  
  public static final int ic_mr_button_connecting_29_light = 0x7f0802dc;
  
  public static final int ic_mr_button_connecting_30_dark = 0x7f0802dd;
  
  public static final int ic_mr_button_connecting_30_light = 0x7f0802de;
  
  /**
   * The remaining ic_mr_button_ states, disabled and disconnected, each come as a dark then light
   * pair, followed by a single grey entry at 0x7f0802e3.
   */
  public static final int ic_mr_button_disabled_dark = 0x7f0802df;
  
  public static final int ic_mr_button_disabled_light = 0x7f0802e0;
  
  public static final int ic_mr_button_disconnected_dark = 0x7f0802e1;
  
  public static final int ic_mr_button_disconnected_light = 0x7f0802e2;
  
  public static final int ic_mr_button_grey = 0x7f0802e3;
  
  public static final int ic_mtrl_checked_circle = 0x7f0802e4;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0802e5;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0802e6;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0802e7;
  
  /**
   * ic_mtrl_chip_close_circle ends at 0x7f0802e7 and this field is 0x7f080313, a jump of 44, one
   * of the largest gaps in the class.
   */
  public static final int ic_pause_24dp = 0x7f080313;
  
  public static final int ic_pen_settings = 0x7f08032a;
  
  public static final int ic_person_settings = 0x7f08032b;
  
  public static final int ic_play_arrow_24dp = 0x7f08032e;
  
  public static final int ic_play_episode = 0x7f08033d;
  
  /**
   * The focused and unfocused quality icons are adjacent, 0x7f080349 and 0x7f08034a, because "f"
   * sorts before "u".
   */
  public static final int ic_quality_focused = 0x7f080349;
  
  public static final int ic_quality_unfocused = 0x7f08034a;
  
  public static final int ic_rewind_left = 0x7f08035c;
  
  public static final int ic_rewind_right = 0x7f08035d;
  
  public static final int ic_rewind_vector = 0x7f08035e;
  
  public static final int ic_seasons_tap = 0x7f080363;
  
  /**
   * The five ic_settings_ fields are not fully contiguous: ic_settings_icon is 0x7f080366 and
   * ic_settings_password is 0x7f080368.
   */
  public static final int ic_settings_add_device = 0x7f080365;
  
  public static final int ic_settings_icon = 0x7f080366;
  
  public static final int ic_settings_password = 0x7f080368;
  
  public static final int ic_settings_payment = 0x7f080369;
  
  public static final int ic_settings_profile = 0x7f08036a;
  
  public static final int ic_tick = 0x7f080395;
  
  public static final int ic_toolbar_arrow_back = 0x7f080397;
  
  /**
   * The ic_tv_ run pairs states as _focused then _unfocused for back, begin_play and caption, six
   * consecutive values from 0x7f080399 to 0x7f08039e.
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
  
  /**
   * The spellings foused and unfoused are part of the identifiers and stay as written; a reference
   * that uses "focused" does not compile.
   */
  public static final int ic_tv_play_next_foused = 0x7f0803a2;
  
  public static final int ic_tv_play_next_unfoused = 0x7f0803a3;
  
  public static final int ic_unchecked_checkbox = 0x7f0803a8;
  
  public static final int ic_vodafone_logo = 0x7f0803b0;
  
  /**
   * ic_vol_mute and ic_vol_unmute frame the speaker and tv variants, because "type" sorts between
   * "mute" and "unmute".
   */
  public static final int ic_vol_mute = 0x7f0803b1;
  
  public static final int ic_vol_type_speaker_dark = 0x7f0803b2;
  
  public static final int ic_vol_type_speaker_group_dark = 0x7f0803b3;
  
  public static final int ic_vol_type_speaker_group_light = 0x7f0803b4;
  
  public static final int ic_vol_type_speaker_light = 0x7f0803b5;
  
  public static final int ic_vol_type_tv_dark = 0x7f0803b6;
  
  public static final int ic_vol_type_tv_light = 0x7f0803b7;
  
  public static final int ic_vol_unmute = 0x7f0803b8;
  
  /**
   * The m3_ and material_ runs together span 0x7f0803fd to 0x7f08040e without a gap.
   */
  public static final int m3_appbar_background = 0x7f0803fd;
  
  public static final int m3_popupmenu_background_overlay = 0x7f0803fe;
  
  public static final int m3_radiobutton_ripple = 0x7f0803ff;
  
  public static final int m3_selection_control_ripple = 0x7f080400;
  
  public static final int m3_tabs_background = 0x7f080401;
  
  public static final int m3_tabs_line_indicator = 0x7f080402;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f080403;
  
  public static final int m3_tabs_transparent_background = 0x7f080404;
  
  public static final int material_cursor_drawable = 0x7f080405;
  
  public static final int material_ic_calendar_black_24dp = 0x7f080406;
  
  public static final int material_ic_clear_black_24dp = 0x7f080407;
  
  public static final int material_ic_edit_black_24dp = 0x7f080408;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080409;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08040a;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08040b;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08040c;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08040d;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08040e;
  
  /**
   * The mr_button_ fields come in dark and light pairs, with static variants following their base
   * names, 0x7f080413 to 0x7f08041a.
   */
  public static final int mr_button_connected_dark = 0x7f080413;
  
  public static final int mr_button_connected_light = 0x7f080414;
  
  public static final int mr_button_connecting_dark = 0x7f080415;
  
  public static final int mr_button_connecting_light = 0x7f080416;
  
  public static final int mr_button_dark = 0x7f080417;
  
  public static final int mr_button_dark_static = 0x7f080418;
  
  public static final int mr_button_light = 0x7f080419;
  
  public static final int mr_button_light_static = 0x7f08041a;
  
  public static final int mr_cast_checkbox = 0x7f08041b;
  
  public static final int mr_cast_group_seekbar_track = 0x7f08041c;
  
  public static final int mr_cast_mute_button = 0x7f08041d;
  
  public static final int mr_cast_route_seekbar_track = 0x7f08041e;
  
  public static final int mr_cast_stop = 0x7f08041f;
  
  public static final int mr_cast_thumb = 0x7f080420;
  
  public static final int mr_dialog_close_dark = 0x7f080421;
  
  public static final int mr_dialog_close_light = 0x7f080422;
  
  public static final int mr_dialog_material_background_dark = 0x7f080423;
  
  public static final int mr_dialog_material_background_light = 0x7f080424;
  
  /**
   * mr_group_collapse and mr_group_expand are single values, 0x7f080425 and 0x7f080426, distinct
   * from the numbered ic_group_ frame IDs.
   */
  public static final int mr_group_collapse = 0x7f080425;
  
  public static final int mr_group_expand = 0x7f080426;
  
  public static final int mr_media_pause_dark = 0x7f080427;
  
  public static final int mr_media_pause_light = 0x7f080428;
  
  public static final int mr_media_play_dark = 0x7f080429;
  
  public static final int mr_media_play_light = 0x7f08042a;
  
  public static final int mr_media_stop_dark = 0x7f08042b;
  
  public static final int mr_media_stop_light = 0x7f08042c;
  
  public static final int mr_vol_type_audiotrack_dark = 0x7f08042d;
  
  public static final int mr_vol_type_audiotrack_light = 0x7f08042e;
  
  /**
   * The mtrl_ fields run from 0x7f08042f to 0x7f080438 without a gap, continuing straight on from
   * the mr_ run.
   */
  public static final int mtrl_dialog_background = 0x7f08042f;
  
  public static final int mtrl_dropdown_arrow = 0x7f080430;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f080431;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f080432;
  
  public static final int mtrl_ic_cancel = 0x7f080433;
  
  public static final int mtrl_ic_error = 0x7f080434;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f080435;
  
  public static final int mtrl_popupmenu_background = 0x7f080436;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f080437;
  
  public static final int mtrl_tabs_default_indicator = 0x7f080438;
  
  public static final int navigation_empty_icon = 0x7f080439;
  
  public static final int new_logo = 0x7f08043a;
  
  /**
   * The notification_ fields hold eleven consecutive values up to 0x7f080445;
   * notify_panel_notification_icon_bg follows at 0x7f080446 because "notify" sorts after
   * "notification".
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
   * The three placeholder fields are 0x7f080448, 0x7f08044a and 0x7f08044d, so the gaps between
   * them are two and three.
   */
  public static final int placeholder_horizontal = 0x7f080448;
  
  public static final int placeholder_landscape = 0x7f08044a;
  
  public static final int placeholder_portrait = 0x7f08044d;
  
  /**
   * The player_ fields are nine consecutive values from 0x7f08044f to 0x7f080457; the radiobutton
   * checked and unchecked states are adjacent.
   */
  public static final int player_live_indicator = 0x7f08044f;
  
  public static final int player_on_focused_selector = 0x7f080450;
  
  public static final int player_on_focused_shape = 0x7f080451;
  
  public static final int player_on_focused_text_selector = 0x7f080452;
  
  public static final int player_option_item_bg = 0x7f080453;
  
  public static final int player_option_item_button = 0x7f080454;
  
  public static final int player_option_item_text = 0x7f080455;
  
  public static final int player_option_radiobutton_checked = 0x7f080456;
  
  public static final int player_option_radiobutton_unchecked = 0x7f080457;
  
  public static final int previewseekbar_morph = 0x7f080459;
  
  public static final int progress_auto_skip = 0x7f08045a;
  
  /**
   * The quantum_ run holds 41 consecutive values from 0x7f08045e to 0x7f080486, since 0x486 -
   * 0x45e = 40 steps plus the first entry.
   */
  public static final int quantum_ic_art_track_grey600_48 = 0x7f08045e;
  
  public static final int quantum_ic_bigtop_updates_white_24 = 0x7f08045f;
  
  public static final int quantum_ic_cast_connected_white_24 = 0x7f080460;
  
  public static final int quantum_ic_cast_white_36 = 0x7f080461;
  
  public static final int quantum_ic_clear_white_24 = 0x7f080462;
  
  public static final int quantum_ic_closed_caption_grey600_36 = 0x7f080463;
  
  public static final int quantum_ic_closed_caption_white_36 = 0x7f080464;
  
  /**
   * The digit groups in these names are part of the identifiers; for one action the sizes sort as
   * strings, so forward_30_grey600_36 comes before forward_30_white_24.
   */
  public static final int quantum_ic_forward_10_white_24 = 0x7f080465;
  
  public static final int quantum_ic_forward_30_grey600_36 = 0x7f080466;
  
  public static final int quantum_ic_forward_30_white_24 = 0x7f080467;
  
  public static final int quantum_ic_forward_30_white_36 = 0x7f080468;
  
  public static final int quantum_ic_keyboard_arrow_down_white_36 = 0x7f080469;
  
  public static final int quantum_ic_pause_circle_filled_grey600_36 = 0x7f08046a;
  
  public static final int quantum_ic_pause_circle_filled_white_36 = 0x7f08046b;
  
  public static final int quantum_ic_pause_grey600_36 = 0x7f08046c;
  
  public static final int quantum_ic_pause_grey600_48 = 0x7f08046d;
  
  public static final int quantum_ic_pause_white_24 = 0x7f08046e;
  
  public static final int quantum_ic_play_arrow_grey600_36 = 0x7f08046f;
  
  public static final int quantum_ic_play_arrow_grey600_48 = 0x7f080470;
  
  public static final int quantum_ic_play_arrow_white_24 = 0x7f080471;
  
  public static final int quantum_ic_play_circle_filled_grey600_36 = 0x7f080472;
  
  public static final int quantum_ic_play_circle_filled_white_36 = 0x7f080473;
  
  public static final int quantum_ic_refresh_white_24 = 0x7f080474;
  
  public static final int quantum_ic_replay_10_white_24 = 0x7f080475;
  
  public static final int quantum_ic_replay_30_grey600_36 = 0x7f080476;
  
  public static final int quantum_ic_replay_30_white_24 = 0x7f080477;
  
  public static final int quantum_ic_replay_30_white_36 = 0x7f080478;
  
  public static final int quantum_ic_replay_white_24 = 0x7f080479;
  
  public static final int quantum_ic_skip_next_grey600_36 = 0x7f08047a;
  
  public static final int quantum_ic_skip_next_white_24 = 0x7f08047b;
  
  public static final int quantum_ic_skip_next_white_36 = 0x7f08047c;
  
  public static final int quantum_ic_skip_previous_grey600_36 = 0x7f08047d;
  
  public static final int quantum_ic_skip_previous_white_24 = 0x7f08047e;
  
  public static final int quantum_ic_skip_previous_white_36 = 0x7f08047f;
  
  public static final int quantum_ic_stop_grey600_36 = 0x7f080480;
  
  public static final int quantum_ic_stop_grey600_48 = 0x7f080481;
  
  public static final int quantum_ic_stop_white_24 = 0x7f080482;
  
  public static final int quantum_ic_volume_off_grey600_36 = 0x7f080483;
  
  public static final int quantum_ic_volume_off_white_36 = 0x7f080484;
  
  public static final int quantum_ic_volume_up_grey600_36 = 0x7f080485;
  
  public static final int quantum_ic_volume_up_white_36 = 0x7f080486;
  
  /**
   * red_bullet at 0x7f080489 begins the run of names between r and s, after a gap of two following
   * the last quantum_ value.
   */
  public static final int red_bullet = 0x7f080489;
  
  /**
   * The spellings roounded and coloer are part of the identifier and stay as written; roounded
   * sorts before rounded_ because 'o' comes before 'u'.
   */
  public static final int roounded_corners_bg_coloer_18130e = 0x7f08048a;
  
  /**
   * rounded_8_bg_20ffffff sorts before rounded_corner_ entries because the digit '8' comes before
   * the letter 'c'.
   */
  public static final int rounded_8_bg_20ffffff = 0x7f08048b;
  
  public static final int rounded_corner_light_grey_bg = 0x7f080493;
  
  public static final int rounded_corners_black_blure_bg = 0x7f080497;
  
  public static final int rounded_corners_btn_grey_bg = 0x7f08049d;
  
  public static final int rounded_corners_btn_yellow_bg = 0x7f0804a0;
  
  public static final int rounded_corners_grey_700 = 0x7f0804a5;
  
  public static final int rounded_corners_white_extra = 0x7f0804b8;
  
  public static final int rounded_corners_white_transparent = 0x7f0804b9;
  
  /**
   * The three tab background fields are 0x7f0804bc, 0x7f0804bd and 0x7f0804bf, one value apart
   * except for a gap before rounded_white_tab_bg.
   */
  public static final int rounded_light_gray_focused_tab_bg = 0x7f0804bc;
  
  public static final int rounded_transparent_focused_tab_bg = 0x7f0804bd;
  
  public static final int rounded_white_tab_bg = 0x7f0804bf;
  
  public static final int scrubber = 0x7f0804c2;
  
  /**
   * The selector_tv_ fields fill nine consecutive values from 0x7f0804cd to 0x7f0804d5; the
   * spelling autios is part of the identifier.
   */
  public static final int selector_tv_autios = 0x7f0804cd;
  
  public static final int selector_tv_back = 0x7f0804ce;
  
  public static final int selector_tv_begin_play = 0x7f0804cf;
  
  public static final int selector_tv_caption = 0x7f0804d0;
  
  public static final int selector_tv_details_tabs = 0x7f0804d1;
  
  public static final int selector_tv_episode_card = 0x7f0804d2;
  
  public static final int selector_tv_ic_back = 0x7f0804d3;
  
  public static final int selector_tv_play_next = 0x7f0804d4;
  
  public static final int selector_tv_quality = 0x7f0804d5;
  
  public static final int skip_next_episode_background = 0x7f0804dc;
  
  /**
   * The ssai_ entries are three consecutive values, default, focused and selector, from 0x7f0804df
   * to 0x7f0804e1.
   */
  public static final int ssai_skip_button_background_default = 0x7f0804df;
  
  public static final int ssai_skip_button_background_focused = 0x7f0804e0;
  
  public static final int ssai_skip_button_background_selector = 0x7f0804e1;
  
  /**
   * The test_ fields are ordinary constants like the rest; 0x7f0804e8 and 0x7f0804e9 are adjacent.
   */
  public static final int test_custom_background = 0x7f0804e8;
  
  public static final int test_level_drawable = 0x7f0804e9;
  
  public static final int tooltip_frame_dark = 0x7f0804eb;
  
  public static final int tooltip_frame_light = 0x7f0804ec;
  
  /**
   * transparency, transparency_tileable and transparent take three consecutive values, 0x7f0804ed
   * to 0x7f0804ef, because "transparency" sorts before "transparent" at the letter 'c'.
   */
  public static final int transparency = 0x7f0804ed;
  
  public static final int transparency_tileable = 0x7f0804ee;
  
  public static final int transparent = 0x7f0804ef;
  
  public static final int tv_button_background = 0x7f0804f4;
  
  /**
   * The details indicator pair is adjacent, focused at 0x7f0804f8 and unfocused at 0x7f0804f9.
   */
  public static final int tv_details_indicator_focused = 0x7f0804f8;
  
  public static final int tv_details_indicator_unfocused = 0x7f0804f9;
  
  public static final int tv_player_shadow_layer = 0x7f0804fb;
  
  /**
   * Its focused partner is focused_tv_next_episode_skip_intro_bg at 0x7f080179; the two sit far
   * apart because ordering goes by the first letter of each name.
   */
  public static final int unfocused_tv_next_episode_skip_intro_bg = 0x7f0804fd;
  
  /**
   * The highest value in the class. The span from 0x7f080023 to here is 0x4e0 = 1248 steps, or
   * 1249 values, for 684 fields, so the values leave many gaps and cannot be treated as a dense
   * index.
   */
  public static final int white_cornered_black_stroke_lighter = 0x7f080503;
}
