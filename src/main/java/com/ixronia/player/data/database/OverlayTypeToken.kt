/*
 * Gson TypeToken capturing Overlay for typed JSON conversion.
 */
package com.ixronia.player.data.database

import com.google.gson.reflect.TypeToken
import com.ixronia.player.data.models.Overlay

class OverlayTypeToken : TypeToken<Overlay>()
