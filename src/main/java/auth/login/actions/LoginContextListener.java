package auth.login.actions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Triggers injection into the host activity when the activity's Context becomes available.
 */
public final class LoginContextListener implements OnContextAvailableListener {

	public final BaseLoginActivity activity;

	public LoginContextListener(BaseLoginActivity activity) {
		this.activity = activity;
	}

	/**
	 * Injects dependencies when context is available
	 */
	@Override
	public void onContextAvailable(Context context) {
		activity.injectOnce();
	}
}
