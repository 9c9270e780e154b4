/*
 * Click handler for an item's watch list button, holding the view model, item and list position. A
 * click first clears the stored click handler, then branches on the item's isWatchList flag.
 */
package app.home;

import android.util.Log;
import android.view.View;

import com.ixronia.player.data.models.Item;

public final class AddToWatchListClickListener implements View.OnClickListener {

    public final HomeViewModel viewModel;
    public final Item item;
    public final int position;

    public AddToWatchListClickListener(int position, Item item, HomeViewModel viewModel) {
        this.viewModel = viewModel;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Log.v("bannerClicks", "onAddToWatchListClick : ");
        // RemoveFromWatchListRunnable and RemoveFromWatchListErrorConsumer each set a fresh
        // listener here once the request finishes.
        viewModel.addWatchListClick.setValue(null);
        Item item = this.item;
        if (item.isWatchList) {
            HomeViewModel.addToWatchList(position, item, viewModel);
        } else {
            viewModel.watchListState.setValue(true);
            viewModel.pendingIndex = position;

            viewModel.toggleWatchList(item,position);
        }
    }
}
