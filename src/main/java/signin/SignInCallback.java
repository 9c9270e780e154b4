package signin;

import recaptcha.RecaptchaCallback;

/**
 * The outcome of the reCAPTCHA check on the sign-up screen (AppHelpers.verifySafetyNet): the
 * token arrives through onSuccess.
 */
public interface SignInCallback extends RecaptchaCallback {
    void onSuccess(String token);

    @Override
    default void onToken(String token) {
        onSuccess(token);
    }
}
