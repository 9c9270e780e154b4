/*
 * Error prompt actions for a SelectionViewModel. Retry calls showAccountError and reloads the
 * list; dismiss clears the selected item.
 */
package app.selection;

import app.errordialog.ActionCallback;

public final class SelectionCallbacks implements ActionCallback {

    public final SelectionViewModel viewModel;

    public SelectionCallbacks(SelectionViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public final void onRetry() {
        viewModel.showAccountError();
        viewModel.loadItems();
    }

    @Override
    public final void onDismiss() {
        viewModel.clearSelectedItem();
    }
}
