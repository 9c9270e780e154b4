/*
 * Gson reads the token from either a "token" or a "player_token" key.
 */
package com.ixronia.player.data.models

import com.google.gson.annotations.SerializedName

class PlayerToken {
	@SerializedName(value = "token", alternate = ["player_token"])
	var token: String? = null

}
