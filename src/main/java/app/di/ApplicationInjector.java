/*
 * Single-method injector that ApplicationBase.onCreate calls, through the app component, to inject
 * the BaseApplication.
 */
package app.di;

import com.ixronia.vod.ui.base.BaseApplication;

public interface ApplicationInjector {
    void inject(BaseApplication baseApplication);
}
