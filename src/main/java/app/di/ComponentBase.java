/*
 * Abstract class with no members that gathers every activity injector interface the screens use
 * into one type, together with Hilt's activity component and its view-model, creator and
 * fragment-builder entry points. ActivityInjector extends it and supplies each method, so one
 * instance can be cast to whichever injector interface a given activity asks for. Adding a
 * screen's injector interface here obliges ActivityInjector to implement its method, or the code
 * no longer compiles.
 */
package app.di;

import app.account.AccountActivityInjector;
import app.deletion.DeleteAccountActivityInjector;
import app.profile.edit.EditProfileInjector;
import app.intro.IntroComponent;
import app.bundles.InjectionCallback;
import auth.login.actions.LoginInjector;
import app.home.MainActivityInjector;
import app.playback.PlaybackActivityInjector;
import app.profilesview.ProfilesViewInjector;
import app.resetpassword.ResetPasswordInjector;
import seriesdetails.SeriesDetailsInjector;
import app.signup.SignUpActivityInjector;
import app.social.SocialLoginInjector;
import app.splash.SplashInjector;
import app.auth.tv.TvLoginActivityInjector;
import app.activity.ActivityComponent;
import app.splash.FormatBundler;
import app.home3.TvMainComponent;
import app.model.list.ProfilesActivityBinder;
import app.tv.injection.SettingsActivityInjector;
import app.profiles3.ProfilesComponent;
import collection.ShowAllCollectionInjector;

/**
 * Several interfaces share the simple name ActivityInjector, so those are written with their
 * package. app.injection.ActivityInjector here is a different type from app.di.ActivityInjector,
 * the concrete subclass.
 */
public abstract class ComponentBase implements PlaybackActivityInjector, LoginInjector, SocialLoginInjector,
		SignUpActivityInjector, app.injection.ActivityInjector, AccountActivityInjector, IntroComponent,
		ProfilesComponent, app.injection.base.ActivityInjector, app.hilt.base.ActivityInjector,
		DeleteAccountActivityInjector, TvLoginActivityInjector, TvMainComponent,
		ProfilesActivityBinder, SettingsActivityInjector,
		app.contentdetails.ActivityInjector, EditProfileInjector,
		MainActivityInjector, ShowAllCollectionInjector, ProfilesViewInjector,
		app.profiles.ActivityInjector, ResetPasswordInjector,
		SplashInjector, SeriesDetailsInjector, InjectionCallback, ActivityComponent, FormatBundler,
		dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
		dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
		dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
		dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent {

}
