/*
 * Adapts BillingManager purchase events to UserViewModel. A purchase clears the saved downgrade
 * product id and then runs InAppPurchaseTask in the view model's scope. An error clears that id
 * and posts BillingError.
 */
package com.ixronia.vod.refactor.user.ui

import androidx.lifecycle.viewModelScope

import com.ixronia.vod.data.model.GooglePurchase

import app.user.tasks.InAppPurchaseTask

import bindingadapters.BillingManager

import kotlinx.coroutines.launch

class PurchaseCallback(val viewModel: UserViewModel) : BillingManager.PurchaseCallback {
    override fun onPurchased(purchase: GooglePurchase) {
        viewModel.configPreferences.saveDowngradeProductId("")
        viewModel.viewModelScope.launch {
            InAppPurchaseTask(viewModel, purchase)(this)
        }
    }

    override fun onError() {
        viewModel.configPreferences.saveDowngradeProductId("")
        viewModel.uiState.postValue(UserUiState.BillingError)
    }

    /**
     * This callback leaves the saved downgrade product id unchanged and only posts PendingUser.
     */
    override fun onUnsupported() {
        viewModel.uiState.postValue(UserUiState.PendingUser)
    }
}
