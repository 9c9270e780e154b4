/*
 * Plain holder pairing the app component with a feature component; both references are fixed when
 * it is constructed.
 */
package app.di;

public final class DependencyHolder {

    public DependencyHolder(
            final AppComponent appComponent,
            final FeatureComponent activityComponent) {
        this.appComponent = appComponent;
        this.featureComponent = activityComponent;
    }

    public final AppComponent appComponent;

    public final FeatureComponent featureComponent;
}
