package app.resetpassword;

import com.ixronia.vod.ui.view.reset_password.ResetPasswordActivity;

/**
 * Injection entry for one screen; generatedComponent() must return an object implementing it.
 */
public interface ResetPasswordInjector {
    void injectResetPassword(ResetPasswordActivity activity);
}
