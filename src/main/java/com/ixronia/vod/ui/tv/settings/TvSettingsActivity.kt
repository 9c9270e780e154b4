/*
 * Runs the TV settings screen: it binds a SettingsViewModel to the layout and uses a
 * ProfilesViewModel2 whose LiveData feeds the profiles fragment shown in the container. A profile
 * picked in that fragment comes back through its callback and leads to one of three outcomes: edit
 * it, go home, or switch to it. A language change clears the database, stores the user's language,
 * then asks whether to restart at the splash screen or just reload profiles. The base class must
 * call initViewModel before onCreate's body runs, because onCreate reads tvSettingsViewModel.
 */
package com.ixronia.vod.ui.tv.settings

import account.AccountFragment
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.analytics2.ScreenType
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.tv.base.BaseTvViewModel
import app.hilt.ClickDispatcher
import app.hilt.ExtendedClickDispatcher
import com.ixronia.vod.R
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.data.model.Profile
import com.ixronia.vod.refactor.splash.ui.tv.TvSplashActivity
import com.ixronia.vod.ui.base.BaseApplication
import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvEditProfileActivity
import com.ixronia.vod.ui.tv.main.TvMainActivity
import com.ixronia.vod.ui.tv.settings.fragment.profiles.TvProfilesFragment
import com.ixronia.vod.ui.tv.settings.fragment.subscription.TvSubscriptionFragment
import com.ixronia.vod.ui.tv.settings.fragment.support.TvSupportFragment
import app.databinding.TvSettingsFragmentBinding
import dialog.ConfirmDialog
import app.network.ViewModelFactory
import app.util2.FocusStyleListener
import app.util2.FocusThemeListener
import app.tv.injection.BaseInjectedActivity
import app.tv.injection.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.locale.LanguageStore
import app.model.list.ProfileSwitchCallback
import app.model.list.ProfilesViewModel2
import app.callback.ResultCallback
import tvlanguage.TvLanguageSettingsFragment

@SuppressLint("NewApi")
class TvSettingsActivity : BaseInjectedActivity<TvSettingsFragmentBinding, BaseTvViewModel>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun initViewModel() {
        // The view model is built from the intent extras by the factory, and getViewModel hands
        // this same instance to the base class.
        tvSettingsViewModel = ViewModelProvider(this, ViewModelFactory(this, getIntentExtras(), TvSettingsActivity::class.java))[SettingsViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tv_settings
    }

    override fun getViewModel(): BaseTvViewModel {
        return tvSettingsViewModel
    }

    /**
     * This is lateinit and is assigned only in initViewModel, so any read before that throws.
     */
    lateinit var tvSettingsViewModel: SettingsViewModel
    lateinit var subscriptionFragment: TvSubscriptionFragment
    lateinit var supportFragment: TvSupportFragment
    lateinit var languageFragment: TvLanguageSettingsFragment
    lateinit var myAccountFragment: AccountFragment
    val profilesFragmentTag = "TvProfilesFragment"
    val subscriptionFragmentTag = "TvSubscriptionFragment"
    val supportFragmentTag = "TvSupportFragment"
    val tvSettingsViewModelTag = TvLanguageSettingsFragment::class.java.simpleName
    val infoHelperTag = AccountFragment::class.java.simpleName

    lateinit var languagePreferencesHelper: LanguageStore
    var settingsViewModel: ProfilesViewModel2? = null
    /**
     * This fragment is created with the activity, unlike the others, and replaceFragment compares
     * against this exact instance to set isProfilesFragmentShown.
     */
    val profilesFragment = TvProfilesFragment()
    /**
     * This holds the simple class name of the fragment last placed in the container and is null
     * until replaceFragment first runs.
     */
    val currentFragmentName = ObservableField<String>()
    val isProfilesFragmentShown = ObservableField<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionFragment = TvSubscriptionFragment()
        supportFragment = TvSupportFragment()
        languageFragment = TvLanguageSettingsFragment()
        myAccountFragment = AccountFragment()

        (binding as TvSettingsFragmentBinding?)?.setActivity(this)
        (binding as TvSettingsFragmentBinding?)?.setSettingsModel(tvSettingsViewModel)

        // A second view model comes from the same factory, and its profiles, editing,
        // profileSwitched and languageChanged streams are all observed below.
        settingsViewModel = ViewModelProvider(this, ViewModelFactory(this, getIntentExtras(), TvSettingsActivity::class.java)).get(ProfilesViewModel2::class.java)
        observeViewModel(settingsViewModel)

        // Every new profiles list rebuilds the fragment's rows, so reloadSettings shows up here
        // once loadProfiles emits.
        settingsViewModel?.profiles?.observe(this) { profilesList ->
            profilesFragment.populateRows(profilesList)
        }
        settingsViewModel?.editing?.observe(this) { editing -> profilesFragment.setSelectionState(editing) }

        (binding as TvSettingsFragmentBinding?)?.settingsButton?.onFocusChangeListener = FocusStyleListener(1)
        (binding as TvSettingsFragmentBinding?)?.icon?.onFocusChangeListener = FocusThemeListener(4)
        (binding as TvSettingsFragmentBinding?)?.settingsButton?.setOnClickListener(ExtendedClickDispatcher(this, 10))
        (binding as TvSettingsFragmentBinding?)?.icon?.setOnClickListener(ClickDispatcher(this, 8))
        (binding as TvSettingsFragmentBinding?)?.setOptionModel(settingsViewModel)

        // Nothing has set currentFragmentName yet in this call, so the profiles fragment goes into
        // the container here.
        if (currentFragmentName.get() != profilesFragment.javaClass.simpleName)
            replaceFragment(profilesFragment)
        // The fragment's selection is forwarded to onProfileSelected, and a null profile throws at
        // the non-null assertion.
        profilesFragment.callback = object : TvProfilesFragment.ProfileListener {
            override fun onProfileSelected(profile: Profile?) {
                this@TvSettingsActivity.onProfileSelected(profile!!)
            }
        }
        // Every profileSwitched emission triggers a profile reload.
        settingsViewModel?.profileSwitched?.observe(this) {
            reloadSettings()
        }

        // After a language change, clear cached data and apply the user's language, then offer a restart.
        settingsViewModel?.languageChanged?.observe(this) {
            // The work runs on the IO dispatcher in GlobalScope, which is not bound to this
            // activity, so it can finish after the activity is gone.
            GlobalScope.launch(Dispatchers.IO) {
                BaseApplication.database.clearAllTables()

                // The repository's language is written to the cached, temporary and app language
                // slots, and then read back only for logging.
                val language = UserRepository.getInstance().getLanguage()
                languagePreferencesHelper.cachedLanguage = language
                languagePreferencesHelper.setTempAppLanguage(language)
                languagePreferencesHelper.setAppLanguage(language)

                val appLanguage = languagePreferencesHelper.getAppLanguage()
                if (appLanguage != null) {
                    Log.e("appLanguage", appLanguage)
                }
                withContext(Dispatchers.Main) {
                    // The coroutine may resume after the activity has closed, so the dialog is
                    // skipped when the activity is finishing or destroyed.
                    if (isFinishing || isDestroyed) return@withContext
                    val dialog = ConfirmDialog(this@TvSettingsActivity)

                    // Confirming opens the splash screen with first_run_splash set to false and
                    // finishes every activity in the task, while declining only reloads profiles.
                    dialog.show({
                        val intent = Intent(this@TvSettingsActivity, TvSplashActivity::class.java)
                        val bundle = Bundle()
                        bundle.putBoolean("first_run_splash", false)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        finishAffinity()
                    }, {
                        reloadSettings()
                    })
                }
            }
        }
    }

    /**
     * Loads the profiles list again, so the active-profile mark follows a switch.
     */
    fun reloadSettings() {
        settingsViewModel?.loadProfiles()
    }

    fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // If the binding or its container is null, the method returns before committing, and the
        // current-fragment fields stay unchanged.
        val container = (binding as TvSettingsFragmentBinding?)?.container ?: return
        // Each replace is added to the back stack, but onBackPressed finishes the activity, so
        // back never pops these entries.
        transaction
            .setCustomAnimations(
                R.animator.fragment_fade_in,
                R.animator.fragment_fade_out
            )
            .replace(container.id, fragment)
            .addToBackStack(null)
            .commit()
        // This runs the commit at once, so the fragment is in place before the observable fields
        // below report it.
        supportFragmentManager.executePendingTransactions()
        currentFragmentName.set(fragment.javaClass.simpleName)
        isProfilesFragmentShown.set(fragment == profilesFragment)
    }

    override fun onResume() {
        super.onResume()

        (binding as TvSettingsFragmentBinding?)?.setActivity(this)
        (binding as TvSettingsFragmentBinding?)?.setSettingsModel(tvSettingsViewModel)
    }

    fun onProfileSelected(profile: Profile) {
        // A null view model or editMode value counts as not editing.
        val isInEditMode = settingsViewModel?.editMode?.get() ?: false
        // The order matters: edit mode wins even for the active profile. For example, with
        // editMode true, picking the active profile opens the editor rather than going home.
        when {
            isInEditMode -> {
                val intent = Intent(this, NewTvEditProfileActivity::class.java)
                intent.putExtra("PROFILE", profile)
                // The editor's result comes back with request code 1005 and is passed to the view
                // model in onActivityResult.
                this.startActivityForResult(intent, 1005)
            }
            settingsViewModel!!.isActiveProfile(profile) -> {
                // This closes this activity and those below it in the task, logs a Home visit,
                // then opens the main screen.
                ActivityCompat.finishAffinity(this)
                trackHomeVisit()
                startActivity(Intent(this, TvMainActivity::class.java))

            }
            else -> {
                // The loading state is shown first, and the switch outcome goes to
                // ProfileSwitchCallback, which holds both the view model and the chosen profile.
                settingsViewModel?.let {
                    it.showLoadingState()
                    it.session.useProfileSelect(profile, ProfileSwitchCallback(it, profile) as ResultCallback<Void>)
                }

            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, selectedProfile: Intent?) {
        super.onActivityResult(requestCode, resultCode, selectedProfile)

        // Every result, including 1005 from the profile editor, is passed on to the view model.
        settingsViewModel?.onActivityResult(requestCode, resultCode, selectedProfile)
    }

    override fun onBackPressed() {
        // Back closes the whole screen instead of popping the fragment back stack.
        finish()
    }

    fun trackHomeVisit() {
        val map = HashMap<EventParameter, String>()
        // The Visit event carries a single parameter, ScreenName, set to the Home screen value.
        map[EventParameter.ScreenName] = ScreenType.Home.value
        AnalyticsDispatcher.dispatch(EventRecord(AnalyticsEvent.Visit, map))
    }

}
