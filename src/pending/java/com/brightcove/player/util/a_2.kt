/*
 * Runs deferred work as a Callable, with the branch chosen by type. Type 0 passes the string in
 * args to FileUtil.StrictMode.b and returns its result. Any other type runs a startup sequence: it
 * reads a cached access token and a cached profile from preferences and may submit app-link work
 * to an executor. It also logs an auto-app-link event when the manifest metadata asks for one,
 * then creates a logger, calls its d method and returns null.
 */
package com.brightcove.player.util

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.media.g_2
import android.util.Log
import app.velvalix.a0_2
import app.velvalix.c0_2
import app.velvalix.f_2
import app.velvalix.k0_2
import app.velvalix.r_2
import app.init.m_2
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledThreadPoolExecutor
import org.json.JSONException
import org.json.JSONObject
import x1.q0_2

class a_2(@JvmField val args: Any?, @JvmField val type: Int) : Callable<Any?> {
    override fun call(): Any? {

        when (type) {
            0 -> {
                val jsonData = args as String
                return FileUtil.StrictMode.b(jsonData)
            }
        }

        g_2.b(args)
        // restore the cached access token
        val cachedAccessTokenManager: f_2 = f_2.f.a()
        val preferences: SharedPreferences = cachedAccessTokenManager.b.a
        var tokens: i1.a_2? = null
        // The token is handed on only when the CachedAccessToken key holds a string that parses as
        // JSON; malformed JSON leaves tokens null and skips the call below.
        if (preferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
            val cachedToken = preferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null)
            if (cachedToken != null) {
                tokens = try {
                    i1.a_2.b_2.a(JSONObject(cachedToken))
                } catch (e: JSONException) {
                    null
                }
            }
        }
        if (tokens != null) {
            cachedAccessTokenManager.c(tokens, false)
        }
        // restore the cached profile
        val cachedProfileManager: c0_2 = c0_2.d.a()
        val cachedProfile = cachedProfileManager.b.a.getString("com.facebook.ProfileManager.CachedProfile", null)
        var it_Test: a0_2? = null
        // The profile follows the same rule: a missing key or a JSONException means
        // cachedProfileManager.a is never called.
        if (cachedProfile != null) {
            it_Test = try {
                a0_2(JSONObject(cachedProfile))
            } catch (e: JSONException) {
                null
            }
        }
        it_Test?.let {
            cachedProfileManager.a(it, false)
        }
        // a0_2.b_2.a() runs only when i1.a_2.b_2.c() is true and c0_2.d.a().c is still null after
        // the profile step above.
        if (i1.a_2.b_2.c()) {
            if (c0_2.d.a().c == null) {
                a0_2.b_2.a()
            }
        }
        val applicationContext: Context = r_2.b()
        val applicationId: String? = r_2.e
        if (k0_2.c()) {
            val appLinkClient = m_2(applicationContext, applicationId)
            // checkNotNull throws IllegalStateException if m_2.b() returns null, so the app-link
            // work is then never submitted.
            val executor: ScheduledThreadPoolExecutor = checkNotNull(m_2.b())
            executor.execute(androidx.core.content.res.a_2(4, applicationContext, appLinkClient))
        }
        // This block is skipped when c2.a_2.b is true for k0_2; a missing package silently ends
        // the block, while any other Throwable is passed to c2.a_2.a.
        if (!c2.a_2.b(k0_2::class.java)) {
            try {
                val context: Context = r_2.b()
                val ai: ApplicationInfo =
                    context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                val bundle = ai.metaData
                // Absent metadata, or an AutoAppLinkEnabled flag that is false or missing, skips
                // the logging entirely.
                if (bundle != null && bundle.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                    val logger = m_2(context, null)
                    val applinkLoggingBundle = Bundle()
                    if (!q0_2.x()) {
                        applinkLoggingBundle.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest")
                        Log.w(k0_2.b, "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest")
                    }
                    // The bundle, with or without SchemeWarning, is logged as fb_auto_applink only
                    // when k0_2.c() is true.
                    if (k0_2.c()) {
                        logger.e(applinkLoggingBundle, "fb_auto_applink")
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // without package info there is no metadata to check
            } catch (e: Throwable) {
                c2.a_2.a(k0_2::class.java, e)
            }
        }
        // This step runs for every non-zero type, whatever the app-link steps above did.
        val ai2: Context = r_2.b()
        val flushLogger: m_2 = m_2(ai2.applicationContext, null)
        flushLogger.d()
        return null
    }
}
