/*
 * A BaseTvViewModel subclass with no members of its own; it passes the class and saved state
 * through to the base.
 */
package app.classifications

import androidx.lifecycle.SavedStateHandle
import app.tv.base.BaseTvViewModel

class ClassificationsViewModel(
    clz: Class<*>? = null,
    savedStateHandle: SavedStateHandle? = null
) : BaseTvViewModel(clz, savedStateHandle)
