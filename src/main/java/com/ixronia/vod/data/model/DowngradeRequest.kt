/*
 * Carries the productId sent with a downgrade request.
 */
package com.ixronia.vod.data.model

data class DowngradeRequest (val productId : String)
