/*
 * Dialog action that removes the given item from the watch list through HomeViewModel2's static
 * helper when run; the dialog reports itself as dismissible.
 */
package app.home3;

import app.tv.base.DialogAction;

import com.ixronia.player.data.models.Item;

public final class ItemActionCallback implements DialogAction {
    public final HomeViewModel2 viewModel;
    public final Item item;

    public ItemActionCallback(HomeViewModel2 viewModel, Item item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }

    @Override
    public final void execute() {
        HomeViewModel2.removeFromWatchlist(viewModel, item);
    }
}
