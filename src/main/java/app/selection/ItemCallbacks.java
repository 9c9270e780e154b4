/*
 * Error prompt actions for a SelectionViewModel. Retry calls showAccountError and then deletes the
 * selected items again; dismiss clears the selected item.
 */
package app.selection;

import app.errordialog.ActionCallback;

public final class ItemCallbacks implements ActionCallback {

    public final SelectionViewModel selectionViewModel;

    public ItemCallbacks(SelectionViewModel selectionViewModel) {
        this.selectionViewModel = selectionViewModel;
    }

    @Override
    public final void onRetry() {
        selectionViewModel.showAccountError();
        // The selection is read when retry is pressed, so any changes made since the failure are
        // included.
        selectionViewModel.deleteItems(selectionViewModel.getSelectedItems());
    }

    @Override
    public final void onDismiss() {
        selectionViewModel.clearSelectedItem();
    }
}
