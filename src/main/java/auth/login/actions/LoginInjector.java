package auth.login.actions;

import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;

/**
 * Performs manual dependency injection into LoginActivity.
 */
public interface LoginInjector {

	/**
	 * Injects dependencies into the given LoginActivity
	 */
	void injectInto(final LoginActivity activity);
}
