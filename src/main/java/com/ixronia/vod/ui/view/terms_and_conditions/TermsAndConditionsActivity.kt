/*
 * Reuses the privacy policy screen for terms and conditions, swapping in a
 * TermsAndConditionsViewModel and its own screen tag string.
 */
package com.ixronia.vod.ui.view.terms_and_conditions

import androidx.lifecycle.ViewModelProvider
import app.network.ViewModelFactory
import app.web.WebViewModel
import bindingadapters.AppUtils
import com.ixronia.vod.R
import com.ixronia.vod.ui.view.privacy_policy.PrivacyPolicyActivity
import termsandconditions.TermsAndConditionsViewModel

class TermsAndConditionsActivity : PrivacyPolicyActivity() {
    lateinit var termsAndConditionsViewModel: TermsAndConditionsViewModel

    override fun getViewModel(): WebViewModel = termsAndConditionsViewModel

    override fun initViewModel() {
        // The parent's setup runs first. getViewModel returns only the instance created here, not
        // the parent's.
        super.initViewModel()
        termsAndConditionsViewModel = ViewModelProvider(
            this,
            ViewModelFactory(this, this.intentExtras, TermsAndConditionsActivity::class.java)
        ).get(TermsAndConditionsViewModel::class.java)
    }

    override fun getScreenTag(): String = AppUtils.getString2(R.string.ga_terms_and_conditions_screen_tag)
}
