package app.di;

/**
 * Holds the app and feature components. ActivityInjector builds a new instance on each call of a()
 * and A().
 */
public final class ProviderFactory implements pb.a_2 {

    public ProviderFactory(final AppComponent appComponent, final FeatureComponent featureComponent) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;

    }


    public final AppComponent appComponent;

    public final FeatureComponent featureComponent;

}
