/*
 * Holds the screen saver's state across configuration changes: the image manager, repository and
 * preference helpers that Hilt injects, the item list the activity fills, and flags for an empty
 * list and for activity. When cleared, it empties the items and removes LANDING_ITEMS from
 * preferences, so the saved list does not outlive this view model.
 */
package com.ixronia.vod.refactor.saver.presentation.view_model

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import flags.AppFlags
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import manager.ScreenSaverImageManager
import auth.preferences.AuthPreferences
import com.ixronia.vod.refactor.base.helpers.preferences.ConfigPreferencesHelper
import repository.ScreenSaverRepository

@HiltViewModel
class ScreenSaverViewModel @Inject constructor(
    val screenSaverImageManager: ScreenSaverImageManager,
    val screenSaverRepo: ScreenSaverRepository,
    savedStateHandle: SavedStateHandle,
    val configPreferencesHelper: ConfigPreferencesHelper,
    val authPreferencesHelper: AuthPreferences,
) : ViewModel() {
    val items: ArrayList<Any> = ArrayList()
    val listEmpty = MutableStateFlow(false)

    val isActive = MutableStateFlow(false)


    fun resetJobs() {
        if (AppFlags.screenSaverRunning) {
        }
        Log.e("resetJobs", "resetJobs: null")

    }

    var counter = 0
    override fun onCleared() {
        super.onCleared()
        if (AppFlags.screenSaverRunning) {
        }
        items.clear()

        // apply() drops the key from the in-memory preferences at once and writes to disk in the
        // background.
        configPreferencesHelper.sharedPreferences.edit().remove("LANDING_ITEMS").apply()
        Log.e("TestingScreenSaver", "ViewModel onCleared")
    }

}
