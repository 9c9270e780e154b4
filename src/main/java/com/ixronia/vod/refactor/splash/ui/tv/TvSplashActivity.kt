/*
 * Shows the splash video through data binding, then drives start-up from the SplashState values
 * the view model posts. When playback ends, PlaybackFinished arrives, and the activity shows
 * progress and starts resolveSession in the view model's scope. The result of that call leads to
 * language selection, a no-internet dialog, or TvUserViewModel.checkUserStatus, whose userState is
 * observed here too. A lifecycle-bound binding component is installed as the default in onCreate
 * and released in onDestroy.
 */
package com.ixronia.vod.refactor.splash.ui.tv

import android.app.AlertDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.ixronia.vod.BR
import com.ixronia.vod.R
import com.ixronia.vod.refactor.selectlanguage.TvSelectLanguageActivity
import com.ixronia.vod.refactor.user.ui.tv.TvUserViewModel
import com.ixronia.vod.utils.LifeCycleComponent
import app.databinding.TvSplashVideoBindingBase
import kotlinx.coroutines.launch
import app.listeners.ScreenObserver
import splash.ErrorDialogListener
import app.splash.SplashBaseActivity
import splash.UserStateObserver

class TvSplashActivity : SplashBaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val splashViewModel by viewModels<TvSplashViewModel>()
    private val userViewModel by viewModels<TvUserViewModel>()

    private var binding: TvSplashVideoBindingBase? = null
    private var component: LifeCycleComponent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This becomes the default component for bindings created afterwards, so it must be set
        // before setContentView inflates the layout.
        component = LifeCycleComponent(lifecycle)
        DataBindingUtil.setDefaultComponent(component)
        binding = DataBindingUtil.setContentView(this, R.layout.tv_splash_video)
        binding?.setVariable(BR.viewModel, splashViewModel)
        binding?.lifecycleOwner = this
        binding?.executePendingBindings()
        splashViewModel.state.observe(this) {
            when (it) {
                is SplashState.PlaybackFinished -> {
                    // A failed playback skips the video and still moves on to session resolution.
                    if (it.success) {
                        binding?.videoView?.setZOrderOnTop(false)
                        splashViewModel.showProgress(true)
                        // Launched in the view model's scope, so the request survives a
                        // configuration change but is cancelled when the view model is cleared.
                        splashViewModel.viewModelScope.launch { splashViewModel.resolveSession() }
                    } else {
                        binding?.videoView?.setZOrderOnTop(false)
                        splashViewModel.showProgress(true)
                        splashViewModel.viewModelScope.launch { splashViewModel.resolveSession() }
                    }
                }
                is SplashState.LanguageSelection -> launchActivity(TvSelectLanguageActivity::class.java, null, null, false, true)
                is SplashState.ErrorDialog -> {
                    // A retryable error forces a button choice, and a non-retryable one can be
                    // dismissed with back. resolveSession only posts retryable errors, which give
                    // the title labelRetry, the buttons labelExit and labelCancel, and a dialog
                    // that cannot be cancelled.
                    val cancelable = !it.retryable
                    AlertDialog.Builder(this, R.style.TvAppAlertDialogTheme)
                        .setTitle(getString(if (it.retryable) R.string.labelRetry else R.string.title_no_internet))
                        .setMessage(getString(R.string.prompt_no_internet))
                        .setPositiveButton(getString(R.string.labelExit), ExitDialogListener(this))
                        .setNegativeButton(
                            getString(
                                if (it.retryable) R.string.labelCancel
                                else R.string.labelOK
                            ),
                            ErrorDialogListener(this, it.retryable)
                        )
                        .setCancelable(cancelable)
                        .create()
                        .show()
                }
                is SplashState.Proceed -> userViewModel.checkUserStatus(it.firstRun, false)
            }
        }
        userViewModel.userState.observe(this, ScreenObserver(8, UserStateObserver(this)))
        observeViewModel(splashViewModel)
        observeViewModel(userViewModel)

        intent.extras?.let {
            // Set in onCreate, before playback can finish, so the Proceed posted later carries it.
            // If the extras lack the key, it stays true.
            splashViewModel.firstRun = it.getBoolean("first_run_splash", true)
        }
        // Persist a pending language selection
        if (!splashViewModel.languagePreferencesHelper.getTempAppLanguage().equals(splashViewModel.languagePreferencesHelper.getAppLanguage(), ignoreCase = false))
            // Only a non-null temporary language is copied, and nothing is written when both
            // values are equal.
            splashViewModel.languagePreferencesHelper.getTempAppLanguage()?.let {
                splashViewModel.languagePreferencesHelper.setAppLanguage(it)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the default only while it is still this activity's component, so one installed by
        // a newer activity is left in place.
        if (DataBindingUtil.getDefaultComponent() === component) {
            DataBindingUtil.setDefaultComponent(null)
        }
        component = null
        binding?.unbind()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // ObservableInt.set notifies only on a changed value, and the field already holds this
        // resource, so notifyChange makes bound views re-read it on every resume.
        splashViewModel.messageResId.set(R.raw.tv_splash_video)
        splashViewModel.messageResId.notifyChange()
    }

}
