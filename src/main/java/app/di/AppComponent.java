/*
 * Builds each of the app's long-lived objects once and hands out that same instance afterwards.
 * The constructor only wraps factories in caching providers, so nothing is created until some
 * caller asks for it. Factories reach one another through those providers, so the order of
 * creation follows demand rather than the order of assignment. inject gives the application its
 * CastHelper, and retainedComponentBuilder gives each retained activity scope a new
 * FeatureComponent built over this component.
 */
package app.di;

import android.content.Context;

import app.cast.CastHelper;
import app.locale.LanguageStore;
import app.locale.PreferencesHolder;
import app.util2.AppUtils;

import auth.preferences.AuthPreferences;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.event.EventEmitterImpl;
import com.ixronia.base.helpers.DataHelper;
import com.ixronia.player.data.remote.PlayerApi;
import com.ixronia.vod.refactor.auth.data.remote.AuthApi;
import com.ixronia.vod.refactor.base.helpers.preferences.ConfigPreferencesHelper;
import com.ixronia.vod.refactor.deleteaccount.data.remote.DeleteAccountApi;
import com.ixronia.vod.refactor.profiles.data.remote.ProfileApi;
import com.ixronia.vod.refactor.saver.data.remote.ScreenSaverApi;
import com.ixronia.vod.refactor.splash.data.remote.SplashApi;
import com.ixronia.vod.refactor.subscription.data.remote.SubscriptionApi;
import com.ixronia.vod.refactor.user.data.remote.UserApi;
import com.ixronia.vod.ui.base.BaseApplication;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;

import retrofit2.Retrofit;

/**
 * The application-wide component, written by hand in place of the one Hilt would generate. It
 * holds the singletons (preferences, utilities, cast helper, Retrofit services), injects the
 * application, and builds a FeatureComponent for each retained activity scope.
 */
public final class AppComponent extends ItemEntryBase {

    /**
     * Gives the components the application context.
     */
    public static final class AppModule {
        /**
         * The constructor passes the same context here and captures it in every factory lambda.
         */
        public final Context application;

        public AppModule(final Context application) {
            this.application = application;
        }
    }

    public final AppModule appModule;

    public final Provider<LanguageStore> languagePreferencesHelperProvider;
    public final Provider<DataHelper> dataHelperProvider;
    public final Provider<AppUtils> utilitiesProvider;
    public final Provider<AuthPreferences> dataStoreProvider;
    public final Provider<ConfigPreferencesHelper> configPreferencesProvider;
    public final Provider<CastHelper> castManagerProvider;
    public final Provider<Catalog> catalogProvider;
    public final Provider<Retrofit> retrofitProvider;
    public final Provider<SplashApi> splashApiProvider;
    public final Provider<UserApi> userApiProvider;
    public final Provider<AuthApi> authApiProvider;
    public final Provider<ProfileApi> profileApiProvider;
    public final Provider<SubscriptionApi> subscriptionApiProvider;
    public final Provider<DeleteAccountApi> deleteAccountApiProvider;
    public final Provider<PlayerApi> playerApiProvider;
    public final Provider<ScreenSaverApi> screenSaverApiProvider;

    /**
     * The lambdas read provider fields only when they run, which is after this constructor has
     * returned, so every factory sees all fields assigned.
     */
    public AppComponent(final Context application) {
        appModule = new AppModule(application);
        final Context context = application;
        languagePreferencesHelperProvider = single(() -> new LanguageStore(context));
        // DataHelper and ConfigPreferencesHelper both take the single LanguageStore from its
        // provider, so they share one instance.
        dataHelperProvider = single(
                () -> new DataHelper(new PreferencesHolder(context), languagePreferencesHelperProvider.get()));
        utilitiesProvider = single(() -> new AppUtils(context, dataHelper()));
        dataStoreProvider = single(() -> new AuthPreferences(context));
        configPreferencesProvider = single(
                () -> new ConfigPreferencesHelper(context, dataHelper(), languagePreferencesHelperProvider.get()));
        castManagerProvider = single(() -> new CastHelper(dataHelper(), utilitiesProvider.get()));
        // The playback catalog of the account that the stored configuration names.
        catalogProvider = single(() -> new Catalog.Builder(new EventEmitterImpl(),
                configPreferencesProvider.get().getPreferences().getString("PLAYER_ACCOUNT_ID", ""))
                .setPolicy(configPreferencesProvider.get().getPreferences().getString("PLAYER_POLICY_KEY", "")).build());
        // The first get of any API provider builds this chain on demand. For example,
        // splashApiProvider.get() leads to retrofitProvider.get(), which calls okHttpClient with
        // dataHelper(); that creates the LanguageStore and DataHelper, and utilitiesProvider.get()
        // then reuses that DataHelper.
        retrofitProvider = single(() -> NetworkModule.retrofit(
                NetworkModule.okHttpClient(context, dataHelper(), utilitiesProvider.get())));
        // Each service interface is created once per component, so repeated gets return the same
        // service object.
        splashApiProvider = single(() -> retrofitProvider.get().create(SplashApi.class));
        userApiProvider = single(() -> retrofitProvider.get().create(UserApi.class));
        authApiProvider = single(() -> retrofitProvider.get().create(AuthApi.class));
        profileApiProvider = single(() -> retrofitProvider.get().create(ProfileApi.class));
        subscriptionApiProvider = single(() -> retrofitProvider.get().create(SubscriptionApi.class));
        deleteAccountApiProvider = single(() -> retrofitProvider.get().create(DeleteAccountApi.class));
        playerApiProvider = single(() -> retrofitProvider.get().create(PlayerApi.class));
        screenSaverApiProvider = single(() -> retrofitProvider.get().create(ScreenSaverApi.class));
    }

    /**
     * One instance per component, made on the first get().
     */
    private static <T> Provider<T> single(final Provider<T> provider) {
        // DoubleCheck locks around the first creation and caches the result. If the factory
        // throws, nothing is cached and the next get() tries again.
        return DoubleCheck.provider(provider);
    }

    /**
     * The factories use this shorthand, so they all receive the one cached DataHelper.
     */
    public final DataHelper dataHelper() {
        return dataHelperProvider.get();
    }

    @Override
    public final void inject(final BaseApplication baseApplication) {
        // On first use this builds CastHelper together with the DataHelper and AppUtils it depends
        // on.
        baseApplication.appPreferences = castManagerProvider.get();
    }

    @Override
    public final LanguageStore getLanguageSetting() {
        return languagePreferencesHelperProvider.get();
    }

    @Override
    public final AppUtils getUtilities() {
        return utilitiesProvider.get();
    }

    @Override
    public final CastHelper getHelper() {
        return castManagerProvider.get();
    }

    /**
     * No module sets the flag, so the set is empty and Hilt's default applies.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(final SavedStateHandleHolder holder) {
                // The holder is ignored and not passed on to the FeatureComponent; returning this
                // keeps chained builder calls working.
                return this;
            }

            @Override
            public FeatureComponent build() {
                // Every build creates a new FeatureComponent, each one given this component.
                return new FeatureComponent(AppComponent.this);
            }
        };
    }
}
