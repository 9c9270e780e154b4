/*
 * Toggles the clicked item's watchlist state. It flags refreshTrigger and clears playClick first.
 * It then adds the item when isWatchList is false, or removes it when true, through the view
 * model's static helpers.
 */
package app.home3;

import android.util.Log;
import android.view.View;

import com.ixronia.player.data.models.Item;

public class WatchListClickListener implements View.OnClickListener {

    private final HomeViewModel2 viewModel;
    private final Item item;

    public WatchListClickListener(HomeViewModel2 viewModel, Item item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        viewModel.refreshTrigger.setValue(true);
        Log.v("bannerClicks", "onAddToWatchListClick : ");
        viewModel.playClick.setValue(null);
        if (!item.isWatchList) {
            HomeViewModel2.addToWatchlist(viewModel, item);
        } else {
            HomeViewModel2.removeFromWatchlist(viewModel, item);
        }
    }
}
