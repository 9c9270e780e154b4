/*
 * Shows the contact-us screen. initViewModel builds a ContactUsViewModel from the intent extras
 * and getViewModel returns it to the base activity. onCreate gives the layout binding a reference
 * to this activity and strips the underline from its submit button.
 */
package com.ixronia.vod.ui.view.contact_us

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import bindingadapters.removeUnderline
import com.ixronia.vod.R
import contactus.ContactUsViewModel
import app.databinding.ContactUsBinding
import app.di.BaseActivity
import app.di.BaseViewModel2
import app.network.ViewModelFactory

class ContactUsActivity : BaseActivity<ContactUsBinding, BaseViewModel2>() {

    lateinit var contactUsViewModel: ContactUsViewModel


    /**
     * Both binding calls run after super.onCreate, so contentBinding is read only after the base
     * activity has had its turn to set it up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (contentBinding as ContactUsBinding).setActivity(this)


        // remove underline from the email button
        (contentBinding as ContactUsBinding).submitButton.removeUnderline()
    }

    /**
     * initialization of viewModel
     */
    override fun initViewModel() {
        contactUsViewModel =
                ViewModelProvider(this, ViewModelFactory(this, getIntentExtras(), ContactUsActivity::class.java)).get(
                    ContactUsViewModel::class.java
                )
                            }

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_us
    }

    override fun getViewModel(): BaseViewModel2 {

        return contactUsViewModel
    }

}
