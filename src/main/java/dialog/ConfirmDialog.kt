package dialog

import android.app.Activity
import android.app.AlertDialog
import com.ixronia.vod.R

/**
 * The yes/no dialog the TV screens show before changing the app language: "yes" runs onConfirm,
 * "no" or cancelling runs onCancel.
 */
class ConfirmDialog(private val activity: Activity) {

    fun show(onConfirm: () -> Any?, onCancel: () -> Any?) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.confirmation)
            .setMessage(R.string.change_language)
            .setPositiveButton(R.string.yes) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.no) { _, _ -> onCancel() }
            .setOnCancelListener { onCancel() }
            .show()
    }
}
