/*
 * Hilt fragment-component builder that ActivityInjector.fragmentComponentBuilder creates on each
 * call. build returns a new FragmentInjector carrying the same app and feature components and the
 * activity injector, which that injector uses for view-model factory lookups.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ScopeHolder implements FragmentComponentBuilder {

    public ScopeHolder(
            final AppComponent appComponent,
            final FeatureComponent featureComponent,
            final ActivityInjector injector) {
        this.singletonComponent = appComponent;
        this.activityComponent = featureComponent;
        this.activityInjector = injector;

    }

    public final AppComponent singletonComponent;

    public final FeatureComponent activityComponent;

    public final ActivityInjector activityInjector;

    /**
     * The fragment is not kept: nothing in FragmentInjector reads it.
     */
    @Override
    public final ScopeHolder fragment(final Fragment fragment) {
        return this;
    }

    @Override
    public final FragmentInjector build() {
        // Each build returns a separate injector; none is cached here.
        return new FragmentInjector(singletonComponent, activityComponent, activityInjector);
    }

}
