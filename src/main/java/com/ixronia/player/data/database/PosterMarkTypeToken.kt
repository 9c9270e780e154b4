/*
 * Gson TypeToken capturing PosterMark for typed JSON conversion.
 */
package com.ixronia.player.data.database

import com.google.gson.reflect.TypeToken
import com.ixronia.player.data.models.PosterMark

class PosterMarkTypeToken : TypeToken<PosterMark>()
