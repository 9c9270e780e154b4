/*
 * Holds a nullable timestamp string that is empty when built without arguments.
 */
package com.ixronia.vod.data.model

data class TimeStampResponse(val timestamp: String? = "")
