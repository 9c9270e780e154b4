/*
 * Supplies Hilt with a map from view model class to provider, where every provider is a
 * ViewModelCreator that builds its view model on demand. getHiltViewModelMap keys each creator
 * field by fully qualified class name, and LazyClassKeyMap resolves lookups by a class's name.
 * Each creator carries a fixed index. Its get switches on that index and constructs a fresh view
 * model from AppComponent providers, static FeatureComponent providers and the factory's shared
 * SavedStateHandle. Most branches then set authPreferences on the new instance, so that property
 * is filled after the constructor runs.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.common.collect.ImmutableMap
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixronia.base.ui.BaseViewModel
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel
import com.ixronia.player.presentation.player.PlayerViewModel
import com.ixronia.player.presentation.playerdialogs.PlayerDialogsViewModel
import com.ixronia.vod.refactor.auth.ui.login.LoginViewModel
import com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginViewModel
import com.ixronia.vod.refactor.auth.ui.otp.OTpViewModel
import com.ixronia.vod.refactor.auth.ui.signup.SignUpViewModel
import com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginViewModel
import com.ixronia.vod.refactor.base.ui.BaseApplicationViewModel
import com.ixronia.vod.refactor.base.ui.tv.TvBaseApplicationViewModel
import com.ixronia.vod.refactor.deleteaccount.ui.DeleteAccountViewModel
import com.ixronia.vod.refactor.intro.ui.IntroViewModel
import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesViewModel
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesViewModel
import com.ixronia.vod.refactor.saver.presentation.view_model.ScreenSaverViewModel
import com.ixronia.vod.refactor.selectlanguage.TvSelectLanguageViewModel
import com.ixronia.vod.refactor.splash.ui.SplashViewModel
import com.ixronia.vod.refactor.splash.ui.tv.TvSplashViewModel
import com.ixronia.vod.refactor.user.ui.UserViewModel
import com.ixronia.vod.refactor.user.ui.tv.TvUserViewModel
import dagger.hilt.android.internal.Contexts
import dagger.internal.LazyClassKeyMap
import deleteaccountdomain.DeleteAccountRepositoryImpl
import deleteaccountremote.DeleteAccountDataSourceImpl
import javax.inject.Provider
import manager.ScreenSaverImageManager
import repository.ScreenSaverRepository
import subscriptiondomain.SubscriptionRepositoryImpl
import subscription.purchase.SubscriptionPurchaseServiceImpl
import user.data.UserRepositoryImp
import user.source.ProfileDataSourceImpl
import dagger.internal.Preconditions

/**
 * module is a plain constructor parameter, not a property: only the field initializers below read
 * it, and they hand it to each creator. component and savedStateHandle stay as properties because
 * creators read them back through factory at call time.
 */
class ViewModelFactoryProvider(
    val component: AppComponent,
    module: FeatureComponent,
    val savedStateHandle: SavedStateHandle
) : DialogBase() {

    /**
     * A new map is built on each call, but its values are the creator fields themselves, so
     * repeated calls share the same providers. Reassigning one of these var fields changes what
     * later calls return. Keys are class-name strings rather than Class objects, so naming a class
     * here does not load it.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> {
        val builder = ImmutableMap.builder<String, Provider<*>>()
        // Reading the field loads the key holder class
        val keyIndex = ViewModelIndex.INDEX
        // Each key must be the exact fully qualified name of the view model its creator builds; a
        // lookup matches only when the class's name equals the key.
        builder.put(
            "com.ixronia.vod.refactor.base.ui.BaseApplicationViewModel",
            baseApplicationViewModelCreator
        )
        builder.put("com.ixronia.base.ui.BaseViewModel", baseViewModelCreator)
        builder.put(
            "com.ixronia.player.presentation.brightcove.BrightCoveViewModel",
            brightCoveViewModelCreator
        )
        builder.put(
            "com.ixronia.vod.refactor.deleteaccount.ui.DeleteAccountViewModel",
            deleteAccountViewModelCreator
        )
        builder.put("com.ixronia.vod.refactor.intro.ui.IntroViewModel", introViewModelCreator)
        builder.put("com.ixronia.vod.refactor.auth.ui.login.LoginViewModel", loginViewModelCreator)
        builder.put("com.ixronia.vod.refactor.auth.ui.otp.OTpViewModel", oTpViewModelCreator)
        builder.put(
            "com.ixronia.player.presentation.playerdialogs.PlayerDialogsViewModel",
            playerDialogsViewModelCreator
        )
        builder.put("com.ixronia.player.presentation.player.PlayerViewModel", playerViewModelCreator)
        builder.put(
            "com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesViewModel",
            profilesViewModelCreator
        )
        builder.put(
            "com.ixronia.vod.refactor.auth.ui.signup.SignUpViewModel",
            signUpViewModelCreator
        )
        builder.put(
            "com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginViewModel",
            socialLoginViewModelCreator
        )
        builder.put(
            "com.ixronia.vod.refactor.splash.ui.SplashViewModel",
            splashViewModelCreator
        )
        builder.put(
            "com.ixronia.vod.refactor.base.ui.tv.TvBaseApplicationViewModel",
            tvBaseApplicationViewModelCreator
        )
        builder.put(
            "com.ixronia.vod.refactor.auth.ui.login.tv.TvLoginViewModel",
            tvLoginViewModelCreator
        )
        builder.put(
            "com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesViewModel",
            tvProfilesViewModelCreator
        )
        builder.put(
            "com.ixronia.vod.refactor.selectlanguage.TvSelectLanguageViewModel",
            tvSelectLanguageViewModelCreator
        )
        builder.put(
            "com.ixronia.vod.refactor.splash.ui.tv.TvSplashViewModel",
            tvSplashViewModelCreator
        )
        builder.put(
            "com.ixronia.vod.refactor.user.ui.tv.TvUserViewModel",
            tvUserViewModelCreator
        )
        builder.put(
            "com.ixronia.vod.refactor.user.ui.UserViewModel",
            userViewModelCreator
        )
        builder.put(
            "com.ixronia.vod.refactor.saver.presentation.view_model.ScreenSaverViewModel",
            screenSaverViewModelCreator
        )
        // buildOrThrow throws IllegalArgumentException if any key was put twice, so each view
        // model name may appear only once.
        val map = builder.buildOrThrow()
        // The cast is unchecked because the builder holds Provider<*> values and
        // ViewModelCreator's type argument is erased; each creator's branch decides what type is
        // actually returned.
        @Suppress("UNCHECKED_CAST")
        return LazyClassKeyMap.of(map) as Map<Class<*>, Provider<ViewModel>>
    }

    /**
     * Empty, so no view model here is created through an assisted factory; every entry goes
     * through getHiltViewModelMap.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
        return ImmutableMap.of()
    }

    /**
     * The last argument selects the creator's branch in ViewModelCreator.get. The numbers 0 to 20
     * must stay distinct and each must have a branch, or get throws AssertionError with that
     * number. This creator is typed Any? while the rest use Any, but the type argument is erased
     * and only affects the unchecked cast.
     */
    var baseApplicationViewModelCreator =
        ViewModelCreator<Any?>(component, module, this, 0)
    /**
     * Every creator receives the same component, module and this, so all of them share one
     * AppComponent and one SavedStateHandle through the factory.
     */
    var baseViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 1)
    var brightCoveViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 2)
    var deleteAccountViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 3)
    var introViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 4)
    var loginViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 5)
    var playerDialogsViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 6)
    var playerViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 7)
    var profilesViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 8)
    var signUpViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 9)
    var socialLoginViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 10)
    var splashViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 11)
    var tvBaseApplicationViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 12)
    var tvLoginViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 13)
    var tvProfilesViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 14)
    var tvSelectLanguageViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 15)
    var tvSplashViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 16)
    var tvUserViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 17)
    var userViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 18)
    /**
     * oTpViewModelCreator takes 19 although its key is put right after LoginViewModel's; key and
     * index are paired only through this field, so their order in the map does not matter.
     */
    var oTpViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 19)
    var screenSaverViewModelCreator =
        ViewModelCreator<Any>(component, module, this, 20)

    /**
     * Each instance is bound to one index for life and builds a new view model on every get, with
     * no caching of its own. factory.component is the same AppComponent as component, since every
     * creator is given the factory's own component, and the branches use the two interchangeably.
     */
    class ViewModelCreator<T>(
        val component: AppComponent,
        val module: FeatureComponent,
        val factory: ViewModelFactoryProvider,
        val index: Int
    ) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Repositories and data sources created with a direct constructor call in these
            // branches, such as DeleteAccountRepositoryImpl, are new for each get; values from
            // providers are whatever those providers return.
            return when (index) {
                // Construction takes no arguments. authPreferences is set inside also before the
                // cast, so the caller gets the instance with the property already filled; the same
                // pattern ends most branches below.
                0 -> BaseApplicationViewModel()
                    .also { it.authPreferences = factory.component.dataStoreProvider.get() } as T
                // BaseViewModel takes its Application through the constructor and gets no
                // authPreferences.
                1 -> {
                    val helper = component.dataHelper()
                    // Contexts.getApplication unwraps the module's context into its Application;
                    // checkNotNull throws NullPointerException when the result is null instead of
                    // passing null into the constructor.
                    val application = Contexts.getApplication(component.appModule.application)
                    Preconditions.checkNotNull(application)
                    val model = BaseViewModel(helper, application)
                    val context = factory.component.appModule.application
                    Preconditions.checkNotNull(context)
                    // The analytics instance is only initialized here, not kept
                    FirebaseAnalytics.getInstance(context)
                    model as T
                }
                // Built like branch 1, plus a player repository and the factory's
                // SavedStateHandle. After construction, utiliteis is assigned a value from a
                // further utilitiesProvider get, on top of the one passed to the constructor.
                2 -> {
                    val playerRepository = FeatureComponent.providePlayerRepository(module)
                    val helper = component.dataHelper()
                    val utilities = component.utilitiesProvider.get()
                    // The handle is read from the factory when get runs, so branches 2, 7 and 20
                    // all receive the same SavedStateHandle from this factory.
                    val handle = factory.savedStateHandle
                    val application = Contexts.getApplication(component.appModule.application)
                    Preconditions.checkNotNull(application)
                    val model = BrightCoveViewModel(playerRepository, helper, utilities, handle, application)
                    val appComponent = factory.component
                    val context = appComponent.appModule.application
                    Preconditions.checkNotNull(context)
                    FirebaseAnalytics.getInstance(context)
                    appComponent.catalogProvider.get()
                    model.utiliteis = appComponent.utilitiesProvider.get()
                    model as T
                }
                // The delete-account chain is built inline: a data source over the API from
                // module.appComponent, wrapped in the repository the view model takes.
                3 -> DeleteAccountViewModel(
                    DeleteAccountRepositoryImpl(
                        DeleteAccountDataSourceImpl(
                            module.appComponent.deleteAccountApiProvider.get()
                        )
                    )
                ).also { it.authPreferences = factory.component.dataStoreProvider.get() } as T
                // IntroViewModel, like SplashViewModel and TvSplashViewModel, gets its repository
                // from FeatureComponent.provideSplashRepository with this module.
                4 -> IntroViewModel(
                    component.configPreferencesProvider.get(),
                    component.languagePreferencesHelperProvider.get(),
                    FeatureComponent.provideSplashRepository(module)
                ).also { it.authPreferences = factory.component.dataStoreProvider.get() } as T
                // Login, sign-up, social login, TV login, OTP and UserViewModel all get their auth
                // repository from FeatureComponent.provideAuthRepository(module).
                5 -> LoginViewModel(
                    component.utilitiesProvider.get(),
                    FeatureComponent.provideAuthRepository(module)
                ).also { it.authPreferences = factory.component.dataStoreProvider.get() } as T
                // Branches 6 and 7 set no authPreferences; each view model receives only what its
                // constructor takes.
                6 -> PlayerDialogsViewModel(component.utilitiesProvider.get()) as T
                7 -> PlayerViewModel(
                    FeatureComponent.providePlayerRepository(module),
                    component.dataHelper(),
                    factory.savedStateHandle
                ) as T
                // ProfilesViewModel and TvProfilesViewModel at 14 receive identical arguments in
                // the same order, so changing one constructor's parameters means checking both.
                8 -> ProfilesViewModel(
                    FeatureComponent.provideProfileRepository(module),
                    component.configPreferencesProvider.get(),
                    component.dataHelper(),
                    component.languagePreferencesHelperProvider.get()
                ).also { it.authPreferences = factory.component.dataStoreProvider.get() } as T
                9 -> SignUpViewModel(
                    component.utilitiesProvider.get(),
                    FeatureComponent.provideAuthRepository(module)
                ).also { it.authPreferences = factory.component.dataStoreProvider.get() } as T
                10 -> SocialLoginViewModel(
                    component.configPreferencesProvider.get(),
                    FeatureComponent.provideAuthRepository(module)
                ).also { it.authPreferences = factory.component.dataStoreProvider.get() } as T
                11 -> SplashViewModel(
                    component.configPreferencesProvider.get(),
                    FeatureComponent.provideSplashRepository(module),
                    component.languagePreferencesHelperProvider.get()
                ).also { it.authPreferences = factory.component.dataStoreProvider.get() } as T
                // Like branch 0: a no-argument constructor followed by authPreferences.
                12 -> TvBaseApplicationViewModel()
                    .also { it.authPreferences = factory.component.dataStoreProvider.get() } as T
                // The argument order is the reverse of LoginViewModel's: the auth repository comes
                // first, utilities second.
                13 -> TvLoginViewModel(
                    FeatureComponent.provideAuthRepository(module),
                    component.utilitiesProvider.get()
                ).also { it.authPreferences = factory.component.dataStoreProvider.get() } as T
                14 -> TvProfilesViewModel(
                    FeatureComponent.provideProfileRepository(module),
                    component.configPreferencesProvider.get(),
                    component.dataHelper(),
                    component.languagePreferencesHelperProvider.get()
                ).also { it.authPreferences = factory.component.dataStoreProvider.get() } as T
                15 -> TvSelectLanguageViewModel(
                    component.configPreferencesProvider.get(),
                    component.languagePreferencesHelperProvider.get()
                ).also { it.authPreferences = factory.component.dataStoreProvider.get() } as T
                16 -> TvSplashViewModel(
                    component.configPreferencesProvider.get(),
                    FeatureComponent.provideSplashRepository(module),
                    component.languagePreferencesHelperProvider.get()
                ).also { it.authPreferences = factory.component.dataStoreProvider.get() } as T
                // ProfileDataSourceImpl over userApiProvider from module.appComponent, wrapped in
                // UserRepositoryImp, exactly as in branch 18.
                17 -> TvUserViewModel(
                    component.languagePreferencesHelperProvider.get(),
                    UserRepositoryImp(
                        ProfileDataSourceImpl(
                            module.appComponent.userApiProvider.get()
                        )
                    )
                ).also { it.authPreferences = factory.component.dataStoreProvider.get() } as T
                // Takes five arguments: config preferences, a subscription repository and a user
                // repository both built inline, language preferences, then the auth repository.
                18 -> UserViewModel(
                    component.configPreferencesProvider.get(),
                    SubscriptionRepositoryImpl(
                        SubscriptionPurchaseServiceImpl(
                            module.appComponent.subscriptionApiProvider.get()
                        )
                    ),
                    UserRepositoryImp(
                        ProfileDataSourceImpl(
                            module.appComponent.userApiProvider.get()
                        )
                    ),
                    component.languagePreferencesHelperProvider.get(),
                    FeatureComponent.provideAuthRepository(module)
                ).also { it.authPreferences = factory.component.dataStoreProvider.get() } as T
                // Same auth repository source as login and sign-up, plus config preferences and
                // utilities, in that order.
                19 -> OTpViewModel(
                    component.configPreferencesProvider.get(),
                    component.utilitiesProvider.get(),
                    FeatureComponent.provideAuthRepository(module)
                ).also { it.authPreferences = factory.component.dataStoreProvider.get() } as T
                // Unlike the other branches, the data store value is passed as a constructor
                // argument rather than assigned to authPreferences afterward.
                // ScreenSaverImageManager and ScreenSaverRepository are created new on each call.
                20 -> ScreenSaverViewModel(
                    ScreenSaverImageManager(),
                    ScreenSaverRepository(component.screenSaverApiProvider.get()),
                    factory.savedStateHandle,
                    component.configPreferencesProvider.get(),
                    component.dataStoreProvider.get()
                ) as T
                else -> throw AssertionError(index)
            }
        }

    }

    object ViewModelIndex {
        @JvmField
        val INDEX: Int = 0
    }
}
