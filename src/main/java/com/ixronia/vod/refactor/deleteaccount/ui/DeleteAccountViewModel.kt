/*
 * View model for the delete-account screen. It holds its repository, a screen state that starts as
 * SubscriptionState.Success and a one-off DeleteAccountEvent stream, on top of the inherited error
 * and progress streams.
 */
package com.ixronia.vod.refactor.deleteaccount.ui

import androidx.lifecycle.MutableLiveData
import bindingadapters.SingleEventLiveData
import com.ixronia.vod.refactor.base.ui.BaseApplicationViewModel
import events.DeleteAccountEvent
import repository.DeleteAccountRepo
import app.subscription2.SubscriptionState

class DeleteAccountViewModel(val deleteAccountRepo: DeleteAccountRepo) :
    BaseApplicationViewModel() {
    val state = MutableLiveData<SubscriptionState>(SubscriptionState.Success)
    val deleteAccountEvents = SingleEventLiveData<DeleteAccountEvent>()

}
