/*
 * Wraps one token string, and @Keep stops code-shrinking tools from removing or renaming it.
 */
package com.ixronia.player.data.models.house_hold

import androidx.annotation.Keep

@Keep
data class HouseHoldToken(
    val token: String
)
