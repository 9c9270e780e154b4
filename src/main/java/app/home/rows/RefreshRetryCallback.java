/*
 * Error-prompt callback that HomeLoadCallback passes to handleResult after a failed fetch. Both
 * choices call showAccountError on the view model, and retry then restarts loadHome.
 */
package app.home.rows;

import app.errordialog.ActionCallback;

public final class RefreshRetryCallback implements ActionCallback {
    public final HomeLoadCallback homeLoadCallback;
    public RefreshRetryCallback(HomeLoadCallback homeLoadCallback) {
        this.homeLoadCallback = homeLoadCallback;
    }

    @Override
    public final void onRetry() {
        homeLoadCallback.homeViewModel.showAccountError();
        homeLoadCallback.homeViewModel.loadHome();
    }

    @Override
    public final void onDismiss() {
        homeLoadCallback.homeViewModel.showAccountError();
    }
}
