package app.home3;

import android.widget.Toast;

import bindingadapters.AppUtils;

import com.ixronia.player.data.models.Item;
import com.ixronia.vod.R;

import java.util.ArrayList;

import io.reactivex.functions.Action;

/**
 * Runs when the server has removed the banner item from the watchlist (see
 * HomeViewModel2.removeFromWatchlist): the session's cached list drops it, the flags are cleared and
 * the click is re-armed, as WatchListAddCallback does for an add.
 */
public final class WatchListRemoveAction implements Action {
    public final HomeViewModel2 viewModel;
    public final ArrayList items;
    public final Item item;

    public WatchListRemoveAction(HomeViewModel2 viewModel, ArrayList items, Item item) {
        this.viewModel = viewModel;
        this.items = items;
        this.item = item;
    }

    @Override
    public final void run() {
        viewModel.session.useERemove(items);
        viewModel.isInWatchlist.postValue(false);
        viewModel.isAddingToWatchlist.postValue(false);
        item.isWatchList = false;
        // setValue: completion is observed on the main thread.
        viewModel.playClick.setValue(new WatchListClickListener(viewModel, item));
        viewModel.showToast(Toast.LENGTH_SHORT, AppUtils.getString(R.string.removed_from_your_list));
    }
}
