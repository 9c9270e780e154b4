/*
 * Component contract through which BaseSignUpActivity.injectOnce fills a SignUpActivity.
 */
package app.signup;

import com.ixronia.vod.refactor.auth.ui.signup.SignUpActivity;

public interface SignUpActivityInjector {
    void inject(SignUpActivity activity);
}
