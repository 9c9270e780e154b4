/*
 * Gson TypeToken capturing LiveStream for typed JSON conversion.
 */
package com.ixronia.player.data.database

import com.google.gson.reflect.TypeToken
import com.ixronia.player.data.models.LiveStream

class LiveStreamTypeToken : TypeToken<LiveStream>()
