/*
 * Fragment-level injector that ScopeHolder.build creates. Each inject method copies a value into
 * the fields of a fragment or dialog, either from the app component's providers or as the feature
 * component's player repository. View-model lookups go to the owning ActivityInjector, so
 * fragments use the activity's key map and components.
 */
package app.di;

import app.jalvalix.TrackFragment;
import app.jalvalix.TvTrackDialog;
import app.player.dialog.QualitySelectionDialog;
import app.player.dialog.QualitySelectionDialogFragment;
import app.settings.SettingsFragment;
import tvlanguage.TvLanguageSettingsFragment;
import collection.CategoryFragment;
import com.ixronia.player.presentation.player.PlayerFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentInjector extends FragmentBase {
    /**
     * The track fragment, the TV track dialog and both quality-selection dialogs each receive the
     * utilities value, under different field names.
     */
    @Override
    public final void inject(final TrackFragment trackFragment) {
        trackFragment.utilities = this.appComponent.utilitiesProvider.get();

    }

    /**
     * Empty bodies mean the matching fragment has no fields filled by this component.
     */
    @Override
    public final void injectFragment() {

    }

    @Override
    public final void injectPlayerFragment(final PlayerFragment fragment) {
        fragment.castHelper = this.appComponent.castManagerProvider.get();

    }

    @Override
    public final void injectOverlay() {

    }

    @Override
    public final void injectAuthFragment() {

    }

    /** The delete-account dialog (app.base2.BaseHiltFragment) has no injected fields. */
    @Override
    public final void inject3() {

    }

    /**
     * The TV language settings fragment and the settings fragment both receive the
     * language-preferences helper.
     */
    @Override
    public final void inject(final TvLanguageSettingsFragment fragment) {
        fragment.languagePreferencesHelper = this.appComponent.languagePreferencesHelperProvider.get();

    }

    public final void injectBaseFragment() {

    }

    @Override
    public final void inject(final SettingsFragment fragment) {
        fragment.languagePreferencesHelper = this.appComponent.languagePreferencesHelperProvider.get();

    }

    @Override
    public final void injectPlayerControls() {

    }

    /**
     * Each call returns whatever the activity injector builds, which is a new factory each time.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return (this.activityInjector.getHiltInternalFactoryFactory());
    }

    @Override
    public final void inject(final TvTrackDialog tvTrackDialog) {
        TvTrackDialog dialog;
        dialog = tvTrackDialog;
        dialog.utilities = this.appComponent.utilitiesProvider.get();

    }

    /**
     * The only fragment here fed from the feature component rather than the app component.
     */
    @Override
    public final void inject(final CategoryFragment fragment) {
        fragment.videoRepository = FeatureComponent.providePlayerRepository(featureComponent);

    }

    @Override
    public final void inject() {

    }

    @Override
    public final void inject(final QualitySelectionDialog dialog) {
        dialog.stringResolver = this.appComponent.utilitiesProvider.get();

    }

    @Override
    public final void inject(final QualitySelectionDialogFragment dialogFragment) {
        dialogFragment.strings = this.appComponent.utilitiesProvider.get();

    }

    /**
     * The activity injector is kept only so getHiltInternalFactoryFactory() can delegate to it.
     */
    public FragmentInjector(final AppComponent appComponent,
            final FeatureComponent featureComponent,
            final ActivityInjector activityInjector) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
        this.activityInjector = activityInjector;

    }

    /**
     * App component supplying the utilities, cast manager and language preferences.
     */
    public final AppComponent appComponent;

    /**
     * Feature component, used only for the category fragment's player repository.
     */
    public final FeatureComponent featureComponent;

    public final ActivityInjector activityInjector;

}
