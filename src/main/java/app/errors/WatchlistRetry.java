/*
 * Retry action set as the display state after a network failure adds to the watchlist. Retrying
 * calls toggleWatchlist, which checks item.isWatchList again to pick add or remove.
 */
package app.errors;

import app.tv.base.DialogAction;

class WatchlistRetry implements DialogAction {

    private final DetailsViewModel viewModel;

    public WatchlistRetry(DetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void retry() {
        viewModel.toggleWatchlist();
    }

    @Override
    public boolean isRetryable() {
        return true;
    }
}
