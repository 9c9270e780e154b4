/*
 * Gson TypeToken capturing ArrayList of Sponsor for typed JSON conversion.
 */
package com.ixronia.player.data.database

import com.google.gson.reflect.TypeToken
import com.ixronia.player.data.models.Sponsor

class SponsorTypeToken : TypeToken<ArrayList<Sponsor>>()
