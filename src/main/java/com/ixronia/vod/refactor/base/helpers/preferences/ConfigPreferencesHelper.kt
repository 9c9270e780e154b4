/*
 * Persists the server configuration into an encrypted SharedPreferences store under fixed keys
 * that other code reads back, such as the social login flags and GOOGLE_CLIENT_ID read by
 * SocialLoginViewModel. The same store also keeps landing items as Gson JSON and a downgrade
 * product id. updateLanguage flips the app language between ar and en and pushes the choice to
 * UserRepository and LanguageStore.
 */
package com.ixronia.vod.refactor.base.helpers.preferences

import android.content.Context
import android.content.SharedPreferences
import app.locale.EncryptedPrefs
import app.locale.LanguageStore
import app.ui.LocaleHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixronia.base.helpers.DataHelper
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.refactor.splash.data.models.ConfigurationResponse
import com.ixronia.vod.refactor.splash.data.models.landing.LandingItem

class ConfigPreferencesHelper(private val context: Context, dataHelper: DataHelper, private val languageStore: LanguageStore) {

    /**
     * sharedPreferences returns this same instance, so writes through either name land in one
     * store.
     */
    val preferences: SharedPreferences = EncryptedPrefs.getPrefs(context)

    /**
     * The same store, under the name some callers use.
     */
    val sharedPreferences: SharedPreferences get() = preferences
    var lastValue = ""

    /**
     * Each key is written with its own edit and apply, so each value is visible to readers of this
     * instance as soon as its apply runs, while disk writes happen in the background. A reader on
     * another thread may see some keys updated and others not yet.
     */
    fun saveConfiguration(configurationResponse: ConfigurationResponse) {

        // Nullable durations fall back to 0, so a missing value is stored as 0 rather than left
        // unset.
        preferences.edit().putInt("next_episode_duration", configurationResponse.next_episode_duration ?: 0).apply()
        preferences.edit().putInt("next_episode_animation", configurationResponse.next_episode_animation ?: 0).apply()
        preferences.edit().putInt("skip_intro_duration", configurationResponse.skip_intro_duration ?: 0).apply()
        preferences.edit().putInt("skip_intro_animation", configurationResponse.skip_intro_animation ?: 0).apply()

        // For putString a null value removes the key, so a later getString returns the caller's
        // default instead.
        preferences.edit().putString("COUNTRY_ID", configurationResponse.countryId).apply()
        preferences.edit().putString("GOOGLE_CLIENT_ID", configurationResponse.googleClientId).apply()
        preferences.edit().putString("APPLE_CLIENT_ID", configurationResponse.appleClientId).apply()
        preferences.edit().putString("APPLE_REDIRECT_URI", configurationResponse.appleRedirectUri).apply()
        preferences.edit().putBoolean("HAS_PLAY_STORE", configurationResponse.googleIAP).apply()
        preferences.edit().putBoolean("HAS_HUAWEI", configurationResponse.huaweiIAP).apply()
        preferences.edit().putBoolean("HAS_VODAFONE", configurationResponse.isVodafone).apply()
        preferences.edit().putBoolean("HAS_PROMO_CODE", configurationResponse.isPromoCode).apply()
        preferences.edit().putBoolean("CHANGE_CREDIT_CARD", configurationResponse.changeCreditCard).apply()
        preferences.edit().putBoolean("IS_UPDATE_REQUIRED", configurationResponse.hasUpdate).apply()
        preferences.edit().putBoolean("IS_CACHE_ENABLED", configurationResponse.isCacheEnabled).apply()
        preferences.edit().putBoolean("IS_FORCE_UPDATE", configurationResponse.forceUpdate).apply()
        preferences.edit().putBoolean("USE_CERTIFICATE_PINNING", configurationResponse.useCertificatePinning).apply()
        preferences.edit().putBoolean("HAS_GOOGLE_LOGIN", configurationResponse.hasGoogleBtn).apply()
        preferences.edit().putBoolean("HAS_APPLE_LOGIN", configurationResponse.hasAppleBtn).apply()
        preferences.edit().putBoolean("HAS_FACEBOOK_LOGIN", configurationResponse.hasFacebookBtn).apply()
        preferences.edit().putBoolean("HAS_FAMILY_BUNDLES", configurationResponse.hasFamilyBundles).apply()
        preferences.edit().putBoolean("IS_BROWSABLE", configurationResponse.isBrowsable).apply()
        preferences.edit().putString("FREEMIUM_MESSAGE", configurationResponse.freemiumMesssage).apply()
        preferences.edit().putString("FREEMIUM_BOARDING", configurationResponse.freemiumBoarding).apply()
        preferences.edit().putString("FREEMIUM_IMAGE", configurationResponse.freemiumImage).apply()
        preferences.edit().putString("CAST_APP_ID", configurationResponse.castAppId).apply()

        preferences.edit().putString("PLAYER_ACCOUNT_ID", configurationResponse.playerAccountId).apply()
        preferences.edit().putString("PLAYER_POLICY_KEY", configurationResponse.playerPolicyKey).apply()
        preferences.edit().putBoolean("USE_PLAYER_JWT_KEY", configurationResponse.usePlayerJWT).apply()

        preferences.edit().putString("RECAPTCHA_SITE_KEY", configurationResponse.recaptchaSiteKey).apply()

        preferences.edit().putString("HUAWEI_APP_ID",configurationResponse.huaweiAppId).apply()
        // menuItems is stored as JSON under CAST_INTRO; a null list is written as the text null.
        preferences.edit().putString("CAST_INTRO", Gson().toJson(configurationResponse.menuItems)).apply()
        preferences.edit().putBoolean("USE_MIXPANEL", configurationResponse.useMixpanel).apply()
        preferences.edit().putBoolean("USE_BRANCH", configurationResponse.useBranch).apply()
        preferences.edit().putBoolean("HAS_CLASSIFICATIONS", configurationResponse.hasClassifications).apply()
        // Nullable flags default to false when absent from the response.
        preferences.edit().putBoolean("enable_downgrade", configurationResponse.enableDowngrade ?: false).apply()
        preferences.edit().putBoolean("enable_deferred", configurationResponse.enableDeferred ?: false).apply()
        preferences.edit().putBoolean("enable_upgradeDowngrade", configurationResponse.enableUpgradeDowngrade ?: false).apply()
        preferences.edit().putBoolean("HAS_UPCOMING", configurationResponse.hasUpcoming).apply()
        // Enabled if either flag is true: useQualitySelector false and hasQualitySelector true
        // stores true.
        preferences.edit().putBoolean("USE_QUALITY_SELECTOR", configurationResponse.useQualitySelector || configurationResponse.hasQualitySelector).apply()
    }

    fun saveDowngradeProductId(productId: String) {
        preferences.edit().putString("downgradeProductId", productId).apply()
    }

    /**
     * Same as saveDowngradeProductId; both write downgradeProductId.
     */
    fun setDowngradeProductId(productId: String) = saveDowngradeProductId(productId)

    fun updateLanguage(){
        // Only ar maps to en; en and any other stored code map to ar.
        val lang: String = if (languageStore.getAppLanguage() == "ar") {
            "en"
        } else {
            "ar"
        }
        // The new code goes to the UserRepository cache and its saved copy, then to
        // LanguageStore's current, active and saved values, before a localized context is built.
        UserRepository.getInstance().cachedLanguage = lang
        UserRepository.getInstance().saveLanguage(lang)
        languageStore.currentLanguage = lang
        languageStore.setAppLanguage(lang)
        languageStore.saveAppLanguage(lang)
        LocaleHelper.createLocalizedContext(context, lang)
    }

    /**
     * With no LANDING_ITEMS stored, getString returns null and Gson returns null; malformed JSON
     * throws and is caught, also giving null.
     */
    fun getLandingItems(): ArrayList<LandingItem>? = try {
        Gson().fromJson(preferences.getString("LANDING_ITEMS", null), object : TypeToken<ArrayList<LandingItem>>() {}.type)
    } catch (e: Exception) {
        e.toString()
        null
    }

    /**
     * Writes the JSON that getLandingItems reads back.
     */
    fun saveLandingItems(landingItems: ArrayList<LandingItem>) = preferences.edit().putString("LANDING_ITEMS", Gson().toJson(landingItems)).apply()
}
