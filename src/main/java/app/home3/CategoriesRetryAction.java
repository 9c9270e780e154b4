/*
 * Retries category loading on the callback's view model. CATEGORY_TYPE is reread from saved state
 * on each run, and a missing handle or a non-String value passes null to loadCategories.
 */
package app.home3;

import androidx.lifecycle.SavedStateHandle;

import app.tv.base.DialogAction;

public final class CategoriesRetryAction implements DialogAction {
    public final CategoriesCallback callback;

    public CategoriesRetryAction(CategoriesCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        SavedStateHandle savedState = callback.viewModel.savedState;
        callback.viewModel.loadCategories(savedState != null && savedState.get("CATEGORY_TYPE") instanceof String
                ? (String) callback.viewModel.savedState.get("CATEGORY_TYPE") : null);
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }
}
