package app.intro

import androidx.lifecycle.Observer
import app.state.Toggle

/**
 * Shows or hides the progress dialog as the intro view model's progress toggles.
 */
class IntroLoadingHandler(private val activityBase: IntroActivityBase) : Observer<Toggle> {
    override fun onChanged(value: Toggle) {
        if (value is Toggle.Enabled) activityBase.setProgressDialogVisible(value.enabled)
    }
}
