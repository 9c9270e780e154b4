/*
 * Hosts the splash screen. onCreate goes fullscreen, builds the layout and its observers, starts a
 * piracy check, and launches a coroutine that collects notification-permission emissions.
 * Navigation is driven by SplashViewModel.updateState, which this activity turns into one of three
 * results: an update dialog, a cleared task restarted into IntroActivity, or a user-status check
 * whose outcome UserStateNavigator handles. Intents from creation and from onNewIntent both go to
 * the view model, so a pending deep link is stored before navigation runs. The permission
 * launcher's callback feeds back into startNavigation.
 */
package com.ixronia.vod.refactor.splash.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.databinding.SplashLayoutBinding
import app.repo.CategoryMapper
import app.update.ViewModelFragment
import com.github.javiersantos.piracychecker.PiracyChecker
import com.ixronia.player.data.models.Content
import com.ixronia.player.data.models.Item
import com.ixronia.player.data.models.Series
import com.ixronia.vod.R
import com.ixronia.vod.refactor.intro.ui.IntroActivity
import com.ixronia.vod.refactor.user.ui.UserViewModel
import com.ixronia.vod.ui.view.content_details.ContentDetailsActivity
import com.ixronia.vod.ui.view.series_details.SeriesDetailsActivity
import kotlinx.coroutines.launch
import splash.BaseActivity
import splash.ConfigurationFetchCoroutine
import splash.DialogActionHandler
import splash.FinishOnDismissHandler
import splash.NotificationPermissionCoroutine
import splash.PiracyCheckCallback
import splash.UserStateNavigator
import utils.ServiceLocator

class SplashActivity : BaseActivity() {

    /**
     * Registration must happen before the activity starts, so it sits in a field initializer. The
     * grant result is ignored: the navigation that waits on the answer (NotificationPermissionCoroutine) goes on.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { splashViewModel.startNavigation() }

    var wasLaunched = false
    /**
     * Null until setUpScreen inflates the layout, so every access goes through safe calls.
     */
    internal var binding: SplashLayoutBinding? = null
    val splashViewModel: SplashViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Replaced each time showUpdateDialog runs, and null until the first update prompt.
     */
    internal var updateDialog: ViewModelFragment? = null
    var piracyChecker: PiracyChecker? = null
    /**
     * Exposes the view model's mutable flow itself rather than the read-only videoFinishedState,
     * so holders can also set it.
     */
    val videoFinished get() = splashViewModel.videoFinishedFlow
    /**
     * Starts the intent only if some activity resolves it. Otherwise it shows the no_browser_app
     * message through ServiceLocator, so startActivity never gets the chance to throw
     * ActivityNotFoundException.
     */
    fun startIntentSafely(intent: Intent) {
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            val message = resources.getString(R.string.no_browser_app)
            ServiceLocator.showMessage(message, this)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature and fullscreen flags are set before super.onCreate because
        // requestWindowFeature must come before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setUpScreen()

        // Checks for debug builds, Play licensing and unauthorized apps, and reports the outcome
        // to PiracyCheckCallback.
        piracyChecker = PiracyChecker(this)
            .enableDebugCheck(true)
            .enableGooglePlayLicensing("W68wbKe/SlS9y24kv3OAUvzuT2w=")
            .enableUnauthorizedAppsCheck(true)
            .callback(PiracyCheckCallback(this))
        piracyChecker?.start()
        // Runs in the activity's lifecycle scope, so collection is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { NotificationPermissionCoroutine(this@SplashActivity).collectPermissionEmits() }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent delivered to the running activity may carry a deep link, but handleDeepLink
        // only stores it while no link is stored yet.
        splashViewModel.handleDeepLink(intent)
    }

    protected override fun onResume() {
        super.onResume()
        // The explicit notifyChange makes the bound video source rebind on every resume, since set
        // alone does not notify when the value is unchanged.
        splashViewModel.themeRes.set(R.raw.splash_video)
        splashViewModel.themeRes.notifyChange()
    }

    fun setUpScreen() {
        val extras = intent.extras
        if (extras != null) {
            // Defaults to true when the key is missing, and without any extras isFirstRun keeps
            // its own default.
            splashViewModel.isFirstRun = extras.getBoolean("first_run_splash", true)
        }
        // A temporary language that differs from the applied one is promoted. A null temporary
        // value fails the equals check but is not written.
        if (!splashViewModel.languagePreferences.getTempAppLanguage().equals(
                splashViewModel.languagePreferences.getAppLanguage(),
                ignoreCase = false
            )
        ) {
            val tempAppLanguage: String? = splashViewModel.languagePreferences.getTempAppLanguage()
            tempAppLanguage?.let { splashViewModel.languagePreferences.setAppLanguage(it) }
        }
        // Launched in the view model's scope, so the fetch is not cancelled when this activity is
        // recreated.
        splashViewModel.viewModelScope.launch { ConfigurationFetchCoroutine(splashViewModel).fetchConfiguration() }
        splashViewModel.handleDeepLink(intent)

        // Inflated without a parent and then added to the base container instead of being set as
        // the content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.splash_layout, null, false)
        binding?.setVariable(55, splashViewModel)
        containerBinding?.container?.addView(binding?.root)
        // LiveData expressions in the layout only update once a lifecycle owner is set.
        binding?.lifecycleOwner = this
        binding?.executePendingBindings()

        splashViewModel.updateState.observe(this) { splashState ->
            if (splashState is SplashState.UpdateRequired) {
                showUpdateDialog(splashState.isForced)
            } else if (splashState is SplashState.NavigateToIntent) {
                // The task is cleared before IntroActivity starts. The state's bundle goes in as
                // the options argument of startActivity.
                finishAffinity()
                startActivity(Intent(this, IntroActivity::class.java), splashState.extras)
            } else if (splashState is SplashState.LoggedInState) {
                // The isAuthenticated value here is the view model's isFirstRun, and the result
                // comes back through uiState.
                userViewModel.checkUserStatus(splashState.isAuthenticated, false)
            }
        }
        userViewModel.uiState.observe(this, UserStateNavigator(this))
        userViewModel.messages.observe(this, FinishOnDismissHandler(this))
        observeBaseViewModel(splashViewModel)
    }

    private fun showUpdateDialog(isForceUpdate: Boolean) {
        // The transaction is put on the back stack, so Back pops the dialog like any fragment.
        val fragmentTransaction = supportFragmentManager.beginTransaction().addToBackStack(null)
        val dialogActionHandler: DialogActionHandler = DialogActionHandler(this, isForceUpdate)
        val dialog = ViewModelFragment()
        dialog.state = dialogActionHandler
        val arguments = Bundle()
        // The force flag goes both to the handler and to the fragment's arguments under
        // IS_FORCE_UPDATE.
        arguments.putBoolean("IS_FORCE_UPDATE", isForceUpdate)
        dialog.arguments = arguments
        updateDialog = dialog
        dialog.show(fragmentTransaction, "UPDATE_REQUIRED")
    }

    /**
     * Only Content and Series open a details screen, and any other Item returns before analytics
     * or navigation. For example, a Series logs ViewContentPage with LiveContent=false, then opens
     * SeriesDetailsActivity with isFromDeepLink=true.
     */
    fun openDetailsFromDeepLink(content: Item) {
        val bundle = Bundle()
        bundle.putBoolean("isFromDeepLink", true)
        bundle.putSerializable("content", content)
        val cls: Class<*>
        cls = if (content is Content) {
            ContentDetailsActivity::class.java
        } else if (content is Series) {
            SeriesDetailsActivity::class.java
        } else {
            return
        }
        val data = CategoryMapper.buildEventParams(content)
        // Marks the event as non-live, while the other parameters come from CategoryMapper.
        data[EventParameter.LiveContent] = false
        AnalyticsDispatcher.dispatch(
            EventRecord(
                AnalyticsEvent.ViewContentPage,
                data
            )
        )
        navigateTo(cls, bundle)
    }
}
