/*
 * Confirming the dialog asks the login view model to show the "default_dialog" message; cancelling
 * does nothing.
 */
package auth.login.actions

import com.ixronia.vod.refactor.auth.ui.login.LoginViewModel
import dialog.DialogListener

class DefaultDialogListener(private val model: LoginViewModel) : DialogListener {
    override fun onConfirm() {
        model.showMessage("default_dialog")
    }

    override fun onCancel() {

    }
}
