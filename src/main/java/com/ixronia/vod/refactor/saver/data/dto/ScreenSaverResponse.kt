/*
 * Gson wrapper for the list of screen-saver entries read from the items key.
 */
package com.ixronia.vod.refactor.saver.data.dto

data class ScreenSaverResponse(
    val items: List<ScreenSaverItem> = emptyList()
)
