/*
 * Watches the reset-password email field and acts only in onTextChanged, reading the activity's
 * binding and locale on every change.
 */
package resetpassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixronia.vod.ui.view.reset_password.ResetPasswordActivity;

import app.databinding.ResetPasswordBinding;

/**
 * Keeps the email field's text direction: an empty field follows the app language
 * (right-to-left only for "ar"), typed text is always left-to-right.
 */
public final class PasswordTextWatcher implements TextWatcher {
    private final ResetPasswordActivity activity;

    public PasswordTextWatcher(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ResetPasswordBinding binding = activity.contentBinding;
        // Example: when getTokenOrEmpty returns "ar", clearing the field (length 0) sets RTL, and
        // typing one character switches back to LTR. Any other value keeps LTR, even for an empty
        // field.
        if (s.length() == 0 && activity.localeProvider.dataHelper.getTokenOrEmpty().equals("ar")) {
            binding.emailInput.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            binding.emailInput.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
