package com.ixronia.vod.ui.view.new_pay_fawry

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import app.di.BaseViewModel2
import com.ixronia.vod.R
import app.databinding.TextItemBinding
import fawry.NewPayFawryViewModel
import app.network.ViewModelFactory

class NewPayFawryActivity : BaseActivity() {
    lateinit var newPayFawryViewModel: NewPayFawryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (contentBinding as TextItemBinding).run { viewModel = newPayFawryViewModel }

        // The key spellings differ in case and must match the sender exactly. A missing or
        // non-String extra becomes null and clears the bound text.
        val paymentMessage = intentExtras["PAYMENT_MESSAGE"] as? String
        val referenceNumber = intentExtras["reference_number"] as? String

        // Set after the binding holds the view model; ObservableField notifies the binding, so the
        // text still appears.
        newPayFawryViewModel.paymentMessage.set(paymentMessage)
        newPayFawryViewModel.referenceNumber.set(referenceNumber)
    }

    override fun initViewModel() {
        newPayFawryViewModel = ViewModelProvider(
            this,
            ViewModelFactory(this, intentExtras, NewPayFawryActivity::class.java)
        ).get(NewPayFawryViewModel::class.java)
    }

    override val viewModel: BaseViewModel2
        get() = newPayFawryViewModel

    override val layoutId: Int
        get() = R.layout.text_item
}
