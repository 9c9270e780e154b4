/*
 * Maps drawable resource names to int ids, one public static final field per name, so other code
 * can refer to a drawable by field name. Most fields get a constant initializer inline, which
 * makes them compile-time constants that Java copies into every class reading them. Six chucker_
 * fields are blank finals set in the static block at the end. Code that reads those six fetches
 * them from this class at run time, which also triggers this class's initialization. The class has
 * no methods, and every field is final, so nothing here changes once initialization is done.
 */
package com.chuckerteam.chucker;

/**
 * Only static fields are declared and the class is final, so it is used by name and cannot be
 * subclassed. Every value is distinct, and the inline values rise in step with the alphabetical
 * order of the names. The six static-block ids also slot into that order by name.
 */
public final class R$drawable {
    /**
     * This initializer is a constant expression, so a class compiled against this field stores
     * 0x7f080023 itself rather than a field reference. Changing the value here has no effect on
     * such a class until it is recompiled as well. The same holds for every field below that has
     * an inline value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha      = 0x7f080023;
    public static final int abc_action_bar_item_background_material = 0x7f080024;
    public static final int abc_btn_borderless_material        = 0x7f080025;
    public static final int abc_btn_check_material             = 0x7f080026;
    public static final int abc_btn_check_material_anim        = 0x7f080027;
    public static final int abc_btn_check_to_on_mtrl_000       = 0x7f080028;
    public static final int abc_btn_check_to_on_mtrl_015       = 0x7f080029;
    public static final int abc_btn_colored_material           = 0x7f08002a;
    public static final int abc_btn_default_mtrl_shape         = 0x7f08002b;
    public static final int abc_btn_radio_material             = 0x7f08002c;
    public static final int abc_btn_radio_material_anim        = 0x7f08002d;
    public static final int abc_btn_radio_to_on_mtrl_000       = 0x7f08002e;
    public static final int abc_btn_radio_to_on_mtrl_015       = 0x7f08002f;
    public static final int abc_btn_switch_to_on_mtrl_00001    = 0x7f080030;
    public static final int abc_btn_switch_to_on_mtrl_00012    = 0x7f080031;
    public static final int abc_cab_background_internal_bg     = 0x7f080032;
    public static final int abc_cab_background_top_material    = 0x7f080033;
    public static final int abc_cab_background_top_mtrl_alpha  = 0x7f080034;
    public static final int abc_control_background_material    = 0x7f080035;
    public static final int abc_dialog_material_background     = 0x7f080036;
    public static final int abc_edit_text_material             = 0x7f080037;
    public static final int abc_ic_ab_back_material            = 0x7f080038;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080039;
    public static final int abc_ic_clear_material              = 0x7f08003a;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08003b;
    public static final int abc_ic_go_search_api_material      = 0x7f08003c;
    public static final int abc_ic_menu_copy_mtrl_am_alpha     = 0x7f08003d;
    public static final int abc_ic_menu_cut_mtrl_alpha         = 0x7f08003e;
    public static final int abc_ic_menu_overflow_material      = 0x7f08003f;
    public static final int abc_ic_menu_paste_mtrl_am_alpha    = 0x7f080040;
    public static final int abc_ic_menu_selectall_mtrl_alpha   = 0x7f080041;
    public static final int abc_ic_menu_share_mtrl_alpha       = 0x7f080042;
    public static final int abc_ic_search_api_material         = 0x7f080043;
    public static final int abc_ic_voice_search_api_material   = 0x7f080044;
    public static final int abc_item_background_holo_dark      = 0x7f080045;
    public static final int abc_item_background_holo_light     = 0x7f080046;
    public static final int abc_list_divider_material          = 0x7f080047;
    public static final int abc_list_divider_mtrl_alpha        = 0x7f080048;
    public static final int abc_list_focused_holo              = 0x7f080049;
    public static final int abc_list_longpressed_holo          = 0x7f08004a;
    public static final int abc_list_pressed_holo_dark         = 0x7f08004b;
    public static final int abc_list_pressed_holo_light        = 0x7f08004c;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08004d;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08004e;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08004f;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080050;
    public static final int abc_list_selector_holo_dark        = 0x7f080051;
    public static final int abc_list_selector_holo_light       = 0x7f080052;
    public static final int abc_menu_hardkey_panel_mtrl_mult   = 0x7f080053;
    public static final int abc_popup_background_mtrl_mult     = 0x7f080054;
    public static final int abc_ratingbar_indicator_material   = 0x7f080055;
    public static final int abc_ratingbar_material             = 0x7f080056;
    public static final int abc_ratingbar_small_material       = 0x7f080057;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080058;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080059;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005a;
    public static final int abc_scrubber_primary_mtrl_alpha    = 0x7f08005b;
    public static final int abc_scrubber_track_mtrl_alpha      = 0x7f08005c;
    public static final int abc_seekbar_thumb_material         = 0x7f08005d;
    public static final int abc_seekbar_tick_mark_material     = 0x7f08005e;
    public static final int abc_seekbar_track_material         = 0x7f08005f;
    public static final int abc_spinner_mtrl_am_alpha          = 0x7f080060;
    public static final int abc_spinner_textfield_background_material = 0x7f080061;
    /**
     * Values stay ascending here, but they are not consecutive with the line before. Any ordering
     * check over these fields must allow jumps between neighbours, as from 0x7f080061 to
     * 0x7f080064.
     */
    public static final int abc_switch_thumb_material          = 0x7f080064;
    public static final int abc_switch_track_mtrl_alpha        = 0x7f080065;
    public static final int abc_tab_indicator_material         = 0x7f080066;
    public static final int abc_tab_indicator_mtrl_alpha       = 0x7f080067;
    public static final int abc_text_cursor_material           = 0x7f080068;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08006c;
    public static final int abc_textfield_default_mtrl_alpha   = 0x7f08006d;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08006e;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08006f;
    public static final int abc_textfield_search_material      = 0x7f080070;
    public static final int abc_vector_test                    = 0x7f080071;
    public static final int avd_hide_password                  = 0x7f080078;
    public static final int avd_show_password                  = 0x7f080079;
    public static final int btn_checkbox_checked_mtrl          = 0x7f08009b;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009c;
    public static final int btn_checkbox_unchecked_mtrl        = 0x7f08009d;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009e;
    public static final int btn_radio_off_mtrl                 = 0x7f08009f;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a0;
    public static final int btn_radio_on_mtrl                  = 0x7f0800a1;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a2;
    /**
     * With the six static-block ids this forms one unbroken run from 0x7f0800df to 0x7f0800e9.
     * Slots e0, e1 and e2 are assigned below, e3 is set inline, and e4 and e5 are assigned below.
     * Slots e6 to e8 are set inline, and e9 is assigned below.
     */
    public static final int chucker_empty_payload              = 0x7f0800df;
    /**
     * Blank final with no initializer, so it is not a constant expression. It cannot serve as a
     * switch case label or an annotation element value, and readers always get the value held by
     * this class. The static block must assign it exactly once, or the class does not compile.
     */
    public static final int chucker_ic_decoded_url_white;
    public static final int chucker_ic_delete_white;
    public static final int chucker_ic_encoded_url_white;
    /**
     * An inline constant in the middle of the blank finals. Readers get 0x7f0800e3 copied in at
     * their own compile time, unlike its chucker_ neighbours on either side.
     */
    public static final int chucker_ic_error_notifications     = 0x7f0800e3;
    /**
     * Same blank-final rule as chucker_ic_decoded_url_white. chucker_ic_http and chucker_ic_https
     * take the adjacent ids 0x7f0800e4 and 0x7f0800e5 in the static block.
     */
    public static final int chucker_ic_http;
    public static final int chucker_ic_https;
    /**
     * Back to inline constants for three fields, 0x7f0800e6 to 0x7f0800e8. A case label may use
     * these, but not the blank finals around them.
     */
    public static final int chucker_ic_save_white              = 0x7f0800e6;
    public static final int chucker_ic_search_white            = 0x7f0800e7;
    public static final int chucker_ic_share_white             = 0x7f0800e8;
    /**
     * Last of the six blank finals. Its id 0x7f0800e9, set in the static block, follows
     * chucker_ic_share_white at 0x7f0800e8 and ends the chucker_ run.
     */
    public static final int chucker_ic_transaction_notification;
    /**
     * From here to the end every field is an inline constant, still ascending, beginning at
     * 0x7f080120.
     */
    public static final int design_fab_background              = 0x7f080120;
    public static final int design_ic_visibility               = 0x7f080121;
    public static final int design_ic_visibility_off           = 0x7f080122;
    public static final int design_password_eye                = 0x7f080123;
    public static final int design_snackbar_background         = 0x7f080124;
    public static final int ic_clock_black_24dp                = 0x7f0801d5;
    public static final int ic_keyboard_black_24dp             = 0x7f08023f;
    public static final int ic_mtrl_checked_circle             = 0x7f0802e4;
    public static final int ic_mtrl_chip_checked_black         = 0x7f0802e5;
    public static final int ic_mtrl_chip_checked_circle        = 0x7f0802e6;
    public static final int ic_mtrl_chip_close_circle          = 0x7f0802e7;
    public static final int material_cursor_drawable           = 0x7f080405;
    public static final int material_ic_calendar_black_24dp    = 0x7f080406;
    public static final int material_ic_clear_black_24dp       = 0x7f080407;
    public static final int material_ic_edit_black_24dp        = 0x7f080408;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080409;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08040a;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08040b;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08040c;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08040d;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08040e;
    public static final int mtrl_dialog_background             = 0x7f08042f;
    public static final int mtrl_dropdown_arrow                = 0x7f080430;
    public static final int mtrl_ic_arrow_drop_down            = 0x7f080431;
    public static final int mtrl_ic_arrow_drop_up              = 0x7f080432;
    public static final int mtrl_ic_cancel                     = 0x7f080433;
    public static final int mtrl_ic_error                      = 0x7f080434;
    public static final int mtrl_navigation_bar_item_background = 0x7f080435;
    public static final int mtrl_popupmenu_background          = 0x7f080436;
    public static final int mtrl_tabs_default_indicator        = 0x7f080438;
    public static final int navigation_empty_icon              = 0x7f080439;
    public static final int notification_action_background     = 0x7f08043b;
    public static final int notification_bg                    = 0x7f08043c;
    public static final int notification_bg_low                = 0x7f08043d;
    public static final int notification_bg_low_normal         = 0x7f08043e;
    public static final int notification_bg_low_pressed        = 0x7f08043f;
    public static final int notification_bg_normal             = 0x7f080440;
    public static final int notification_bg_normal_pressed     = 0x7f080441;
    public static final int notification_icon_background       = 0x7f080442;
    public static final int notification_template_icon_bg      = 0x7f080443;
    public static final int notification_template_icon_low_bg  = 0x7f080444;
    public static final int notification_tile_bg               = 0x7f080445;
    public static final int notify_panel_notification_icon_bg  = 0x7f080446;
    /**
     * Ids near the end grow in larger steps, as from 0x7f080446 to 0x7f0804e8. Nothing in this
     * class relies on the steps being even.
     */
    public static final int test_custom_background             = 0x7f0804e8;
    public static final int tooltip_frame_dark                 = 0x7f0804eb;
    public static final int tooltip_frame_light                = 0x7f0804ec;

    // Assigned here so these ids are not inlined as compile-time constants.
    static {
        // Runs once, during class initialization, before any outside code can read these six
        // fields. A reader in another class always sees the assigned ids and never the default
        // zero of an unassigned int.
        chucker_ic_decoded_url_white        = 0x7f0800e0;
        chucker_ic_delete_white             = 0x7f0800e1;
        chucker_ic_encoded_url_white        = 0x7f0800e2;
        chucker_ic_http                     = 0x7f0800e4;
        chucker_ic_https                    = 0x7f0800e5;
        // Each of the six blank finals gets exactly one assignment here. Declaring another blank
        // final above without a matching line, or assigning one of these twice, stops the class
        // from compiling.
        chucker_ic_transaction_notification = 0x7f0800e9;
    }
}
