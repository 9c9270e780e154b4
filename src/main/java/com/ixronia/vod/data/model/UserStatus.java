/*
 * Gson target for a user status reply: a status and a message.
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

public class UserStatus {
    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
}
