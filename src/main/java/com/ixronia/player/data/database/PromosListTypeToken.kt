/*
 * Gson TypeToken capturing List of Content for typed JSON conversion.
 */
package com.ixronia.player.data.database

import com.google.gson.reflect.TypeToken
import com.ixronia.player.data.models.Content

class PromosListTypeToken : TypeToken<List<Content>>()
