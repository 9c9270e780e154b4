/*
 * Holds the server configuration that Gson maps from JSON, field by field through @SerializedName:
 * feature flags for content categories, login buttons, payments and the player, plus account IDs
 * and keys. Fields with initializers keep those values when Gson builds the object through its
 * default constructor and the key is missing. getMenuItems turns the category flags into a
 * fallback menu when the server sends no menu items, and setMenuItems can replace the list
 * afterwards.
 */
package com.ixronia.vod.data.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ixronia.vod.R;

import java.util.ArrayList;

import utils.AppUtils;

public class ConfigurationResponse {

    @SerializedName("has_series")
    public boolean hasSeries;
    @SerializedName("has_movies")
    public boolean hasMovies;
    @SerializedName("has_clips")
    public boolean hasClips;
    @SerializedName("has_shows")
    public boolean hasShows;
    @SerializedName("has_plays")
    public boolean hasPlays;
    @SerializedName("has_sports")
    public boolean hasSports;
    @SerializedName("has_upcoming")
    public boolean hasUpcoming;
    @SerializedName("has_kids")
    public boolean hasKids;
    @SerializedName("has_classifications")
    public boolean hasClassifications;
    @SerializedName("has_cast")
    public boolean useQualitySelector;
    @SerializedName("bc_account_id")
    public String playerAccountId;
    @SerializedName("bc_cast_app_id")
    public String castAppId;
    @SerializedName("bc_policy_key")
    public String playerPolicyKey;
    @SerializedName("is_cache_enabled")
    public boolean isCacheEnabled = false;
    @SerializedName("use_certificate")
    public boolean useCertificatePinning = true;
    @SerializedName("has_family_bundles")
    public boolean hasFamilyBundles;
    @SerializedName("has_update")
    public boolean hasUpdate;
    @SerializedName("update_required")
    public boolean forceUpdate;
    @SerializedName("is_promo_code")
    public boolean isPromoCode;
    @SerializedName("in_app_purchase")
    public boolean googleIAP;
    @SerializedName("is_in_app_huawei")
    public boolean huaweiIAP;
    @SerializedName("is_mondia_media")
    public boolean isVodafone;
    @SerializedName("change_card_info")
    public boolean changeCreditCard;
    @SerializedName("has_quality_selection")
    public boolean hasQualitySelector;
    @SerializedName("player_token_enabled")
    public boolean usePlayerJWT;
    @SerializedName("recaptcha_site_key")
    public String recaptchaSiteKey;
    @SerializedName("google_login_client_id")
    public String googleClientId;
    @SerializedName("x_c_id")
    public String countryId;
    @SerializedName("is_browsable")
    public boolean isBrowsable;
    @SerializedName("freemium_message")
    public String freemiumMesssage;
    @SerializedName("freemium_boarding")
    public String freemiumBoarding;
    @SerializedName("freemium_image")
    public String freemiumImage;

    /**
     * The social login buttons are shown by default, so a response without these keys still offers
     * all three.
     */
    @SerializedName("is_facebook")
    public boolean hasFacebookBtn = true;
    @SerializedName("is_google")
    public boolean hasGoogleBtn = true;
    @SerializedName("is_apple")
    public boolean hasAppleBtn = true;
    @SerializedName("apple_login_client_id")
    public String appleClientId;
    @SerializedName("apple_login_redirect_url")
    public String appleRedirectUri;
    @SerializedName("huawei_app_id")
    public String huaweiAppId = "YOUR_HUAWEI_APP_ID";

    @SerializedName("use_mixpanel")
    public boolean useMixpanel = false;

    @SerializedName("use_branch")
    public boolean useBranch = true;

    /**
     * Read only through getMenuItems, which may build the list from the has* flags instead of the
     * JSON value.
     */
    @SerializedName("menu_items")
    private ArrayList<CategoryMenuItem> menuItems;

    @SerializedName("enable_downgrade")
    @Nullable
    public Boolean enableDowngrade = true;

    @SerializedName("enable_deferred")
    @Nullable
    public Boolean enableDeferred = false;

    @SerializedName("enable_upgrade_downgrade")
    @Nullable
    public Boolean enableUpgradeDowngrade = false;

    public ArrayList<CategoryMenuItem> getMenuItems() {
        // The fallback runs when AppUtils.isEmpty reports no server list, and its result is stored
        // in the field, so later calls return that same list object and see any change a caller
        // makes to it.
        if (AppUtils.isEmpty(menuItems)) {
            menuItems = new ArrayList<>();
            // Items are added in a fixed order: series, movies, shows, clips, plays, sports, kids.
            // For example, with only hasMovies and hasKids true, the list is movies then kids.
            // hasUpcoming, hasClassifications and hasFamilyBundles add nothing here.
            if (hasSeries) {
                menuItems.add(new CategoryMenuItem(R.string.main_menu_series, R.drawable.menu_series, "series"));
            }
            if (hasMovies) {
                menuItems.add(new CategoryMenuItem(R.string.main_menu_movies, R.drawable.menu_movies, "movies"));
            }
            if (hasShows) {
                menuItems.add(new CategoryMenuItem(R.string.main_menu_shows, R.drawable.menu_shows, "shows"));
            }
            if (hasClips) {
                menuItems.add(new CategoryMenuItem(R.string.main_menu_clips, R.drawable.menu_clips, "clips"));
            }
            if (hasPlays) {
                menuItems.add(new CategoryMenuItem(R.string.main_menu_plays, R.drawable.menu_plays, "plays"));
            }
            if (hasSports) {
                menuItems.add(new CategoryMenuItem(R.string.main_menu_sports, R.drawable.menu_sports, "sports"));
            }
            if (hasKids) {
                menuItems.add(new CategoryMenuItem(R.string.main_menu_kids, R.drawable.menu_kids, "kids"));
            }
        }
        // If every flag is false, the list stays empty, and the next call builds it again with the
        // same empty result.
        return menuItems;
    }

    /**
     * Passing a list that AppUtils.isEmpty treats as empty makes the next getMenuItems call
     * rebuild the menu from the flags.
     */
    public void setMenuItems(ArrayList<CategoryMenuItem> menuItems) {
        this.menuItems = menuItems;
    }
}
