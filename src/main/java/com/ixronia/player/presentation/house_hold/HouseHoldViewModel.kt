/*
 * Runs the repository's household check only when the household settings are enabled, and emits
 * its result on a shared flow.
 */
package com.ixronia.player.presentation.house_hold

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import b5.PreferencesHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import s5.Repository
import y5.Settings

class HouseHoldViewModel(val repo: Repository, val preferencesHelper: PreferencesHelper):
    ViewModel() {
    /**
     * Lazy, so the settings are read once on first check and later changes to them are not seen.
     */
    private val settings: Lazy<Settings> = lazy { preferencesHelper.houseHoldSettings }
    private val _eventsFlow = MutableSharedFlow<Any>()
    val events = _eventsFlow

    fun checkHouseHold() {
        if (settings.value.enabled)
            viewModelScope.launch { _eventsFlow.emit(repo.checkHouseHold()) }
    }
}
