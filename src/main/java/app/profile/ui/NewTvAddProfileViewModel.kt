/*
 * Holds observable state for the add-profile screen, which the avatar result callback and the
 * profile creation callback read and update; defaultName is filled from the session when the view
 * model is built.
 */
package app.profile.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.tv.base.BaseTvViewModel

class NewTvAddProfileViewModel(viewModelClass: Class<*>? = null, savedStateHandle: SavedStateHandle? = null) : BaseTvViewModel(viewModelClass,
   savedStateHandle) {

   /**
    * The new profile's language (the session's), read once when the view model is built.
    */
   val defaultName = ObservableField<String>(session.getLanguage())
   /**
    * Starts as an empty string but can become null when an avatar result lacks the AVATAR_ID
    * extra.
    */
   var avatarId: String? = ""
   val avatarImage = ObservableField("")
   val errorMessage2 = ObservableField("")
   @JvmField val isLoading = ObservableBoolean(false)

   init {
      ObservableBoolean(false)
   }

   val states = MutableLiveData<String>()
}
