/*
 * Result of a downgrade call: an optional message and an integer status.
 */
package com.ixronia.vod.data.model

data class DowngradeResponse(
    val message: String?,
    val status: Int
)
