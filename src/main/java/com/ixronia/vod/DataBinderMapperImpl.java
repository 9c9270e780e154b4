/*
 * Turns an inflated layout's root view into its ViewDataBinding and answers the reverse lookups a
 * data binding mapper must serve. getDataBinder turns the layout resource id into a small code
 * through layoutCodeByResId. It then sends the code, by (code - 1) / 50, either to its own switch
 * for codes 1 to 100 or to one of three static helpers, where the root view's tag string picks the
 * binding class. getLayoutId maps a tag back to a resource id, and convertBrIdToString maps a
 * binding variable id to its name. The static tables are filled once when their classes load, and
 * the shown methods only read them.
 */
package com.ixronia.vod;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ContactUsBinding2;
import app.databinding.ContentLayoutBinding;
import app.databinding.ButtonRowBinding2;
import app.databinding.FaqBinding2;
import app.databinding.IntroBinding;
import app.databinding.ManageSubscriptionBinding;
import app.databinding.MyProfileBinding2;
import app.databinding.SubscriptionsBindingImpl;
import app.databinding.SubscriptionErrorBinding;
import app.databinding.SubscriptionPendingBinding2;
import app.databinding.ActionBarBinding;
import app.databinding.TvProfileBinding;
import databinding.ActivityTvBrowseBindingImpl;
import databinding.ActivityTvCategoriesBindingImpl;
import databinding.ActivityTvDetailsBindingImpl;
import databinding.LayoutLoadingBindingImpl;
import databinding.ActivityOtpBindingImpl;
import databinding.ScreenSaverSettingsBindingImpl;
import app.databinding.SeriesDetailBinding;
import databinding.ActivityTvProfileBindingImpl;
import app.databinding.ItemDetailBinding;
import app.databinding.ProfileCardBinding3;
import app.databinding.DetailsBindingImpl;
import app.databinding.TvSettingsBinding;
import app.databinding.LeagueStandingsBinding2;
import app.databinding.TvLayoutBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.ProfileEditBinding;
import app.databinding.SettingsBinding3;
import app.databinding.TextListBinding;
import app.databinding.AppleLoginBinding2;
import app.databinding.ImageBinding2;
import app.databinding.TvPlayerBinding2;
import app.databinding.ListBinding2;
import app.databinding.RecyclerPanelBinding;
import app.databinding.ClickableImageBinding;
import databinding.BaseLayoutBindingImpl;
import app.databinding.OptionsButtonsBinding;
import databinding.CategoriesLayoutBindingImpl;
import databinding.CategoriesSportsLayoutBindingImpl;
import app.databinding.RecyclerItemBinding2;
import databinding.CategorySingleItemLayoutBindingImpl;
import databinding.CategorySingleItemLayoutBindingSw600dpLandImpl;
import app.databinding.ChangePasswordActivityBinding2;
import app.databinding.ChangePasswordBinding;
import app.databinding.ConfirmationDialogBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.CardLayoutBinding2;
import app.databinding.CategoryItemBinding3;
import app.databinding.CategoryHeaderBinding;
import app.databinding.PinEntryBinding2;
import app.databinding.PinEntryBinding;
import app.databinding.MainLayoutBinding2;
import app.databinding.ContentInfoBinding;
import app.databinding.MediaControlBinding;
import app.databinding.PlayerDetailsBindingImpl;
import app.databinding.DetailsScreenBinding;
import app.databinding.PosterLabelBinding;
import app.databinding.PosterItemBinding4;
import app.databinding.CastButtonBinding;
import app.databinding.ItemDetailBinding6;
import app.databinding.ProgressCardBinding;
import app.databinding.CardItemBinding13;
import app.databinding.CategoryTitleBinding;
import app.databinding.ItemCardBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.CardInfoBinding;
import app.databinding.ContentHeaderBinding;
import app.databinding.CrewSectionBinding;
import app.databinding.CrewListBinding;
import app.databinding.CardBinding;
import app.databinding.VideoPlayerBinding3;
import app.databinding.CardItemBinding5;
import app.databinding.ButtonPairBinding2;
import app.databinding.PlayerControlsBinding5;
import app.databinding.PlayerControlsBinding6;
import app.databinding.ActionButtonsBinding2;
import databinding.DialogChangeLanguageBindingImpl;
import databinding.DialogChangeLanguageTvBindingImpl;
import app.databinding.PlayerButtonsBinding;
import app.databinding.DialogConnectLayoutBinding;
import app.databinding.DetailScreenBinding;
import app.databinding.ToggleIconBinding;
import app.databinding.EditProfileBindingImpl;
import app.databinding.EditProfileBinding2;
import app.databinding.EmptyStateBinding;
import app.databinding.CategoriesButtonBinding;
import app.databinding.ItemPosterBindingImpl2;
import app.databinding.ItemCardBinding3;
import app.databinding.ButtonPanelBinding5;
import app.databinding.DetailTextBinding;
import databinding.FeaturedTournamentItemImageLayoutBindingImpl;
import databinding.FeaturedTournamentItemLayoutBindingImpl;
import app.databinding.ImageTextRowBinding;
import app.databinding.FragmentTrackBinding;
import app.databinding.GridListBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.VodDetailsHeaderBindingImpl;
import app.databinding.RefreshableListBinding2;
import app.databinding.StatusItemBinding;
import app.databinding.SeriesItemBinding;
import app.databinding.FrameBinding2;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.SearchListBinding;
import databinding.FragmentEpisodesOverlayBindingImpl;
import app.databinding.ProgressListBinding;
import app.databinding.RefreshListBinding;
import app.databinding.DetailBinding;
import app.databinding.FragmentTabEpisodesBinding;
import app.databinding.ProgressListBinding2;
import app.databinding.SeasonsTabBindingImpl;
import app.databinding.FragmentTabsBinding;
import app.databinding.RecyclerListBinding10;
import databinding.FragmentTvCollectionItemsBindingImpl;
import app.databinding.LanguageButtonsBinding;
import databinding.FragmentTvWatchlistBindingImpl;
import app.databinding.CollapsingToolbarBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.PosterCardBinding9;
import app.databinding.CategoryItemBinding2;
import app.databinding.PosterCardBinding11;
import app.databinding.HorizontalSmallItemLayoutBinding;
import app.databinding.ItemDetailBindingImpl;
import app.databinding.AudioSubtitleItemBindingImpl;
import app.databinding.CardItemBinding7;
import app.databinding.CardBinding3;
import app.databinding.CardItemBinding8;
import app.databinding.QuestionItemBinding;
import databinding.ItemGridActorItemsBindingImpl;
import app.databinding.ImagesBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.ProfileCardBinding;
import databinding.ItemGridProfileSettingsBindingImpl;
import app.databinding.LandingItemBinding2;
import app.databinding.ColoredTextBinding;
import app.databinding.ItemSnackBarBinding;
import app.databinding.SettingsSwitchBinding;
import app.databinding.TvSwitchBinding;
import app.databinding.ItemNameBinding;
import app.databinding.ItemDetailBinding2;
import app.databinding.ItemDetailBinding3;
import app.databinding.PagerTabsBinding;
import databinding.LayoutPreviewDetailsBindingImpl;
import app.databinding.ThreeLayoutBinding;
import app.databinding.LayoutSubscriptionErrorBindingImpl;
import databinding.LeagueMatchItemLayoutBindingImpl;
import app.databinding.GuidelineContentBinding;
import app.databinding.LeagueTeamRowBinding;
import app.databinding.LeagueStandingsBinding;
import app.databinding.CategoryBinding;
import app.databinding.SwipeScrollDetailBinding;
import app.databinding.DetailPageBinding;
import app.databinding.PosterCardBinding5;
import app.databinding.CategoryTabBarBinding2;
import app.databinding.LoginActivityBinding;
import app.databinding.BottomNavBinding2;
import app.databinding.HomeScreenBinding;
import app.databinding.ManageSubscriptionBundlesBinding;
import app.databinding.SectionBinding;
import app.databinding.WatchlistFragmentBinding;
import app.databinding.RefreshListBinding3;
import app.databinding.IconBindingImpl;
import databinding.NewItemGridProfileBindingImpl;
import app.databinding.CardItemBinding10;
import app.databinding.UserProfilesBindingImpl;
import databinding.NewTvSupportFragmentBindingImpl;
import app.databinding.PlayerControlsBinding4;
import app.databinding.SettingsMenuBinding;
import app.databinding.CategoryListBinding2;
import databinding.OriginalGridCategoryDetailsItemBindingImpl;
import app.databinding.PosterMarkCardBindingImpl;
import app.databinding.OverlayTextBinding;
import app.databinding.SignUpFormBinding;
import app.databinding.FormBinding2;
import app.databinding.VideoPlayerBinding5;
import databinding.PlayerTvOverlayLayoutBindingImpl;
import app.databinding.PreviousOrderDialogLayoutBinding;
import app.databinding.WebContentBindingImpl;
import app.databinding.ProfileItemBindingImpl;
import app.databinding.RecyclerBinding2;
import app.databinding.RecyclerPanelBinding3;
import app.databinding.ItemListBinding2;
import app.databinding.PlayerControlsBinding8;
import app.databinding.PromoCodeBinding2;
import app.databinding.PosterCardBinding7;
import app.databinding.HorizontalItemBinding;
import app.databinding.CardImageBinding2;
import app.databinding.CardRowBinding;
import app.databinding.ResetPasswordBinding2;
import app.databinding.ResetPasswordSuccessBindingImpl;
import app.databinding.CardDetailsBinding;
import databinding.SearchItemLayoutBindingImpl;
import databinding.SearchItemLayoutBindingSw600dpLandImpl;
import app.databinding.SearchBindingImpl;
import app.databinding.SeasonItemBinding;
import app.databinding.SeasonItemBinding2;
import app.databinding.SeasonsDialogBindingImpl;
import app.databinding.SeasonsDialogBinding3;
import app.databinding.ImageTitleBinding2;
import app.databinding.ContentDetailsBinding;
import databinding.SessionsDialogLayoutBindingImpl;
import app.databinding.SingleFrameBinding;
import app.databinding.FrameLayoutBindingImpl;
import app.databinding.SignUpScreenBinding;
import app.databinding.ActivitySignUpBinding;
import databinding.SliderItemLayoutBindingImpl;
import databinding.SliderItemLayoutBindingSw600dpLandImpl;
import app.databinding.VideoPlayerBinding;
import app.databinding.SponsorItemBindingImpl;
import app.databinding.AccountFragmentBinding;
import app.databinding.PromoCodeBinding;
import app.databinding.ProfileItemBindingImpl2;
import app.databinding.ButtonPanelBinding2;
import app.databinding.SettingsBinding;
import databinding.TabItemBindingImpl;
import app.databinding.TabsBindingImpl;
import app.databinding.ToolbarBinding2;
import app.databinding.ErrorMessageBinding;
import app.databinding.ToolbarBinding4;
import app.databinding.CategoryRowBinding;
import app.databinding.PosterCardBinding3;
import app.databinding.ItemPosterBinding;
import databinding.TournamentDetailsLayoutBindingImpl;
import app.databinding.PlanBinding;
import app.databinding.NewTvAddProfileBinding;
import app.databinding.NewTvEditProfileBindingImpl;
import app.databinding.CategoryListBinding;
import app.databinding.PosterItemBinding2;
import app.databinding.ItemCardBinding2;
import app.databinding.TvItemBinding;
import app.databinding.DetailPanelBinding;
import app.databinding.RecyclerBinding4;
import databinding.TvFragmentRelatedBindingImpl;
import app.databinding.RecyclerListBinding2;
import app.databinding.DetailContentBinding;
import app.databinding.CategoryItemBinding4;
import app.databinding.PosterCardBinding10;
import app.databinding.ListItemBinding;
import app.databinding.PosterCardBinding;
import app.databinding.SwitchRowBinding2;
import app.databinding.KeyboardLayoutBinding;
import app.databinding.GuidelineLayoutBinding;
import app.databinding.TeamStandingBinding;
import app.databinding.CategoryListBinding3;
import databinding.TvLiveItemLayoutBindingImpl;
import app.databinding.ActivityTvLoginBinding;
import app.databinding.PlayerControlsBinding3;
import app.databinding.CheckableOverlayBinding;
import app.databinding.TextHeaderBinding;
import app.databinding.DeleteProfileBinding2;
import databinding.TvNoInternetLayoutBindingImpl;
import app.databinding.TitledRecyclerItemBinding;
import app.databinding.PosterCardBinding4;
import app.databinding.TvPlayerBinding;
import databinding.TvProfilesActivityBindingImpl;
import app.databinding.TvProfilesBinding;
import app.databinding.PosterCardBinding8;
import app.databinding.FragmentContainerBinding;
import app.databinding.TvSelectLanguageBinding;
import app.databinding.TvSplashVideoBinding;
import app.databinding.SubscribeFirstBinding;
import app.databinding.TvSubscriptionBinding2;
import databinding.TvSupportFragmentBindingImpl;
import app.databinding.ToggleBinding2;
import app.databinding.ToolbarBinding;
import app.databinding.TitledRecyclerAltBinding;
import app.databinding.PosterBannerBinding;
import app.databinding.PosterItemBinding3;
import app.databinding.ItemPosterDetailsBinding;
import app.databinding.CategoryTitleBinding2;
import app.databinding.PosterCardBinding12;
import app.databinding.UpcomingHorizontalCategoryLayoutBinding;
import databinding.UpcomingHorizontalItemLayoutBindingImpl;
import databinding.UpcomingMatchItemLayoutBindingImpl;
import app.databinding.ListSectionBinding;
import app.databinding.CardTextBinding;
import app.databinding.ButtonsPanelBinding;
import app.databinding.ContentSectionBinding;
import app.databinding.PosterTitleBinding;
import app.databinding.PosterItemBinding;
import app.databinding.PosterTitleBinding2;
import app.databinding.WebViewBinding2;
import databinding.WeekNumberItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library asks a mapper for a binding by layout resource id, and a null answer
 * tells it this mapper doesn't know the layout. Every lookup here goes through static tables, so
 * instances of this class carry no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes no arguments and sets nothing. Every table the methods read is static, so any instance
   * answers every lookup the same way, and creating several costs only the object itself.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Each call builds a new list holding a fresh instance of every dependency mapper. No two calls
   * share the list or the mapper objects, so a caller that changes the returned list affects
   * nothing seen by another caller.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Sized for the six adds that follow. The capacity is only a starting size and has no effect
    // on what the list holds or returns.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry comes from the data binding library. The other five are mappers from sibling
    // com.ixronia packages. A package whose layouts use data binding has to be listed here for
    // those layouts to be resolved, because this class returns null for any layout id missing from
    // layoutCodeByResId.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixronia.base.DataBinderMapperImpl());
    result.add(new com.ixronia.design.DataBinderMapperImpl());
    result.add(new com.ixronia.navigation.DataBinderMapperImpl());
    result.add(new com.ixronia.player.DataBinderMapperImpl());
    result.add(new com.ixronia.remote.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys are R.layout resource ids, and values are this class's own codes, which become the case
   * labels in getDataBinder and its helpers. Each code must be above 0, because SparseIntArray.get
   * returns 0 for a key that was never put, and getDataBinder reads 0 as "not known here". Two
   * layouts given the same code would reach the same case, and the one whose tag that case doesn't
   * test would throw IllegalArgumentException.
   */
  public static final SparseIntArray layoutCodeByResId;

  static {
    // The puts below outnumber this starting capacity. SparseIntArray grows as needed, so the
    // figure only affects how often it resizes, never which entries it keeps.
    SparseIntArray tmp = new SparseIntArray(248);
    // Codes 1 to 248 are handed out in the order of these puts, and the code alone decides where a
    // layout is resolved. Here action_layout gets 1, and (1 - 1) / 50 = 0 sends it to the switch
    // inside getDataBinder, where its root tag must read layout/action_layout_0.
    tmp.put(R.layout.action_layout, 1);
    tmp.put(R.layout.activity_contact_us, 2);
    tmp.put(R.layout.activity_faq, 3);
    tmp.put(R.layout.intro_binding, 4);
    tmp.put(R.layout.activity_manage_subscription, 5);
    tmp.put(R.layout.activity_my_profile, 6);
    tmp.put(R.layout.activity_new_pay_fawry, 7);
    tmp.put(R.layout.activity_subscription_error, 8);
    tmp.put(R.layout.activity_subscription_pending, 9);
    tmp.put(R.layout.activity_subscription_sucess, 10);
    tmp.put(R.layout.activity_tv_avatars, 11);
    tmp.put(R.layout.activity_tv_browse, 12);
    tmp.put(R.layout.activity_tv_categories, 13);
    tmp.put(R.layout.activity_tv_details, 14);
    tmp.put(R.layout.activity_tv_matches, 15);
    tmp.put(R.layout.activity_tv_profile, 16);
    tmp.put(R.layout.activity_tv_profiles, 17);
    tmp.put(R.layout.activity_tv_promos, 18);
    tmp.put(R.layout.activity_tv_search, 19);
    tmp.put(R.layout.activity_tv_series_episodes, 20);
    tmp.put(R.layout.activity_tv_settings, 21);
    tmp.put(R.layout.activity_tv_standings, 22);
    tmp.put(R.layout.activity_tv_tournament_details, 23);
    tmp.put(R.layout.activity_tv_watch_list, 24);
    tmp.put(R.layout.add_profile_layout, 25);
    tmp.put(R.layout.age_and_marks_layout, 26);
    tmp.put(R.layout.apple_login_layout, 27);
    tmp.put(R.layout.avatar_item_layout, 28);
    tmp.put(R.layout.avatars_layout, 29);
    tmp.put(R.layout.back_header, 30);
    tmp.put(R.layout.base_layout, 31);
    tmp.put(R.layout.bundle_category_tabs_layout, 32);
    tmp.put(R.layout.categories_layout, 33);
    tmp.put(R.layout.categories_sports_layout, 34);
    tmp.put(R.layout.category_item_layout, 35);
    // One code covers both folder variants of this layout, the default file and the sw600dp-land
    // file, because both share one R.layout id. The tag read in getDataBinder then decides which
    // of two binding classes is built. Folder variants never get separate codes here; only
    // separate resource names do.
    tmp.put(R.layout.category_single_item_layout, 36);
    tmp.put(R.layout.change_password_layout, 37);
    // Code 38 builds ConfirmationDialogBinding, the same class code 1 (action_layout) builds. The
    // two layouts have different codes and tags, but any change to that class reaches both
    // screens.
    tmp.put(R.layout.confirmation_dialog_layout, 38);
    tmp.put(R.layout.congratulations_layout, 39);
    tmp.put(R.layout.connect_layout, 40);
    tmp.put(R.layout.content_details_footer_layout, 41);
    tmp.put(R.layout.content_details_header_layout, 42);
    tmp.put(R.layout.content_details_layout, 43);
    tmp.put(R.layout.content_details_series_footer_layout, 44);
    tmp.put(R.layout.content_grid_item_layout, 45);
    tmp.put(R.layout.content_header, 46);
    tmp.put(R.layout.content_item_grid_layout, 47);
    tmp.put(R.layout.content_item_layout, 48);
    tmp.put(R.layout.continue_watching_category_layout, 49);
    // Code 50 is the last of group 0, since (50 - 1) / 50 = 0, and code 51 on the next line starts
    // group 1. Both groups are handled by the same inline switch, so this boundary changes nothing
    // for the layouts on either side of it.
    tmp.put(R.layout.continue_watching_item_layout, 50);
    tmp.put(R.layout.create_profile_item_layout, 51);
    tmp.put(R.layout.credit_info_layout, 52);
    tmp.put(R.layout.crew_details_layout, 53);
    tmp.put(R.layout.crew_type_item_layout, 54);
    tmp.put(R.layout.custom_create_profile_item_layout, 55);
    tmp.put(R.layout.custom_preview_player, 56);
    tmp.put(R.layout.custom_profile_item_layout, 57);
    tmp.put(R.layout.fragment_alert_dialog, 58);
    tmp.put(R.layout.default_editable_profiles_layout, 59);
    tmp.put(R.layout.delete_account_dialog, 60);
    tmp.put(R.layout.dialog_change_language, 61);
    // dialog_change_language_tv is a separate resource name, not a folder variant of
    // dialog_change_language, so it has its own code (62), its own case and its own key in
    // InnerLayoutIdLookup. Folder variants instead share one code and are told apart only by tag.
    tmp.put(R.layout.dialog_change_language_tv, 62);
    tmp.put(R.layout.dialog_confirm_logout, 63);
    tmp.put(R.layout.dialog_connect_layout, 64);
    tmp.put(R.layout.drawer_layout, 65);
    tmp.put(R.layout.drawer_menu_item_layout, 66);
    tmp.put(R.layout.edit_profile_layout, 67);
    tmp.put(R.layout.empty_layout, 68);
    tmp.put(R.layout.empty_watchlist_layout, 69);
    tmp.put(R.layout.episode_item_layout, 70);
    tmp.put(R.layout.error_dialog_layout, 71);
    tmp.put(R.layout.fawry_info_layout, 72);
    tmp.put(R.layout.featured_tournament_item_image_layout, 73);
    tmp.put(R.layout.featured_tournament_item_layout, 74);
    tmp.put(R.layout.final_item_gid_category, 75);
    tmp.put(R.layout.fragment_audio_subtitles, 76);
    tmp.put(R.layout.fragment_categories, 77);
    tmp.put(R.layout.fragment_category_details, 78);
    tmp.put(R.layout.fragment_commands, 79);
    tmp.put(R.layout.fragment_content_description, 80);
    tmp.put(R.layout.fragment_crew_details, 81);
    tmp.put(R.layout.fragment_crew_details_section, 82);
    tmp.put(R.layout.fragment_discover, 83);
    tmp.put(R.layout.fragment_episodes_overlay, 84);
    tmp.put(R.layout.fragment_related, 85);
    tmp.put(R.layout.fragment_show_all_categories, 86);
    tmp.put(R.layout.fragment_show_collection, 87);
    tmp.put(R.layout.fragment_tab_episodes, 88);
    tmp.put(R.layout.fragment_tab_promos, 89);
    tmp.put(R.layout.fragment_tab_promos_of_episodes, 90);
    tmp.put(R.layout.fragment_tv_actor, 91);
    tmp.put(R.layout.fragment_tv_categories, 92);
    tmp.put(R.layout.fragment_tv_collection_items, 93);
    tmp.put(R.layout.fragment_tv_language_settings, 94);
    tmp.put(R.layout.fragment_tv_watchlist, 95);
    tmp.put(R.layout.fragment_upcoming, 96);
    tmp.put(R.layout.horizontal_large_category_layout, 97);
    tmp.put(R.layout.horizontal_large_item_layout, 98);
    tmp.put(R.layout.horizontal_small_category_layout, 99);
    tmp.put(R.layout.horizontal_small_grid_collection_item, 100);
    // Code 101 opens group 2, since (101 - 1) / 50 = 2. This layout and the 49 after it are
    // resolved by getDataBinderForLayouts101To150 rather than by getDataBinder's own switch, so
    // their cases must live in that helper.
    tmp.put(R.layout.horizontal_small_item_layout, 101);
    tmp.put(R.layout.isolated_layout_custom_keyboard, 102);
    tmp.put(R.layout.item_audio_subtitles, 103);
    tmp.put(R.layout.item_avatar_grid_layout, 104);
    tmp.put(R.layout.item_crew, 105);
    tmp.put(R.layout.item_faq, 106);
    tmp.put(R.layout.item_grid_actor_items, 107);
    tmp.put(R.layout.item_grid_category, 108);
    tmp.put(R.layout.item_grid_collection_items, 109);
    tmp.put(R.layout.item_grid_profile, 110);
    tmp.put(R.layout.item_grid_profile_settings, 111);
    tmp.put(R.layout.item_pager_landing, 112);
    tmp.put(R.layout.item_selectable_text, 113);
    tmp.put(R.layout.item_snack_bar, 114);
    tmp.put(R.layout.item_switch_bundles, 115);
    tmp.put(R.layout.item_switch_with_text, 116);
    tmp.put(R.layout.item_tv_season, 117);
    tmp.put(R.layout.layout_cusotm_keyboard, 118);
    tmp.put(R.layout.layout_custom_viewpager_with_indicator, 119);
    tmp.put(R.layout.layout_preview_details, 120);
    tmp.put(R.layout.layout_settings_change_language, 121);
    tmp.put(R.layout.layout_subscription_error, 122);
    tmp.put(R.layout.league_match_item_layout, 123);
    tmp.put(R.layout.league_standings_header_layout, 124);
    tmp.put(R.layout.league_standings_item_layout, 125);
    tmp.put(R.layout.league_standings_layout, 126);
    tmp.put(R.layout.live_category_layout, 127);
    tmp.put(R.layout.live_details_layout, 128);
    tmp.put(R.layout.live_item_layout, 129);
    tmp.put(R.layout.live_toolbar_tv_player, 130);
    tmp.put(R.layout.login_form, 131);
    tmp.put(R.layout.main_layout, 132);
    tmp.put(R.layout.manage_subscription_bundles, 133);
    tmp.put(R.layout.matches_layout, 134);
    tmp.put(R.layout.my_watch_list_layout, 135);
    tmp.put(R.layout.new_create_profile_item_layout, 136);
    tmp.put(R.layout.new_item_grid_profile, 137);
    tmp.put(R.layout.new_profile_item_layout, 138);
    tmp.put(R.layout.new_profiles_layout, 139);
    tmp.put(R.layout.new_tv_support_fragment, 140);
    tmp.put(R.layout.no_internet_layout, 141);
    tmp.put(R.layout.old_fragment_setttings, 142);
    tmp.put(R.layout.original_category_layout, 143);
    tmp.put(R.layout.original_grid_category_details_item, 144);
    tmp.put(R.layout.original_item_layout, 145);
    tmp.put(R.layout.payment_info_layout, 146);
    tmp.put(R.layout.personal_info_layout, 147);
    tmp.put(R.layout.player_layout, 148);
    tmp.put(R.layout.player_tv_overlay_layout, 149);
    tmp.put(R.layout.previous_order_dialog_layout, 150);
    // Code 151 gives (151 - 1) / 50 = 3, the first code handled by
    // getDataBinderForLayouts151To200. A layout moved to a code in another group must have its
    // case moved to that group's helper, or the new helper returns null for it.
    tmp.put(R.layout.privacy_policy_layout, 151);
    tmp.put(R.layout.profile_item_layout, 152);
    tmp.put(R.layout.profile_layout, 153);
    tmp.put(R.layout.profiles_layout, 154);
    tmp.put(R.layout.promo_code_layout, 155);
    tmp.put(R.layout.promo_item_layout, 156);
    tmp.put(R.layout.recommendations_horizontal_small_item_layout, 157);
    tmp.put(R.layout.reset_password_activity, 158);
    tmp.put(R.layout.activity_reset_password_success, 159);
    tmp.put(R.layout.search_grid_item_layout, 160);
    tmp.put(R.layout.search_item_layout, 161);
    tmp.put(R.layout.search_layout, 162);
    tmp.put(R.layout.season_item_layout, 163);
    tmp.put(R.layout.seasons_dialog_layout, 164);
    tmp.put(R.layout.section_item_layout, 165);
    tmp.put(R.layout.series_details_layout, 166);
    tmp.put(R.layout.sessions_dialog_layout, 167);
    tmp.put(R.layout.show_all_categories_activity, 168);
    tmp.put(R.layout.show_all_collection_layout, 169);
    tmp.put(R.layout.signup_layout, 170);
    tmp.put(R.layout.slider_item_layout, 171);
    tmp.put(R.layout.splash_layout, 172);
    tmp.put(R.layout.sponsor_item_layout, 173);
    tmp.put(R.layout.subscription_info_layout, 174);
    tmp.put(R.layout.subscription_item_layout, 175);
    tmp.put(R.layout.subscription_required_dialog_layout, 176);
    tmp.put(R.layout.subscriptions_list_layout, 177);
    tmp.put(R.layout.tab_item, 178);
    tmp.put(R.layout.tabs, 179);
    tmp.put(R.layout.toolbar, 180);
    tmp.put(R.layout.toolbar_tv_player, 181);
    tmp.put(R.layout.toolbar_watch_list, 182);
    tmp.put(R.layout.top10_category_layout, 183);
    tmp.put(R.layout.top10_item_custom10_layout, 184);
    tmp.put(R.layout.top10_item_layout, 185);
    tmp.put(R.layout.tournament_details_layout, 186);
    tmp.put(R.layout.tournament_item_layout, 187);
    tmp.put(R.layout.tv_activity_new_add_profile, 188);
    tmp.put(R.layout.tv_activity_new_edit_profile, 189);
    tmp.put(R.layout.tv_continue_watching_category_layout, 190);
    tmp.put(R.layout.tv_continue_watching_item_layout, 191);
    tmp.put(R.layout.tv_episode_card, 192);
    tmp.put(R.layout.tv_fragment_categories, 193);
    tmp.put(R.layout.tv_fragment_content_description, 194);
    tmp.put(R.layout.tv_fragment_crew_details_section, 195);
    tmp.put(R.layout.tv_fragment_related, 196);
    tmp.put(R.layout.tv_header_fragment, 197);
    tmp.put(R.layout.tv_header_layout, 198);
    tmp.put(R.layout.tv_horizontal_large_category_layout, 199);
    tmp.put(R.layout.tv_horizontal_large_item_layout, 200);
    // From code 201 on, every code falls in group 4 or higher, and getDataBinder sends all of them
    // to one helper, getDataBinderForLayouts201To248. That helper is therefore the only place a
    // case for any code above 200 can go.
    tmp.put(R.layout.tv_horizontal_small_category_layout, 201);
    tmp.put(R.layout.tv_horizontal_small_item_layout, 202);
    tmp.put(R.layout.tv_item_switch_with_text, 203);
    tmp.put(R.layout.tv_keyboard_fragment, 204);
    tmp.put(R.layout.tv_league_standings_header_layout, 205);
    tmp.put(R.layout.tv_league_standings_item_layout, 206);
    tmp.put(R.layout.tv_live_category_layout, 207);
    tmp.put(R.layout.tv_live_item_layout, 208);
    tmp.put(R.layout.tv_login, 209);
    tmp.put(R.layout.tv_main_activity_layout, 210);
    tmp.put(R.layout.tv_menu_item, 211);
    tmp.put(R.layout.tv_myaccount_info_fragment, 212);
    tmp.put(R.layout.tv_new_activity_delete_profile, 213);
    tmp.put(R.layout.tv_no_internet_layout, 214);
    tmp.put(R.layout.tv_original_category_layout, 215);
    tmp.put(R.layout.tv_original_item_layout, 216);
    tmp.put(R.layout.tv_player_layout, 217);
    tmp.put(R.layout.tv_profiles_activity, 218);
    tmp.put(R.layout.tv_profiles_fragment, 219);
    tmp.put(R.layout.tv_recommendations_horizontal_small_item_layout, 220);
    tmp.put(R.layout.activity_base, 221);
    tmp.put(R.layout.select_language, 222);
    tmp.put(R.layout.tv_splash_video, 223);
    tmp.put(R.layout.button_row, 224);
    tmp.put(R.layout.tv_subscription_fragment, 225);
    tmp.put(R.layout.tv_support_fragment, 226);
    tmp.put(R.layout.tv_switch_profile_menu_item, 227);
    tmp.put(R.layout.tv_toolbar, 228);
    tmp.put(R.layout.tv_top10_category_layout, 229);
    tmp.put(R.layout.tv_top10_item_custom10_layout, 230);
    tmp.put(R.layout.tv_top10_item_layout, 231);
    tmp.put(R.layout.tv_vertical_large_category_layout, 232);
    tmp.put(R.layout.tv_vertical_large_item_layout, 233);
    tmp.put(R.layout.tv_vertical_small_category_layout, 234);
    tmp.put(R.layout.tv_vertical_small_item_layout, 235);
    tmp.put(R.layout.upcoming_horizontal_category_layout, 236);
    tmp.put(R.layout.upcoming_horizontal_item_layout, 237);
    tmp.put(R.layout.upcoming_match_item_layout, 238);
    tmp.put(R.layout.upcoming_vertical_category_layout, 239);
    tmp.put(R.layout.upcoming_vertical_item_layout, 240);
    tmp.put(R.layout.update_dialog_layout, 241);
    tmp.put(R.layout.vertical_large_category_layout, 242);
    tmp.put(R.layout.vertical_large_item_layout, 243);
    tmp.put(R.layout.vertical_small_category_layout, 244);
    tmp.put(R.layout.vertical_small_grid_collection_item, 245);
    // vertical_small_item_layout (code 246) builds PosterTitleBinding2, and codes 290, 291 and 292
    // build the same class for three other layouts. One binding class therefore serves four
    // entries of this table.
    tmp.put(R.layout.vertical_small_item_layout, 246);
    tmp.put(R.layout.web_layout, 247);
    // 249 to 275 map layouts that the code inflates but no entry named; the codes above 250 are routed
    // to group 4's helper in getDataBinder.
    tmp.put(R.layout.week_number_item_layout, 248);
    // The TV login keyboard (app.ui.drawer.SettingsFragment).
    tmp.put(R.layout.profile, 249);
    // Code 250 is the last code of group 4: (250 - 1) / 50 = 4, while 251 gives 5.
    tmp.put(R.layout.container, 250);
    // Code 251 gives group 5, and getDataBinder tests group >= 4, so this and every higher code
    // reach the same helper. The codes left between the entries here, such as 253 to 259, belong
    // to no layout and have no case in that helper.
    tmp.put(R.layout.tv_play_board_dialog, 251);
    // The TV actor screen's item (app.tv.ui.ItemAdapter).
    tmp.put(R.layout.image_text_layout, 252);
    // The TV profile card (app.presenters.ProfilePresenter).
    tmp.put(R.layout.card_item_14, 260);
    // The message dialog (app.dialog2.MessageDialogFragment).
    tmp.put(R.layout.layout_loading, 274);
    // The OTP screen (refactor.auth.ui.otp.OTPActivity).
    tmp.put(R.layout.activity_otp, 275);
    // The classification and browse grids' item (app.categories.CategoryViewModel, collection.BrowseViewModel): an
    // ItemViewModel poster with its title, as vertical_small_item_layout binds it.
    tmp.put(R.layout.item_circular, 290);
    // The crew screen's works (app.browse.CrewViewModel): the same poster with its title.
    tmp.put(R.layout.list_item_crew_cards, 291);
    // The details screens' related items (CallbackDispatcher, app.contentdetails.ContentDetailsViewModel): the same poster.
    tmp.put(R.layout.item_vertical_sm, 292);
    // The TV home tabs (app.browse2.MainTabsFragment).
    tmp.put(R.layout.video_player_screen, 340);
    // The TV screen saver (MyScreenSaverSettingsActivity).
    tmp.put(R.layout.screen_saver_settings, 341);
    // The field is assigned only after every put, so it is set once with the full table. Java runs
    // this static block before any static member of the class is used, so getDataBinder never
    // reads a half-filled table.
    layoutCodeByResId = tmp;
  }

  /**
   * Resolves codes 101 to 150, which getDataBinder sends here after checking that the tag is not
   * null. Called directly with a null tag, every equals test below is false, so a matching code
   * throws IllegalArgumentException ending in "Received: null" instead of returning. A code with
   * no case falls out of the switch and returns null.
   */
  public static ViewDataBinding getDataBinderForLayouts101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case ends in a return or a throw, so control never falls from one case into the next. A
    // case added without either would let an unmatched tag drop into the tests of the following
    // case.
    switch(localizedLayoutId) {
      // The expected tag is the folder, a slash, the layout name and _0, which is the tag data
      // binding puts on a layout's root view. equals is called on the string literal, so a tag of
      // another type, such as an Integer, fails the test instead of throwing ClassCastException.
      case  101: {
        if ("layout/horizontal_small_item_layout_0".equals(tag)) {
          return new HorizontalSmallItemLayoutBinding(view, component);
        }
        // A known code whose tag doesn't match means the root came from a layout file this case
        // has no binding for. The message appends the tag's toString, so the wrong folder or name
        // shows up in the exception text.
        throw new IllegalArgumentException("The tag for horizontal_small_item_layout is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/isolated_layout_custom_keyboard_0".equals(tag)) {
          return new ItemDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for isolated_layout_custom_keyboard is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_audio_subtitles_0".equals(tag)) {
          return new AudioSubtitleItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_audio_subtitles is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/item_avatar_grid_layout_0".equals(tag)) {
          return new CardItemBinding7(view, component);
        }
        throw new IllegalArgumentException("The tag for item_avatar_grid_layout is invalid. Received: " + tag);
      }
      // item_crew has a default file and a television-folder file under one resource id and one
      // code. The two tag strings are distinct, so at most one test can match and their order
      // doesn't matter. A third folder variant would need its own test here, or inflating it would
      // throw.
      case  105: {
        if ("layout/item_crew_0".equals(tag)) {
          return new CardBinding3(view, component);
        }
        if ("layout-television/item_crew_0".equals(tag)) {
          return new CardItemBinding8(view, component);
        }
        throw new IllegalArgumentException("The tag for item_crew is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/item_faq_0".equals(tag)) {
          return new QuestionItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/item_grid_actor_items_0".equals(tag)) {
          return new ItemGridActorItemsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_grid_actor_items is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/item_grid_category_0".equals(tag)) {
          return new ImagesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_grid_category is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/item_grid_collection_items_0".equals(tag)) {
          return new ImageOverlayBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_grid_collection_items is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/item_grid_profile_0".equals(tag)) {
          return new ProfileCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_grid_profile is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/item_grid_profile_settings_0".equals(tag)) {
          return new ItemGridProfileSettingsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_grid_profile_settings is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/item_pager_landing_0".equals(tag)) {
          return new LandingItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_pager_landing is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/item_selectable_text_0".equals(tag)) {
          return new ColoredTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_selectable_text is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/item_snack_bar_0".equals(tag)) {
          return new ItemSnackBarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_snack_bar is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/item_switch_bundles_0".equals(tag)) {
          return new SettingsSwitchBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_switch_bundles is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/item_switch_with_text_0".equals(tag)) {
          return new TvSwitchBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_switch_with_text is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/item_tv_season_0".equals(tag)) {
          return new ItemNameBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_tv_season is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/layout_cusotm_keyboard_0".equals(tag)) {
          return new ItemDetailBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_cusotm_keyboard is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/layout_custom_viewpager_with_indicator_0".equals(tag)) {
          return new PagerTabsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_custom_viewpager_with_indicator is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/layout_preview_details_0".equals(tag)) {
          return new LayoutPreviewDetailsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_preview_details is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/layout_settings_change_language_0".equals(tag)) {
          return new ThreeLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_settings_change_language is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/layout_subscription_error_0".equals(tag)) {
          return new LayoutSubscriptionErrorBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_subscription_error is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/league_match_item_layout_0".equals(tag)) {
          return new LeagueMatchItemLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for league_match_item_layout is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/league_standings_header_layout_0".equals(tag)) {
          return new GuidelineContentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for league_standings_header_layout is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/league_standings_item_layout_0".equals(tag)) {
          return new LeagueTeamRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for league_standings_item_layout is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/league_standings_layout_0".equals(tag)) {
          return new LeagueStandingsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for league_standings_layout is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/live_category_layout_0".equals(tag)) {
          return new CategoryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for live_category_layout is invalid. Received: " + tag);
      }
      // On a device whose smallest width is at least 600dp, held in landscape, the platform
      // inflates the sw600dp-land file, whose root carries that folder's tag, so DetailPageBinding
      // is built. Elsewhere the default file gives SwipeScrollDetailBinding. Both come back typed
      // as ViewDataBinding, so a caller casting to one of them has to allow for the other.
      case  128: {
        if ("layout-sw600dp-land/live_details_layout_0".equals(tag)) {
          return new DetailPageBinding(view, component);
        }
        if ("layout/live_details_layout_0".equals(tag)) {
          return new SwipeScrollDetailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for live_details_layout is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/live_item_layout_0".equals(tag)) {
          return new PosterCardBinding5(view, component);
        }
        throw new IllegalArgumentException("The tag for live_item_layout is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/live_toolbar_tv_player_0".equals(tag)) {
          return new CategoryTabBarBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for live_toolbar_tv_player is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/login_form_0".equals(tag)) {
          return new LoginActivityBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for login_form is invalid. Received: " + tag);
      }
      // main_layout yields BottomNavBinding2 for the default file and HomeScreenBinding for
      // sw600dp-land, two unrelated class names for one resource. Which one a screen receives
      // depends on the device configuration at inflation time, so code using a specific class must
      // check the runtime type.
      case  132: {
        if ("layout/main_layout_0".equals(tag)) {
          return new BottomNavBinding2(view, component);
        }
        if ("layout-sw600dp-land/main_layout_0".equals(tag)) {
          return new HomeScreenBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for main_layout is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/manage_subscription_bundles_0".equals(tag)) {
          return new ManageSubscriptionBundlesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for manage_subscription_bundles is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/matches_layout_0".equals(tag)) {
          return new SeriesDetailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for matches_layout is invalid. Received: " + tag);
      }
      // my_watch_list_layout binds as WatchlistFragmentBinding by default and as
      // RefreshListBinding3 on sw600dp-land devices. Both tags map back to
      // R.layout.my_watch_list_layout in InnerLayoutIdLookup, which is why a single code covers
      // them.
      case  135: {
        if ("layout/my_watch_list_layout_0".equals(tag)) {
          return new WatchlistFragmentBinding(view, component);
        }
        if ("layout-sw600dp-land/my_watch_list_layout_0".equals(tag)) {
          return new RefreshListBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for my_watch_list_layout is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/new_create_profile_item_layout_0".equals(tag)) {
          return new IconBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for new_create_profile_item_layout is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/new_item_grid_profile_0".equals(tag)) {
          return new NewItemGridProfileBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for new_item_grid_profile is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/new_profile_item_layout_0".equals(tag)) {
          return new CardItemBinding10(view, component);
        }
        throw new IllegalArgumentException("The tag for new_profile_item_layout is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/new_profiles_layout_0".equals(tag)) {
          return new UserProfilesBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for new_profiles_layout is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/new_tv_support_fragment_0".equals(tag)) {
          return new NewTvSupportFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for new_tv_support_fragment is invalid. Received: " + tag);
      }
      // Class names in this mapper don't follow layout names: no_internet_layout builds
      // PlayerControlsBinding4. To find the binding of a layout, follow its code from
      // layoutCodeByResId to its case rather than inferring the class from a name.
      case  141: {
        if ("layout/no_internet_layout_0".equals(tag)) {
          return new PlayerControlsBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for no_internet_layout is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/old_fragment_setttings_0".equals(tag)) {
          return new SettingsMenuBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for old_fragment_setttings is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/original_category_layout_0".equals(tag)) {
          return new CategoryListBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for original_category_layout is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/original_grid_category_details_item_0".equals(tag)) {
          return new OriginalGridCategoryDetailsItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for original_grid_category_details_item is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/original_item_layout_0".equals(tag)) {
          return new PosterMarkCardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for original_item_layout is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/payment_info_layout_0".equals(tag)) {
          return new OverlayTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for payment_info_layout is invalid. Received: " + tag);
      }
      // personal_info_layout: both tags build FormBinding2, the binding of form.FormViewModel that
      // PersonalInfoActivity gives (SignUpFormBinding casts variable 55 to app.form.FormViewModel).
      case  147: {
        if ("layout/personal_info_layout_0".equals(tag)) {
          return new FormBinding2(view, component);
        }
        // Both branches construct the same class from two different folder files. Whatever
        // FormBinding2 expects of its view tree has to hold for the default file and for the
        // sw600dp-land file alike.
        if ("layout-sw600dp-land/personal_info_layout_0".equals(tag)) {
          return new FormBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for personal_info_layout is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/player_layout_0".equals(tag)) {
          return new VideoPlayerBinding5(view, component);
        }
        throw new IllegalArgumentException("The tag for player_layout is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/player_tv_overlay_layout_0".equals(tag)) {
          return new PlayerTvOverlayLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for player_tv_overlay_layout is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/previous_order_dialog_layout_0".equals(tag)) {
          return new PreviousOrderDialogLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for previous_order_dialog_layout is invalid. Received: " + tag);
      }
    }
    // Every code from 101 to 150 has a case above, and getDataBinder passes no other code here, so
    // calls from getDataBinder never reach this line. A direct caller passing any other code gets
    // null, the same answer as for an unknown layout.
    return null;
  }

  /**
   * Follows the same contract as the 101-to-150 helper. getDataBinder passes codes 151 to 200 with
   * a non-null tag; a matching tag returns a new binding, a wrong tag throws, and a code without a
   * case returns null. Every code from 151 to 200 has a case below.
   */
  public static ViewDataBinding getDataBinderForLayouts151To200(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  151: {
        if ("layout/privacy_policy_layout_0".equals(tag)) {
          return new WebContentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for privacy_policy_layout is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/profile_item_layout_0".equals(tag)) {
          return new ProfileItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for profile_item_layout is invalid. Received: " + tag);
      }
      // Both folder variants of profile_layout resolve here under code 153: RecyclerBinding2 for
      // the default file and RecyclerPanelBinding3 for sw600dp-land. InnerLayoutIdLookup maps both
      // tags to R.layout.profile_layout, so getLayoutId can't tell the variants apart; only this
      // switch can.
      case  153: {
        if ("layout/profile_layout_0".equals(tag)) {
          return new RecyclerBinding2(view, component);
        }
        if ("layout-sw600dp-land/profile_layout_0".equals(tag)) {
          return new RecyclerPanelBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for profile_layout is invalid. Received: " + tag);
      }
      // The sw600dp-land test comes first here and the default second, the reverse of some
      // neighbouring cases. A tag equals at most one of the two strings, so the order changes
      // nothing about which class is built.
      case  154: {
        if ("layout-sw600dp-land/profiles_layout_0".equals(tag)) {
          return new PlayerControlsBinding8(view, component);
        }
        if ("layout/profiles_layout_0".equals(tag)) {
          return new ItemListBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for profiles_layout is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/promo_code_layout_0".equals(tag)) {
          return new PromoCodeBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for promo_code_layout is invalid. Received: " + tag);
      }
      // promo_item_layout has two folder variants with separate binding classes and one shared
      // code.
      // Its items are the content details' promos (ContentItemViewModel, ContentDetailsViewModel.promoAdapter).
      case  156: {
        // On a sw600dp-land device the promo item is bound with CardRowBinding, and with
        // HorizontalItemBinding otherwise. An adapter that keeps the result as one of these types
        // has to handle the other as well.
        if ("layout-sw600dp-land/promo_item_layout_0".equals(tag)) {
          return new CardRowBinding(view, component);
        }
        if ("layout/promo_item_layout_0".equals(tag)) {
          return new HorizontalItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for promo_item_layout is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/recommendations_horizontal_small_item_layout_0".equals(tag)) {
          return new PosterCardBinding7(view, component);
        }
        throw new IllegalArgumentException("The tag for recommendations_horizontal_small_item_layout is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/reset_password_activity_0".equals(tag)) {
          return new ResetPasswordBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for reset_password_activity is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/activity_reset_password_success_0".equals(tag)) {
          return new ResetPasswordSuccessBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password_success is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/search_grid_item_layout_0".equals(tag)) {
          return new CardDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for search_grid_item_layout is invalid. Received: " + tag);
      }
      // search_item_layout's two classes are named after the layout and its folder, unlike most
      // here. The Sw600dpLand class is built only for the tag that names that folder, and the
      // plain Impl class only for the default tag.
      case  161: {
        if ("layout-sw600dp-land/search_item_layout_0".equals(tag)) {
          return new SearchItemLayoutBindingSw600dpLandImpl(view, component);
        }
        if ("layout/search_item_layout_0".equals(tag)) {
          return new SearchItemLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for search_item_layout is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/search_layout_0".equals(tag)) {
          return new SearchBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      // The layout-land folder applies to any device in landscape that has no more specific match,
      // not only to wide screens. A phone turned sideways therefore gets SeasonItemBinding2, and
      // in portrait SeasonItemBinding.
      case  163: {
        if ("layout/season_item_layout_0".equals(tag)) {
          return new SeasonItemBinding(view, component);
        }
        if ("layout-land/season_item_layout_0".equals(tag)) {
          return new SeasonItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for season_item_layout is invalid. Received: " + tag);
      }
      // When a screen is inflated again after the device turns, the binding comes from the other
      // folder's file. A dialog bound as SeasonsDialogBindingImpl in portrait is bound as
      // SeasonsDialogBinding3 once inflated in landscape.
      case  164: {
        if ("layout/seasons_dialog_layout_0".equals(tag)) {
          return new SeasonsDialogBindingImpl(view, component);
        }
        if ("layout-land/seasons_dialog_layout_0".equals(tag)) {
          return new SeasonsDialogBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for seasons_dialog_layout is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/section_item_layout_0".equals(tag)) {
          return new ImageTitleBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for section_item_layout is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/series_details_layout_0".equals(tag)) {
          return new ContentDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for series_details_layout is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/sessions_dialog_layout_0".equals(tag)) {
          return new SessionsDialogLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for sessions_dialog_layout is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/show_all_categories_activity_0".equals(tag)) {
          return new SingleFrameBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for show_all_categories_activity is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/show_all_collection_layout_0".equals(tag)) {
          return new FrameLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for show_all_collection_layout is invalid. Received: " + tag);
      }
      // signup_layout gives SignUpScreenBinding for the default file and ActivitySignUpBinding for
      // sw600dp-land. Its case, like every case with two tags, throws only when the tag matches
      // neither string.
      case  170: {
        if ("layout/signup_layout_0".equals(tag)) {
          return new SignUpScreenBinding(view, component);
        }
        if ("layout-sw600dp-land/signup_layout_0".equals(tag)) {
          return new ActivitySignUpBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for signup_layout is invalid. Received: " + tag);
      }
      // slider_item_layout's variants each have a class named after their folder,
      // SliderItemLayoutBindingImpl and SliderItemLayoutBindingSw600dpLandImpl. The tag alone
      // chooses between them.
      case  171: {
        if ("layout/slider_item_layout_0".equals(tag)) {
          return new SliderItemLayoutBindingImpl(view, component);
        }
        if ("layout-sw600dp-land/slider_item_layout_0".equals(tag)) {
          return new SliderItemLayoutBindingSw600dpLandImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for slider_item_layout is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/splash_layout_0".equals(tag)) {
          return new VideoPlayerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for splash_layout is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/sponsor_item_layout_0".equals(tag)) {
          return new SponsorItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for sponsor_item_layout is invalid. Received: " + tag);
      }
      // subscription_info_layout is bound as PromoCodeBinding on sw600dp-land devices and as
      // AccountFragmentBinding elsewhere. Neither class name matches the layout, so the tag tests
      // here are the only record of which class each file gets.
      case  174: {
        if ("layout-sw600dp-land/subscription_info_layout_0".equals(tag)) {
          return new PromoCodeBinding(view, component);
        }
        if ("layout/subscription_info_layout_0".equals(tag)) {
          return new AccountFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for subscription_info_layout is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/subscription_item_layout_0".equals(tag)) {
          return new ProfileItemBindingImpl2(view, component);
        }
        throw new IllegalArgumentException("The tag for subscription_item_layout is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/subscription_required_dialog_layout_0".equals(tag)) {
          return new ButtonPanelBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for subscription_required_dialog_layout is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/subscriptions_list_layout_0".equals(tag)) {
          return new SettingsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for subscriptions_list_layout is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/tab_item_0".equals(tag)) {
          return new TabItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for tab_item is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/tabs_0".equals(tag)) {
          return new OptionsButtonsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tabs is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/toolbar_tv_player_0".equals(tag)) {
          return new ErrorMessageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for toolbar_tv_player is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/toolbar_watch_list_0".equals(tag)) {
          return new ToolbarBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for toolbar_watch_list is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/top10_category_layout_0".equals(tag)) {
          return new CategoryRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for top10_category_layout is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/top10_item_custom10_layout_0".equals(tag)) {
          return new PosterCardBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for top10_item_custom10_layout is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/top10_item_layout_0".equals(tag)) {
          return new ItemPosterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for top10_item_layout is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/tournament_details_layout_0".equals(tag)) {
          return new TournamentDetailsLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for tournament_details_layout is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/tournament_item_layout_0".equals(tag)) {
          return new PlanBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tournament_item_layout is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/tv_activity_new_add_profile_0".equals(tag)) {
          return new NewTvAddProfileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_activity_new_add_profile is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/tv_activity_new_edit_profile_0".equals(tag)) {
          return new NewTvEditProfileBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_activity_new_edit_profile is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/tv_continue_watching_category_layout_0".equals(tag)) {
          return new CategoryListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_continue_watching_category_layout is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/tv_continue_watching_item_layout_0".equals(tag)) {
          return new PosterItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_continue_watching_item_layout is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/tv_episode_card_0".equals(tag)) {
          return new ItemCardBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_episode_card is invalid. Received: " + tag);
      }
      // tv_fragment_categories (code 193) and fragment_tv_categories (code 92) are separate
      // resources with similar names. Each has its own code, tag and class, so a tag naming one of
      // them can't bind the other; it throws in that case's check.
      case  193: {
        if ("layout/tv_fragment_categories_0".equals(tag)) {
          return new TvItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_fragment_categories is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/tv_fragment_content_description_0".equals(tag)) {
          return new DetailPanelBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_fragment_content_description is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/tv_fragment_crew_details_section_0".equals(tag)) {
          return new RecyclerBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_fragment_crew_details_section is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/tv_fragment_related_0".equals(tag)) {
          return new TvFragmentRelatedBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_fragment_related is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/tv_header_fragment_0".equals(tag)) {
          return new RecyclerListBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_header_fragment is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/tv_header_layout_0".equals(tag)) {
          return new DetailContentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_header_layout is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/tv_horizontal_large_category_layout_0".equals(tag)) {
          return new CategoryItemBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_horizontal_large_category_layout is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/tv_horizontal_large_item_layout_0".equals(tag)) {
          return new PosterCardBinding10(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_horizontal_large_item_layout is invalid. Received: " + tag);
      }
    }
    // Every code from 151 to 200 has a case above, and getDataBinder passes nothing else here, so
    // calls from getDataBinder never reach this return. A direct caller with another code gets
    // null.
    return null;
  }

  /**
   * Resolves codes 201 to 275: group 4 by (code - 1) / 50, and the added codes of group 5 that
   * getDataBinder routes here.
   */
  public static ViewDataBinding getDataBinderForLayouts201To248(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Besides codes 201 to 248, this switch holds cases 249 to 252, 260, 274, 275, 290 to 292, 340
    // and 341. getDataBinder routes every code of group 4 or above here, so any code added past
    // 200 needs its case in this switch.
    switch(localizedLayoutId) {
      case  201: {
        if ("layout/tv_horizontal_small_category_layout_0".equals(tag)) {
          return new ListItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_horizontal_small_category_layout is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/tv_horizontal_small_item_layout_0".equals(tag)) {
          return new PosterCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_horizontal_small_item_layout is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/tv_item_switch_with_text_0".equals(tag)) {
          return new SwitchRowBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_item_switch_with_text is invalid. Received: " + tag);
      }
      // tv_keyboard_fragment builds KeyboardLayoutBinding, the same class activity_tv_search gets
      // under code 19 in getDataBinder's own switch. Each layout still has to carry its own exact
      // tag.
      case  204: {
        if ("layout/tv_keyboard_fragment_0".equals(tag)) {
          return new KeyboardLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_keyboard_fragment is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/tv_league_standings_header_layout_0".equals(tag)) {
          return new GuidelineLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_league_standings_header_layout is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/tv_league_standings_item_layout_0".equals(tag)) {
          return new TeamStandingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_league_standings_item_layout is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/tv_live_category_layout_0".equals(tag)) {
          return new CategoryListBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_live_category_layout is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/tv_live_item_layout_0".equals(tag)) {
          return new TvLiveItemLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_live_item_layout is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/tv_login_0".equals(tag)) {
          return new ActivityTvLoginBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_login is invalid. Received: " + tag);
      }
      // tv_main_activity_layout builds PlayerControlsBinding3. The class name and the layout name
      // differ, so a search by layout name alone won't find the binding this case produces.
      case  210: {
        if ("layout/tv_main_activity_layout_0".equals(tag)) {
          return new PlayerControlsBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_main_activity_layout is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/tv_menu_item_0".equals(tag)) {
          return new CheckableOverlayBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_menu_item is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/tv_myaccount_info_fragment_0".equals(tag)) {
          return new TextHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_myaccount_info_fragment is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/tv_new_activity_delete_profile_0".equals(tag)) {
          return new DeleteProfileBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_new_activity_delete_profile is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/tv_no_internet_layout_0".equals(tag)) {
          return new TvNoInternetLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_no_internet_layout is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/tv_original_category_layout_0".equals(tag)) {
          return new TitledRecyclerItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_original_category_layout is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/tv_original_item_layout_0".equals(tag)) {
          return new PosterCardBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_original_item_layout is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/tv_player_layout_0".equals(tag)) {
          return new TvPlayerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_player_layout is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/tv_profiles_activity_0".equals(tag)) {
          return new TvProfilesActivityBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_profiles_activity is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/tv_profiles_fragment_0".equals(tag)) {
          return new TvProfilesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_profiles_fragment is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/tv_recommendations_horizontal_small_item_layout_0".equals(tag)) {
          return new PosterCardBinding8(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_recommendations_horizontal_small_item_layout is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/activity_base_0".equals(tag)) {
          return new FragmentContainerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/select_language_0".equals(tag)) {
          return new TvSelectLanguageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for select_language is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/tv_splash_video_0".equals(tag)) {
          return new TvSplashVideoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_splash_video is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/button_row_0".equals(tag)) {
          return new SubscribeFirstBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for button_row is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/tv_subscription_fragment_0".equals(tag)) {
          return new TvSubscriptionBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_subscription_fragment is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/tv_support_fragment_0".equals(tag)) {
          return new TvSupportFragmentBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_support_fragment is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/tv_switch_profile_menu_item_0".equals(tag)) {
          return new ToggleBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_switch_profile_menu_item is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/tv_toolbar_0".equals(tag)) {
          return new ToolbarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_toolbar is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/tv_top10_category_layout_0".equals(tag)) {
          return new TitledRecyclerAltBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_top10_category_layout is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/tv_top10_item_custom10_layout_0".equals(tag)) {
          return new PosterBannerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_top10_item_custom10_layout is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/tv_top10_item_layout_0".equals(tag)) {
          return new PosterItemBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_top10_item_layout is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/tv_vertical_large_category_layout_0".equals(tag)) {
          return new CategoryHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_vertical_large_category_layout is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/tv_vertical_large_item_layout_0".equals(tag)) {
          return new ItemPosterDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_vertical_large_item_layout is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/tv_vertical_small_category_layout_0".equals(tag)) {
          return new CategoryTitleBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_vertical_small_category_layout is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/tv_vertical_small_item_layout_0".equals(tag)) {
          return new PosterCardBinding12(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_vertical_small_item_layout is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/upcoming_horizontal_category_layout_0".equals(tag)) {
          return new UpcomingHorizontalCategoryLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for upcoming_horizontal_category_layout is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/upcoming_horizontal_item_layout_0".equals(tag)) {
          return new UpcomingHorizontalItemLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for upcoming_horizontal_item_layout is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/upcoming_match_item_layout_0".equals(tag)) {
          return new UpcomingMatchItemLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for upcoming_match_item_layout is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/upcoming_vertical_category_layout_0".equals(tag)) {
          return new ListSectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for upcoming_vertical_category_layout is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/upcoming_vertical_item_layout_0".equals(tag)) {
          return new CardTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for upcoming_vertical_item_layout is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/update_dialog_layout_0".equals(tag)) {
          return new ButtonsPanelBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for update_dialog_layout is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/vertical_large_category_layout_0".equals(tag)) {
          return new ContentSectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for vertical_large_category_layout is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/vertical_large_item_layout_0".equals(tag)) {
          return new PosterTitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for vertical_large_item_layout is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/vertical_small_category_layout_0".equals(tag)) {
          return new CategoryItemBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for vertical_small_category_layout is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/vertical_small_grid_collection_item_0".equals(tag)) {
          return new PosterItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for vertical_small_grid_collection_item is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/vertical_small_item_layout_0".equals(tag)) {
          return new PosterTitleBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for vertical_small_item_layout is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/web_layout_0".equals(tag)) {
          return new WebViewBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for web_layout is invalid. Received: " + tag);
      }
      // Code 248 is the last layout of the ordered run in layoutCodeByResId. Its case here, its
      // table entry and its key in InnerLayoutIdLookup must stay in step, or either getDataBinder
      // or getLayoutId stops recognizing it.
      case  248: {
        if ("layout/week_number_item_layout_0".equals(tag)) {
          return new WeekNumberItemLayoutBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for week_number_item_layout is invalid. Received: " + tag);
      }
      // profile and profile_layout are different resources. This case tests layout/profile_0 and
      // builds ItemDetailBinding3, while profile_layout has its own two variants under code 153.
      case  249: {
        if ("layout/profile_0".equals(tag)) {
          return new ItemDetailBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for profile is invalid. Received: " + tag);
      }
      // The screens' container (app.injection.BaseActivity, app.di.BaseActivity).
      case  250: {
        // ContentLayoutBinding is built from the container layout's root. The tag test is exact,
        // so a container file placed in a qualified folder would carry a different tag and throw
        // here until a test for that tag is added.
        if ("layout/container_0".equals(tag)) {
          return new ContentLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for container is invalid. Received: " + tag);
      }
      // The logged-out notice (tvplayer.host.PlayerActivityBase).
      case  251: {
        // Code 251 is the first code of group 5 that has a case. It reaches this switch only
        // through getDataBinder's group >= 4 test, not through any group-specific branch.
        if ("layout/tv_play_board_dialog_0".equals(tag)) {
          return new ButtonRowBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for tv_play_board_dialog is invalid. Received: " + tag);
      }
      // Code 252 ends the run 249 to 252, and the next case is 260. A code from 253 to 259 that
      // reached this switch would match no case and return null.
      case  252: {
        if ("layout/image_text_layout_0".equals(tag)) {
          return new CardLayoutBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for image_text_layout is invalid. Received: " + tag);
      }
      // Trace: card_item_14 has code 260, and (260 - 1) / 50 = 5, so getDataBinder calls this
      // helper. The switch jumps to 260, and a root tagged layout/card_item_14_0 yields
      // CardImageBinding2.
      case  260: {
        if ("layout/card_item_14_0".equals(tag)) {
          return new CardImageBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for card_item_14 is invalid. Received: " + tag);
      }
      // layout_loading's code 274 gives (274 - 1) / 50 = 5, the same group as 251, 252 and 260.
      case  274: {
        if ("layout/layout_loading_0".equals(tag)) {
          return new LayoutLoadingBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
      }
      // activity_otp's code 275 also gives (275 - 1) / 50 = 5. It needs no group branch of its own
      // in getDataBinder.
      case  275: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new ActivityOtpBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      // Codes 290, 291 and 292 all build PosterTitleBinding2, the class vertical_small_item_layout
      // gets under code 246. One class thus serves four layouts; each still needs its own exact
      // tag, and any change to that class reaches all four.
      case  290: {
        if ("layout/item_circular_0".equals(tag)) {
          return new PosterTitleBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_circular is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/list_item_crew_cards_0".equals(tag)) {
          return new PosterTitleBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for list_item_crew_cards is invalid. Received: " + tag);
      }
      // The last of the three poster codes. Like 290 and 291 it falls in group 5, since (292 - 1)
      // / 50 = 5.
      case  292: {
        if ("layout/item_vertical_sm_0".equals(tag)) {
          return new PosterTitleBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_vertical_sm is invalid. Received: " + tag);
      }
      // Codes 340 and 341 are the only ones in group 6: (340 - 1) / 50 = 6 and (341 - 1) / 50 = 6.
      // The group >= 4 test in getDataBinder is what lets them reach this switch.
      case  340: {
        if ("layout/video_player_screen_0".equals(tag)) {
          return new TvPlayerBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for video_player_screen is invalid. Received: " + tag);
      }
      // screen_saver_settings has the highest code in layoutCodeByResId. A higher code added later
      // would land here as well, and it needs a case in this switch or it gets null.
      case  341: {
        if ("layout/screen_saver_settings_0".equals(tag)) {
          return new ScreenSaverSettingsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for screen_saver_settings is invalid. Received: " + tag);
      }
    }
    // Reached for any code outside 201 to 275.
    return null;
  }

  /**
   * Resolution runs in three steps: the resource id becomes a code, the code's group picks the
   * switch, and the tag picks the class. A layout unknown here returns null at once without
   * reading the tag, so views of other packages' layouts pass through untouched.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id that was never put. An unknown layout therefore yields
    // 0 and skips straight to the final return null.
    int localizedLayoutId = layoutCodeByResId.get(layoutId);
    // Only positive codes count; 0 stands for "missing", and no put in layoutCodeByResId uses 0 or
    // a negative value.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed along, so every test in this switch and in the helpers
      // compares the same object.
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws here instead of returning null. The exception
      // leaves this method, so it reaches the caller rather than letting another mapper answer.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout codes are dispatched in groups of 50; the first two groups are resolved here.
      int group = (localizedLayoutId - 1) / 50;
      // Groups 0 and 1 cover codes 1 to 100. For example, code 37 gives 36 / 50 = 0 and code 100
      // gives 99 / 50 = 1, and both are resolved by the switch below.
      if (group == 0 || group == 1) {
        switch(localizedLayoutId) {
          // Trace: inflating action_layout gives code 1, and (1 - 1) / 50 = 0. A root tag of
          // layout/action_layout_0 returns a new ConfirmationDialogBinding; the same code with any
          // other tag throws IllegalArgumentException.
          case  1: {
            if ("layout/action_layout_0".equals(tag)) {
              return new ConfirmationDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for action_layout is invalid. Received: " + tag);
          }
          case  2: {
            if ("layout/activity_contact_us_0".equals(tag)) {
              return new ContactUsBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
          }
          case  3: {
            if ("layout/activity_faq_0".equals(tag)) {
              return new FaqBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
          }
          case  4: {
            if ("layout/intro_binding_0".equals(tag)) {
              return new IntroBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for intro_binding is invalid. Received: " + tag);
          }
          case  5: {
            if ("layout/activity_manage_subscription_0".equals(tag)) {
              return new ManageSubscriptionBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_manage_subscription is invalid. Received: " + tag);
          }
          case  6: {
            if ("layout/activity_my_profile_0".equals(tag)) {
              return new MyProfileBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
          }
          case  7: {
            if ("layout/activity_new_pay_fawry_0".equals(tag)) {
              return new SubscriptionsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_new_pay_fawry is invalid. Received: " + tag);
          }
          case  8: {
            if ("layout/activity_subscription_error_0".equals(tag)) {
              return new SubscriptionErrorBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_subscription_error is invalid. Received: " + tag);
          }
          case  9: {
            if ("layout/activity_subscription_pending_0".equals(tag)) {
              return new SubscriptionPendingBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_subscription_pending is invalid. Received: " + tag);
          }
          case  10: {
            if ("layout/activity_subscription_sucess_0".equals(tag)) {
              return new ActionBarBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_subscription_sucess is invalid. Received: " + tag);
          }
          case  11: {
            if ("layout/activity_tv_avatars_0".equals(tag)) {
              return new TvProfileBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_tv_avatars is invalid. Received: " + tag);
          }
          case  12: {
            if ("layout/activity_tv_browse_0".equals(tag)) {
              return new ActivityTvBrowseBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_tv_browse is invalid. Received: " + tag);
          }
          case  13: {
            if ("layout/activity_tv_categories_0".equals(tag)) {
              return new ActivityTvCategoriesBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_tv_categories is invalid. Received: " + tag);
          }
          case  14: {
            if ("layout/activity_tv_details_0".equals(tag)) {
              return new ActivityTvDetailsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_tv_details is invalid. Received: " + tag);
          }
          case  15: {
            if ("layout/activity_tv_matches_0".equals(tag)) {
              return new SectionBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_tv_matches is invalid. Received: " + tag);
          }
          case  16: {
            if ("layout/activity_tv_profile_0".equals(tag)) {
              return new ActivityTvProfileBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_tv_profile is invalid. Received: " + tag);
          }
          case  17: {
            if ("layout/activity_tv_profiles_0".equals(tag)) {
              return new ItemDetailBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_tv_profiles is invalid. Received: " + tag);
          }
          case  18: {
            if ("layout/activity_tv_promos_0".equals(tag)) {
              return new ProfileCardBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_tv_promos is invalid. Received: " + tag);
          }
          // activity_tv_search builds KeyboardLayoutBinding, the same class tv_keyboard_fragment
          // gets under code 204 in the last helper. A change to that class touches both screens.
          case  19: {
            if ("layout/activity_tv_search_0".equals(tag)) {
              return new KeyboardLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_tv_search is invalid. Received: " + tag);
          }
          case  20: {
            if ("layout/activity_tv_series_episodes_0".equals(tag)) {
              return new DetailsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_tv_series_episodes is invalid. Received: " + tag);
          }
          case  21: {
            if ("layout/activity_tv_settings_0".equals(tag)) {
              return new TvSettingsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_tv_settings is invalid. Received: " + tag);
          }
          case  22: {
            if ("layout/activity_tv_standings_0".equals(tag)) {
              return new LeagueStandingsBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_tv_standings is invalid. Received: " + tag);
          }
          case  23: {
            if ("layout/activity_tv_tournament_details_0".equals(tag)) {
              return new TvLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_tv_tournament_details is invalid. Received: " + tag);
          }
          case  24: {
            if ("layout/activity_tv_watch_list_0".equals(tag)) {
              return new FrameLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_tv_watch_list is invalid. Received: " + tag);
          }
          // add_profile_layout is bound as ProfileEditBinding from the default file and as
          // SettingsBinding3 from sw600dp-land. Both tags map back to R.layout.add_profile_layout
          // in InnerLayoutIdLookup, which is what lets code 25 cover both.
          case  25: {
            if ("layout/add_profile_layout_0".equals(tag)) {
              return new ProfileEditBinding(view, component);
            }
            if ("layout-sw600dp-land/add_profile_layout_0".equals(tag)) {
              return new SettingsBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for add_profile_layout is invalid. Received: " + tag);
          }
          case  26: {
            if ("layout/age_and_marks_layout_0".equals(tag)) {
              return new TextListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for age_and_marks_layout is invalid. Received: " + tag);
          }
          case  27: {
            if ("layout/apple_login_layout_0".equals(tag)) {
              return new AppleLoginBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for apple_login_layout is invalid. Received: " + tag);
          }
          case  28: {
            if ("layout/avatar_item_layout_0".equals(tag)) {
              return new ImageBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for avatar_item_layout is invalid. Received: " + tag);
          }
          // avatars_layout gives RecyclerPanelBinding for sw600dp-land and ListBinding2 otherwise.
          // The wide-screen test comes first, but since the strings differ the order doesn't
          // change the result.
          case  29: {
            if ("layout-sw600dp-land/avatars_layout_0".equals(tag)) {
              return new RecyclerPanelBinding(view, component);
            }
            if ("layout/avatars_layout_0".equals(tag)) {
              return new ListBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for avatars_layout is invalid. Received: " + tag);
          }
          case  30: {
            if ("layout/back_header_0".equals(tag)) {
              return new ClickableImageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for back_header is invalid. Received: " + tag);
          }
          case  31: {
            if ("layout/base_layout_0".equals(tag)) {
              return new BaseLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for base_layout is invalid. Received: " + tag);
          }
          case  32: {
            if ("layout/bundle_category_tabs_layout_0".equals(tag)) {
              return new TabsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for bundle_category_tabs_layout is invalid. Received: " + tag);
          }
          case  33: {
            if ("layout/categories_layout_0".equals(tag)) {
              return new CategoriesLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for categories_layout is invalid. Received: " + tag);
          }
          case  34: {
            if ("layout/categories_sports_layout_0".equals(tag)) {
              return new CategoriesSportsLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for categories_sports_layout is invalid. Received: " + tag);
          }
          case  35: {
            if ("layout/category_item_layout_0".equals(tag)) {
              return new RecyclerItemBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for category_item_layout is invalid. Received: " + tag);
          }
          // category_single_item_layout is one of the few layouts whose two binding classes are
          // named after their folders: the Impl class for the default file and the Sw600dpLandImpl
          // class for sw600dp-land.
          case  36: {
            if ("layout/category_single_item_layout_0".equals(tag)) {
              return new CategorySingleItemLayoutBindingImpl(view, component);
            }
            if ("layout-sw600dp-land/category_single_item_layout_0".equals(tag)) {
              return new CategorySingleItemLayoutBindingSw600dpLandImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for category_single_item_layout is invalid. Received: " + tag);
          }
          // change_password_layout builds ChangePasswordActivityBinding2 by default and
          // ChangePasswordBinding on sw600dp-land devices. A caller that expects only one of these
          // classes breaks on the other configuration.
          case  37: {
            if ("layout/change_password_layout_0".equals(tag)) {
              return new ChangePasswordActivityBinding2(view, component);
            }
            if ("layout-sw600dp-land/change_password_layout_0".equals(tag)) {
              return new ChangePasswordBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
          }
          // Second use of ConfirmationDialogBinding, after code 1. Each case keeps its own exact
          // tag test, so a root of confirmation_dialog_layout can't pass the test in case 1 or the
          // reverse.
          case  38: {
            if ("layout/confirmation_dialog_layout_0".equals(tag)) {
              return new ConfirmationDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for confirmation_dialog_layout is invalid. Received: " + tag);
          }
          case  39: {
            if ("layout/congratulations_layout_0".equals(tag)) {
              return new ActionButtonBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for congratulations_layout is invalid. Received: " + tag);
          }
          // connect_layout binds as PinEntryBinding on sw600dp-land and as PinEntryBinding2
          // elsewhere. The similar class names don't signal which folder each belongs to; only
          // these tag tests do.
          case  40: {
            if ("layout-sw600dp-land/connect_layout_0".equals(tag)) {
              return new PinEntryBinding(view, component);
            }
            if ("layout/connect_layout_0".equals(tag)) {
              return new PinEntryBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for connect_layout is invalid. Received: " + tag);
          }
          case  41: {
            if ("layout/content_details_footer_layout_0".equals(tag)) {
              return new MainLayoutBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for content_details_footer_layout is invalid. Received: " + tag);
          }
          // content_details_header_layout gives MediaControlBinding for sw600dp-land and
          // ContentInfoBinding for the default file. Both are returned as ViewDataBinding, so the
          // caller sees the difference only through the runtime type.
          case  42: {
            if ("layout-sw600dp-land/content_details_header_layout_0".equals(tag)) {
              return new MediaControlBinding(view, component);
            }
            if ("layout/content_details_header_layout_0".equals(tag)) {
              return new ContentInfoBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for content_details_header_layout is invalid. Received: " + tag);
          }
          case  43: {
            if ("layout/content_details_layout_0".equals(tag)) {
              return new PlayerDetailsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for content_details_layout is invalid. Received: " + tag);
          }
          case  44: {
            if ("layout/content_details_series_footer_layout_0".equals(tag)) {
              return new DetailsScreenBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for content_details_series_footer_layout is invalid. Received: " + tag);
          }
          // content_grid_item_layout yields PosterItemBinding4 on sw600dp-land and
          // PosterLabelBinding otherwise.
          case  45: {
            if ("layout-sw600dp-land/content_grid_item_layout_0".equals(tag)) {
              return new PosterItemBinding4(view, component);
            }
            if ("layout/content_grid_item_layout_0".equals(tag)) {
              return new PosterLabelBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for content_grid_item_layout is invalid. Received: " + tag);
          }
          case  46: {
            if ("layout/content_header_0".equals(tag)) {
              return new CastButtonBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for content_header is invalid. Received: " + tag);
          }
          case  47: {
            if ("layout/content_item_grid_layout_0".equals(tag)) {
              return new ItemDetailBinding6(view, component);
            }
            throw new IllegalArgumentException("The tag for content_item_grid_layout is invalid. Received: " + tag);
          }
          // The television qualifier follows the device's UI mode rather than its screen size. On
          // a TV, content_item_layout's root carries the television tag and gets
          // CardItemBinding13; elsewhere it gets ProgressCardBinding.
          case  48: {
            if ("layout-television/content_item_layout_0".equals(tag)) {
              return new CardItemBinding13(view, component);
            }
            if ("layout/content_item_layout_0".equals(tag)) {
              return new ProgressCardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for content_item_layout is invalid. Received: " + tag);
          }
          case  49: {
            if ("layout/continue_watching_category_layout_0".equals(tag)) {
              return new CategoryTitleBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for continue_watching_category_layout is invalid. Received: " + tag);
          }
          case  50: {
            if ("layout/continue_watching_item_layout_0".equals(tag)) {
              return new ItemCardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for continue_watching_item_layout is invalid. Received: " + tag);
          }
          case  51: {
            if ("layout/create_profile_item_layout_0".equals(tag)) {
              return new SimpleLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for create_profile_item_layout is invalid. Received: " + tag);
          }
          case  52: {
            if ("layout/credit_info_layout_0".equals(tag)) {
              return new CardInfoBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for credit_info_layout is invalid. Received: " + tag);
          }
          case  53: {
            if ("layout/crew_details_layout_0".equals(tag)) {
              return new ContentHeaderBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for crew_details_layout is invalid. Received: " + tag);
          }
          // On a TV device crew_type_item_layout binds as CrewListBinding, and elsewhere as
          // CrewSectionBinding. The choice follows UI mode, not screen width.
          case  54: {
            if ("layout-television/crew_type_item_layout_0".equals(tag)) {
              return new CrewListBinding(view, component);
            }
            if ("layout/crew_type_item_layout_0".equals(tag)) {
              return new CrewSectionBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for crew_type_item_layout is invalid. Received: " + tag);
          }
          case  55: {
            if ("layout/custom_create_profile_item_layout_0".equals(tag)) {
              return new CardBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for custom_create_profile_item_layout is invalid. Received: " + tag);
          }
          case  56: {
            if ("layout/custom_preview_player_0".equals(tag)) {
              return new VideoPlayerBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for custom_preview_player is invalid. Received: " + tag);
          }
          case  57: {
            if ("layout/custom_profile_item_layout_0".equals(tag)) {
              return new CardItemBinding5(view, component);
            }
            throw new IllegalArgumentException("The tag for custom_profile_item_layout is invalid. Received: " + tag);
          }
          case  58: {
            if ("layout/fragment_alert_dialog_0".equals(tag)) {
              return new ButtonPairBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_alert_dialog is invalid. Received: " + tag);
          }
          // default_editable_profiles_layout gives PlayerControlsBinding5 for the default file and
          // PlayerControlsBinding6 for sw600dp-land.
          case  59: {
            if ("layout/default_editable_profiles_layout_0".equals(tag)) {
              return new PlayerControlsBinding5(view, component);
            }
            if ("layout-sw600dp-land/default_editable_profiles_layout_0".equals(tag)) {
              return new PlayerControlsBinding6(view, component);
            }
            throw new IllegalArgumentException("The tag for default_editable_profiles_layout is invalid. Received: " + tag);
          }
          case  60: {
            if ("layout/delete_account_dialog_0".equals(tag)) {
              return new ActionButtonsBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for delete_account_dialog is invalid. Received: " + tag);
          }
          case  61: {
            if ("layout/dialog_change_language_0".equals(tag)) {
              return new DialogChangeLanguageBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_change_language is invalid. Received: " + tag);
          }
          case  62: {
            if ("layout/dialog_change_language_tv_0".equals(tag)) {
              return new DialogChangeLanguageTvBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_change_language_tv is invalid. Received: " + tag);
          }
          case  63: {
            if ("layout/dialog_confirm_logout_0".equals(tag)) {
              return new PlayerButtonsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_confirm_logout is invalid. Received: " + tag);
          }
          case  64: {
            if ("layout/dialog_connect_layout_0".equals(tag)) {
              return new DialogConnectLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_connect_layout is invalid. Received: " + tag);
          }
          case  65: {
            if ("layout/drawer_layout_0".equals(tag)) {
              return new DetailScreenBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
          }
          case  66: {
            if ("layout/drawer_menu_item_layout_0".equals(tag)) {
              return new ToggleIconBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for drawer_menu_item_layout is invalid. Received: " + tag);
          }
          // edit_profile_layout binds as EditProfileBinding2 on sw600dp-land and as
          // EditProfileBindingImpl otherwise.
          case  67: {
            if ("layout-sw600dp-land/edit_profile_layout_0".equals(tag)) {
              return new EditProfileBinding2(view, component);
            }
            if ("layout/edit_profile_layout_0".equals(tag)) {
              return new EditProfileBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for edit_profile_layout is invalid. Received: " + tag);
          }
          case  68: {
            if ("layout/empty_layout_0".equals(tag)) {
              return new EmptyStateBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
          }
          case  69: {
            if ("layout/empty_watchlist_layout_0".equals(tag)) {
              return new CategoriesButtonBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for empty_watchlist_layout is invalid. Received: " + tag);
          }
          // episode_item_layout's layout-land file applies in any landscape orientation without a
          // more specific match, giving ItemCardBinding3; portrait gives ItemPosterBindingImpl2.
          case  70: {
            if ("layout-land/episode_item_layout_0".equals(tag)) {
              return new ItemCardBinding3(view, component);
            }
            if ("layout/episode_item_layout_0".equals(tag)) {
              return new ItemPosterBindingImpl2(view, component);
            }
            throw new IllegalArgumentException("The tag for episode_item_layout is invalid. Received: " + tag);
          }
          case  71: {
            if ("layout/error_dialog_layout_0".equals(tag)) {
              return new ButtonPanelBinding5(view, component);
            }
            throw new IllegalArgumentException("The tag for error_dialog_layout is invalid. Received: " + tag);
          }
          case  72: {
            if ("layout/fawry_info_layout_0".equals(tag)) {
              return new DetailTextBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fawry_info_layout is invalid. Received: " + tag);
          }
          case  73: {
            if ("layout/featured_tournament_item_image_layout_0".equals(tag)) {
              return new FeaturedTournamentItemImageLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for featured_tournament_item_image_layout is invalid. Received: " + tag);
          }
          case  74: {
            if ("layout/featured_tournament_item_layout_0".equals(tag)) {
              return new FeaturedTournamentItemLayoutBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for featured_tournament_item_layout is invalid. Received: " + tag);
          }
          case  75: {
            if ("layout/final_item_gid_category_0".equals(tag)) {
              return new ImageTextRowBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for final_item_gid_category is invalid. Received: " + tag);
          }
          // fragment_audio_subtitles builds FragmentTrackBinding from the default file and
          // GridListBinding from the television file, so on a TV the same screen receives a
          // different class.
          case  76: {
            if ("layout/fragment_audio_subtitles_0".equals(tag)) {
              return new FragmentTrackBinding(view, component);
            }
            if ("layout-television/fragment_audio_subtitles_0".equals(tag)) {
              return new GridListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_audio_subtitles is invalid. Received: " + tag);
          }
          // fragment_categories gives VodDetailsHeaderBindingImpl on sw600dp-land devices and
          // HomeFragmentBinding elsewhere.
          case  77: {
            if ("layout-sw600dp-land/fragment_categories_0".equals(tag)) {
              return new VodDetailsHeaderBindingImpl(view, component);
            }
            if ("layout/fragment_categories_0".equals(tag)) {
              return new HomeFragmentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
          }
          case  78: {
            if ("layout/fragment_category_details_0".equals(tag)) {
              return new RefreshableListBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_category_details is invalid. Received: " + tag);
          }
          case  79: {
            if ("layout/fragment_commands_0".equals(tag)) {
              return new StatusItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_commands is invalid. Received: " + tag);
          }
          case  80: {
            if ("layout/fragment_content_description_0".equals(tag)) {
              return new SeriesItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_content_description is invalid. Received: " + tag);
          }
          case  81: {
            if ("layout/fragment_crew_details_0".equals(tag)) {
              return new FrameBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_crew_details is invalid. Received: " + tag);
          }
          case  82: {
            if ("layout/fragment_crew_details_section_0".equals(tag)) {
              return new RecyclerListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_crew_details_section is invalid. Received: " + tag);
          }
          case  83: {
            if ("layout/fragment_discover_0".equals(tag)) {
              return new SearchListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
          }
          case  84: {
            if ("layout/fragment_episodes_overlay_0".equals(tag)) {
              return new FragmentEpisodesOverlayBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_episodes_overlay is invalid. Received: " + tag);
          }
          case  85: {
            if ("layout/fragment_related_0".equals(tag)) {
              return new ProgressListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_related is invalid. Received: " + tag);
          }
          case  86: {
            if ("layout/fragment_show_all_categories_0".equals(tag)) {
              return new RefreshListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_show_all_categories is invalid. Received: " + tag);
          }
          case  87: {
            if ("layout/fragment_show_collection_0".equals(tag)) {
              return new DetailBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_show_collection is invalid. Received: " + tag);
          }
          case  88: {
            if ("layout/fragment_tab_episodes_0".equals(tag)) {
              return new FragmentTabEpisodesBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tab_episodes is invalid. Received: " + tag);
          }
          case  89: {
            if ("layout/fragment_tab_promos_0".equals(tag)) {
              return new ProgressListBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tab_promos is invalid. Received: " + tag);
          }
          case  90: {
            if ("layout/fragment_tab_promos_of_episodes_0".equals(tag)) {
              return new SeasonsTabBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tab_promos_of_episodes is invalid. Received: " + tag);
          }
          case  91: {
            if ("layout/fragment_tv_actor_0".equals(tag)) {
              return new FragmentTabsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tv_actor is invalid. Received: " + tag);
          }
          case  92: {
            if ("layout/fragment_tv_categories_0".equals(tag)) {
              return new RecyclerListBinding10(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tv_categories is invalid. Received: " + tag);
          }
          case  93: {
            if ("layout/fragment_tv_collection_items_0".equals(tag)) {
              return new FragmentTvCollectionItemsBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tv_collection_items is invalid. Received: " + tag);
          }
          case  94: {
            if ("layout/fragment_tv_language_settings_0".equals(tag)) {
              return new LanguageButtonsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tv_language_settings is invalid. Received: " + tag);
          }
          case  95: {
            if ("layout/fragment_tv_watchlist_0".equals(tag)) {
              return new FragmentTvWatchlistBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_tv_watchlist is invalid. Received: " + tag);
          }
          case  96: {
            if ("layout/fragment_upcoming_0".equals(tag)) {
              return new CollapsingToolbarBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_upcoming is invalid. Received: " + tag);
          }
          case  97: {
            if ("layout/horizontal_large_category_layout_0".equals(tag)) {
              return new CategoryItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for horizontal_large_category_layout is invalid. Received: " + tag);
          }
          case  98: {
            if ("layout/horizontal_large_item_layout_0".equals(tag)) {
              return new PosterCardBinding9(view, component);
            }
            throw new IllegalArgumentException("The tag for horizontal_large_item_layout is invalid. Received: " + tag);
          }
          case  99: {
            if ("layout/horizontal_small_category_layout_0".equals(tag)) {
              return new CategoryItemBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for horizontal_small_category_layout is invalid. Received: " + tag);
          }
          // Code 100 is the last case of the inline switch: (100 - 1) / 50 = 1.
          case  100: {
            if ("layout/horizontal_small_grid_collection_item_0".equals(tag)) {
              return new PosterCardBinding11(view, component);
            }
            throw new IllegalArgumentException("The tag for horizontal_small_grid_collection_item is invalid. Received: " + tag);
          }
        }
        // Every code from 1 to 100 has a case above. getDataBinder reaches this return only if one
        // of those cases is removed while its code stays in layoutCodeByResId.
        return null;
      }
      // Code 101 gives (101 - 1) / 50 = 2 and code 150 gives 149 / 50 = 2, so this branch hands
      // exactly the codes 101 to 150 to its helper.
      if (group == 2) {
        return getDataBinderForLayouts101To150(component, view, localizedLayoutId, tag);
      }
      // Codes 151 to 200 give group 3: 150 / 50 = 3 and 199 / 50 = 3.
      if (group == 3) {
        return getDataBinderForLayouts151To200(component, view, localizedLayoutId, tag);
      }
      // Codes 201 to 250. For example, code 230 gives (230 - 1) / 50 = 4. Every code up to 250
      // has a case.
      // Codes 251 and up go to the same helper.
      if (group >= 4) {
        // Trace: code 341 gives 340 / 50 = 6 and lands here. A code of 255 put in the table would
        // give 254 / 50 = 5, land here too, match no case in the helper, and get null.
        return getDataBinderForLayouts201To248(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids missing from layoutCodeByResId, and for any code above 275.
    return null;
  }

  /**
   * Handles a layout whose root is several views. It returns null on every path, so no binding is
   * built here for any layout. The only effect beyond null is the RuntimeException thrown when a
   * known layout's first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view[], int layoutId) {
    // A null or empty array returns null before any table lookup, so view[0] below is read only
    // when the array has an element.
    if(view == null || view.length == 0) {
      return null;
    }
    // The same positive-code test as the single-view method. A layout unknown here returns null
    // without any view's tag being read.
    if(layoutCodeByResId.get(layoutId) > 0) {
      // Only the first view's tag is checked; tags on the other views in the array are never read
      // here.
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A known layout with a tagged first view still gets null, since this method has no case for
      // any code in layoutCodeByResId.
      return null;
    }
    return null;
  }

  /**
   * Turns a root tag such as layout/container_0 back into R.layout.container through
   * InnerLayoutIdLookup. It mirrors the tag tests in getDataBinder, so a tag accepted there but
   * missing from the map makes getLayoutId answer 0 for a view this class can bind.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. Android never uses 0 as a resource id, so
    // callers can treat 0 as "not found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer, so a missing key gives null. The explicit null test avoids the
    // NullPointerException that unboxing null into int would throw, and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup. SparseArray.get returns null for any id without an entry, so
   * an id outside 0 to 55 yields null rather than a wrong name.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holds the tag-to-layout map that getLayoutId reads. As a nested class, its static block runs
   * on first use of sKeys, not when DataBinderMapperImpl loads, so the map is built only once a
   * tag lookup happens.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings with their folder prefix and _0 suffix, and values are R.layout
     * ids. The capacity is a starting size; HashMap resizes as entries grow, so the figure affects
     * speed, not contents.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(276);

    static {
      // Each key pairs a tag with the resource id of the layout it names. The value is the
      // resource id, not the code, so this map is independent of the codes in layoutCodeByResId.
      sKeys.put("layout/action_layout_0", R.layout.action_layout);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/intro_binding_0", R.layout.intro_binding);
      sKeys.put("layout/activity_manage_subscription_0", R.layout.activity_manage_subscription);
      sKeys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout/activity_new_pay_fawry_0", R.layout.activity_new_pay_fawry);
      sKeys.put("layout/activity_subscription_error_0", R.layout.activity_subscription_error);
      sKeys.put("layout/activity_subscription_pending_0", R.layout.activity_subscription_pending);
      sKeys.put("layout/activity_subscription_sucess_0", R.layout.activity_subscription_sucess);
      sKeys.put("layout/activity_tv_avatars_0", R.layout.activity_tv_avatars);
      sKeys.put("layout/activity_tv_browse_0", R.layout.activity_tv_browse);
      sKeys.put("layout/activity_tv_categories_0", R.layout.activity_tv_categories);
      sKeys.put("layout/activity_tv_details_0", R.layout.activity_tv_details);
      sKeys.put("layout/activity_tv_matches_0", R.layout.activity_tv_matches);
      sKeys.put("layout/activity_tv_profile_0", R.layout.activity_tv_profile);
      sKeys.put("layout/activity_tv_profiles_0", R.layout.activity_tv_profiles);
      sKeys.put("layout/activity_tv_promos_0", R.layout.activity_tv_promos);
      sKeys.put("layout/activity_tv_search_0", R.layout.activity_tv_search);
      sKeys.put("layout/activity_tv_series_episodes_0", R.layout.activity_tv_series_episodes);
      sKeys.put("layout/activity_tv_settings_0", R.layout.activity_tv_settings);
      sKeys.put("layout/activity_tv_standings_0", R.layout.activity_tv_standings);
      sKeys.put("layout/activity_tv_tournament_details_0", R.layout.activity_tv_tournament_details);
      sKeys.put("layout/activity_tv_watch_list_0", R.layout.activity_tv_watch_list);
      sKeys.put("layout/add_profile_layout_0", R.layout.add_profile_layout);
      // The sw600dp-land tag of add_profile_layout maps to the same resource id as the default tag
      // above. Many keys may share one value, so the map can't be inverted into one tag per
      // layout.
      sKeys.put("layout-sw600dp-land/add_profile_layout_0", R.layout.add_profile_layout);
      sKeys.put("layout/age_and_marks_layout_0", R.layout.age_and_marks_layout);
      sKeys.put("layout/apple_login_layout_0", R.layout.apple_login_layout);
      sKeys.put("layout/avatar_item_layout_0", R.layout.avatar_item_layout);
      sKeys.put("layout-sw600dp-land/avatars_layout_0", R.layout.avatars_layout);
      sKeys.put("layout/avatars_layout_0", R.layout.avatars_layout);
      sKeys.put("layout/back_header_0", R.layout.back_header);
      sKeys.put("layout/base_layout_0", R.layout.base_layout);
      sKeys.put("layout/bundle_category_tabs_layout_0", R.layout.bundle_category_tabs_layout);
      sKeys.put("layout/categories_layout_0", R.layout.categories_layout);
      sKeys.put("layout/categories_sports_layout_0", R.layout.categories_sports_layout);
      sKeys.put("layout/category_item_layout_0", R.layout.category_item_layout);
      sKeys.put("layout/category_single_item_layout_0", R.layout.category_single_item_layout);
      sKeys.put("layout-sw600dp-land/category_single_item_layout_0", R.layout.category_single_item_layout);
      sKeys.put("layout/change_password_layout_0", R.layout.change_password_layout);
      sKeys.put("layout-sw600dp-land/change_password_layout_0", R.layout.change_password_layout);
      sKeys.put("layout/confirmation_dialog_layout_0", R.layout.confirmation_dialog_layout);
      sKeys.put("layout/congratulations_layout_0", R.layout.congratulations_layout);
      sKeys.put("layout-sw600dp-land/connect_layout_0", R.layout.connect_layout);
      sKeys.put("layout/connect_layout_0", R.layout.connect_layout);
      sKeys.put("layout/content_details_footer_layout_0", R.layout.content_details_footer_layout);
      sKeys.put("layout-sw600dp-land/content_details_header_layout_0", R.layout.content_details_header_layout);
      sKeys.put("layout/content_details_header_layout_0", R.layout.content_details_header_layout);
      sKeys.put("layout/content_details_layout_0", R.layout.content_details_layout);
      sKeys.put("layout/content_details_series_footer_layout_0", R.layout.content_details_series_footer_layout);
      sKeys.put("layout-sw600dp-land/content_grid_item_layout_0", R.layout.content_grid_item_layout);
      sKeys.put("layout/content_grid_item_layout_0", R.layout.content_grid_item_layout);
      sKeys.put("layout/content_header_0", R.layout.content_header);
      sKeys.put("layout/content_item_grid_layout_0", R.layout.content_item_grid_layout);
      // The television tag for content_item_layout sits beside the default tag with the same
      // value. getDataBinder's case 48 tests both tags separately.
      sKeys.put("layout-television/content_item_layout_0", R.layout.content_item_layout);
      sKeys.put("layout/content_item_layout_0", R.layout.content_item_layout);
      sKeys.put("layout/continue_watching_category_layout_0", R.layout.continue_watching_category_layout);
      sKeys.put("layout/continue_watching_item_layout_0", R.layout.continue_watching_item_layout);
      sKeys.put("layout/create_profile_item_layout_0", R.layout.create_profile_item_layout);
      sKeys.put("layout/credit_info_layout_0", R.layout.credit_info_layout);
      sKeys.put("layout/crew_details_layout_0", R.layout.crew_details_layout);
      sKeys.put("layout-television/crew_type_item_layout_0", R.layout.crew_type_item_layout);
      sKeys.put("layout/crew_type_item_layout_0", R.layout.crew_type_item_layout);
      sKeys.put("layout/custom_create_profile_item_layout_0", R.layout.custom_create_profile_item_layout);
      sKeys.put("layout/custom_preview_player_0", R.layout.custom_preview_player);
      sKeys.put("layout/custom_profile_item_layout_0", R.layout.custom_profile_item_layout);
      sKeys.put("layout/fragment_alert_dialog_0", R.layout.fragment_alert_dialog);
      sKeys.put("layout/default_editable_profiles_layout_0", R.layout.default_editable_profiles_layout);
      sKeys.put("layout-sw600dp-land/default_editable_profiles_layout_0", R.layout.default_editable_profiles_layout);
      sKeys.put("layout/delete_account_dialog_0", R.layout.delete_account_dialog);
      sKeys.put("layout/dialog_change_language_0", R.layout.dialog_change_language);
      sKeys.put("layout/dialog_change_language_tv_0", R.layout.dialog_change_language_tv);
      sKeys.put("layout/dialog_confirm_logout_0", R.layout.dialog_confirm_logout);
      sKeys.put("layout/dialog_connect_layout_0", R.layout.dialog_connect_layout);
      sKeys.put("layout/drawer_layout_0", R.layout.drawer_layout);
      sKeys.put("layout/drawer_menu_item_layout_0", R.layout.drawer_menu_item_layout);
      sKeys.put("layout-sw600dp-land/edit_profile_layout_0", R.layout.edit_profile_layout);
      sKeys.put("layout/edit_profile_layout_0", R.layout.edit_profile_layout);
      sKeys.put("layout/empty_layout_0", R.layout.empty_layout);
      sKeys.put("layout/empty_watchlist_layout_0", R.layout.empty_watchlist_layout);
      // The layout-land tag of episode_item_layout. getLayoutId returns
      // R.layout.episode_item_layout for a root inflated in either orientation.
      sKeys.put("layout-land/episode_item_layout_0", R.layout.episode_item_layout);
      sKeys.put("layout/episode_item_layout_0", R.layout.episode_item_layout);
      sKeys.put("layout/error_dialog_layout_0", R.layout.error_dialog_layout);
      sKeys.put("layout/fawry_info_layout_0", R.layout.fawry_info_layout);
      sKeys.put("layout/featured_tournament_item_image_layout_0", R.layout.featured_tournament_item_image_layout);
      sKeys.put("layout/featured_tournament_item_layout_0", R.layout.featured_tournament_item_layout);
      sKeys.put("layout/final_item_gid_category_0", R.layout.final_item_gid_category);
      sKeys.put("layout/fragment_audio_subtitles_0", R.layout.fragment_audio_subtitles);
      sKeys.put("layout-television/fragment_audio_subtitles_0", R.layout.fragment_audio_subtitles);
      sKeys.put("layout-sw600dp-land/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
      sKeys.put("layout/fragment_category_details_0", R.layout.fragment_category_details);
      sKeys.put("layout/fragment_commands_0", R.layout.fragment_commands);
      sKeys.put("layout/fragment_content_description_0", R.layout.fragment_content_description);
      sKeys.put("layout/fragment_crew_details_0", R.layout.fragment_crew_details);
      sKeys.put("layout/fragment_crew_details_section_0", R.layout.fragment_crew_details_section);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_episodes_overlay_0", R.layout.fragment_episodes_overlay);
      sKeys.put("layout/fragment_related_0", R.layout.fragment_related);
      sKeys.put("layout/fragment_show_all_categories_0", R.layout.fragment_show_all_categories);
      sKeys.put("layout/fragment_show_collection_0", R.layout.fragment_show_collection);
      sKeys.put("layout/fragment_tab_episodes_0", R.layout.fragment_tab_episodes);
      sKeys.put("layout/fragment_tab_promos_0", R.layout.fragment_tab_promos);
      sKeys.put("layout/fragment_tab_promos_of_episodes_0", R.layout.fragment_tab_promos_of_episodes);
      sKeys.put("layout/fragment_tv_actor_0", R.layout.fragment_tv_actor);
      sKeys.put("layout/fragment_tv_categories_0", R.layout.fragment_tv_categories);
      sKeys.put("layout/fragment_tv_collection_items_0", R.layout.fragment_tv_collection_items);
      sKeys.put("layout/fragment_tv_language_settings_0", R.layout.fragment_tv_language_settings);
      sKeys.put("layout/fragment_tv_watchlist_0", R.layout.fragment_tv_watchlist);
      sKeys.put("layout/fragment_upcoming_0", R.layout.fragment_upcoming);
      sKeys.put("layout/horizontal_large_category_layout_0", R.layout.horizontal_large_category_layout);
      sKeys.put("layout/horizontal_large_item_layout_0", R.layout.horizontal_large_item_layout);
      sKeys.put("layout/horizontal_small_category_layout_0", R.layout.horizontal_small_category_layout);
      sKeys.put("layout/horizontal_small_grid_collection_item_0", R.layout.horizontal_small_grid_collection_item);
      sKeys.put("layout/horizontal_small_item_layout_0", R.layout.horizontal_small_item_layout);
      sKeys.put("layout/isolated_layout_custom_keyboard_0", R.layout.isolated_layout_custom_keyboard);
      sKeys.put("layout/item_audio_subtitles_0", R.layout.item_audio_subtitles);
      sKeys.put("layout/item_avatar_grid_layout_0", R.layout.item_avatar_grid_layout);
      sKeys.put("layout/item_crew_0", R.layout.item_crew);
      sKeys.put("layout-television/item_crew_0", R.layout.item_crew);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_grid_actor_items_0", R.layout.item_grid_actor_items);
      sKeys.put("layout/item_grid_category_0", R.layout.item_grid_category);
      sKeys.put("layout/item_grid_collection_items_0", R.layout.item_grid_collection_items);
      sKeys.put("layout/item_grid_profile_0", R.layout.item_grid_profile);
      sKeys.put("layout/item_grid_profile_settings_0", R.layout.item_grid_profile_settings);
      sKeys.put("layout/item_pager_landing_0", R.layout.item_pager_landing);
      sKeys.put("layout/item_selectable_text_0", R.layout.item_selectable_text);
      sKeys.put("layout/item_snack_bar_0", R.layout.item_snack_bar);
      sKeys.put("layout/item_switch_bundles_0", R.layout.item_switch_bundles);
      sKeys.put("layout/item_switch_with_text_0", R.layout.item_switch_with_text);
      sKeys.put("layout/item_tv_season_0", R.layout.item_tv_season);
      sKeys.put("layout/layout_cusotm_keyboard_0", R.layout.layout_cusotm_keyboard);
      sKeys.put("layout/layout_custom_viewpager_with_indicator_0", R.layout.layout_custom_viewpager_with_indicator);
      sKeys.put("layout/layout_preview_details_0", R.layout.layout_preview_details);
      sKeys.put("layout/layout_settings_change_language_0", R.layout.layout_settings_change_language);
      sKeys.put("layout/layout_subscription_error_0", R.layout.layout_subscription_error);
      sKeys.put("layout/league_match_item_layout_0", R.layout.league_match_item_layout);
      sKeys.put("layout/league_standings_header_layout_0", R.layout.league_standings_header_layout);
      sKeys.put("layout/league_standings_item_layout_0", R.layout.league_standings_item_layout);
      sKeys.put("layout/league_standings_layout_0", R.layout.league_standings_layout);
      sKeys.put("layout/live_category_layout_0", R.layout.live_category_layout);
      sKeys.put("layout-sw600dp-land/live_details_layout_0", R.layout.live_details_layout);
      sKeys.put("layout/live_details_layout_0", R.layout.live_details_layout);
      sKeys.put("layout/live_item_layout_0", R.layout.live_item_layout);
      sKeys.put("layout/live_toolbar_tv_player_0", R.layout.live_toolbar_tv_player);
      sKeys.put("layout/login_form_0", R.layout.login_form);
      sKeys.put("layout/main_layout_0", R.layout.main_layout);
      sKeys.put("layout-sw600dp-land/main_layout_0", R.layout.main_layout);
      sKeys.put("layout/manage_subscription_bundles_0", R.layout.manage_subscription_bundles);
      sKeys.put("layout/matches_layout_0", R.layout.matches_layout);
      sKeys.put("layout/my_watch_list_layout_0", R.layout.my_watch_list_layout);
      sKeys.put("layout-sw600dp-land/my_watch_list_layout_0", R.layout.my_watch_list_layout);
      sKeys.put("layout/new_create_profile_item_layout_0", R.layout.new_create_profile_item_layout);
      sKeys.put("layout/new_item_grid_profile_0", R.layout.new_item_grid_profile);
      sKeys.put("layout/new_profile_item_layout_0", R.layout.new_profile_item_layout);
      sKeys.put("layout/new_profiles_layout_0", R.layout.new_profiles_layout);
      sKeys.put("layout/new_tv_support_fragment_0", R.layout.new_tv_support_fragment);
      sKeys.put("layout/no_internet_layout_0", R.layout.no_internet_layout);
      sKeys.put("layout/old_fragment_setttings_0", R.layout.old_fragment_setttings);
      sKeys.put("layout/original_category_layout_0", R.layout.original_category_layout);
      sKeys.put("layout/original_grid_category_details_item_0", R.layout.original_grid_category_details_item);
      sKeys.put("layout/original_item_layout_0", R.layout.original_item_layout);
      sKeys.put("layout/payment_info_layout_0", R.layout.payment_info_layout);
      // Both personal_info_layout keys give the same id, matching case 147, where the two tags
      // also build the same class.
      sKeys.put("layout/personal_info_layout_0", R.layout.personal_info_layout);
      sKeys.put("layout-sw600dp-land/personal_info_layout_0", R.layout.personal_info_layout);
      sKeys.put("layout/player_layout_0", R.layout.player_layout);
      sKeys.put("layout/player_tv_overlay_layout_0", R.layout.player_tv_overlay_layout);
      sKeys.put("layout/previous_order_dialog_layout_0", R.layout.previous_order_dialog_layout);
      sKeys.put("layout/privacy_policy_layout_0", R.layout.privacy_policy_layout);
      sKeys.put("layout/profile_item_layout_0", R.layout.profile_item_layout);
      sKeys.put("layout/profile_layout_0", R.layout.profile_layout);
      sKeys.put("layout-sw600dp-land/profile_layout_0", R.layout.profile_layout);
      sKeys.put("layout-sw600dp-land/profiles_layout_0", R.layout.profiles_layout);
      sKeys.put("layout/profiles_layout_0", R.layout.profiles_layout);
      sKeys.put("layout/promo_code_layout_0", R.layout.promo_code_layout);
      sKeys.put("layout-sw600dp-land/promo_item_layout_0", R.layout.promo_item_layout);
      sKeys.put("layout/promo_item_layout_0", R.layout.promo_item_layout);
      sKeys.put("layout/recommendations_horizontal_small_item_layout_0", R.layout.recommendations_horizontal_small_item_layout);
      sKeys.put("layout/reset_password_activity_0", R.layout.reset_password_activity);
      sKeys.put("layout/activity_reset_password_success_0", R.layout.activity_reset_password_success);
      sKeys.put("layout/search_grid_item_layout_0", R.layout.search_grid_item_layout);
      sKeys.put("layout-sw600dp-land/search_item_layout_0", R.layout.search_item_layout);
      sKeys.put("layout/search_item_layout_0", R.layout.search_item_layout);
      sKeys.put("layout/search_layout_0", R.layout.search_layout);
      sKeys.put("layout/season_item_layout_0", R.layout.season_item_layout);
      sKeys.put("layout-land/season_item_layout_0", R.layout.season_item_layout);
      sKeys.put("layout/seasons_dialog_layout_0", R.layout.seasons_dialog_layout);
      sKeys.put("layout-land/seasons_dialog_layout_0", R.layout.seasons_dialog_layout);
      sKeys.put("layout/section_item_layout_0", R.layout.section_item_layout);
      sKeys.put("layout/series_details_layout_0", R.layout.series_details_layout);
      sKeys.put("layout/sessions_dialog_layout_0", R.layout.sessions_dialog_layout);
      sKeys.put("layout/show_all_categories_activity_0", R.layout.show_all_categories_activity);
      sKeys.put("layout/show_all_collection_layout_0", R.layout.show_all_collection_layout);
      sKeys.put("layout/signup_layout_0", R.layout.signup_layout);
      sKeys.put("layout-sw600dp-land/signup_layout_0", R.layout.signup_layout);
      sKeys.put("layout/slider_item_layout_0", R.layout.slider_item_layout);
      sKeys.put("layout-sw600dp-land/slider_item_layout_0", R.layout.slider_item_layout);
      sKeys.put("layout/splash_layout_0", R.layout.splash_layout);
      sKeys.put("layout/sponsor_item_layout_0", R.layout.sponsor_item_layout);
      sKeys.put("layout-sw600dp-land/subscription_info_layout_0", R.layout.subscription_info_layout);
      sKeys.put("layout/subscription_info_layout_0", R.layout.subscription_info_layout);
      sKeys.put("layout/subscription_item_layout_0", R.layout.subscription_item_layout);
      sKeys.put("layout/subscription_required_dialog_layout_0", R.layout.subscription_required_dialog_layout);
      sKeys.put("layout/subscriptions_list_layout_0", R.layout.subscriptions_list_layout);
      sKeys.put("layout/tab_item_0", R.layout.tab_item);
      sKeys.put("layout/tabs_0", R.layout.tabs);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_tv_player_0", R.layout.toolbar_tv_player);
      sKeys.put("layout/toolbar_watch_list_0", R.layout.toolbar_watch_list);
      sKeys.put("layout/top10_category_layout_0", R.layout.top10_category_layout);
      sKeys.put("layout/top10_item_custom10_layout_0", R.layout.top10_item_custom10_layout);
      sKeys.put("layout/top10_item_layout_0", R.layout.top10_item_layout);
      sKeys.put("layout/tournament_details_layout_0", R.layout.tournament_details_layout);
      sKeys.put("layout/tournament_item_layout_0", R.layout.tournament_item_layout);
      sKeys.put("layout/tv_activity_new_add_profile_0", R.layout.tv_activity_new_add_profile);
      sKeys.put("layout/tv_activity_new_edit_profile_0", R.layout.tv_activity_new_edit_profile);
      sKeys.put("layout/tv_continue_watching_category_layout_0", R.layout.tv_continue_watching_category_layout);
      sKeys.put("layout/tv_continue_watching_item_layout_0", R.layout.tv_continue_watching_item_layout);
      sKeys.put("layout/tv_episode_card_0", R.layout.tv_episode_card);
      sKeys.put("layout/tv_fragment_categories_0", R.layout.tv_fragment_categories);
      sKeys.put("layout/tv_fragment_content_description_0", R.layout.tv_fragment_content_description);
      sKeys.put("layout/tv_fragment_crew_details_section_0", R.layout.tv_fragment_crew_details_section);
      sKeys.put("layout/tv_fragment_related_0", R.layout.tv_fragment_related);
      sKeys.put("layout/tv_header_fragment_0", R.layout.tv_header_fragment);
      sKeys.put("layout/tv_header_layout_0", R.layout.tv_header_layout);
      sKeys.put("layout/tv_horizontal_large_category_layout_0", R.layout.tv_horizontal_large_category_layout);
      sKeys.put("layout/tv_horizontal_large_item_layout_0", R.layout.tv_horizontal_large_item_layout);
      sKeys.put("layout/tv_horizontal_small_category_layout_0", R.layout.tv_horizontal_small_category_layout);
      sKeys.put("layout/tv_horizontal_small_item_layout_0", R.layout.tv_horizontal_small_item_layout);
      sKeys.put("layout/tv_item_switch_with_text_0", R.layout.tv_item_switch_with_text);
      sKeys.put("layout/tv_keyboard_fragment_0", R.layout.tv_keyboard_fragment);
      sKeys.put("layout/tv_league_standings_header_layout_0", R.layout.tv_league_standings_header_layout);
      sKeys.put("layout/tv_league_standings_item_layout_0", R.layout.tv_league_standings_item_layout);
      sKeys.put("layout/tv_live_category_layout_0", R.layout.tv_live_category_layout);
      sKeys.put("layout/tv_live_item_layout_0", R.layout.tv_live_item_layout);
      sKeys.put("layout/tv_login_0", R.layout.tv_login);
      sKeys.put("layout/tv_main_activity_layout_0", R.layout.tv_main_activity_layout);
      sKeys.put("layout/tv_menu_item_0", R.layout.tv_menu_item);
      sKeys.put("layout/tv_myaccount_info_fragment_0", R.layout.tv_myaccount_info_fragment);
      sKeys.put("layout/tv_new_activity_delete_profile_0", R.layout.tv_new_activity_delete_profile);
      sKeys.put("layout/tv_no_internet_layout_0", R.layout.tv_no_internet_layout);
      sKeys.put("layout/tv_original_category_layout_0", R.layout.tv_original_category_layout);
      sKeys.put("layout/tv_original_item_layout_0", R.layout.tv_original_item_layout);
      sKeys.put("layout/tv_player_layout_0", R.layout.tv_player_layout);
      sKeys.put("layout/tv_profiles_activity_0", R.layout.tv_profiles_activity);
      sKeys.put("layout/tv_profiles_fragment_0", R.layout.tv_profiles_fragment);
      sKeys.put("layout/tv_recommendations_horizontal_small_item_layout_0", R.layout.tv_recommendations_horizontal_small_item_layout);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/select_language_0", R.layout.select_language);
      sKeys.put("layout/tv_splash_video_0", R.layout.tv_splash_video);
      sKeys.put("layout/button_row_0", R.layout.button_row);
      sKeys.put("layout/tv_subscription_fragment_0", R.layout.tv_subscription_fragment);
      sKeys.put("layout/tv_support_fragment_0", R.layout.tv_support_fragment);
      sKeys.put("layout/tv_switch_profile_menu_item_0", R.layout.tv_switch_profile_menu_item);
      sKeys.put("layout/tv_toolbar_0", R.layout.tv_toolbar);
      sKeys.put("layout/tv_top10_category_layout_0", R.layout.tv_top10_category_layout);
      sKeys.put("layout/tv_top10_item_custom10_layout_0", R.layout.tv_top10_item_custom10_layout);
      sKeys.put("layout/tv_top10_item_layout_0", R.layout.tv_top10_item_layout);
      sKeys.put("layout/tv_vertical_large_category_layout_0", R.layout.tv_vertical_large_category_layout);
      sKeys.put("layout/tv_vertical_large_item_layout_0", R.layout.tv_vertical_large_item_layout);
      sKeys.put("layout/tv_vertical_small_category_layout_0", R.layout.tv_vertical_small_category_layout);
      sKeys.put("layout/tv_vertical_small_item_layout_0", R.layout.tv_vertical_small_item_layout);
      sKeys.put("layout/upcoming_horizontal_category_layout_0", R.layout.upcoming_horizontal_category_layout);
      sKeys.put("layout/upcoming_horizontal_item_layout_0", R.layout.upcoming_horizontal_item_layout);
      sKeys.put("layout/upcoming_match_item_layout_0", R.layout.upcoming_match_item_layout);
      sKeys.put("layout/upcoming_vertical_category_layout_0", R.layout.upcoming_vertical_category_layout);
      sKeys.put("layout/upcoming_vertical_item_layout_0", R.layout.upcoming_vertical_item_layout);
      sKeys.put("layout/update_dialog_layout_0", R.layout.update_dialog_layout);
      sKeys.put("layout/vertical_large_category_layout_0", R.layout.vertical_large_category_layout);
      sKeys.put("layout/vertical_large_item_layout_0", R.layout.vertical_large_item_layout);
      sKeys.put("layout/vertical_small_category_layout_0", R.layout.vertical_small_category_layout);
      sKeys.put("layout/vertical_small_grid_collection_item_0", R.layout.vertical_small_grid_collection_item);
      sKeys.put("layout/vertical_small_item_layout_0", R.layout.vertical_small_item_layout);
      sKeys.put("layout/web_layout_0", R.layout.web_layout);
      sKeys.put("layout/week_number_item_layout_0", R.layout.week_number_item_layout);
      // layout/profile_0 and layout/profile_layout_0 are distinct keys naming different resources.
      // HashMap matches the whole string, so neither tag can resolve to the other's layout.
      sKeys.put("layout/profile_0", R.layout.profile);
      sKeys.put("layout/container_0", R.layout.container);
      sKeys.put("layout/tv_play_board_dialog_0", R.layout.tv_play_board_dialog);
      sKeys.put("layout/image_text_layout_0", R.layout.image_text_layout);
      sKeys.put("layout/card_item_14_0", R.layout.card_item_14);
      sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      // The three poster layouts with codes 290 to 292 each have one key here, though all three
      // bind to the same class in getDataBinder.
      sKeys.put("layout/item_circular_0", R.layout.item_circular);
      sKeys.put("layout/list_item_crew_cards_0", R.layout.list_item_crew_cards);
      sKeys.put("layout/item_vertical_sm_0", R.layout.item_vertical_sm);
      sKeys.put("layout/video_player_screen_0", R.layout.video_player_screen);
      sKeys.put("layout/screen_saver_settings_0", R.layout.screen_saver_settings);
    }
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. Like InnerLayoutIdLookup,
   * its static block runs on first use of sKeys.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 56 equals the entry count: ids 0 through 55 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Id 0 is _all, the id data binding uses to mean every variable at once in change
      // notifications. The other names follow in ASCII order of their spelling, so mProfile sorts
      // before marksList because uppercase P comes before lowercase a.
      sKeys.put(0, "_all");
      sKeys.put(1, "activeView");
      sKeys.put(2, "activity");
      sKeys.put(3, "adapter");
      sKeys.put(4, "ageRating");
      sKeys.put(5, "backClickListener");
      sKeys.put(6, "brightCoveViewModel");
      sKeys.put(7, "category");
      sKeys.put(8, "checkObs");
      sKeys.put(9, "description");
      sKeys.put(10, "emptyMessage");
      sKeys.put(11, "episode");
      sKeys.put(12, "episodeDialogViewModel");
      sKeys.put(13, "episodeViewModel");
      sKeys.put(14, "event");
      sKeys.put(15, "fragment");
      sKeys.put(16, "hasContinueWatching");
      sKeys.put(17, "hasNetwork");
      sKeys.put(18, "hasResults");
      sKeys.put(19, "index");
      sKeys.put(20, "isAllOpened");
      sKeys.put(21, "isArabic");
      sKeys.put(22, "isCapital");
      sKeys.put(23, "isEpisode");
      sKeys.put(24, "isLoading");
      sKeys.put(25, "isOpened");
      sKeys.put(26, "isPassShown");
      sKeys.put(27, "isSearching");
      sKeys.put(28, "item");
      sKeys.put(29, "landingActivity");
      sKeys.put(30, "locale");
      sKeys.put(31, "loginViewModel");
      sKeys.put(32, "mProfile");
      sKeys.put(33, "marksList");
      sKeys.put(34, "model");
      sKeys.put(35, "name");
      sKeys.put(36, "needExtraKeys");
      sKeys.put(37, "playerViewModel");
      sKeys.put(38, "position");
      sKeys.put(39, "profile");
      sKeys.put(40, "profilesViewModel");
      sKeys.put(41, "rv");
      sKeys.put(42, "searchQuery");
      sKeys.put(43, "season");
      sKeys.put(44, "settingsViewModel");
      sKeys.put(45, "signUpViewModel");
      sKeys.put(46, "socialViewModel");
      sKeys.put(47, "specialCharacters");
      sKeys.put(48, "stateListener");
      sKeys.put(49, "subscriptionState");
      sKeys.put(50, "subscriptionValidity");
      sKeys.put(51, "text");
      sKeys.put(52, "tryAgainListener");
      sKeys.put(53, "userEmail");
      sKeys.put(54, "userName");
      // Id 55 is the highest, and convertBrIdToString returns null for anything above it. Ids are
      // assigned per name, not per layout, so every layout here that declares a variable called
      // viewModel uses id 55.
      sKeys.put(55, "viewModel");
    }
  }
}
