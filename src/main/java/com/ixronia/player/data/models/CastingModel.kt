/*
 * Bundles a Cast queue item with an optional start position and media info.
 */
package com.ixronia.player.data.models

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaQueueItem

data class CastingModel @JvmOverloads constructor(val mediaQueueItem: MediaQueueItem, val startPosition : Int?=0,val mediaInfo: MediaInfo?= null)
