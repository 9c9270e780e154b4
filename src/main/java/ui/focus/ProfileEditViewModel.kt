/*
 * Holds the observable fields of the profile edit form and saves them through the session.
 * validateAndSave checks the fields in order, stops at the first failure and posts its message to
 * errorMessage3. Only a valid form starts loading and calls session.editProfile. A network error
 * sets a retry action that runs the whole validation and save again with the same toast flag and
 * callback, while other errors are shown directly.
 */
package ui.focus

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.callback.ResultCallback
import app.error2.ApiError
import app.tv.base.BaseTvViewModel
import app.tv.base.DialogAction
import bindingadapters.AppUtils
import com.ixronia.vod.R
import com.ixronia.vod.data.model.Profile

class ProfileEditViewModel(serviceClass: Class<*>? = null, bundle: SavedStateHandle? = null) :
    BaseTvViewModel(serviceClass, bundle) {
    val language = ObservableField(session.getLanguage())
    val titleText = ObservableField("")
    val name = ObservableField("")
    val subtitleText = ObservableField("")
    val kids = ObservableBoolean(false)
    val saving = ObservableBoolean(false)
    val loading2 = ObservableBoolean(false)
    val visible = ObservableBoolean(false)
    val errorMessage3 = MutableLiveData<String>()
    var profileId = ""
    var pin: String? = null
    var confirmedPin: String? = null

    fun validateAndSave(showToast: Boolean, callback: ((Profile) -> Unit)?) {
        var valid = false
        when {
            TextUtils.isEmpty(name.get()?.trim()) -> errorMessage3.value =
                AppUtils.getString2(R.string.error_enter_name)
            // Only spaces are removed before counting: "John Smith Junior" is 17 characters but 15
            // without spaces, so it passes.
            name.get()?.replace(" ", "")?.length ?: 0 > 15 -> errorMessage3.value =
                AppUtils.getString2(R.string.error_name_max_chars)
            TextUtils.isEmpty(pin) -> errorMessage3.value = AppUtils.getString2(R.string.error_enter_pin)
            // Only "en" and "ar" pass; an empty or null language fails.
            TextUtils.isEmpty(language.get()) || language.get() != "en" && language.get() != "ar" -> errorMessage3.value =
                AppUtils.getString2(R.string.error_invalid_language)
            else -> valid = true
        }
        // When any check failed, nothing is sent and loading stays off.
        if (!valid) return
        showLoadingState()
        // The saved name is trimmed, so leading and trailing spaces never reach the request.
        val p = Profile(
            name.get()?.trim(),
            pin,
            kids.get(),
            language.get()
        )
        session.editProfile(profileId, p, object : ResultCallback<Profile> {
            override fun onSuccess(o: Profile?) {
                stopLoading()
                if (showToast) {
                    showToast(0, AppUtils.getString2(R.string.message_changes_saved))
                }
                callback?.invoke(o as Profile)
            }

            override fun onError(error: ApiError) {
                stopLoading()
                if (error.isNetworkError) {
                    setDisplayState(ProfileSaveRetryAction(this@ProfileEditViewModel, showToast, callback))
                } else {
                    showError(error.message)
                }
            }
        })
    }

    private class ProfileSaveRetryAction(
        private val viewModel: ProfileEditViewModel,
        private val toast: Boolean,
        private val callback: ((Profile) -> Unit)?
    ) : DialogAction {
        override fun execute() {
            viewModel.validateAndSave(toast, callback)
        }

        override fun shouldDismiss(): Boolean {
            return true
        }

    }
}
