/*
 * Rx completion action for a successful watch list removal. It removes the ids from the user
 * repository and posts inWatchList and isWatchListBusy as false. It then re-arms the click
 * listener and posts an alert command whose action toggles the item again.
 */
package app.home;

import android.util.Log;

import com.ixronia.player.data.models.Item;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Action;
import app.commands.CommandsEntranceModel;
import app.commands.CommandsType;

public final class RemoveFromWatchListRunnable implements Action {

    public final HomeViewModel viewModel;
    public final List ids;
    public final Item item;
    public final int position;

    public RemoveFromWatchListRunnable(HomeViewModel viewModel, ArrayList ids, Item item, int position) {
        this.viewModel = viewModel;
        this.ids = ids;
        this.item = item;
        this.position = position;
    }

    @Override
    public void run() {
        Log.e("TestingDb", "remove from watch list success");
        viewModel.userRepository.useERemove(ids);
        viewModel.inWatchList.postValue(Boolean.FALSE);
        viewModel.isWatchListBusy.postValue(Boolean.FALSE);
        // Clearing the flag before the new listener is built sends the next tap down
        // AddToWatchListClickListener's toggleWatchList branch.
        item.isWatchList = false;
        viewModel.addWatchListClick.setValue(new AddToWatchListClickListener(position, item, viewModel));
        CommandsEntranceModel model = new CommandsEntranceModel(CommandsType.ALERT_REMOVED_WITH_ACTION, new WatchListAlertAction(position, item, viewModel));
        viewModel.events.commands.postValue(model);
    }
}
