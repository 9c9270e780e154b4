package app.intro

import com.ixronia.base.data.Status
import com.ixronia.vod.refactor.intro.ui.IntroEvent
import com.ixronia.vod.refactor.intro.ui.IntroViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs after the language button has switched the app language: the landing items are fetched
 * again in the new language, then the intro restarts.
 */
class LanguageChangeCoroutine(private val viewModel: IntroViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.splashRepo.getLandingDetails()) {
            is Status.Success -> {
                result.data?.let { viewModel.configPreferencesHelper.saveLandingItems(it) }
                viewModel.showProgress(false)
                viewModel.introEvents.value = IntroEvent.Finished(null)
            }

            is Status.Error -> {
                viewModel.showProgress(false)
                viewModel.showApiError(result.errorData)
            }
        }
    }
}
