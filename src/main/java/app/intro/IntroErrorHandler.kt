package app.intro

import androidx.lifecycle.Observer
import app.state.Outcome
import com.ixronia.vod.refactor.intro.ui.IntroActivity

/**
 * Shows the intro view model's network errors on the intro screen.
 */
class IntroErrorHandler(private val activity: IntroActivity) : Observer<Outcome> {
    override fun onChanged(value: Outcome) {
        if (value is Outcome.NetworkError) activity.showError(value.errorData)
    }
}
