/*
 * Row view model that wraps each category item in an ItemViewModel, using the large horizontal
 * image design. It exposes them through an ItemAdapter with this row as the selection listener. A
 * selection maps its position back to the underlying Item and forwards it to the click listener,
 * which on the home screen is HomeViewModel.
 */
package app.home.rows;

import androidx.databinding.ObservableField;

import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;

import bindingadapters.AppUtils;

import app.callback.SelectionListener;
import app.di.BaseItemViewModel;
import app.di.ItemAdapter;
import app.model.category.ItemClickListener;

import com.ixronia.vod.R;
import java.util.ArrayList;

public final class HorizontalCategoryRow extends BaseItemViewModel implements SelectionListener {
    public final ItemAdapter<ItemViewModel> itemList;
    public ArrayList<ItemViewModel> items = new ArrayList<>();
    public final ItemClickListener listener;
    public final ObservableField<String> title;

    public HorizontalCategoryRow(Category category, ItemClickListener listener) {
        this.title = new ObservableField<>("");
        this.listener = listener;
        // An empty category name falls back to the upcoming string resource.
        title.set(category.name.isEmpty() ? AppUtils.getString2(R.string.upcoming) : category.name);
        this.items = new ArrayList<>();
        for (Item item : category.items)
            this.items.add(new ItemViewModel(item, R.layout.upcoming_vertical_item_layout, ImageDesignType.HORIZONTAL_LG));

        this.itemList = new ItemAdapter<>(items, this);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.upcoming_vertical_category_layout;
    }

    @Override
    public final void onSelect(int selectionPos, int selectionType) {
        // selectionPos indexes items, so it must be within the range of the list built in the
        // constructor.
        Item item = items.get(selectionPos).item;
        listener.onItemClick(item);
    }
}
