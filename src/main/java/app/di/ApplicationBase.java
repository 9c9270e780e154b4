package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.ixronia.vod.ui.base.BaseApplication;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

public abstract class ApplicationBase extends Application implements tb.b_2 {
	public boolean injected = false;
	/**
	 * Created along with the field, so f() works even before onCreate.
	 */
	public final d_2 componentManager =
			new d_2(new e_2() {});

	// Injects the application only on the first call.
	@CallSuper
	@Override
	public void onCreate() {
		if (!injected) {
			injected = true;
			((ApplicationInjector) f()).inject((BaseApplication) this);
		}
		// Injection runs before super.onCreate, so fields are filled before anything that call
		// triggers.
		super.onCreate();
	}

	@Override
	public final Object f() {
		return this.componentManager.f();
	}
}
