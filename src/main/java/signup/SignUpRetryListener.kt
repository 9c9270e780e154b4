package signup

import com.ixronia.vod.refactor.auth.ui.signup.SignUpViewModel
import dialog.DialogListener

/**
 * The retry button of the sign-up error dialog: runs the sign-up click again with the entered
 * email and password.
 */
class SignUpRetryListener(private val viewModel: SignUpViewModel) : DialogListener {
    override fun onConfirm() {
        viewModel.onSignUpClick()
    }
}
