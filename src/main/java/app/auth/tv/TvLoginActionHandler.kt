/*
 * Acts as the remote-keyboard editor for the TV login form. Each KeyboardEvent edits, validates or
 * moves focus between the email and password inputs, and isFocusOnMainField() decides which input
 * a Cancel, Submit or TextInput event touches. Text is written straight into the binding's views.
 * Validation reads the ViewModel's email and password fields and stores error ids back on it. A
 * successful submit from the password field shows progress and launches LoginCoroutine in the
 * ViewModel's scope.
 */
package app.auth.tv

import android.text.Editable
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.keyboard.KeyboardEvent
import app.keyboard.KeyboardEventListener
import com.ixronia.vod.R
import com.ixronia.vod.refactor.auth.data.models.UserCredentials
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginActivity
import kotlinx.coroutines.launch

/**
 * Handles keyboard events for the TV login screen.
 * Processes cancel, submit, text input and done events.
 */
class TvLoginActionHandler(
    @JvmField val activity: TvLoginActivity
) : KeyboardEventListener {

    override fun onDismiss() {}

    override fun onEvent(action: KeyboardEvent) {
        when (action) {
            KeyboardEvent.Cancel -> {
                // Cancel works as a backspace on the focused input; with no binding the event is
                // dropped.
                val binding = activity.binding ?: return
                if (activity.isFocusOnMainField()) {
                    val emailInput = binding.emailInput
                    // Drops the last character when there is text to remove
                    val trimmedText = if (emailInput.text != null && emailInput.text.length > 0)
                        emailInput.text.dropLast(1) as Editable
                    else
                        emailInput.text
                    emailInput.text = trimmedText
                    // Once the field is empty, the regular font pair is applied again, undoing the
                    // bold pair set when text was typed.
                    if (emailInput.text.isEmpty()) {
                        activity.loginViewModel.utilities
                            .applyLocalizedFont(emailInput, R.font.notosans_regular, R.font._29lt_kaff_regular)
                    }
                } else {
                    val passwordInput = binding.passwordInput
                    val trimmedText = if (passwordInput.text != null && passwordInput.text.length > 0)
                        passwordInput.text.dropLast(1) as Editable
                    else
                        passwordInput.text
                    passwordInput.text = trimmedText
                    if (passwordInput.text.isEmpty()) {
                        activity.loginViewModel.utilities
                            .applyLocalizedFont(passwordInput, R.font.notosans_regular, R.font._29lt_kaff_regular)
                    }
                }
            }

            KeyboardEvent.Submit -> {
                if (activity.isFocusOnMainField()) {
                    val emailVM = activity.loginViewModel
                    if (emailVM.validateEmail(emailVM.email.get() as String)) {
                        // An email that passes validation moves the content fragment's selection
                        // and the focus id to the password input; an invalid email leaves focus
                        // where it is.
                        activity.contentFragment?.selectedIndex?.set(2)
                        activity.loginViewModel.focusedViewId
                            .set(activity.binding?.passwordInput?.id)
                    }
                } else {
                    val vm = activity.loginViewModel
                    val isEmailValid = vm.validateEmail(vm.email.get() as String)
                    val password = vm.password
                    var isPasswordValid = false
                    // The password is checked only when the email passes; otherwise
                    // isPasswordValid stays false and no login starts.
                    if (isEmailValid) {
                        val rawInput = password.get()
                        // Blank input such as three spaces sets the please-write error. "  abc12 "
                        // trims to five characters and sets the too-short error. Six or more
                        // characters clear the error with -1.
                        val trimmed = rawInput?.trim { it <= ' ' }
                        if (TextUtils.isEmpty(trimmed)) {
                            vm.passwordErrorId.set(R.string.please_write_password)
                        } else {
                            val passwordText = (password.get() as String).trim().toString()
                            if (passwordText.length < 6) {
                                vm.passwordErrorId.set(R.string.passwords_too_short)
                            } else {
                                vm.passwordErrorId.set(-1)
                                isPasswordValid = true
                            }
                        }
                    }
                    if (isEmailValid && isPasswordValid) {
                        val credentials = UserCredentials(vm.email.get(), vm.password.get())
                        vm.showProgress(true)
                        // The ViewModel's scope ties the login coroutine to the ViewModel's
                        // lifetime rather than to this handler's.
                        vm.viewModelScope.launch(block = LoginCoroutine(vm, credentials))
                    }
                }
            }

            is KeyboardEvent.TextInput -> {
                val binding = activity.binding ?: return
                if (activity.isFocusOnMainField()) {
                    val emailInput = binding.emailInput
                    // Appends the typed text to the current Editable and assigns it back, then
                    // switches to the bold font pair while the field holds text.
                    emailInput.text = emailInput.text.append(action.text)
                    if (emailInput.text.length > 0) {
                        activity.loginViewModel.utilities
                            .applyLocalizedFont(emailInput, R.font.notosans_bold, R.font._29lt_kaff_bold)
                    }
                } else {
                    val passwordInput = binding.passwordInput
                    passwordInput.text = passwordInput.text.append(action.text)
                    if (passwordInput.text.length > 0) {
                        activity.loginViewModel.utilities
                            .applyLocalizedFont(passwordInput, R.font.notosans_bold, R.font._29lt_kaff_bold)
                    }
                }
            }

            is KeyboardEvent.Done -> {
                // Done acts only while the password input has focus, sending focus back to the
                // email input; in any other case it does nothing.
                if (activity.loginViewModel.focusedViewId.get() == activity.binding?.passwordInput?.id) {
                    activity.loginViewModel.focusedViewId
                        .set(activity.binding?.emailInput?.id)
                }
            }

            else -> {}
        }
    }
}
