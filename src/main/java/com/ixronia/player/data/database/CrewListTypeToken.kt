/*
 * Gson TypeToken capturing List of Crew so element types survive.
 */
package com.ixronia.player.data.database

import com.google.gson.reflect.TypeToken
import com.ixronia.player.data.models.Crew

class CrewListTypeToken : TypeToken<List<Crew>>()
