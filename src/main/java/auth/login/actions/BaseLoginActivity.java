package auth.login.actions;

import app.injection.BaseActivity;

import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;

/**
 * Use this to wire up injection for the login flow.
 */
@SuppressWarnings("all")
public abstract class BaseLoginActivity extends BaseActivity {

	public BaseLoginActivity() {
		super();
		addOnContextAvailableListener(new LoginContextListener(this));
	}

	// Whether injection has already happened
	public boolean injected = false;

	// Injection: Ensures injection happens only once
	@Override
	public final void injectOnce() {
		if (!injected) {
			injected = true;
			((LoginInjector) generatedComponent()).injectInto((LoginActivity) this);
		}
	}
}
