/*
 * Registers a context-available listener that triggers injection, and the injected6 flag makes
 * sure the SignUpActivity injector runs only once.
 */
package app.signup;

import app.injection.BaseActivity;

import com.ixronia.vod.refactor.auth.ui.signup.SignUpActivity;

public abstract class BaseSignUpActivity extends BaseActivity {
    public boolean injected6 = false;

    public BaseSignUpActivity() {
        addOnContextAvailableListener(new SignUpContextListener(this));
    }

    @Override
    public final void injectOnce() {
        if (!injected6) {
            injected6 = true;
            ((SignUpActivityInjector) generatedComponent()).inject((SignUpActivity) this);
        }
    }
}
