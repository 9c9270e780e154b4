package com.brightcove.player.util

import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.ProfileManager
import com.facebook.appevents.AppEventsLogger
import java.util.concurrent.Callable
import org.json.JSONObject

/**
 * Type 0 parses a JSON string; every other type is the Facebook SDK's initialisation task: it
 * restores the cached access token and profile, starts app events and flushes them.
 */
class a_2(@JvmField val args: Any?, @JvmField val type: Int) : Callable<Any?> {
    override fun call(): Any? {

        // Type 0 only parses the JSON string; every other type runs the full restore sequence
        // below and returns null.
        when (type) {
            0 -> {
                val jsonData = args as String
                return JSONObject(jsonData)
            }
        }

        // args is the initialisation callback, told that the SDK is initialised.
        (args as FacebookSdk.InitializeCallback?)?.onInitialized()
        // restore the cached access token (a stored token that is not valid JSON is dropped)
        AccessTokenManager.getInstance().loadCurrentAccessToken()
        // restore the cached profile (dropped the same way when it is not valid JSON)
        ProfileManager.getInstance().loadCurrentProfile()
        // This runs after the cached profile is restored, so the profile is fetched only when no
        // profile could be restored.
        if (AccessToken.isCurrentAccessTokenActive()) {
            if (ProfileManager.getInstance().currentProfile == null) {
                Profile.fetchProfileForCurrentAccessToken()
            }
        }
        val applicationContext = FacebookSdk.getApplicationContext()
        val applicationId: String? = FacebookSdk.getApplicationId()
        // Starts app event logging for the app when automatic logging is on.
        AppEventsLogger.initializeLib(applicationContext, applicationId)
        // Logs the auto app link setting (with a warning when the fb<APP ID> scheme is missing);
        // the SDK's settings manager is internal to it, so it is reached by reflection.
        Class.forName("com.facebook.UserSettingsManager").getMethod("logIfAutoAppLinkEnabled").invoke(null)
        // The flush runs last, after the restore and app link logging above.
        AppEventsLogger.newLogger(applicationContext.applicationContext).flush()
        return null
    }
}
