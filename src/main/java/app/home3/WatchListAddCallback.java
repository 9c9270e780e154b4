/*
 * Completes an add-to-watch-list request for one item. Success marks both the view model and the
 * item as in the watch list, stores the returned id on the item, installs a new
 * WatchListClickListener as playClick and shows a short confirmation toast. Failure also clears
 * the adding flag and restores playClick, then offers a dismissible retry dialog for network
 * errors or shows a long toast with the message.
 */
package app.home3;

import android.util.Log;
import android.widget.Toast;

import bindingadapters.AppUtils;
import app.callback.ResultCallback;
import app.error2.ApiError;
import app.tv.base.DialogAction;

import com.ixronia.player.data.models.Item;
import com.ixronia.vod.R;

public final class WatchListAddCallback implements ResultCallback {
    public final HomeViewModel2 viewModel;
    public final Item item;

    public WatchListAddCallback(HomeViewModel2 viewModel, Item item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final void onSuccess(Object data) {
        String watchListId = (String) data;
        viewModel.isInWatchlist.postValue(true);
        viewModel.isAddingToWatchlist.postValue(false);
        item.isWatchList = true;
        // The Item itself is changed, so every holder of this reference sees the new flag and id.
        item.watchListId = watchListId;
        viewModel.playClick.setValue(new WatchListClickListener(viewModel, item));
        viewModel.showToast(Toast.LENGTH_SHORT,
                AppUtils.getString(R.string.added_to_your_list));
        Log.v("bannerClicks", "onAddToWatchListClick :");

    }

    @Override
    public final void onError(ApiError data) {
        viewModel.isAddingToWatchlist.postValue(false);
        viewModel.playClick.setValue(new WatchListClickListener(viewModel, item));
        if (data.networkError) {
            viewModel.setDialogAction(new DialogAction() {
                @Override
                public final boolean isDismissible() {
                    return true;
                }

                @Override
                public final void execute() {
                    HomeViewModel2.addToWatchlist(viewModel, item);
                }
            });
        } else
            viewModel.showToast(Toast.LENGTH_LONG, data.message);
    }
}
