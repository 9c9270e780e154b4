package com.ixronia.vod.refactor.intro.ui

import bindingadapters.SingleEventLiveData
import com.ixronia.vod.refactor.base.helpers.preferences.ConfigPreferencesHelper
import com.ixronia.vod.refactor.base.ui.BaseApplicationViewModel
import app.locale.LanguageStore
import app.splash.repo.SplashRepo

/**
 * configPreferencesHelper is public because IntroActivity reads landingItems from it to build the
 * pager. The language button (IntroBinding) and LanguageChangeCoroutine use the other two.
 */
class IntroViewModel(
    val configPreferencesHelper: ConfigPreferencesHelper,
    val languagePreferencesHelper: LanguageStore,
    val splashRepo: SplashRepo
) : BaseApplicationViewModel() {

    val introEvents = SingleEventLiveData<IntroEvent>()

}
