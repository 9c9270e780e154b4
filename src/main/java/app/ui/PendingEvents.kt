package app.ui

import androidx.lifecycle.MutableLiveData

object PendingEvents
{
	val mutableEvent = MutableLiveData<Any>()
	val event: MutableLiveData<Any> = mutableEvent
	/** The same event, as the home screen reads it. */
	@JvmField val lastEvent: MutableLiveData<Any> = mutableEvent
}
