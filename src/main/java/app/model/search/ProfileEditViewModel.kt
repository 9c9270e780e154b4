/*
 * Holds bindable title and subtitle text, both starting empty, and a fixed maxLength of 6, on top
 * of BaseViewModel2.
 */
package app.model.search

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import app.di.BaseViewModel2

class ProfileEditViewModel(
    owner: Class<*>? = null,
    handle: SavedStateHandle? = null
) : BaseViewModel2(owner, handle) {

    val maxLength = 6

    @JvmField val title = ObservableField("")
    @JvmField val subtitle = ObservableField("")
}
