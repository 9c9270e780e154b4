/*
 * Adds nothing to BaseTvViewModel; it gives the category grid its own ViewModel class to request
 * from the provider.
 */
package app.tv.presenter

import androidx.lifecycle.SavedStateHandle
import app.tv.base.BaseTvViewModel

class CategoryViewModel(modelClass: Class<*>? = null, savedStateHandle: SavedStateHandle? = null) :
    BaseTvViewModel(modelClass, savedStateHandle)
