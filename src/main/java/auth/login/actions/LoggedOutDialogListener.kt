/*
 * Confirming the dialog asks the login view model to show the "LOGGED_OUT" message; cancelling
 * does nothing.
 */
package auth.login.actions

import com.ixronia.vod.refactor.auth.ui.login.LoginViewModel
import dialog.DialogListener

class LoggedOutDialogListener(private val model: LoginViewModel) : DialogListener {
    override fun onConfirm() {
        model.showMessage("LOGGED_OUT")
    }

    override fun onCancel() {

    }
}
