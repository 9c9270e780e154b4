/*
 * Holds the values the notice displays, filled once by CommandsFragment from the command type.
 * dismissEvent carries no data: TickHandler and title taps post it, and SlideOutAction reacts to
 * it. onAction stays a no-op until the fragment assigns its callback.
 */
package app.commands

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.di.BaseViewModel2

class CommandsViewModel(klass: Class<*>? = null, savedStateHandle: SavedStateHandle? = null) :
    BaseViewModel2(klass, savedStateHandle) {
    @JvmField val icon = MutableLiveData<Drawable?>()
    val badgeIcon: MutableLiveData<Drawable?> = MutableLiveData()
    val buttonText = MutableLiveData<String>()
    val titleText = MutableLiveData<String>()
    val buttonVisible = MutableLiveData<Boolean>()
    val dismissEvent = MutableLiveData<Unit>()
    val commandType = MutableLiveData<CommandsType>()

    var onAction: () -> Unit = DefaultActionHandler
    object DefaultActionHandler : () -> Unit {
        override fun invoke() {
        }
    }
}
