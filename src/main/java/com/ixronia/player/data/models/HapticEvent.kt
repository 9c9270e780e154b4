/*
 * Holds one haptic event: a time and a duration in milliseconds, plus an amplitude.
 */
package com.ixronia.player.data.models

data class HapticEvent(
    val timeMs: Long,
    val durationMs: Long,
    val amplitude: Int
)
