/*
 * Passes an error dialog's action to the delete-account view model; dismissal does nothing.
 */
package app.base2

import com.ixronia.vod.refactor.deleteaccount.ui.DeleteAccountViewModel
import dialog.DialogListener

class ErrorDialogCallbacks(private val viewModel: DeleteAccountViewModel) : DialogListener {
    override fun onAction() {
        viewModel.showMessage("error_dialog")
    }

    override fun onDismiss() {

    }
}
