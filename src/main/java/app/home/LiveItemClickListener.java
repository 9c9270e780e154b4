/*
 * Handles the play button of a live banner page. It stores the page in pendingIndex, copies the
 * stream's embed code into asset_id, records a collection click and passes the item to
 * playContent. Unlike onItemClick, it skips the ListUtils.isEnabled check.
 */
package app.home;

import android.util.Log;
import android.view.View;

import com.ixronia.player.data.models.Content;
import com.ixronia.player.data.models.Item;
import com.ixronia.player.data.models.LiveContent;

import app.di.BaseViewModel2;

public final class LiveItemClickListener implements View.OnClickListener {
    public final HomeViewModel viewModel;
    public final int position;
    public final Item item;

    public LiveItemClickListener(int position, Item item, HomeViewModel viewModel) {
        this.viewModel = viewModel;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        this.viewModel.pendingIndex = this.position;
        Item item = this.item;
        // The cast holds for the listener bindBannerItem creates, since it builds one only for
        // LiveContent items.
        item.asset_id = ((LiveContent) item).liveStream.embedCode;
        Log.e("CollectionClicksEnabled", "isLogCollectionClicksEnabled");

        BaseViewModel2.trackCollectionClick(item);
        this.viewModel.playContent((Content) item, item);

    }
}
