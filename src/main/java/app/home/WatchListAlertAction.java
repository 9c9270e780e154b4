/*
 * Action attached to the removal alert command. Invoking it calls toggleWatchList for the stored
 * item and position, then returns null.
 */
package app.home;

import com.ixronia.player.data.models.Item;

import kotlin.jvm.functions.Function0;

public final class WatchListAlertAction implements Function0 {

    public final HomeViewModel viewModel;
    public final Item item;
    public final int position;

    public WatchListAlertAction(int position, Item item, HomeViewModel viewModel) {
        this.viewModel = viewModel;
        this.item = item;
        this.position = position;
    }

    @Override
    public Object invoke() {
        viewModel.toggleWatchList(item, position);
        return null;
    }
}
