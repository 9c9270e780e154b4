/*
 * Shows a Fawry payment result. initViewModel gets a NewPayFawryViewModel through
 * ViewModelFactory. onCreate binds that view model to the layout, then copies the payment message
 * and reference number from the intent extras into its observable fields.
 */
package com.ixronia.vod.ui.view.new_pay_fawry

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.di.BaseActivity
import app.di.BaseViewModel2
import com.ixronia.vod.R
import app.databinding.TextItemBinding
import payment.NewPayFawryViewModel
import app.network.ViewModelFactory

class NewPayFawryActivity : BaseActivity<TextItemBinding, BaseViewModel2>() {
    lateinit var newPayFawryViewModel: NewPayFawryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (contentBinding as TextItemBinding).run { setViewModel(newPayFawryViewModel) }

        // The safe casts turn a non-String value into null, and the result is set on the view
        // model's field as it is.
        val paymentMessage = intentExtras["PAYMENT_MESSAGE"] as? String
        val referenceNumber = intentExtras["reference_number"] as? String

        newPayFawryViewModel.paymentMessage.set(paymentMessage)
        newPayFawryViewModel.referenceNumber.set(referenceNumber)
    }

    override fun initViewModel() {
        newPayFawryViewModel = ViewModelProvider(
            this,
            ViewModelFactory(this, intentExtras, NewPayFawryActivity::class.java)
        ).get(NewPayFawryViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel2 = newPayFawryViewModel

    override fun getLayoutId(): Int = R.layout.activity_new_pay_fawry
}
