/*
 * Handles the outcome of a profile-create request. On success it hides loading, shows a created
 * message and passes the returned profile to the optional onSuccess. On failure it hides loading
 * and shows the error text, or posts a retry dialog action for network errors. Confirming that
 * action shows loading and repeats the request with the same profile, view model and onSuccess, so
 * each retry gets a fresh callback with the same behaviour.
 */
package app.profile.ui

import app.callback.ResultCallback
import app.error2.ApiError
import app.tv.base.DialogAction
import bindingadapters.AppUtils
import com.brightcove.player.R
import com.ixronia.vod.data.model.Profile

class ProfileCreateCallback(private val profile: Profile, private val viewModel: NewTvAddProfileViewModel, private val onSuccess: ((Profile) -> Unit)?) : ResultCallback<Any?> {

   override fun onSuccess(t: Any?) {
      // The profile from the result, not the constructor's, goes to onSuccess; the constructor
      // profile is kept only for retries.
      val profile = t as Profile
      val model = viewModel
      model.hideLoading()
      model.showToast(0, AppUtils.getString2(R.string.msg_profile_created))
      onSuccess?.invoke(profile)
   }

   override fun onError(throwable: ApiError) {
      val model = viewModel
      model.hideLoading()
      if (throwable.networkError) {
         model.events.dialogAction.setValue(ProfileRetryAction(profile, model, onSuccess))
      } else {
         model.showToast(0, throwable.message)
      }
   }

   class ProfileRetryAction(private val profile: Profile, private val viewModel: NewTvAddProfileViewModel, private val onSuccess: ((Profile) -> Unit)?) :
      DialogAction {

      override fun isCancelable(): Boolean = true

      override fun onConfirm() {
         val model = viewModel
         model.showLoading()
         val retryProfile = profile
         val callback = ProfileCreateCallback(retryProfile, model, onSuccess)
         model.session.useCreateProfile(retryProfile, callback as ResultCallback<Profile>)
      }
   }
}
