package app.ui.binding

import androidx.lifecycle.viewModelScope
import f1.c_2
import kotlinx.coroutines.launch

class ViewModelLauncher(val owner: ErrorsFragment) : Function0<Unit> {

    override fun invoke() {
        // The lazy view model is resolved only when this runs; the launch is cancelled when that
        // view model is cleared.
        val viewModel = owner.viewModelLazy.value

        viewModel.viewModelScope.launch(block = c_2(null))
    }
}
