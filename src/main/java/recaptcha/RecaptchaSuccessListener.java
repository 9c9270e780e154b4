package recaptcha;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnSuccessListener;

/** Passes the token of a successful reCAPTCHA check on to the callback. */
public class RecaptchaSuccessListener implements OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse> {
    private final RecaptchaCallback callback;

    public RecaptchaSuccessListener(RecaptchaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(SafetyNetApi.RecaptchaTokenResponse response) {
        callback.onToken(response.getTokenResult());
    }
}
