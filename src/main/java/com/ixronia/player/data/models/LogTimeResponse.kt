/*
 * Holds a Gson-parsed reply with a required status and optional message.
 */
package com.ixronia.player.data.models

import com.google.gson.annotations.SerializedName

class LogTimeResponse(
    @SerializedName("Status")
    var status: String,
    @SerializedName("message")
    var message: String? = null
)
