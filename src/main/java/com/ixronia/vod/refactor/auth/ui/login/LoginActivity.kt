/*
 * Hosts the login form inside the base activity's container and turns view-model state into
 * navigation. onCreate inflates the form and binds LoginViewModel and SocialLoginViewModel into
 * it. It then observes loginEvents, loginState and uiState, and uiState decides which onboarding
 * or home screen LoginNavigationHandler opens. A recaptcha token reaching socialLoginCallback
 * starts the credential login. The binding exists only between onCreate and onDestroy.
 */
package com.ixronia.vod.refactor.auth.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import auth.login.actions.BaseLoginActivity
import recaptcha.RecaptchaCallback
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.ixronia.vod.BR
import com.ixronia.vod.R
import com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginViewModel
import com.ixronia.vod.refactor.user.ui.UserViewModel
import app.databinding.LoginFormBinding

class LoginActivity : BaseLoginActivity() {
    private val loginViewModel: LoginViewModel by viewModels()
     /**
      * Registered as a field initializer because result launchers must be registered before the
      * activity reaches STARTED. Its callback ignores the result.
      */
     val firstResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
     }
     val secondResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
     }
    val userViewModel by viewModels<UserViewModel>()
    val socialLoginViewModel by viewModels<SocialLoginViewModel>()
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Nullable so onDestroy can release the view tree. The focus listeners below dereference it
     * with !! and would throw if a focus change arrived after it was cleared.
     */
    var binding2: LoginFormBinding? = null
    val navigationHandler = LoginNavigationHandler(this)

   /**
    * A token calls loginUser with that token. An error or a cancel only dismisses the progress
    * dialog, and no login request is sent.
    */
   val socialLoginCallback = object : RecaptchaCallback {
        override fun onToken(token: String) {
            loginViewModel.loginUser(tokenResult = token)
        }

        override fun onError(error: String) {
            dismissProgressDialog()
        }

        override fun onCancel() {
            dismissProgressDialog()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The safe call skips forwarding when callbackManager is null, and the result is then
        // dropped.
        socialLoginViewModel.callbackManager?.onActivityResult(requestCode, resultCode, data)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and attachToRoot false, then added to the container by hand. The
        // lifecycle owner lets LiveData expressions in the layout update, and
        // executePendingBindings applies the bound values at once.
        binding2 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.login_form, null, false)
        binding2?.setVariable(BR.loginViewModel, loginViewModel)
        binding2?.setVariable(BR.socialLoginViewModel,socialLoginViewModel)
        containerBinding?.container?.addView(binding2?.root)
        binding2?.lifecycleOwner = this
        binding2?.executePendingBindings()

        loginViewModel.run {
            // Set before the observer below is attached; LiveData delivers the latest value once
            // started, so Failed reaches its branch and shows the logged-out dialog.
            if (intent.extras?.getBoolean("LOGGED_OUT") == true) {
                loginEvents.value = LoginState.Failed
            }
            with(userViewModel) {
                // The !! throws if no language is stored. "ar" gives a right-to-left email field,
                // while any other code, such as "en", gives left-to-right.
                if (languagePreferences.currentLanguage()!!.equals("ar")) {
                    binding2?.emailInput?.textDirection = View.TEXT_DIRECTION_RTL
                } else
                    binding2?.emailInput?.textDirection = View.TEXT_DIRECTION_LTR
            }
            with(socialLoginViewModel) {
                checkLoginMethods()
                loginMode.set(1)
                // Each non-null event goes to a new SocialLoginHandler, and a null event is
                // ignored.
                loginState.observe(this@LoginActivity) { event ->
                    event?.let(auth.login.actions.SocialLoginHandler(this@LoginActivity))
                }

            }

            // A fresh LoginEventHandler is built for each form state. RetryMaxExceeded does
            // nothing, and any state not listed shows the wrong-result toast.
            loginEvents.observe(this@LoginActivity) { event ->
                when (event) {
                    is LoginState.Success -> {
                        navigationHandler.appLoginResign()
                    }

                    is LoginState.NavigateSignUp -> navigationHandler.toSignUp()
                    is LoginState.RetryMaxExceeded -> {
                    }

                    // The form's login check, its links and the logged-out notice.
                    is LoginState.Cancelled, is LoginState.ForgotPassword, is LoginState.Idle, is LoginState.Empty,
                    is LoginState.Failed -> auth.login.actions.LoginEventHandler(this@LoginActivity)(event)
                    else -> showShortToast(getString(R.string.str_wrong_result))
                }
            }
            with(userViewModel) {
                // Every Skiped state, like Home, ends on the home screen. AppUpdateVersion passes
                // its data to showAppUpdateVersionDialog, and every other state goes to a new
                // UserNavigationHandler.
                uiState.observe(this@LoginActivity) { event ->
                    when (event) {
                        is UserModelState.ToCheckQuiz -> navigationHandler.toQuiz()
                        is UserModelState.QuizSkiped -> navigationHandler.toHomeScreen()
                        is UserModelState.ToCheckCategory -> navigationHandler.toCategory()
                        is UserModelState.CategorySkiped -> navigationHandler.toHomeScreen()
                        is UserModelState.ToCheckCast -> navigationHandler.toCast()
                        is UserModelState.CastSkiped -> navigationHandler.toHomeScreen()
                        is UserModelState.Home -> navigationHandler.toHomeScreen()
                        is UserModelState.HomeFinisher -> {
                            navigationHandler.toHomeFinisher()
                        }
                        is UserModelState.AppUpdateVersion -> showAppUpdateVersionDialog(event.data)
                        else -> auth.login.actions.UserNavigationHandler(this@LoginActivity)(event)
                    }
                }

            }
        }


        // Both branches clear the hint, so after the first focus change the field shows no hint
        // whatever its focus.
        binding2?.emailInput?.onFocusChangeListener =
            View.OnFocusChangeListener { _v, hasFocus ->
                if (hasFocus) {
                    binding2!!.emailInput.setHint("")
                } else {
                    binding2!!.emailInput.setHint("")
                }
            }
        binding2?.passwordInput?.onFocusChangeListener =
            View.OnFocusChangeListener { _v, hasFocus ->
                if (hasFocus) {
                    binding2!!.passwordInput.setHint("")
                } else {
                    binding2!!.passwordInput.setHint("")
                }
            }
        observeViewModel(loginViewModel)
        observeViewModel(userViewModel)
        observeViewModel(socialLoginViewModel)
    }

    /** Has no body; nothing posts AppUpdateVersion. */
    private fun showAppUpdateVersionDialog(isForceUpdate: Boolean) {}

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy so the activity keeps no reference to the destroyed views.
        binding2 = null
    }


}
