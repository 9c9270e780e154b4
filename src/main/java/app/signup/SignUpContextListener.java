package app.signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Triggers injection of a {@link BaseSignUpActivity} once its context is available.
 */
public final class SignUpContextListener implements OnContextAvailableListener {
    public final BaseSignUpActivity activity;

    public SignUpContextListener(BaseSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // injectOnce ignores every call after the first, so repeated callbacks are harmless.
        activity.injectOnce();
    }
}
