package app.di;

import app.account.AccountActivityInjector;
import app.contentdetails.ContentDetailsInjector;
import app.deletion.DeleteAccountActivityInjector;
import app.profile.edit.EditProfileInjector;
import app.hilt.base.HiltActivityInjector;
import app.injection.BaseActivityInjector;
import app.injection.base.BaseScreenInjector;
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
import app.tvauth.TvLoginActivityInjector;
import app.home3.TvMainComponent;
import app.model.list.ProfilesActivityBinder;
import app.tv.injection.SettingsActivityInjector;
import app.profiles3.ProfilesComponent;
import collection.ShowAllCollectionInjector;
import profiles.EditableProfilesInjector;

/**
 * Gathers every activity injector interface into one abstract type, so a single ActivityInjector
 * serves all activities. An interface added here needs its method in ActivityInjector, or that
 * class stops compiling. Removing one leaves its method there without an override target.
 */
public abstract class ComponentBase implements PlaybackActivityInjector, LoginInjector, SocialLoginInjector,
		SignUpActivityInjector, BaseActivityInjector, AccountActivityInjector, IntroComponent,
		ProfilesComponent, BaseScreenInjector, HiltActivityInjector,
		DeleteAccountActivityInjector, TvLoginActivityInjector, TvMainComponent,
		ProfilesActivityBinder, SettingsActivityInjector,
		ContentDetailsInjector, EditProfileInjector,
		MainActivityInjector, ShowAllCollectionInjector, ProfilesViewInjector,
		EditableProfilesInjector, ResetPasswordInjector,
		SplashInjector, SeriesDetailsInjector, InjectionCallback,
		qb.a_2.a_3, qb.d_2,
		dagger.hilt.android.internal.managers.f_2.a_2, tb.a_2 {

}
