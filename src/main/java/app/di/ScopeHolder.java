package app.di;

/**
 * Holds the two components plus the activity injector that created it. All fields are set once.
 */
public final class ScopeHolder {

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

}
