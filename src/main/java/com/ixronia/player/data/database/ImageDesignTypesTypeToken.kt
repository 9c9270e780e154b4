/*
 * Gson TypeToken capturing ImageDesignTypes for typed JSON conversion.
 */
package com.ixronia.player.data.database

import com.google.gson.reflect.TypeToken
import com.ixronia.player.data.models.ImageDesignTypes

class ImageDesignTypesTypeToken : TypeToken<ImageDesignTypes>()
