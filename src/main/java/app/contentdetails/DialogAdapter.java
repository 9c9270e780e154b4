/*
 * Dialog callback for the details screen: confirming turns on loading and the watchlist busy flag
 * and then adds to the watchlist, while dismissing clears the selected item.
 */
package app.contentdetails;

import app.errordialog.ActionCallback;

public final class DialogAdapter implements ActionCallback {

    public final ContentDetailsViewModel viewModel;

    public DialogAdapter(ContentDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onConfirmed() {
        viewModel.showLoading.set(true);
        viewModel.isWatchlistBusy.set(true);
        viewModel.addToWatchlist();
    }

    @Override
    public void onDismissed() {
        viewModel.clearSelectedItem();
    }
}
