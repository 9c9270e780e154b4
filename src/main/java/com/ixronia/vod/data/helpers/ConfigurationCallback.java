/*
 * Wraps a configuration listener. On success it copies the fields of the ConfigurationResponse
 * into the repository's SharedPreferences and then forwards the response; errors are forwarded
 * unchanged. The writes come before result.onSuccess, and apply updates the in-memory preferences
 * at once while writing to disk in the background, so code the listener runs reads the new values.
 */
package com.ixronia.vod.data.helpers;

import android.content.SharedPreferences;

import app.error2.ApiError;
import app.callback.ResultCallback;
import configuration.ConfigurationListener;
import app.text.StringTable;

import com.google.gson.Gson;
import com.ixronia.vod.refactor.splash.data.models.ConfigurationResponse;

/** Stores the received configuration in the preferences before passing it on. */
public final class ConfigurationCallback implements ResultCallback {

    /**
     * Supplies localStore, whose preferences receive the configuration.
     */
    public final UserRepository helper;
    /**
     * Declared as a ResultCallback but set from a ConfigurationListener in the constructor.
     */
    public final ResultCallback result;

    public ConfigurationCallback(UserRepository helper, ConfigurationListener result) {
        this.helper = helper;
        this.result = result;
    }

    @Override
    public void onError(ApiError error) {
        result.onError(error);
    }

    @Override
    public void onSuccess(Object object) {
        // The cast is not checked; a response of another type throws ClassCastException before
        // anything is stored.
        ConfigurationResponse config = (ConfigurationResponse) object;
        PreferenceStore store = helper.localStore;
        // A null response writes nothing but is still passed on as null.
        if (config != null) {
            // Keys come from StringTable ids, so any code that reads these values must look up the
            // same ids to find them.
            SharedPreferences prefs = store.preferences;
            // Each of these four ints is written by its own editor and apply call; each apply is
            // independent of the others.
            prefs.edit().putInt(StringTable.lookup(-11576198853719L), config.next_episode_duration).apply();
            prefs.edit().putInt(StringTable.lookup(-11670688134231L), config.next_episode_animation).apply();
            prefs.edit().putInt(StringTable.lookup(-11769472382039L), config.skip_intro_duration).apply();
            prefs.edit().putInt(StringTable.lookup(-11855371727959L), config.skip_intro_animation).apply();
            // One editor batches the strings and flags below into a single apply. The menu items
            // are stored as Gson JSON text, so reading them back needs a matching list type for
            // Gson to parse.
            prefs.edit().putString(StringTable.lookup(-11945566041175L), config.countryId)
                    .putString(StringTable.lookup(-11992810681431L), config.googleClientId)
                    .putString(StringTable.lookup(-12065825125463L), config.appleClientId)
                    .putString(StringTable.lookup(-12134544602199L), config.appleRedirectUri)
                    .putBoolean(StringTable.lookup(-12216148980823L), config.googleIAP)
                    .putBoolean(StringTable.lookup(-12280573490263L), config.huaweiIAP)
                    .putBoolean(StringTable.lookup(-12327818130519L), config.isVodafone)
                    .putBoolean(StringTable.lookup(-12383652705367L), config.isPromoCode)
                    .putBoolean(StringTable.lookup(-12448077214807L), config.changeCreditCard)
                    .putBoolean(StringTable.lookup(-12529681593431L), config.hasUpdate)
                    .putBoolean(StringTable.lookup(-12611285972055L), config.isCacheEnabled)
                    .putBoolean(StringTable.lookup(-12684300416087L), config.forceUpdate)
                    .putBoolean(StringTable.lookup(-12753019892823L), config.useCertificatePinning)
                    .putBoolean(StringTable.lookup(-12856099107927L), config.hasGoogleBtn)
                    .putBoolean(StringTable.lookup(-12929113551959L), config.hasAppleBtn)
                    .putBoolean(StringTable.lookup(-12997833028695L), config.hasFacebookBtn)
                    .putBoolean(StringTable.lookup(-13079437407319L), config.hasFamilyBundles)
                    .putBoolean(StringTable.lookup(-13161041785943L), config.isBrowsable)
                    .putString(StringTable.lookup(-13216876360791L), config.freemiumMesssage)
                    .putString(StringTable.lookup(-13289890804823L), config.freemiumBoarding)
                    .putString(StringTable.lookup(-13367200216151L), config.freemiumImage)
                    .putString(StringTable.lookup(-13431624725591L), config.castAppId)
                    .putString(StringTable.lookup(-13483164333143L), config.playerAccountId)
                    .putString(StringTable.lookup(-13560473744471L), config.playerPolicyKey)
                    .putBoolean(StringTable.lookup(-13637783155799L), config.usePlayerJWT)
                    .putString(StringTable.lookup(-13719387534423L), config.recaptchaSiteKey)
                    .putString(StringTable.lookup(-13800991913047L), config.huaweiAppId)
                    .putString(StringTable.lookup(-13861121455191L), new Gson().toJson(config.getMenuItems()))
                    .apply();
            // A second batch of four flags, applied on its own editor.
            prefs.edit().putBoolean(StringTable.lookup(-13908366095447L), config.useMixpanel)
                    .putBoolean(StringTable.lookup(-13964200670295L), config.useBranch)
                    .putBoolean(StringTable.lookup(-14011445310551L), config.hasClassifications)
                    .putBoolean(StringTable.lookup(-14097344656471L), config.enableDowngrade)
                    .apply();
            // These two flags are each applied alone; separate apply calls still reach memory
            // before this method returns.
            prefs.edit().putBoolean(StringTable.lookup(-14170359100503L), config.enableDeferred).apply();
            prefs.edit().putBoolean(StringTable.lookup(-14239078577239L), config.enableUpgradeDowngrade).apply();
            // The stored quality flag is the OR of two response fields: for example,
            // useQualitySelector false with hasQualitySelector true stores true.
            prefs.edit().putBoolean(StringTable.lookup(-14342157792343L), config.hasUpcoming)
                    .putBoolean(StringTable.lookup(-14397992367191L), config.useQualitySelector || config.hasQualitySelector)
                    .apply();
        }
        result.onSuccess(config);
    }
}
