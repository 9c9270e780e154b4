/*
 * View model typed to FragmentState that passes its class and saved-state handle straight to
 * TypedViewModel.
 */
package fragments2;

import androidx.lifecycle.SavedStateHandle;

import app.ui.dialog.TypedViewModel;

public final class FragmentViewModel extends TypedViewModel<FragmentState> {
    public FragmentViewModel(Class viewModelClass, SavedStateHandle stateHandle) {
        super(viewModelClass, stateHandle);
    }
}
