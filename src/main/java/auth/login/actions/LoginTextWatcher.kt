/*
 * Keeps the login email field's text direction in step with its content. onTextChanged sets the
 * direction after each edit, and the other two TextWatcher callbacks only write an empty verbose
 * log entry. FocusChangeHandler attaches one instance each time the field gains focus.
 */
package auth.login.actions

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity
import com.ixronia.vod.refactor.user.ui.UserViewModel

class LoginTextWatcher(private val activity: LoginActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        Log.v("", "")
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val inputText = s?.toString()!!
        val isTextEmpty = inputText.isEmpty()

        // An empty field follows the app language, so "ar" gives RTL for the hint. Once any
        // character is typed, the direction is LTR.
        if (isTextEmpty) {
            val lang =
                activity.userViewModel.languagePreferences.currentLanguage()!!

            if (lang == "ar") {
                activity.binding2?.emailInput?.textDirection = View.TEXT_DIRECTION_RTL
            } else {
                activity.binding2?.emailInput?.textDirection = View.TEXT_DIRECTION_LTR
            }
        } else {
            activity.binding2?.emailInput?.textDirection = View.TEXT_DIRECTION_LTR
        }

        Log.v("", "")
    }

    override fun afterTextChanged(s: Editable?) {
        Log.v("", "")
    }
}
