/*
 * Holds the app configuration that Gson parses from the server response: feature switches, player,
 * sign-in and purchase settings, and the category menu. Fields with initializers keep that value
 * when their key is absent, because Gson builds the object with its default constructor.
 * getMenuItems turns the has_* content flags into a menu list when the server sends none, and
 * setMenuItems can replace that list.
 */
package com.ixronia.vod.refactor.splash.data.models;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ixronia.vod.R;
import com.ixronia.vod.data.model.CategoryMenuItem;

import bindingadapters.AppUtils;

import java.util.ArrayList;

import app.text.StringTable;

public class ConfigurationResponse {

    @SerializedName("update_required")
    public boolean forceUpdate;

    @SerializedName("has_update")
    public boolean hasUpdate;

    @SerializedName("player_token_enabled")
    public boolean usePlayerJWT;

    /**
     * These three fields are Boolean rather than boolean, so they can be null and callers must
     * check for null before unboxing.
     */
    @SerializedName("enable_downgrade")
    @Nullable
    public Boolean enableDowngrade = true;

    @SerializedName("enable_deferred")
    @Nullable
    public Boolean enableDeferred = false;

    @SerializedName("enable_upgrade_downgrade")
    @Nullable
    public Boolean enableUpgradeDowngrade = false;

    /**
     * These four Integer settings have no default, so each stays null when its key is missing.
     */
    @SerializedName("skip_intro_duration")
    @Nullable
    public Integer skip_intro_duration;

    @SerializedName("skip_intro_animation")
    @Nullable
    public Integer skip_intro_animation;

    @SerializedName("next_episode_duration")
    @Nullable
    public Integer next_episode_duration;

    @SerializedName("next_episode_animation")
    @Nullable
    public Integer next_episode_animation;

    @SerializedName("is_in_app_huawei")
    public boolean huaweiIAP;

    @SerializedName("in_app_purchase")
    public boolean googleIAP;

    @SerializedName("change_card_info")
    public boolean changeCreditCard;

    @SerializedName("has_quality_selection")
    public boolean hasQualitySelector;

    @SerializedName("has_cast")
    public boolean useQualitySelector;

    @SerializedName("has_shows")
    public boolean hasShows;

    @SerializedName("has_movies")
    public boolean hasMovies;

    @SerializedName("has_series")
    public boolean hasSeries;

    @SerializedName("has_clips")
    public boolean hasClips;

    @SerializedName("has_kids")
    public boolean hasKids;

    @SerializedName("has_sports")
    public boolean hasSports;

    @SerializedName("has_plays")
    public boolean hasPlays;

    @SerializedName("has_upcoming")
    public boolean hasUpcoming;

    @SerializedName("has_classifications")
    public boolean hasClassifications;

    @SerializedName("has_family_bundles")
    public boolean hasFamilyBundles;

    @SerializedName("is_browsable")
    public boolean isBrowsable;

    @SerializedName("is_cache_enabled")
    public boolean isCacheEnabled;

    @SerializedName("is_mondia_media")
    public boolean isVodafone;

    @SerializedName("is_promo_code")
    public boolean isPromoCode;

    /**
     * Defaults to true, so pinning stays on unless the response turns it off.
     */
    @SerializedName("use_certificate")
    public boolean useCertificatePinning = true;

    @SerializedName("use_mixpanel")
    public boolean useMixpanel;

    @SerializedName("use_branch")
    public boolean useBranch = true;

    @SerializedName("is_facebook")
    public boolean hasFacebookBtn = true;

    @SerializedName("is_google")
    public boolean hasGoogleBtn = true;

    @SerializedName("is_apple")
    public boolean hasAppleBtn = true;

    @SerializedName("x_c_id")
    public String countryId;

    @SerializedName("bc_account_id")
    public String playerAccountId;

    @SerializedName("bc_policy_key")
    public String playerPolicyKey;

    @SerializedName("recaptcha_site_key")
    public String recaptchaSiteKey;

    @SerializedName("apple_login_redirect_url")
    public String appleRedirectUri;

    @SerializedName("freemium_image")
    public String freemiumImage;

    @SerializedName("freemium_message")
    public String freemiumMesssage;

    @SerializedName("bc_cast_app_id")
    public String castAppId;

    @SerializedName("google_login_client_id")
    public String googleClientId;

    @SerializedName("apple_login_client_id")
    public String appleClientId;

    /**
     * Starts from a string-table value, which the response overrides when it carries
     * huawei_app_id.
     */
    @SerializedName("huawei_app_id")
    public String huaweiAppId = StringTable.lookup(-35237173687383L);

    @SerializedName("freemium_boarding")
    public String freemiumBoarding;

    /**
     * Private, so reads go through getMenuItems, which may fill this field from the flags.
     */
    @SerializedName("menu_items")
    private ArrayList<CategoryMenuItem> menuItems;


    /**
     * Returns the server list when it has entries. Otherwise it builds one item for each enabled
     * content flag, in the fixed order series, movies, shows, clips, plays, sports, kids, and
     * stores the result in the field. For example, with only hasSeries and hasKids set, the result
     * is two items, series then kids. hasUpcoming, hasClassifications and hasFamilyBundles add
     * nothing.
     */
    public ArrayList<CategoryMenuItem> getMenuItems() {
        if (AppUtils.isListEmpty(menuItems)) {
            // The built list is cached, so flag changes after the first call are not picked up
            // unless the list is empty again. With every flag off the list stays empty and is
            // rebuilt on each call.
            menuItems = new ArrayList<>();
            if (hasSeries)
                menuItems.add(new CategoryMenuItem(R.string.series, R.drawable.ic_series, StringTable.lookup(-35280123360343L)));

            if (hasMovies)
                menuItems.add(new CategoryMenuItem(R.string.movies, R.drawable.ic_movies, StringTable.lookup(-35310188131415L)));

            if (hasShows)
                menuItems.add(new CategoryMenuItem(R.string.shows, R.drawable.ic_shows, StringTable.lookup(-35340252902487L)));

            if (hasClips)
                menuItems.add(new CategoryMenuItem(R.string.clips, R.drawable.ic_clips, StringTable.lookup(-35366022706263L)));

            if (hasPlays)
                menuItems.add(new CategoryMenuItem(R.string.plays, R.drawable.ic_plays, StringTable.lookup(-35391792510039L)));

            if (hasSports)
                menuItems.add(new CategoryMenuItem(R.string.sports, R.drawable.ic_sports, StringTable.lookup(-35417562313815L)));

            if (hasKids)
                menuItems.add(new CategoryMenuItem(R.string.kids, R.drawable.ic_kids, StringTable.lookup(-35447627084887L)));
        }
        return menuItems;
    }

    /**
     * Stores the list as given. Passing an empty list makes the next getMenuItems call rebuild it
     * from the content flags.
     */
    public void setMenuItems(ArrayList<CategoryMenuItem> menuItems) {
        this.menuItems = menuItems;
    }
}
