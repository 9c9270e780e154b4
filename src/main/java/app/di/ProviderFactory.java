/*
 * Hilt view-model component builder. The saved-state handle setter stores its argument and returns
 * this for chaining, and build passes both components and that handle to a new
 * ViewModelFactoryProvider.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Holds the app and feature components. ActivityInjector builds a new instance on each call of getHiltInternalFactoryFactory()
 * and getViewModelComponentBuilder().
 */
public final class ProviderFactory implements ViewModelComponentBuilder {

    public ProviderFactory(final AppComponent appComponent, final FeatureComponent featureComponent) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;

    }


    public final AppComponent appComponent;

    public final FeatureComponent featureComponent;

    public SavedStateHandle savedStateHandle;

    @Override
    public final ProviderFactory savedStateHandle(final SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ProviderFactory viewModelLifecycle(final ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public final ViewModelFactoryProvider build() {
        // Passes whatever handle was last set, or null if savedStateHandle was never called, so
        // the setter must run before build.
        return new ViewModelFactoryProvider(appComponent, featureComponent, savedStateHandle);
    }

}
