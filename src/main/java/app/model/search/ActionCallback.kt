/*
 * Reports a save result back to ProfileEditViewModel: both outcomes stop loading and show a toast,
 * and only success then runs onDone, after its toast.
 */
package app.model.search

import bindingadapters.AppUtils
import app.callback.ResultCallback
import app.error2.ApiError
import com.ixronia.vod.R

class ActionCallback(val owner: ProfileEditViewModel, val onDone: () -> Unit) : ResultCallback<Void> {
    override fun onError(throwable: ApiError) {
        owner.stopLoading()
        owner.showToast(0, throwable.message)
    }

    override fun onSuccess(response: Void?) {
        owner.stopLoading()
        owner.showToast(0, AppUtils.getFormattedString(R.string.toast_changes_saved))
        onDone.invoke()
    }
}
