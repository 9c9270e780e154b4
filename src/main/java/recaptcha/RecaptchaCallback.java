package recaptcha;

/**
 * The outcome of a reCAPTCHA check (AppHelpers.verifySafetyNet): the user-response token, an error
 * message, or a cancel.
 */
public interface RecaptchaCallback {
    void onToken(String token);

    void onError(String error);

    void onCancel();
}
