/*
 * Shows the screen that follows a password reset: it passes the email from the launching intent to
 * a ResetPasswordViewModel and binds the layout to this activity. onCreate reads the lateinit
 * ViewModel field, so initViewModel must already have run by the time super.onCreate returns.
 */
package com.ixronia.vod.ui.view.reset_password_success

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityResetPasswordSuccessBinding
import app.di.BaseActivity
import app.di.BaseViewModel2
import app.network.ViewModelFactory
import com.ixronia.vod.R
import app.resetpassword.ResetPasswordViewModel

class ResetPasswordSuccessActivity : BaseActivity<ActivityResetPasswordSuccessBinding, BaseViewModel2>() {
    lateinit var resetPasswordSuccessViewModel: ResetPasswordViewModel

    override fun getLayoutId(): Int = R.layout.activity_reset_password_success
    override fun getViewModel(): BaseViewModel2 = resetPasswordSuccessViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one that is not a String, gives null, and that null is still stored
        // as resetEmail.
        val emailArg = this.intentExtras["reset_email"] as? String
        resetPasswordSuccessViewModel.resetEmail = emailArg
        (contentBinding as ActivityResetPasswordSuccessBinding).setActivity(this)
    }

    override fun initViewModel() {
        resetPasswordSuccessViewModel = ViewModelProvider(
            this,
            ViewModelFactory(this, this.intentExtras, ResetPasswordSuccessActivity::class.java)
        ).get(ResetPasswordViewModel::class.java)
    }
}
