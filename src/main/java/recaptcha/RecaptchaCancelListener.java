package recaptcha;

import com.google.android.gms.tasks.OnCanceledListener;

/** Tells the callback that the reCAPTCHA check was cancelled. */
public class RecaptchaCancelListener implements OnCanceledListener {
    private final RecaptchaCallback callback;

    public RecaptchaCancelListener(RecaptchaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCanceled() {
        callback.onCancel();
    }
}
