/*
 * Builds a row of live items from a Category, tagging each Item with the category id and name and
 * wrapping it in an ItemViewModel with the live image design. The ItemAdapter reports selection
 * back here, and onSelect forwards the chosen item to the click listener.
 */
package app.model.category;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;

import com.ixronia.vod.R;
import java.util.ArrayList;

import app.callback.SelectionListener;
import app.di.BaseItemViewModel;
import app.di.ItemAdapter;
import app.di.ItemViewModel;

public final class LiveCategoryRowModel extends BaseItemViewModel implements SelectionListener {
    public final ItemAdapter<ItemViewModel> rowAdapter;

    public final Category category;

    public final ObservableBoolean visible = new ObservableBoolean(true);
    public ArrayList<ItemViewModel> itemModels = new ArrayList<>();
    public final ItemClickListener listener;
    public boolean tvLayout = false;

    public LiveCategoryRowModel(Category category, ItemClickListener listener) {
        ObservableField<String> title = new ObservableField<>("");
        this.category = category;
        this.listener = listener;

        title.set(category.name);
        itemModels = new ArrayList<>();
        // category and its items list must be non-null, as both are read without checks.
        for (Item item : category.items) {
            // Set category information on each item
            if (this.category.colId != null && !this.category.colId.isEmpty()) {
                item.categoryID = this.category.colId;
            }
            if (this.category.name != null && !this.category.name.isEmpty()) {
                item.categoryName = this.category.name;
            }

            // tvLayout is still false here because this constructor never assigns it, so every
            // item gets live_item_layout; setting the field later changes only getLayoutRes.
            if (tvLayout) {
                itemModels.add(new ItemViewModel(item, R.layout.tv_live_item_layout, ImageDesignType.LIVE, tvLayout));
            } else {
                itemModels.add(new ItemViewModel(item, R.layout.live_item_layout, ImageDesignType.LIVE, tvLayout));
            }
        }

        rowAdapter = new ItemAdapter<>(itemModels,this);
    }

    @Override
    public final int getLayoutRes() {
        return tvLayout ? R.layout.tv_live_category_layout : R.layout.live_category_layout;
    }

	@Override
    public final void onSelect(int position, int type) {
        Item item = itemModels.get(position).item;
        // position must lie inside itemModels, otherwise get throws.
        listener.onItemClick(item);
    }
}
