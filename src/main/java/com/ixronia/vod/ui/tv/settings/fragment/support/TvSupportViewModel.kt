/*
 * Adds nothing to BaseTvViewModel beyond passing on both constructor arguments.
 */
package com.ixronia.vod.ui.tv.settings.fragment.support

import androidx.lifecycle.SavedStateHandle
import app.tv.base.BaseTvViewModel

class TvSupportViewModel(modelClass: Class<*>? = null, savedState: SavedStateHandle? = null): BaseTvViewModel(modelClass, savedState) {

}
