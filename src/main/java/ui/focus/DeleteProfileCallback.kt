/*
 * Handles the result of a profile delete request made from NewTvDeleteProfileActivity. On success
 * it hides loading and finishes the activity with RESULT_OK and an empty Intent. A network error
 * shows a confirmation dialog whose action reruns the delete with a fresh callback for the same
 * profile, so retries can repeat. Any other error shows its message as a toast and closes the
 * activity.
 */
package ui.focus

import android.app.Activity
import android.content.Intent
import app.callback.ResultCallback
import app.error2.ApiError
import app.tv.base.ConfirmationDialog
import app.tv.base.DialogAction
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvDeleteProfileActivity

class DeleteProfileCallback(
    private val activity: NewTvDeleteProfileActivity,
    private val profileId: String
) : ResultCallback<Any?> {

    override fun onSuccess(any: Any?) {
        activity.hideLoading()
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.finish()
    }

    override fun onError(apiError: ApiError) {
        activity.hideLoading()
        if (apiError.isNetworkError) {
            // Close a retry dialog that is still showing before offering a new one
            activity.confirmationDialog?.takeIf { it.dialog?.isShowing == true }?.let {
                it.dialog?.dismiss()
                activity.confirmationDialog?.action = null
            }

            // The dialog is created once and reused on later network errors.
            if (activity.confirmationDialog == null) {
                activity.confirmationDialog = ConfirmationDialog(activity)
            }
            activity.confirmationDialog?.show(DeleteConfirmAction(activity = activity, profileId = profileId), true)
        } else {
            activity.showToast(apiError.message)
            activity.finish()

        }
    }

    private class DeleteConfirmAction(
        private val activity: NewTvDeleteProfileActivity,
        private val profileId: String
    ) : DialogAction {
        override fun execute() {
            // Loading is shown before the request, and the new callback hides it on either
            // outcome.
            activity.showLoading()
            UserRepository.getInstance().deleteProfile(
                DeleteProfileCallback(activity, profileId),
                profileId
            )
        }

        override fun shouldDismiss(): Boolean {
            return true
        }
    }

}
