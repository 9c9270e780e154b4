/*
 * Hosts the email sign-up screen: it inflates the sign-up layout into the base activity's
 * container, binds the view models into it, and routes each view model's LiveData to a callback
 * handler. Social sign-in results come back through the two launchers or through onActivityResult,
 * and all of them go to SocialLoginViewModel. signInCallback passes a successful token to
 * SignUpViewModel.registerUser and closes the progress dialog on error or cancel. The launchers
 * are created as field initializers because registerForActivityResult must be called before the
 * activity is started.
 */
package com.ixronia.vod.refactor.auth.ui.signup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.ixronia.vod.R
import com.ixronia.vod.refactor.auth.ui.sociallogin.SocialLoginViewModel
import com.ixronia.vod.refactor.user.ui.UserViewModel
import app.databinding.SignUpBindingBase
import signin.SignInCallback
import app.signup.BaseSignUpActivity
import signup.LoginStateCallback
import signup.SignUpEventCallback
import auth.login.actions.UserNavigationHandler

class SignUpActivity : BaseSignUpActivity() {

    lateinit var googleSignInClient: GoogleSignInClient

    private val signUpViewModel by viewModels<SignUpViewModel>()
    val socialLoginViewModel by viewModels<SocialLoginViewModel>()
    val userViewModel by viewModels<UserViewModel>()

    var binding: SignUpBindingBase? = null

    /**
     * On success the progress dialog is left open for the registration request; only onError and
     * onCancel dismiss it here.
     */
    val signInCallback = object : SignInCallback {
        override fun onSuccess(token: String) {
            signUpViewModel.registerUser(token)
        }

        override fun onError(error: String) {
            dismissProgressDialog()
        }

        override fun onCancel() {
            dismissProgressDialog()
        }
    }

    /**
     * The raw ActivityResult is forwarded unexamined, so SocialLoginViewModel decides how to read
     * the result code and data.
     */
    val signInLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            socialLoginViewModel.onSignInResult(result)
        }

    val signUpLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            socialLoginViewModel.onSignUpResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // layout id and data binding variable ids
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.signup_layout, null, false)
        binding?.setVariable(45, signUpViewModel)
        binding?.setVariable(46, socialLoginViewModel)
        binding?.setVariable(2, this)
        // The safe calls make this a no-op if either binding is null, which leaves the screen
        // empty without throwing.
        containerBinding?.container?.addView(binding?.root)

        // Setting the lifecycle owner lets LiveData used in the layout expressions update the
        // views, and executePendingBindings applies the bindings at once instead of on the next
        // frame.
        binding?.lifecycleOwner = this
        binding?.executePendingBindings()

        socialLoginViewModel.checkLoginMethods()
        socialLoginViewModel.loginMode.set(2)

        // Each observer is tied to this activity's lifecycle, so it stops receiving updates when
        // the activity is destroyed.
        socialLoginViewModel.loginState.observe(this, Observer(LoginStateCallback(this)))

        signUpViewModel.signUpEvents.observe(this, Observer(SignUpEventCallback(this)))

        userViewModel.uiState.observe(this, Observer(UserNavigationHandler(this)))

        observeViewModel(socialLoginViewModel)
        observeViewModel(signUpViewModel)
        observeViewModel(userViewModel)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that do not arrive through the two launchers are passed to callbackManager; if
        // it is null, the safe call skips them.
        socialLoginViewModel.callbackManager?.onActivityResult(requestCode, resultCode, data)
    }
}
