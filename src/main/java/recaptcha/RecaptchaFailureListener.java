package recaptcha;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/** Passes the message of a failed reCAPTCHA check on to the callback. */
public class RecaptchaFailureListener implements OnFailureListener {
    private final RecaptchaCallback callback;

    public RecaptchaFailureListener(RecaptchaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        callback.onError(String.valueOf(e.getMessage()));
    }
}
