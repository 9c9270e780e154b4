/*
 * Handles the result of adding the current item to the watchlist. Success clears the busy flag,
 * marks the item as in the watchlist with the returned id, and posts an added alert whose action
 * calls addToWatchlist again. A 402 error installs an error dialog callback whose confirm repeats
 * the add through the session. Any other error goes to handleLoginError.
 */
package app.contentdetails;

import app.callback.ResultCallback;
import app.commands.CommandsEntranceModel;
import app.commands.CommandsType;
import app.error2.ApiError;
import app.errordialog.ActionCallback;
import com.ixronia.player.data.models.Item;

public final class WatchListCallback implements ResultCallback<String> {
    public final ContentDetailsViewModel viewModel;

    public WatchListCallback(ContentDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(String id) {
        this.viewModel.isWatchlistBusy.set(false);
        // currentItem must not be null when the result arrives.
        Item item = this.viewModel.currentItem;
        item.isWatchList = true;
        item.watchListId = id;
        this.viewModel.isInWatchlist.set(true);
        CommandsEntranceModel commandsEntranceModel = new CommandsEntranceModel(CommandsType.ALERT_ADDED_WITH_ACTION, new RefreshAction(this));
        this.viewModel.events.commands.postValue(commandsEntranceModel);
    }

    @Override
    public void onError(ApiError error) {
        // Busy and loading are cleared before either error branch runs.
        viewModel.isWatchlistBusy.set(false);
        viewModel.stopLoading();
        if (error.statusCode == 402) {
            viewModel.errorNavigator.set(new ActionCallback() {
                @Override
                public void onConfirmed() {
                    viewModel.showLoading.set(true);
                    viewModel.isWatchlistBusy.set(true);
                    Item item = viewModel.currentItem;
                    ContentDetailsViewModel contentViewModel = viewModel;
                    // Confirming calls the session directly with a fresh callback, so a second
                    // failure is handled here in the same way.
                    contentViewModel.session.addToWatchList(item, new WatchListCallback(contentViewModel));
                }

                @Override
                public void onDismissed() {
                   viewModel.clearSelectedItem();
                }
            });
            viewModel.hideLoading();

        } else
            viewModel.handleLoginError(error);
    }
}
