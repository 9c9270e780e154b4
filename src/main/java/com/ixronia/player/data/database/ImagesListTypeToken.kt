/*
 * Gson TypeToken capturing List of Image for typed JSON conversion.
 */
package com.ixronia.player.data.database

import com.google.gson.reflect.TypeToken
import com.ixronia.player.data.models.Image

class ImagesListTypeToken : TypeToken<List<Image>>()
