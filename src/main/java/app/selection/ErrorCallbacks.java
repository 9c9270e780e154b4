/*
 * Dialog listener for a SelectionViewModel: confirming posts the ERROR_REMOVING message to it, and
 * cancelling does nothing.
 */
package app.selection;

import dialog.DialogListener;

public final class ErrorCallbacks implements DialogListener {

    public final SelectionViewModel viewModel;

    public ErrorCallbacks(SelectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCancel() {
    }


    @Override
    public final void onConfirm() {
        viewModel.postMessage("ERROR_REMOVING");
    }

}
