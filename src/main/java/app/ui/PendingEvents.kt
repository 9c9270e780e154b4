package app.ui

import androidx.lifecycle.MutableLiveData

object PendingEvents
{
	val mutableEvent = MutableLiveData<Any>()
	val event: MutableLiveData<Any> = mutableEvent
}
