/*
 * Holds a nullable status and error string, and @Keep preserves them through code shrinking.
 */
package com.ixronia.player.data.models.house_hold

import androidx.annotation.Keep

@Keep
data class HouseHoldVerifyStatus(
    val status: String?,
    val error: String?
)
