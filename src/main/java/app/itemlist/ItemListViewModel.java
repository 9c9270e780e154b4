package app.itemlist;

import app.di.ItemAdapter;
import app.di.ItemViewModel;

/**
 * State of a grid list screen: the adapter holding the item view models and the number of
 * columns the grid is laid out in (RecyclerListBinding8, CollapsingHeaderBinding).
 */
public class ItemListViewModel {
    public final ItemAdapter<ItemViewModel> itemAdapter;
    public final int spanCount;

    public ItemListViewModel(ItemAdapter<ItemViewModel> itemAdapter, int spanCount) {
        this.itemAdapter = itemAdapter;
        this.spanCount = spanCount;
    }
}
