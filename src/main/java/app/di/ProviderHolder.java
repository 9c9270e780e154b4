/*
 * Holder for a single app component reference, fixed at construction.
 */
package app.di;

public final class ProviderHolder {

    public ProviderHolder(final AppComponent singletonComponent) {
        this.appComponent = singletonComponent;

    }

    public final AppComponent appComponent;

}
