/*
 * Checks the login form before a login attempt and reports the first problem by setting
 * focusedViewId to a string resource id. The username is checked for emptiness, then for
 * phone-number validity, and then the trimmed password for emptiness. Only when all three pass is
 * focusedViewId set to -1 and the login step run.
 */
package auth.login.actions

import android.text.TextUtils
import android.util.Log
import app.util2.AppUtils
import com.ixronia.vod.R
import com.ixronia.vod.refactor.auth.ui.login.LoginState
import com.ixronia.vod.refactor.auth.ui.login.LoginViewModel

class LoginCanClickCheck(private val model: LoginViewModel) : () -> Unit {
    override fun invoke() {
        Log.e("TestingClick", "canClick")
        var callLogic = false
        if (TextUtils.isEmpty(model.username.get())) {
            model.focusedViewId.set(R.string.login_empty_error)
        } else {
            // The username is non-empty here, since TextUtils.isEmpty treats null as empty.
            val trimmedUsername = model.username.get()!!.trim()
            if (!AppUtils.isValidPhoneNumber(trimmedUsername)) {
                // An invalid entry made of Arabic digits gets the wrong-phone-number message; any
                // other invalid entry gets the generic invalid-username message.
                val checkDigits = AppUtils.isArabicDigits(model.username.get()!!.trim())
                if (checkDigits) {
                    model.focusedViewId.set(R.string.wrong_phone_number)
                } else {
                    model.focusedViewId.set(R.string.default_not_valid_username_login)
                }
            } else {
                // Trims every char up to and including space, control characters too, so a
                // password made only of whitespace counts as empty.
                val trimmedPassword = model.password.get()!!.trim { it <= ' ' }
                if (TextUtils.isEmpty(trimmedPassword)) {
                    model.focusedViewId.set(R.string.login_empty_error)
                } else {
                    callLogic = true
                    model.focusedViewId.set(-1)
                }
            }
        }
        if (callLogic) {
            if ("google".equals("firebaseG", ignoreCase = true)) {
                model.loginUser("")
            } else {
                model.loginEvents.value = LoginState.Cancelled
            }
        }
    }
}
