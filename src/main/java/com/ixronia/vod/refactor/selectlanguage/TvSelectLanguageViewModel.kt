/*
 * Handles a language pick from the selection screen. onLanguageClick compares the clicked view's
 * tag with the stored app language. Only when they differ does it ask the config preferences to
 * update the language and, if a temporary language is present, send a change-language analytics
 * event carrying it. Every click then posts Confirmed to languageState, which the fragment
 * observes.
 */
package com.ixronia.vod.refactor.selectlanguage

import android.view.View
import app.analytics2.AnalyticsDispatcher
import app.analytics2.AnalyticsEvent
import app.analytics2.EventParameter
import app.analytics2.EventRecord
import app.locale.LanguageStore
import bindingadapters.SingleEventLiveData
import com.ixronia.vod.refactor.base.helpers.preferences.ConfigPreferencesHelper
import com.ixronia.vod.refactor.base.ui.tv.TvBaseApplicationViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TvSelectLanguageViewModel @Inject constructor(
    val configPreferencesHelper: ConfigPreferencesHelper,
    val languagePreferencesHelper: LanguageStore
) : TvBaseApplicationViewModel() {

    val languageState: SingleEventLiveData<LanguageSelectionState> = SingleEventLiveData()

    init {
        // Reads the current app language once when the view model is created
        languagePreferencesHelper.getAppLanguage()
    }

    fun onLanguageClick(view: View) {
        // toString() is the nullable form, so a view without a tag compares as the text "null"
        // instead of throwing.
        if (view.tag.toString() != languagePreferencesHelper.getAppLanguage()) {
            configPreferencesHelper.updateLanguage()
            languagePreferencesHelper.getTempAppLanguage()?.let {
                AnalyticsDispatcher.dispatch(
                    EventRecord(
                        eventName = AnalyticsEvent.ChangeLanguage,
                        eventParameters = hashMapOf(
                            EventParameter.Language to it
                        )
                    )
                )
            }
        }

        // Set on both paths, so picking the language that is already active still confirms.
        languageState.value = LanguageSelectionState.Confirmed
    }
}
