/*
 * Gson TypeToken capturing ArrayList of Genre for typed JSON conversion.
 */
package com.ixronia.player.data.database

import com.google.gson.reflect.TypeToken
import com.ixronia.player.data.models.Genre

class GenresTypeToken : TypeToken<ArrayList<Genre>>()
