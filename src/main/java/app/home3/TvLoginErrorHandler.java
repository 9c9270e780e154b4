package app.home3;

import android.widget.Toast;

import app.error2.ApiError;

import com.ixronia.player.data.models.Item;

import io.reactivex.functions.Consumer;

/**
 * The failure of a watchlist removal (see HomeViewModel2.removeFromWatchlist): the flag is cleared
 * and the click re-armed; a network failure offers a dismissible retry (ItemActionCallback), any
 * other error shows the server message.
 */
public final class TvLoginErrorHandler implements Consumer<Throwable> {
    public final HomeViewModel2 viewModel;
    public final Item item;

    public TvLoginErrorHandler(HomeViewModel2 viewModel, Item item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final void accept(Throwable throwable) {
        ApiError error = new ApiError(throwable);
        viewModel.isAddingToWatchlist.postValue(false);
        viewModel.playClick.setValue(new WatchListClickListener(viewModel, item));
        if (error.networkError) {
            viewModel.setDialogAction(new ItemActionCallback(viewModel, item));
        } else {
            viewModel.showToast(Toast.LENGTH_LONG, error.message);
        }
    }
}
