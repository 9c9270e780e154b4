/*
 * Receives the outcome of the add request started by toggleWatchList, holding the item and its
 * banner position. On success the result is the new watch-list entry id: the item is marked and
 * given that id, the busy flag clears, and inWatchList turns true. The add listener is then
 * rebuilt, and an ALERT_ADDED_WITH_ACTION command carrying a RemoveFromWatchListInvoker for the
 * same item and position is posted. On error only the busy flag and the listener change.
 */
package app.home;

import android.util.Log;

import com.ixronia.player.data.models.Item;

import app.callback.ResultCallback;
import app.commands.CommandsEntranceModel;
import app.commands.CommandsType;
import app.error2.ApiError;

public final class WatchListCallback implements ResultCallback {
    public final HomeViewModel viewModel;
    public final Item item;
    public final int position;

    public WatchListCallback(int position, Item item, HomeViewModel viewModel) {
        this.viewModel = viewModel;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onError(ApiError error) {
        Log.e("TestingDb", "error add to watch list " + error.message);
        this.viewModel.isWatchListBusy.postValue(Boolean.FALSE);
        // addWatchListClick is set with setValue, so both callbacks must be delivered on the main
        // thread.
        this.viewModel.addWatchListClick.setValue(new AddToWatchListClickListener(this.position,
                this.item, this.viewModel));
        Log.v("bannerClicks", "onAddToWatchListClick :");
    }

    @Override
    public final void onSuccess(Object result) {
        String id = (String) result;
        Log.e("TestingDb", "success add to watch list " + id);
        this.viewModel.inWatchList.postValue(Boolean.TRUE);
        this.viewModel.isWatchListBusy.postValue(Boolean.FALSE);
        Item item = this.item;
        item.isWatchList = true;
        item.watchListId = id;
        this.viewModel.addWatchListClick.setValue(new AddToWatchListClickListener(this.position,
                item, this.viewModel));
        Log.v("bannerClicks", "onAddToWatchListClick :");

        CommandsEntranceModel command = new CommandsEntranceModel(CommandsType.ALERT_ADDED_WITH_ACTION,
                new RemoveFromWatchListInvoker(this, item, this.position));
        this.viewModel.events.commands.postValue(command);
    }

}
