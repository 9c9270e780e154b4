/*
 * Maps layout resource names to the int identifiers that Android resource lookups take, with one
 * public static final int per name, no methods and no state that changes. Each initializer is a
 * literal, so every field is a compile-time constant. Java copies the number into any class that
 * reads it when that class is compiled, and the field can serve as a switch case label. The 235
 * values rise strictly from 2131623936 at the top to 2131624496 at the bottom, so no two fields
 * share a value. The run has breaks, though, so a neighbor's value cannot be found by adding or
 * subtracting one.
 */
package com.ixronia.player;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance carries nothing because every member is static.
 */
public final class R$layout {
    /**
     * The 28 fields from here through abc_tooltip take the consecutive values 2131623936 to
     * 2131623963: the difference is 27, plus one for the first field gives 28.
     */
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;
    public static final int abc_tooltip = 2131623963;
    /**
     * The value jumps by 10, from abc_tooltip's 2131623963 to 2131623973, so stepping by one from
     * the previous field does not reach this one and no field in this class holds the nine numbers
     * between.
     */
    public static final int activity_player = 2131623973;
    /**
     * The 15 brightcove_ fields from here through brightcove_vr_button hold the consecutive values
     * 2131624004 to 2131624018.
     */
    public static final int brightcove_ad_player = 2131624004;
    public static final int brightcove_ad_player_controls = 2131624005;
    public static final int brightcove_audio_tracks_button = 2131624006;
    public static final int brightcove_captions_button = 2131624007;
    public static final int brightcove_close_button = 2131624008;
    public static final int brightcove_current_time_button = 2131624009;
    public static final int brightcove_end_time_button = 2131624010;
    public static final int brightcove_full_screen_button = 2131624011;
    public static final int brightcove_live_button = 2131624012;
    public static final int brightcove_picture_in_picture_button = 2131624013;
    public static final int brightcove_play_button = 2131624014;
    public static final int brightcove_rewind_button = 2131624015;
    public static final int brightcove_seek_bar = 2131624016;
    public static final int brightcove_time_separator_button = 2131624017;
    public static final int brightcove_vr_button = 2131624018;
    /**
     * These two take 2131624022 and 2131624023, three numbers past brightcove_vr_button's
     * 2131624018.
     */
    public static final int caption_prefs_activity = 2131624022;
    public static final int captioning_preview = 2131624023;
    /**
     * The first five cast_ fields run 2131624025 to 2131624029. The two tracks-chooser layouts
     * then skip 2131624030 and take 2131624031 and 2131624032, so seven fields span eight numbers.
     */
    public static final int cast_device_chooser_dialog = 2131624025;
    public static final int cast_expanded_controller_activity = 2131624026;
    public static final int cast_help_text = 2131624027;
    public static final int cast_intro_overlay = 2131624028;
    public static final int cast_mini_controller = 2131624029;
    public static final int cast_tracks_chooser_dialog_layout = 2131624031;
    public static final int cast_tracks_chooser_dialog_row_layout = 2131624032;
    /**
     * Alone at 2131624037, five above the last cast_ value and three below the first chucker_
     * value.
     */
    public static final int category_tab_bar = 2131624037;
    /**
     * The 12 chucker_ fields hold 2131624040 to 2131624051, and close_layout and color_picker_item
     * continue the run at 2131624052 and 2131624053, giving 14 consecutive values.
     */
    public static final int chucker_activity_main = 2131624040;
    public static final int chucker_activity_throwable = 2131624041;
    public static final int chucker_activity_transaction = 2131624042;
    public static final int chucker_fragment_throwable_list = 2131624043;
    public static final int chucker_fragment_transaction_list = 2131624044;
    public static final int chucker_fragment_transaction_overview = 2131624045;
    public static final int chucker_fragment_transaction_payload = 2131624046;
    public static final int chucker_list_item_throwable = 2131624047;
    public static final int chucker_list_item_transaction = 2131624048;
    public static final int chucker_transaction_item_body_line = 2131624049;
    public static final int chucker_transaction_item_headers = 2131624050;
    public static final int chucker_transaction_item_image = 2131624051;
    public static final int close_layout = 2131624052;
    public static final int color_picker_item = 2131624053;
    /**
     * 2131624077 is 24 above color_picker_item's 2131624053.
     */
    public static final int custom_dialog = 2131624077;
    /**
     * The two default_ fields are adjacent at 2131624085 and 2131624086.
     */
    public static final int default_media_controller = 2131624085;
    public static final int default_ssai_ad_media_controller = 2131624086;
    /**
     * The 15 design_ fields from here through design_text_input_start_icon hold the consecutive
     * values 2131624088 to 2131624102.
     */
    public static final int design_bottom_navigation_item = 2131624088;
    public static final int design_bottom_sheet_dialog = 2131624089;
    public static final int design_layout_snackbar = 2131624090;
    public static final int design_layout_snackbar_include = 2131624091;
    public static final int design_layout_tab_icon = 2131624092;
    public static final int design_layout_tab_text = 2131624093;
    public static final int design_menu_item_action_area = 2131624094;
    public static final int design_navigation_item = 2131624095;
    public static final int design_navigation_item_header = 2131624096;
    public static final int design_navigation_item_separator = 2131624097;
    public static final int design_navigation_item_subheader = 2131624098;
    public static final int design_navigation_menu = 2131624099;
    public static final int design_navigation_menu_item = 2131624100;
    public static final int design_text_input_end_icon = 2131624101;
    public static final int design_text_input_start_icon = 2131624102;
    /**
     * dp_example is 2131624107. The other fields ending in _example, sdp_example, sp_example and
     * ssp_example, sit far lower in the file at 2131624393, 2131624411 and 2131624422.
     */
    public static final int dp_example = 2131624107;
    public static final int episode_item = 2131624113;
    /**
     * The 11 exo_ fields hold the consecutive values 2131624116 to 2131624126.
     */
    public static final int exo_list_divider = 2131624116;
    public static final int exo_player_control_view = 2131624117;
    public static final int exo_player_view = 2131624118;
    public static final int exo_styled_player_control_ffwd_button = 2131624119;
    public static final int exo_styled_player_control_rewind_button = 2131624120;
    public static final int exo_styled_player_control_view = 2131624121;
    public static final int exo_styled_player_view = 2131624122;
    public static final int exo_styled_settings_list = 2131624123;
    public static final int exo_styled_settings_list_item = 2131624124;
    public static final int exo_styled_sub_settings_list_item = 2131624125;
    public static final int exo_track_selection_dialog = 2131624126;
    /**
     * The six fragment_ fields take 2131624132, 2131624134, 2131624142, 2131624144, 2131624145 and
     * 2131624147. Only fragment_player and fragment_player_tv are adjacent.
     */
    public static final int fragment_audio_subtitle = 2131624132;
    public static final int fragment_base_web_view = 2131624134;
    public static final int fragment_episodes_dialog = 2131624142;
    public static final int fragment_player = 2131624144;
    public static final int fragment_player_tv = 2131624145;
    public static final int fragment_seasons_dialog = 2131624147;
    public static final int grid_picker_dialog = 2131624159;
    /**
     * The two item_ fields are 11 apart, at 2131624167 and 2131624178.
     */
    public static final int item_audio_subtitle = 2131624167;
    public static final int item_quality_layout = 2131624178;
    /**
     * The layout_ pair is six apart, at 2131624184 and 2131624190.
     */
    public static final int layout_content_description = 2131624184;
    public static final int layout_stream_limit = 2131624190;
    /**
     * 2131624259 is 69 above layout_stream_limit's 2131624190, the widest step between neighboring
     * fields in this class.
     */
    public static final int live_toolbar = 2131624259;
    /**
     * The three m3_ fields hold 2131624263 to 2131624265.
     */
    public static final int m3_alert_dialog = 2131624263;
    public static final int m3_alert_dialog_actions = 2131624264;
    public static final int m3_alert_dialog_title = 2131624265;
    /**
     * The 14 material_ fields hold 2131624269 to 2131624282, and media_controller_with_preview
     * continues the run at 2131624283.
     */
    public static final int material_chip_input_combo = 2131624269;
    public static final int material_clock_display = 2131624270;
    public static final int material_clock_display_divider = 2131624271;
    public static final int material_clock_period_toggle = 2131624272;
    public static final int material_clock_period_toggle_land = 2131624273;
    public static final int material_clockface_textview = 2131624274;
    public static final int material_clockface_view = 2131624275;
    public static final int material_radial_view_group = 2131624276;
    public static final int material_textinput_timepicker = 2131624277;
    public static final int material_time_chip = 2131624278;
    public static final int material_time_input = 2131624279;
    public static final int material_timepicker = 2131624280;
    public static final int material_timepicker_dialog = 2131624281;
    public static final int material_timepicker_textinput_display = 2131624282;
    public static final int media_controller_with_preview = 2131624283;
    /**
     * The 15 mr_ fields hold 2131624285 to 2131624299, and the mtrl_ fields follow at once from
     * 2131624300. Together they form one unbroken run of 44 values.
     */
    public static final int mr_cast_dialog = 2131624285;
    public static final int mr_cast_group_item = 2131624286;
    public static final int mr_cast_group_volume_item = 2131624287;
    public static final int mr_cast_header_item = 2131624288;
    public static final int mr_cast_media_metadata = 2131624289;
    public static final int mr_cast_route_item = 2131624290;
    public static final int mr_chooser_dialog = 2131624291;
    public static final int mr_chooser_list_item = 2131624292;
    public static final int mr_controller_material_dialog_b = 2131624293;
    public static final int mr_controller_volume_item = 2131624294;
    public static final int mr_picker_dialog = 2131624295;
    public static final int mr_picker_header_item = 2131624296;
    public static final int mr_picker_route_item = 2131624297;
    public static final int mr_playback_control = 2131624298;
    public static final int mr_volume_control = 2131624299;
    /**
     * The 29 mtrl_ fields, from here through mtrl_picker_text_input_date_range, hold 2131624300 to
     * 2131624328, the longest run under one prefix in this class.
     */
    public static final int mtrl_alert_dialog = 2131624300;
    public static final int mtrl_alert_dialog_actions = 2131624301;
    public static final int mtrl_alert_dialog_title = 2131624302;
    public static final int mtrl_alert_select_dialog_item = 2131624303;
    public static final int mtrl_alert_select_dialog_multichoice = 2131624304;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624305;
    public static final int mtrl_calendar_day = 2131624306;
    public static final int mtrl_calendar_day_of_week = 2131624307;
    public static final int mtrl_calendar_days_of_week = 2131624308;
    public static final int mtrl_calendar_horizontal = 2131624309;
    public static final int mtrl_calendar_month = 2131624310;
    public static final int mtrl_calendar_month_labeled = 2131624311;
    public static final int mtrl_calendar_month_navigation = 2131624312;
    public static final int mtrl_calendar_months = 2131624313;
    public static final int mtrl_calendar_vertical = 2131624314;
    public static final int mtrl_calendar_year = 2131624315;
    public static final int mtrl_layout_snackbar = 2131624316;
    public static final int mtrl_layout_snackbar_include = 2131624317;
    public static final int mtrl_navigation_rail_item = 2131624318;
    public static final int mtrl_picker_actions = 2131624319;
    public static final int mtrl_picker_dialog = 2131624320;
    public static final int mtrl_picker_fullscreen = 2131624321;
    public static final int mtrl_picker_header_dialog = 2131624322;
    public static final int mtrl_picker_header_fullscreen = 2131624323;
    public static final int mtrl_picker_header_selection_text = 2131624324;
    public static final int mtrl_picker_header_title_text = 2131624325;
    public static final int mtrl_picker_header_toggle = 2131624326;
    public static final int mtrl_picker_text_input_date = 2131624327;
    public static final int mtrl_picker_text_input_date_range = 2131624328;
    /**
     * The 15 notification_ fields hold the consecutive values 2131624336 to 2131624350.
     */
    public static final int notification_action = 2131624336;
    public static final int notification_action_tombstone = 2131624337;
    public static final int notification_media_action = 2131624338;
    public static final int notification_media_cancel_action = 2131624339;
    public static final int notification_template_big_media = 2131624340;
    public static final int notification_template_big_media_custom = 2131624341;
    public static final int notification_template_big_media_narrow = 2131624342;
    public static final int notification_template_big_media_narrow_custom = 2131624343;
    public static final int notification_template_custom_big = 2131624344;
    public static final int notification_template_icon_group = 2131624345;
    public static final int notification_template_lines_media = 2131624346;
    public static final int notification_template_media = 2131624347;
    public static final int notification_template_media_custom = 2131624348;
    public static final int notification_template_part_chronometer = 2131624349;
    public static final int notification_template_part_time = 2131624350;
    /**
     * These three take 2131624357, 2131624359 and 2131624364, so none is adjacent to another.
     */
    public static final int pip_media_controller = 2131624357;
    public static final int player_option_item = 2131624359;
    public static final int preference_color = 2131624364;
    /**
     * This pair is adjacent at 2131624378 and 2131624379. preview_brightcove_seek_bar's value lies
     * outside the brightcove_ run of 2131624004 to 2131624018.
     */
    public static final int preset_picker_item = 2131624378;
    public static final int preview_brightcove_seek_bar = 2131624379;
    /**
     * The three quality_ fields hold 2131624387 to 2131624389.
     */
    public static final int quality_checked_item_layout = 2131624387;
    public static final int quality_selection_dialog_layout = 2131624388;
    public static final int quality_unchecked_item_layout = 2131624389;
    public static final int sdp_example = 2131624393;
    public static final int season_item = 2131624397;
    /**
     * The three select_dialog_ fields hold 2131624401 to 2131624403.
     */
    public static final int select_dialog_item_material = 2131624401;
    public static final int select_dialog_multichoice_material = 2131624402;
    public static final int select_dialog_singlechoice_material = 2131624403;
    public static final int sp_example = 2131624411;
    /**
     * The eight ssai_ fields hold 2131624414 to 2131624421, and ssp_example continues the run at
     * 2131624422.
     */
    public static final int ssai_ad_countdown_and_learn_more_overlay = 2131624414;
    public static final int ssai_ad_learn_more_view = 2131624415;
    public static final int ssai_ad_number_countdown_view = 2131624416;
    public static final int ssai_ad_overlay = 2131624417;
    public static final int ssai_ad_pod_duration_countdown_view = 2131624418;
    public static final int ssai_ad_skip_overlay = 2131624419;
    public static final int ssai_ad_skip_view = 2131624420;
    public static final int ssai_single_ad_duration_countdown_view = 2131624421;
    public static final int ssp_example = 2131624422;
    public static final int support_simple_spinner_dropdown_item = 2131624427;
    /**
     * The ten test_ fields hold 2131624430 to 2131624439. The five text_view_ fields and the two
     * thumbnail_ fields carry on without a break, giving 17 consecutive values up to 2131624446.
     */
    public static final int test_action_chip = 2131624430;
    public static final int test_chip_zero_corner_radius = 2131624431;
    public static final int test_design_checkbox = 2131624432;
    public static final int test_design_radiobutton = 2131624433;
    public static final int test_navigation_bar_item_layout = 2131624434;
    public static final int test_reflow_chipgroup = 2131624435;
    public static final int test_toolbar = 2131624436;
    public static final int test_toolbar_custom_background = 2131624437;
    public static final int test_toolbar_elevation = 2131624438;
    public static final int test_toolbar_surface = 2131624439;
    public static final int text_view_with_line_height_from_appearance = 2131624440;
    public static final int text_view_with_line_height_from_layout = 2131624441;
    public static final int text_view_with_line_height_from_style = 2131624442;
    public static final int text_view_with_theme_line_height = 2131624443;
    public static final int text_view_without_line_height = 2131624444;
    public static final int thumbnail_layout = 2131624445;
    public static final int thumbnail_view = 2131624446;
    /**
     * The toolbar_ pair is adjacent at 2131624448 and 2131624449.
     */
    public static final int toolbar_player = 2131624448;
    public static final int toolbar_player_tv = 2131624449;
    /**
     * 2131624484 is 35 above toolbar_player_tv's 2131624449.
     */
    public static final int tv_media_controller = 2131624484;
    public static final int tv_player_options = 2131624492;
    public static final int tv_player_options_item = 2131624493;
    /**
     * 2131624496 is the largest value here. Since 2131624496 minus 2131623936 is 560, the fields
     * span 561 numbers, of which 235 are assigned in this class.
     */
    public static final int tv_quality_selection_dialog_layout = 2131624496;
}
