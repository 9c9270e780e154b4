/*
 * Activity-level injector. Each inject method fills an activity's fields from the app-wide
 * providers in singletonComponent, or from FeatureComponent.providePlayerRepository applied to
 * activityComponent. It also answers Hilt's view-model questions by pairing the class-name key map
 * with a fresh ProviderFactory, and it builds fragment and view-model component builders. Every
 * builder it returns is new on each call and carries the same two components, plus this instance
 * for fragments. Fragment injection and view-model creation therefore reach the same bindings as
 * the activity.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.ixronia.player.PlayerActivity;
import com.ixronia.vod.refactor.auth.ui.login.LoginActivity;
import com.ixronia.vod.refactor.auth.ui.signup.SignUpActivity;
import com.ixronia.vod.refactor.intro.ui.IntroActivity;
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesActivity;
import com.ixronia.vod.refactor.splash.ui.SplashActivity;
import com.ixronia.vod.ui.tv.main.TvMainActivity;
import com.ixronia.vod.ui.tv.profiles.TvProfilesActivity;
import com.ixronia.vod.ui.tv.settings.TvSettingsActivity;
import com.ixronia.vod.ui.view.content_details.ContentDetailsActivity;
import com.ixronia.vod.ui.view.edit_profile.EditProfileActivity;
import com.ixronia.vod.ui.view.main.MainActivity;
import com.ixronia.vod.ui.view.main.show_all_collection.ShowAllCollectionActivity;
import com.ixronia.vod.ui.view.profiles.default_editable_profiles.DefaultEditableProfilesActivity;
import com.ixronia.vod.ui.view.reset_password.ResetPasswordActivity;
import com.ixronia.vod.ui.view.series_details.SeriesDetailsActivity;

import app.injection.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ActivityInjector extends ComponentBase {

    /**
     * The splash activity gets no field here; the call only asks the singleton component's
     * data-store provider for its value. The profiles, login, sign-up, intro and BaseActivity
     * methods follow the same pattern.
     */
    @Override
    public final void injectSplash(final SplashActivity activity) {
        this.singletonComponent.dataStoreProvider.get();

    }

    /**
     * The TV main, TV profiles, edit-profile, default-editable-profiles and TV settings screens
     * all receive the language-preferences helper, each under its own field name.
     */
    @Override
    public final void inject(final TvMainActivity activity) {
        activity.sessionInfo = this.singletonComponent.languagePreferencesHelperProvider.get();

    }

    @Override
    public final void attach(final TvProfilesActivity activity) {
        activity.languageManager = this.singletonComponent.languagePreferencesHelperProvider.get();

    }

    /**
     * Empty bodies here and below mean the matching screen takes nothing from this component.
     */
    public final void injectTvLogin() {

    }

    @Override
    public final void injectDeleteAccount() {

    }

    @Override
    public final void injectResetPassword(final ResetPasswordActivity activity) {
        activity.localeProvider = this.singletonComponent.utilitiesProvider.get();

    }

    @Override
    public final void inject(final ProfilesActivity activity) {
        this.singletonComponent.dataStoreProvider.get();

    }

    @Override
    public final void inject(final EditProfileActivity activity) {
        activity.languagePreferencesHelper = this.singletonComponent.languagePreferencesHelperProvider.get();

    }

    @Override
    public final void inject2() {

    }

    /**
     * The main, series-details and content-details activities each get the cast manager and a
     * player repository. The repository comes from the static FeatureComponent helper applied to
     * this injector's feature component, not from the singleton component.
     */
    @Override
    public final void inject(final MainActivity activity) {
        activity.castHelper = this.singletonComponent.castManagerProvider.get();
        activity.videoRepository = FeatureComponent.providePlayerRepository(activityComponent);
        this.singletonComponent.utilitiesProvider.get();

    }

    @Override
    public final void inject() {

    }

    @Override
    public final void inject(final ShowAllCollectionActivity activity) {
        activity.castManager = this.singletonComponent.castManagerProvider.get();

    }

    @Override
    public final void injectAccount() {

    }

    @Override
    public final void injectInto(final LoginActivity activity) {
        this.singletonComponent.dataStoreProvider.get();

    }

    /**
     * Unlike the main and content-details activities, this one also keeps the utilities value, in
     * sessionStore.
     */
    @Override
    public final void inject(final SeriesDetailsActivity activity) {
        activity.castingSession = this.singletonComponent.castManagerProvider.get();
        activity.playerState = FeatureComponent.providePlayerRepository(activityComponent);
        activity.sessionStore = this.singletonComponent.utilitiesProvider.get();

    }

    @Override
    public final void inject(final SignUpActivity activity) {
        this.singletonComponent.dataStoreProvider.get();

    }

    @Override
    public final void injectActivity(final DefaultEditableProfilesActivity activity) {
        activity.languagePreferencesHelper = this.singletonComponent.languagePreferencesHelperProvider.get();

    }

    @Override
    public final void injectPlayer(final PlayerActivity activity) {
        activity.utilities = this.singletonComponent.utilitiesProvider.get();

    }

    @Override
    public final void inject(final IntroActivity activity) {
        this.singletonComponent.dataStoreProvider.get();

    }

    @Override
    public final void injectActivity() {

    }

    @Override
    public final void injectSettingsActivity(final TvSettingsActivity activity) {
        activity.languagePreferencesHelper = this.singletonComponent.languagePreferencesHelperProvider.get();

    }

    @Override
    public final void injectActivity(final ContentDetailsActivity activity) {
        activity.castManager = this.singletonComponent.castManagerProvider.get();
        activity.detailsState = FeatureComponent.providePlayerRepository(activityComponent);
        this.singletonComponent.utilitiesProvider.get();

    }

    @Override
    public final void inject(final BaseActivity activity) {
        this.singletonComponent.dataStoreProvider.get();

    }

    /**
     * This ProfilesActivity lives in a different package from the one handled by
     * inject(ProfilesActivity) above, hence the fully qualified name and the separate method name;
     * it receives the language-preferences helper.
     */
    @Override
    public final void injectProfilesView(final com.ixronia.vod.ui.view.profiles.ProfilesActivity activity) {
        activity.profileData = this.singletonComponent.languagePreferencesHelperProvider.get();

    }

    @Override
    public final void injectSocialLogin() {

    }

    /**
     * Pairs the key map from getViewModelKeys() with a new ProviderFactory. Nothing is cached, so each call
     * builds new objects.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // FragmentInjector.getHiltInternalFactoryFactory delegates here, so fragments and their
        // activity use the same key map and component pair.
        return (DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new ProviderFactory(singletonComponent,
                activityComponent)))
                ;
    }

    /**
     * Builds the set of view-model class names that Hilt treats as injectable: 21 entries, each
     * mapped to true. The names are plain strings, so a renamed or moved view-model class must be
     * renamed here too, or it drops out of the map without a compile error.
     */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builder();
        int initFlag = ComponentConstants.INIT_FLAG;
        Boolean value = Boolean.TRUE;
        builder.put("com.ixronia.vod.refactor.base.ui.BaseApplicationViewModel", value);
        builder.put("com.ixronia.base.ui.BaseViewModel", value);
        builder.put("com.ixronia.player.presentation.brightcove.BrightCoveViewModel", value);
        builder.put("com.ixronia.vod.refactor.deleteaccount.ui.DeleteAccountViewModel", value);
        builder.put("com.ixronia.vod.refactor.intro.ui.IntroViewModel", value);
        builder.put("com.ixronia.vod.refactor.auth.ui.login.LoginViewModel", value);
        builder.put("com.ixronia.vod.refactor.auth.ui.otp.OTpViewModel", value);
        builder.put("com.ixronia.player.presentation.playerdialogs.PlayerDialogsViewModel", value);
        builder.put("com.ixronia.player.presentation.player.PlayerViewModel", value);
        builder.put("com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesViewModel", value);
        builder.put("com.ixronia.vod.refactor.auth.ui.signup.SignUpViewModel", value);
        builder.put("com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginViewModel", value);
        builder.put("com.ixronia.vod.refactor.splash.ui.SplashViewModel", value);
        builder.put("com.ixronia.vod.refactor.base.ui.tv.TvBaseApplicationViewModel", value);
        builder.put("com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginViewModel", value);
        builder.put("com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesViewModel", value);
        builder.put("com.ixronia.vod.refactor.selectlanguage.TvSelectLanguageViewModel", value);
        builder.put("com.ixronia.vod.refactor.splash.ui.tv.TvSplashViewModel", value);
        builder.put("com.ixronia.vod.refactor.user.ui.tv.TvUserViewModel", value);
        builder.put("com.ixronia.vod.refactor.user.ui.UserViewModel", value);
        builder.put("com.ixronia.vod.refactor.saver.presentation.view_model.ScreenSaverViewModel", value);
        // buildOrThrow throws IllegalArgumentException if the same class name was put twice, so
        // each entry must stay unique.
        ImmutableMap<String, Boolean> map = builder.buildOrThrow();
        // Wraps the string-keyed map so that callers see it as a Map keyed by Class, as the return
        // type requires.
        return LazyClassKeyMap.of(map);
    }

    /**
     * Each call returns a new ScopeHolder carrying both components and this injector;
     * FragmentInjector later delegates its view-model factory lookup back through that injector.
     */
    @Override
    public final ScopeHolder fragmentComponentBuilder() {
        return (new ScopeHolder(this.singletonComponent,
                this.activityComponent,
                self));
    }

    /**
     * A new ProviderFactory per call, so the saved-state handle set on one builder never carries
     * over to another.
     */
    @Override
    public final ProviderFactory getViewModelComponentBuilder() {
        return (new ProviderFactory(
                this.singletonComponent,
                this.activityComponent));
    }

    public ActivityInjector(
            final AppComponent appComponent,
            final FeatureComponent featureComponent) {
        // self keeps a reference to this instance so fragmentComponentBuilder() can pass it to each ScopeHolder.
        self = this;
        singletonComponent = appComponent;
        activityComponent = featureComponent;
    }

    /**
     * App-wide component whose providers supply the data store, language preferences, utilities
     * and cast manager to the activities.
     */
    public final AppComponent singletonComponent;

    /**
     * Feature component passed to FeatureComponent.providePlayerRepository for the
     * player-repository fields, and handed on to every builder.
     */
    public final FeatureComponent activityComponent;

    public final ActivityInjector self;

    public static final class ComponentConstants {
        public static final int INIT_FLAG = 0;
    }

}
