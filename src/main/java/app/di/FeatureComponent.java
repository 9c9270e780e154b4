/*
 * Builds repositories and per-activity injectors from the app-wide component. Each static provide
 * method takes a FeatureComponent, gets the API services it needs from the app component's
 * providers, and wraps them in a repository. Every injector from activityComponentBuilder gets the
 * same app and feature components.
 */
package app.di;

import android.app.Activity;

import app.auth.AuthRepo;
import app.dispatchers.DispatcherProvider;
import app.auth.AuthRepoImp;
import app.helpers.AppHelpers;
import app.player.data.PlayerRepoImp;
import app.player.data2.PlayerRepositoryImpl;
import app.profiles.repo.ProfileRepo;
import app.profiles.repo.ProfileRepoImp;
import app.profiles2.ProfileRepositoryImpl;
import app.splash.repo.SplashDataSourceImp;
import app.splash.repo.SplashRepo;
import app.splash.repo.SplashRepoImp;

import com.ixronia.vod.refactor.auth.data.remote.AuthRemoteSourceImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import video.data.VideoRepository;

/**
 * The component of one retained activity scope (it outlives configuration changes). It builds the
 * repositories the screens and view models use, each call a new one over the app component's
 * services, and an ActivityInjector for each activity.
 */
public final class FeatureComponent extends ActivityBase {

    public final AppComponent appComponent;

    /**
     * Created with the component and returned as-is by getActivityRetainedLifecycle, so all
     * callers see one lifecycle object.
     */
    public final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

    public FeatureComponent(final AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static SplashRepo provideSplashRepository(final FeatureComponent component) {
        // The splash service is wrapped in a data source first, and the repository works over that
        // source.
        return new SplashRepoImp(new SplashDataSourceImp(component.appComponent.splashApiProvider.get()));
    }

    public static AuthRepo provideAuthRepository(final FeatureComponent component) {
        return new AuthRepoImp(new AuthRemoteSourceImpl(component.appComponent.authApiProvider.get()));
    }

    public static ProfileRepo provideProfileRepository(final FeatureComponent component) {
        // The profile repository takes the app component's utilities object as well as the profile
        // service.
        return new ProfileRepoImp(new ProfileRepositoryImpl(component.appComponent.profileApiProvider.get()),
                component.appComponent.utilitiesProvider.get());
    }

    public static VideoRepository providePlayerRepository(final FeatureComponent component) {
        final AppComponent app = component.appComponent;
        // Passes the shared AppHelpers singleton and a new DispatcherProvider, which supplies
        // Dispatchers.IO.
        return new PlayerRepoImp(app.catalogProvider.get(), AppHelpers.INSTANCE, app.dataHelper(),
                new DispatcherProvider(), new PlayerRepositoryImpl(app.playerApiProvider.get()));
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(final Activity activity) {
                // The activity is ignored; returning the builder itself lets the call chain into
                // build.
                return this;
            }

            @Override
            public ActivityInjector build() {
                // Each build call yields a new injector over this component and its app component.
                return new ActivityInjector(appComponent, FeatureComponent.this);
            }
        };
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle;
    }
}
