package c6

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts an ad's seconds on the view model's scope; elapsed grows once a second and onFinish runs
 * when it reaches seconds.
 */
class Countdown {
    var seconds = 0L
    var elapsed = 0L
    var job: Job? = null

    fun start(viewModel: ViewModel, onFinish: () -> Unit) {
        job?.cancel()
        elapsed = 0L
        job = viewModel.viewModelScope.launch {
            while (elapsed < seconds) {
                delay(1000L)
                elapsed++
            }
            onFinish()
        }
    }
}
