package app.selection;

import com.ixronia.player.data.models.Item;

import java.util.Iterator;
import java.util.List;

import app.model.ImageViewModel;
import io.reactivex.functions.Action;

/**
 * Runs once the server has removed the selected items (SelectionViewModel.deleteItems): the cached
 * watch list drops them, and so does the list on screen, whose count then follows the rows left.
 */
public final class ItemsRemovedAction implements Action {

    public final SelectionViewModel viewModel;
    public final List<Item> removedItems;

    @SuppressWarnings("unchecked")
    public ItemsRemovedAction(SelectionViewModel viewModel, List removedItems) {
        this.viewModel = viewModel;
        this.removedItems = removedItems;
    }

    @Override
    public void run() {
        viewModel.session.useERemove(removedItems);
        viewModel.stopLoading();
        Iterator<ImageViewModel> rows = viewModel.items.iterator();
        while (rows.hasNext()) {
            if (removedItems.contains(rows.next().item)) {
                rows.remove();
            }
        }
        viewModel.selectedIndex.set(viewModel.items.size());
        viewModel.adapter.notifyDataSetChanged();
        viewModel.updateAllSelected();
    }
}
