package app.ui

import androidx.lifecycle.MutableLiveData

object SharedEvents {
	val mutableEvent = MutableLiveData<Any?>()
	val event: MutableLiveData<Any?> = mutableEvent
}
