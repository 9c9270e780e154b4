/*
 * Gson TypeToken capturing SkipIntro for typed JSON conversion.
 */
package com.ixronia.player.data.database

import com.google.gson.reflect.TypeToken
import com.ixronia.player.data.models.SkipIntro

class SkipIntroTypeToken : TypeToken<SkipIntro>()
