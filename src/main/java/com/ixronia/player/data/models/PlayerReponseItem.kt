/*
 * Maps one player record from JSON through Gson field names and passes it between Android
 * components as a Parcelable. A parcel carries no field names, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Nested avatar and
 * watchlist items write and read their own fields inside the same stream.
 */
package com.ixronia.player.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PlayerReponseItem(

	@field:SerializedName("player_type")
	val playerType: Int? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("player_lang")
	val playerLang: String? = null,

	@field:SerializedName("avatar")
	val avatar: String? = null,

	@field:SerializedName("deleted_at")
	val deletedAt: String? = null,

	@field:SerializedName("player_avatar_id")
	val playerAvatarId: Int? = null,

	@field:SerializedName("is_selected_player")
	val isSelectedplayer: Boolean? = null,

	@field:SerializedName("player_avatar")
	val playerAvatar: playerAvatar? = null,

	@field:SerializedName("is_master_player")
	val isMasterplayer: Boolean? = null,

	@field:SerializedName("last_session")
	val lastSession: String? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("user_id")
	val userId: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("alias")
	val alias: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("watchlist")
	val watchlist: List<WatchlistItem?>? = null
) : Parcelable {

	/**
	 * Returns 0 because no field carries a file descriptor.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each Int gets a 1 flag and then its value: playerType 3 writes 1, 3, while null writes
		// only 0.
		if (playerType == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(playerType)
		}
		// Strings need no flag because writeString and readString already carry null.
		parcel.writeString(createdAt)
		parcel.writeString(playerLang)
		parcel.writeString(avatar)
		parcel.writeString(deletedAt)
		if (playerAvatarId == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(playerAvatarId)
		}
		// A Boolean becomes 1 or 0 after its presence flag, so false writes 1, 0 and null writes
		// just 0.
		if (isSelectedplayer == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(if (isSelectedplayer) 1 else 0)
		}
		if (playerAvatar == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			// The avatar writes its fields inline here, so its layout must match what
			// playerAvatar.CREATOR reads at the same point.
			playerAvatar.writeToParcel(parcel, flags)
		}
		if (isMasterplayer == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(if (isMasterplayer) 1 else 0)
		}
		parcel.writeString(lastSession)
		parcel.writeString(updatedAt)
		if (userId == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(userId)
		}
		parcel.writeString(name)
		parcel.writeString(alias)
		if (id == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		if (watchlist == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			// A list is written as a flag, then its size, then a flag and the fields for each
			// entry. For example, [null, item] writes 1, 2, 0, 1 and then the item's fields.
			parcel.writeInt(watchlist.size)
			watchlist.forEach {
				if (it == null) parcel.writeInt(0) else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flags)
				}
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<PlayerReponseItem> {
		// Each nullable value is preceded by a presence flag (0 = null), mirroring writeToParcel
		override fun createFromParcel(parcel: Parcel): PlayerReponseItem {
			// Arguments are positional, so they must follow both the constructor and writeToParcel
			// in order. A single shift reads every later value into the wrong field.
			return PlayerReponseItem(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else playerAvatar.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else {
					// Sizes the list to the written count, then reads that many flagged entries,
					// keeping null entries in their positions.
					val size = parcel.readInt()
					val list = ArrayList<WatchlistItem?>(size)
					for (index in 0 until size) {
						list.add(if (parcel.readInt() == 0) null else WatchlistItem.CREATOR.createFromParcel(parcel))
					}
					list
				}
			)
		}

		/**
		 * Returns an all-null array of the requested size, as the Creator contract expects.
		 */
		override fun newArray(size: Int): Array<PlayerReponseItem?> {
			return arrayOfNulls(size)
		}
	}
}
