/*
 * Kotlin no-argument function that runs HomeViewModel.addToWatchList for a stored item and
 * position. It reaches the view model through the WatchListCallback's viewModel field and returns
 * null.
 */
package app.home;

import com.ixronia.player.data.models.Item;

import kotlin.jvm.functions.Function0;

public final class RemoveFromWatchListInvoker implements Function0 {

    public final WatchListCallback viewModel;
    public final Item item;
    public final int position;

    public RemoveFromWatchListInvoker(WatchListCallback viewModel, Item item, int position) {
        this.viewModel = viewModel;
        this.item = item;
        this.position = position;
    }

    @Override
    public Object invoke() {
        HomeViewModel.addToWatchList(position, item, viewModel.viewModel);
        return null;
    }
}
