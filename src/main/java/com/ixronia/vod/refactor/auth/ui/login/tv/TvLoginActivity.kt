/*
 * Hosts the TV login screen. onCreate inflates the data-bound layout, wires it to
 * TvLoginViewModel, routes focus changes through one shared handler, and subscribes observers to
 * the login and user view models. It also embeds a SettingsFragment whose actions go to
 * TvLoginActionHandler. A LOGGED_OUT intent extra and a stored last e-mail preset the state before
 * LoginCoroutine starts in the view model's scope. The binding lives from onCreate to onDestroy,
 * and onStop cancels any stored countdown timer.
 */
package com.ixronia.vod.refactor.auth.ui.login.tv

import android.os.Bundle
import android.text.method.PasswordTransformationMethod

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.ixronia.vod.R
import com.ixronia.vod.refactor.user.ui.tv.TvUserViewModel
import com.ixronia.vod.utils.LifeCycleComponent

import app.databinding.TvLoginBinding

import app.auth.tv.InjectableActivity
import app.auth.tv.LoginCountdownTimer
import app.auth.tv.LoginCoroutine
import app.auth.tv.LoginStateObserver
import app.auth.tv.ProfileNavigationObserver
import app.auth.tv.TvLoginActionHandler

import app.ui.drawer.SettingsFragment

import auth.login.actions.FocusChangeHandler
import auth.login.actions.TvLoginState

import kotlinx.coroutines.launch

class TvLoginActivity : InjectableActivity() {
    /**
     * Null before onCreate and after onDestroy, so it is always reached through ?.
     */
    @JvmField var binding: TvLoginBinding? = null
    /**
     * onStop cancels whatever timer is stored here.
     */
    var timer: LoginCountdownTimer? = null

    val loginViewModel: TvLoginViewModel by viewModels()
    val userViewModel: TvUserViewModel by viewModels()
    var contentFragment: SettingsFragment? = null
    fun getFocusIds() = listOf(R.id.progress_bar, R.id.login_button, R.id.forgot_text, R.id.auth_input)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Связываем жизненный цикл с байндингом
        DataBindingUtil.setDefaultComponent(LifeCycleComponent(lifecycle))

        // Устанавливаем layout
        binding = DataBindingUtil.setContentView<TvLoginBinding>(this, R.layout.tv_login)

        // Теперь вызываем setViewModel, когда binding точно не null
        binding?.let {
            // All binding variables are assigned before executePendingBindings, so the first
            // layout pass already sees the view model and this activity.
            it.setViewModel(loginViewModel)
            it.lifecycleOwner = this
            it.setActivity(this)
            // The progress variable is fed the focused view id and the error flag is fed
            // isPasswordVisible; the layout expressions decide what both of them drive.
            it.setProgress(loginViewModel.focusedViewId)
            it.setShowErrorFlag(loginViewModel.isPasswordVisible)

            // Focus starts on the email input, which is exactly what isFocusOnMainField checks
            // for.
            loginViewModel.focusedViewId.set(it.emailInput.id)
            // One shared handler instance serves all four views.
            it.emailInput.onFocusChangeListener = focusListener
            it.errorText.onFocusChangeListener = focusListener
            it.backIcon.onFocusChangeListener = focusListener
            it.loginButton.onFocusChangeListener = focusListener

            // Masks the typed password characters.
            val passTextMethod = PasswordTransformationMethod()
            it.passwordInput.transformationMethod = passTextMethod
            // Applies the pending variable values immediately instead of waiting for the next
            // frame.
            it.executePendingBindings()
        }

        // Login events and user state are handled by dedicated observer classes that receive this
        // activity.
        loginViewModel.loginEvents.observe(this, Observer(LoginStateObserver(this)))
        userViewModel.userState.observe(this, Observer(ProfileNavigationObserver(this)))

        observeViewModel(loginViewModel)
        observeViewModel(userViewModel)

        contentFragment = SettingsFragment()
        replaceFragment(R.id.content_layout, contentFragment!!, "")
        // The listener is attached after the fragment replacement is requested, so the fragment's
        // actions are routed to TvLoginActionHandler.
        if (contentFragment != null) contentFragment!!.listener = TvLoginActionHandler(this)

        // Only an explicit true extra posts LoggedOut. A missing intent, missing extras or a false
        // value leave the event stream untouched.
        if (intent?.extras?.getBoolean("LOGGED_OUT") == true) {
            this.loginViewModel.loginEvents.value = TvLoginState.LoggedOut
        }
        // Prefills the email with the last signed-in e-mail. An empty or missing value leaves the
        // field blank.
        val usernameAuto = loginViewModel.authPreferences.prefs.getString(auth.preferences.AuthPreferences.LAST_USER_EMAIL, "")
        if (!usernameAuto.isNullOrEmpty()) {
            loginViewModel.email.set(usernameAuto)
        }

        // Because it runs in viewModelScope, LoginCoroutine is cancelled when the view model is
        // cleared, not when this activity is recreated.
        loginViewModel.viewModelScope.launch(block = LoginCoroutine(loginViewModel, null))
    }

    /**
     * Once the binding is gone, the right-hand side is null.
     */
    fun isFocusOnMainField(): Boolean = loginViewModel.focusedViewId.get() == binding?.emailInput?.id

    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()  // Освобождаем binding от привязки к UI
        // Nulling the field after unbind turns later binding?. calls, such as the one in
        // isFocusOnMainField, into no-ops.
        binding = null
    }

    override fun onStop() {
        super.onStop()
        // ?. does nothing when no timer is stored.
        timer?.cancel()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * This initializer runs during construction, so the handler already exists when onCreate
     * installs it, even though it is declared last.
     */
    val focusListener = FocusChangeHandler(this, 1)
}
