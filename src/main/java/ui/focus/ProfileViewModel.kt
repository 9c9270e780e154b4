package ui.focus

import androidx.lifecycle.SavedStateHandle
import app.tv.base.BaseTvViewModel

/**
 * Adds nothing to BaseTvViewModel; both constructor arguments may be null.
 */
class ProfileViewModel(serviceClass: Class<*>? = null, bundle: SavedStateHandle? = null) :
    BaseTvViewModel(serviceClass, bundle) {

}
