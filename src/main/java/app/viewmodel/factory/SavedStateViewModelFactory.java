/*
 * Concrete BaseTvViewModel that adds nothing; it only forwards the class and saved-state handle.
 */
package app.viewmodel.factory;

import androidx.lifecycle.SavedStateHandle;

import app.tv.base.BaseTvViewModel;

public final class SavedStateViewModelFactory extends BaseTvViewModel {

    public SavedStateViewModelFactory(Class clazz, SavedStateHandle handle) {
        super(clazz, handle);
    }
}
