/*
 * Calls addToWatchlist on the view model of the owning WatchListCallback and returns null.
 */
package app.contentdetails;

public final class RefreshAction implements kotlin.jvm.functions.Function0 {

    public final WatchListCallback owner;

    public RefreshAction(WatchListCallback owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        owner.viewModel.addToWatchlist();
        return null;
    }
}
