/*
 * Handles the watch button of a non-live banner page. It stores the page in pendingIndex, raises
 * the loading state, records a collection click and then asks the session for details. SERIES and
 * SHOWS, in any letter case, use fetchSeriesDetails with a SeriesLoadCallback that also holds the
 * item. Every other type uses fetchItemDetails with a ContentLoadCallback.
 */
package app.home;

import android.util.Log;
import android.view.View;

import com.ixronia.player.data.models.Item;

import app.di.BaseViewModel2;
import com.ixronia.vod.data.helpers.UserRepository;

public final class WatchClickListener implements View.OnClickListener {
    public final HomeViewModel viewModel;
    public final int position;
    public final Item item;

    public WatchClickListener(int position, Item item, HomeViewModel viewModel) {
        this.viewModel = viewModel;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Log.v("bannerClicks", "onWatchItemClickListner : ");
        this.viewModel.pendingIndex = this.position;
        this.viewModel.showLoadingState();
        Log.e("CollectionClicksEnabled", "isLogCollectionClicksEnabled");

        Item item = this.item;
        BaseViewModel2.trackCollectionClick(item);

        UserRepository session = this.viewModel.session;
        if (item.type.equalsIgnoreCase("SERIES") || item.type.equalsIgnoreCase("SHOWS")) {
            session.fetchSeriesDetails(item.id, item.type, new SeriesLoadCallback(this.viewModel, item));
        } else {
            session.fetchItemDetails(item.id, item.type, new ContentLoadCallback(this.viewModel));
        }
    }
}
