/*
 * Gson model holding the player token, which JSON supplies as either "token" or "player_token".
 */
package com.ixronia.vod.data.model;

import com.google.gson.annotations.SerializedName;

public class PlayerToken {
    @SerializedName(value = "token", alternate = "player_token")
    public String token;
}
