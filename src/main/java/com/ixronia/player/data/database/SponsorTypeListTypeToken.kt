/*
 * Gson TypeToken capturing List of SponsorType for typed JSON conversion.
 */
package com.ixronia.player.data.database

import com.google.gson.reflect.TypeToken
import com.ixronia.player.data.models.SponsorType

class SponsorTypeListTypeToken : TypeToken<List<SponsorType>>()
