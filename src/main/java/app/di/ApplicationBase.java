/*
 * Application base that builds the app component lazily through Hilt's
 * ApplicationComponentManager. It injects the BaseApplication subclass into that component once,
 * at the start of onCreate, before Application.onCreate runs.
 */
package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.ixronia.vod.ui.base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ApplicationBase extends Application implements GeneratedComponentManager<Object> {
	public boolean injected = false;
	/**
	 * Created along with the field, so generatedComponent() works even before onCreate.
	 */
	public final ApplicationComponentManager componentManager =
			new ApplicationComponentManager(new ComponentSupplier() {
				@Override
				public Object get() { return new AppComponent(ApplicationBase.this); }
			});

	// Injects the application only on the first call.
	@CallSuper
	@Override
	public void onCreate() {
		if (!injected) {
			injected = true;
			((ApplicationInjector) generatedComponent()).inject((BaseApplication) this);
		}
		super.onCreate();
	}

	/**
	 * Returns the AppComponent that the supplier builds. onCreate casts it to ApplicationInjector
	 * and casts this to BaseApplication, so a subclass that is not a BaseApplication fails there
	 * with ClassCastException.
	 */
	@Override
	public final Object generatedComponent() {
		return this.componentManager.generatedComponent();
	}
}
