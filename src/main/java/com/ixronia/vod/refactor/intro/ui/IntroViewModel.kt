package com.ixronia.vod.refactor.intro.ui

import bindingadapters.SingleEventLiveData
import com.ixronia.vod.refactor.base.helpers.preferences.ConfigPreferencesHelper
import com.ixronia.vod.refactor.base.ui.BaseApplicationViewModel
import app.locale.LanguageStore
import app.splash.repo.SplashRepo

/**
 * configPreferencesHelper is public because IntroActivity reads landingItems from it to build the
 * pager.
 */
class IntroViewModel(
    val configPreferencesHelper: ConfigPreferencesHelper,
    private val languagePreferencesHelper: LanguageStore,
    private val splashRepo: SplashRepo
) : BaseApplicationViewModel() {

    val introEvents = SingleEventLiveData<IntroEvent>()

}
