/*
 * Gson TypeToken capturing ContinueWatching for typed JSON parsing and writing.
 */
package com.ixronia.player.data.database

import com.google.gson.reflect.TypeToken
import com.ixronia.player.data.models.ContinueWatching

class ContinueWatchingTypeToken : TypeToken<ContinueWatching>()
