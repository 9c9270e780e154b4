/*
 * Runs the TV sign-in screen, which offers two routes: typing an email and password through an
 * on-screen input fragment, or showing a login code fetched from the server. Key presses arrive as
 * InputAction values in the listener built in onCreate. That listener edits whichever field
 * focusedViewId marks, moves focus between email and password, and on Enter validates both fields
 * before calling AppContext.signIn. requestLoginCode stores the code in loginCode, starts a
 * LoginCodeTimer and posts a delayed callback on handler. onStop cancels the timer and the
 * callback, and onRestart requests a fresh code.
 */
package com.ixronia.vod.ui.tv.newest_login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import bindings.TvNewestLoginBinding
import callbacks.ApiCallback
import com.ixronia.vod.R
import com.ixronia.vod.data.model.TvLoginResponse
import com.ixronia.vod.data.model.User
import contract.ViewModelContract
import errors.ApiError
import app.network.ViewModelFactory
import keyboard.InputAction
import keyboard.InputListener
import listeners.FocusChangeListener
import mf.o_2
import newestlogin.LoginCodeTimer
import newestlogin.SignInCallback
import newestlogin.TvNewestLoginViewModel
import observers.LoggedOutObserver
import repository.AppContext
import repository.ResponseHandler
import tvbase.BaseActivity
import utils.AppUtils
import kotlin.collections.HashMap

/**
 * Implements the logic for the TV newest login screen
 * */
class TvNewestLoginActivity : BaseActivity() {

    /**
     * Assigned in initViewModel; onCreate reads it after super.onCreate, so reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var newestLoginViewModel: TvNewestLoginViewModel
    /**
     * Stays null until a code response succeeds, which is why onStop cancels it through a safe
     * call.
     */
    var expirationTimer: LoginCodeTimer? = null
    /**
     * Bound to the main looper so the delayed expiry callback runs on the UI thread; onStop clears
     * it with a null token, which drops every pending message.
     */
    val handler = Handler(Looper.getMainLooper())

    val isBusy = ObservableField(false)
    val loginCode = ObservableField("")
    /**
     * Holds the view id of the field that receives typed input; isEmailFocused and the Previous
     * and Enter branches compare against it.
     */
    val focusedViewId = ObservableField<Int>()
    val focusableViewIds =
        listOf(R.id.email_field, R.id.password_field, R.id.login_btn, R.id.remote_code)
    val focusChangeListener = FocusChangeListener(this@TvNewestLoginActivity, 2)

    override fun initViewModel() {
        // Scoped to this activity, so the same view model survives configuration changes; the
        // factory also receives the launch extras and this class.
        newestLoginViewModel = ViewModelProvider(
            this, ViewModelFactory(
                this, getExtras(),
                TvNewestLoginActivity::class.java
            )
        ).get(TvNewestLoginViewModel::class.java)

    }

    /**
     * request login code to display it
     */
    fun requestLoginCode() {
        val requester = AppContext.get().configRequester
        requester.request(
            requester.apiService.getTvLoginCode("getTvLoginCode"),
            ResponseHandler(object :
                ApiCallback {
                override fun onSuccess(obj: Any?) {
                    // A null response makes every safe call below fall back: loginCode becomes
                    // null, and the timer uses 60000 ms for expiry and 10000 ms for checks.
                    val tvLoginResponse = obj as TvLoginResponse?
                    loginCode.set(tvLoginResponse?.loginCode)
                    // Each successful response builds a new timer and stores it in
                    // expirationTimer; for example, expirationInterval 120000 and checkInterval
                    // 5000 are passed through as they are.
                    expirationTimer = LoginCodeTimer(
                        tvLoginResponse?.expirationInterval ?: 60000L,
                        tvLoginResponse?.checkInterval ?: 10000L,
                        this@TvNewestLoginActivity
                    ).apply {
                        start()
                    }
                    // Uses the same expiration interval as the timer, so the callback fires when
                    // the code lapses, after 60000 ms by default.
                    handler.postDelayed(
                        androidx.constraintlayout.helper.widget.a_2(this@TvNewestLoginActivity, 5),
                        tvLoginResponse?.expirationInterval ?: 60000L
                    )
                }

                // On failure only the message is shown; no timer or expiry callback is started, so
                // no code is displayed until onRestart requests again.
                override fun onFailure(error: ApiError?) {
                    showError(error?.message)
                }
            })
        )
    }


    /**
     * return true if the focused view is the email field
     */
    fun isEmailFocused(): Boolean =
        focusedViewId.get() == (binding as TvNewestLoginBinding?)?.emailField?.id

    /**
     * Binds the data and the child views to the view model and sets up the input fragment
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (binding as TvNewestLoginBinding?)?.apply {
            // Gives the layout access to the view model and to this activity, for example for
            // isEmailFocused.
            viewModel = newestLoginViewModel
            activity = this@TvNewestLoginActivity

            bindFocusedViewId(focusedViewId)
            bindIsBusy(isBusy)

            /**
             * The following code request focus on the email by default
             * */
            focusedViewId.set(emailField.id)

            /**
             * Bind the focus listener to every item
             */
            focusView1.onFocusChangeListener = focusChangeListener
            focusView2.onFocusChangeListener = focusChangeListener
            focusView3.onFocusChangeListener = focusChangeListener
            focusView4.onFocusChangeListener = focusChangeListener


            // Masks typed characters; the text stored in the field is unchanged.
            passwordField.transformationMethod = PasswordTransformationMethod()

        }

        // The when has no subject, so the first matching branch wins; any action outside these
        // four branches is ignored.
        val listener = object : InputListener {
            override fun onInputAction(action: InputAction) {
                when {
                    action == InputAction.Delete -> {
                        (binding as TvNewestLoginBinding?)?.apply {
                            // Any focus other than the email field, including the login button,
                            // sends the edit to the password field; empty text is written back
                            // unchanged.
                            if (isEmailFocused()) emailField.apply {
                                setText(
                                    if (!text.isNullOrEmpty()) o_2.L0(text) as Editable else text
                                )
                            } else passwordField.apply {
                                setText(
                                    if (!text.isNullOrEmpty()) o_2.L0(text) as Editable else text
                                )
                            }
                        }
                    }
                    // On the email field, Enter only advances focus to the password field, and
                    // only when the email is valid; otherwise the early return leaves focus in
                    // place.
                    action == InputAction.Enter -> {
                        if (isEmailFocused()) {
                            if (!newestLoginViewModel.validateEmail(newestLoginViewModel.email.get()))
                                return
                            focusedViewId.set((binding as TvNewestLoginBinding?)?.passwordField?.id)
                        } else {
                            // Elsewhere, Enter checks the email again, then the password: an empty
                            // password and an invalid one each set their own error string, and
                            // signing in happens only when both pass.
                            if (newestLoginViewModel.validateEmail(newestLoginViewModel.email.get())) {
                                var isPasswordValid = false
                                val password = newestLoginViewModel.password.get()
                                if (TextUtils.isEmpty(password)) {
                                    newestLoginViewModel.passwordError.setValue(AppUtils.getString(2132018074))
                                    newestLoginViewModel.showPasswordError.setValue(true)
                                } else if (AppUtils.isInvalidPassword(password)) {
                                    newestLoginViewModel.passwordError.setValue(AppUtils.getString(2132018043))
                                    newestLoginViewModel.showPasswordError.setValue(true)
                                } else {
                                    newestLoginViewModel.showPasswordError.setValue(false)
                                    isPasswordValid = true
                                }
                                if (isPasswordValid) {
                                    // Loading is shown before signIn starts; the result goes to
                                    // SignInCallback, which is given an empty params map and this
                                    // activity.
                                    showLoading()
                                    val user = User(
                                        newestLoginViewModel.email.get() ?: "",
                                        newestLoginViewModel.password.get() ?: ""
                                    )
                                    val params = HashMap<String, Any>()
                                    AppContext.get().signIn(
                                        user,
                                        SignInCallback(params, this@TvNewestLoginActivity)
                                    )
                                }
                            }

                        }
                    }
                    // Appends the typed value to the current text and writes it back, so "ab" plus
                    // "c" becomes "abc", using the same email-or-password routing as Delete.
                    action is InputAction.Append -> (binding as TvNewestLoginBinding?)?.apply {
                        if (isEmailFocused()) emailField.setText(emailField.text.append(action.value)) // append input to the focused field
                        else passwordField.setText(passwordField.text.append(action.value)) // append input to the focused field
                    }
                    // Moves back only from password to email; on any other focus it does nothing.
                    action is InputAction.Previous -> {
                        if (focusedViewId.get() == (binding as TvNewestLoginBinding?)?.passwordField?.id) focusedViewId.set(
                            (binding as TvNewestLoginBinding?)?.emailField?.id
                        )
                    }
                }
            }

            override fun onHide() {
            }
        }
        /**
         * Place the input fragment in its container
         * */
        supportFragmentManager.beginTransaction()
            .replace(R.id.input_fragment, inputFragment)
            .commit()

        /**
         * Assign inputFragment listener to our custom listener
         * */
        inputFragment.listener = listener

        // Runs once the views and input listener are in place; onRestart repeats it after onStop
        // has cleared the timer.
        requestLoginCode()
        /**
         * Here we set the last signed-in email stored in the shared preferences to the email
         * edit text, if there is one.
         */
        if (!AppContext.get().preferencesStore.sharedPreferences.getString(
                "LAST_SIGNED_IN_USER_EMAIL", ""
            ).isNullOrEmpty()
        ) {
            // A missing or empty stored email leaves the view model's email untouched.
            newestLoginViewModel.email.set(
                AppContext.get().preferencesStore.sharedPreferences.getString(
                    "LAST_SIGNED_IN_USER_EMAIL", ""
                )
            )
        }

        /**
         * To observe if user is already logged out we make the activity observe logged out live
         * data, that was passed to it through savedStateHandle
         */
        newestLoginViewModel.loggedOut.observe(this, LoggedOutObserver(this, 3))
        // The saved-state handle can be null; loggedOut is pushed only when LOGGED_OUT is present
        // and true, which the observer registered above then receives.
        newestLoginViewModel.savedStateHandle?.let {
            if (it.contains("LOGGED_OUT") && it.get<Boolean>("LOGGED_OUT")!!)
                newestLoginViewModel.loggedOut.setValue(true)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the expiry timer and drops the posted expiry callback, so neither runs while the
        // screen is not visible.
        expirationTimer?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onRestart() {
        super.onRestart()
        // Fetches a fresh login code, restarting the timer and expiry callback cleared in onStop.
        requestLoginCode()
    }

    override fun openHome() {
        newestLoginViewModel.openScreen("Home")
    }

    override fun getLayoutId(): Int = R.layout.activity_tv_newest_login
    override fun getViewModel(): ViewModelContract = newestLoginViewModel
}
