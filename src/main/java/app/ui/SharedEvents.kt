package app.ui

import androidx.lifecycle.MutableLiveData

object SharedEvents {
	val mutableEvent = MutableLiveData<Any?>()
	val event: MutableLiveData<Any?> = mutableEvent
	/** The same event (the player's last playback bundle), as the series episodes screen reads it. */
	@Suppress("UNCHECKED_CAST")
	@JvmField val lastEvent: MutableLiveData<Any> = mutableEvent as MutableLiveData<Any>
}
