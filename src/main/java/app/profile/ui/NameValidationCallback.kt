package app.profile.ui

import com.ixronia.vod.ui.tv.add_profile.new_add_profile.NewTvAddProfileActivity

class NameValidationCallback(private val activity: NewTvAddProfileActivity) : (String?) -> Unit {

   override fun invoke(password: String?) {
      // Null or empty input is dropped, so showToast only ever sees non-empty text.
      if (!password.isNullOrEmpty()) {
         activity.showToast(password)
      }
   }
}
