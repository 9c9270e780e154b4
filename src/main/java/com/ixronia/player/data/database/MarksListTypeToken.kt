/*
 * Gson TypeToken capturing List of Mark for typed JSON conversion.
 */
package com.ixronia.player.data.database

import com.google.gson.reflect.TypeToken
import com.ixronia.player.data.models.Mark

class MarksListTypeToken : TypeToken<List<Mark>>()
