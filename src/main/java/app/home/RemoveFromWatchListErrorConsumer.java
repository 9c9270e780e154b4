/*
 * Rx error consumer for a failed watch list removal. It logs the failure, clears isWatchListBusy
 * and installs a new click listener for the same item and position. The item's isWatchList flag is
 * unchanged, so the next tap takes the same branch again.
 */
package app.home;

import android.util.Log;

import com.ixronia.player.data.models.Item;

import io.reactivex.functions.Consumer;

public final class RemoveFromWatchListErrorConsumer implements Consumer {

    public final HomeViewModel viewModel;
    public final Item item;
    public final int position;

    public RemoveFromWatchListErrorConsumer(int position, Item item, HomeViewModel viewModel) {
        this.viewModel = viewModel;
        this.item = item;
        this.position = position;
    }

    @Override
    public void accept(Object throwable) {
        Log.e("TestingDb", "remove from watch list error " + ((Throwable) throwable).getLocalizedMessage());
        viewModel.isWatchListBusy.postValue(Boolean.FALSE);
        // setValue, unlike postValue, must run on the main thread, so this consumer has to be
        // called there.
        viewModel.addWatchListClick.setValue(new AddToWatchListClickListener(position, item, viewModel));
    }
}
