/*
 * Maps a fixed set of string names to int constants, with no logic; callers read the static fields
 * directly, so nothing needs constructing or calling first.
 */
package com.bumptech.glide;

/**
 * Each value is a compile-time constant, which Java inlines into the code that reads it, so
 * changing one means recompiling those readers.
 */
public final class R$string {

	/**
	 * The abc_ values run consecutively, each one above the last, from 2132017157 to 2132017183
	 * across these 27 names.
	 */
	public final static int abc_action_bar_home_description = 2132017157;
	public final static int abc_action_bar_up_description = 2132017158;
	public final static int abc_action_menu_overflow_description = 2132017159;
	public final static int abc_action_mode_done = 2132017160;
	public final static int abc_activity_chooser_view_see_all = 2132017161;
	public final static int abc_activitychooserview_choose_application = 2132017162;
	public final static int abc_capital_off = 2132017163;
	public final static int abc_capital_on = 2132017164;
	public final static int abc_menu_alt_shortcut_label = 2132017165;
	public final static int abc_menu_ctrl_shortcut_label = 2132017166;
	public final static int abc_menu_delete_shortcut_label = 2132017167;
	public final static int abc_menu_enter_shortcut_label = 2132017168;
	public final static int abc_menu_function_shortcut_label = 2132017169;
	public final static int abc_menu_meta_shortcut_label = 2132017170;
	public final static int abc_menu_shift_shortcut_label = 2132017171;
	public final static int abc_menu_space_shortcut_label = 2132017172;
	public final static int abc_menu_sym_shortcut_label = 2132017173;
	public final static int abc_prepend_shortcut_label = 2132017174;
	public final static int abc_search_hint = 2132017175;
	public final static int abc_searchview_description_clear = 2132017176;
	public final static int abc_searchview_description_query = 2132017177;
	public final static int abc_searchview_description_search = 2132017178;
	public final static int abc_searchview_description_submit = 2132017179;
	public final static int abc_searchview_description_voice = 2132017180;
	public final static int abc_shareactionprovider_share_with = 2132017181;
	public final static int abc_shareactionprovider_share_with_application = 2132017182;
	public final static int abc_toolbar_collapse_description = 2132017183;
	/**
	 * These two values sit outside that consecutive run, so neither can be derived from its
	 * neighbours.
	 */
	public final static int search_menu_title = 2132018230;
	public final static int status_bar_notification_info_overflow = 2132018338;

	/**
	 * The empty constructor sets no state; every field is static, so an instance adds nothing.
	 */
	public R$string() {
	}
}
