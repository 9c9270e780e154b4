package app.contentdetails;

public final class RefreshAction implements rd.a_2 {

    public final WatchListCallback owner;

    public RefreshAction(WatchListCallback owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Runs addToWatchlist on the owning callback's view model and returns null.
        owner.viewModel.addToWatchlist();
        return null;
    }
}
