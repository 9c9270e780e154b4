package com.ixronia.base.helpers

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import app.locale.LanguageStore
import app.locale.PreferencesHolder
import strings.StringDecoder

/**
 * Reads session tokens and the playing queue from shared preferences, and the app language from
 * LanguageStore.
 */
class DataHelper constructor(val prefs: PreferencesHolder, private val tokenSource: LanguageStore) {

  fun getAuthToken() : String? {
    var token: String? = null
    // Prefer the profile token; fall back to the user token if it is empty
    val profileToken = prefs.preferences.getString("PROFILE_TOKEN", null)
    // TextUtils.isEmpty treats null and "" alike, so an empty profile token also falls back to
    // USER_TOKEN.
    token = if (TextUtils.isEmpty(profileToken))
      prefs.preferences.getString("USER_TOKEN",null)
    else
      profileToken
    return token
  }

  fun getTokenOrEmpty() : String {
    return tokenSource.getAppLanguage() ?: ""
  }

  fun getQueuedItemAt(position: Int): String? {
    // Queue keys are one-based, so position 0 reads key 1.
    return if (getPlayingQueueMap().containsKey(position + 1)) {
      getPlayingQueueMap().get(position + 1)
    } else null
  }

  fun getPlayerJwt(): String? {
    return prefs.preferences.getString("PLAYER_JWT_KEY","")
  }

  var queueMap: HashMap<Int,String>? = null

  fun getPlayingQueueMap(): HashMap<Int,String> {
    val gson = Gson()
    val json: String? = prefs.preferences.getString(StringDecoder.decode(-21596357555287L), "")
    // The anonymous TypeToken keeps HashMap<Int, String> after erasure, so Gson can build typed
    // keys and values.
    val type: Type = object : TypeToken<HashMap<Int, String>>() {}.type
    // Nothing is stored until the player first builds a queue: the queue is then empty.
    return gson.fromJson<HashMap<Int, String>>(json, type) ?: HashMap()
  }

}
