/*
 * Builds a row of small horizontal cards for a Category and exposes a visible flag that hides
 * collection categories featured outside classifications. Each Item is tagged with the category id
 * and name and wrapped in an ItemViewModel with a television or touch layout, and the list goes to
 * an ItemAdapter that reports selection back here. On television the focused position is stored so
 * reset can scroll back to it and refocus that card.
 */
package app.model.category;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.player.R;
import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.ui.base.BaseApplication;

import java.util.ArrayList;

import app.callback.ItemSelectionListener;
import app.di.BaseItemViewModel;
import app.di.ItemAdapter;
import di.ItemFocusListener;
import app.di.ItemViewModel;

/**
 * Row of a category's items; hidden for collections not featured in classifications.
 * @see ItemAdapter
 * @see ItemViewModel
 */
public final class CollectionRowModel extends BaseItemViewModel implements ItemSelectionListener {
    public final ItemAdapter<ItemViewModel> rowAdapter;

    public final Category category;
    public final ObservableField<String> title = new ObservableField<>("");
    /**
     * LiveData rather than an observable field, so the view reads it through a lifecycle owner.
     */
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>(true);

    public ArrayList<ItemViewModel> itemModels = new ArrayList<>();
    public final ItemClickListener listener;
    public boolean tvLayout = false;

    public CollectionRowModel(Category category, boolean tvLayout, ItemClickListener listener) {
        this.tvLayout = tvLayout;
        this.category = category;
        this.listener = listener;

        // The name is trimmed, so a null name throws here.
        title.set(category.name.trim());

        // Example: type "collections" with featuring area "HOME" hides the row, while
        // "COLLECTIONS" with "Classifications", or any other type, shows it. The featuring area is
        // read only for COLLECTIONS rows and must be non-null then.
        if (category.categoryType != null
                && category.categoryType.equalsIgnoreCase("COLLECTIONS")
                && !category.collectionFeaturingArea.equalsIgnoreCase("CLASSIFICATIONS")) {
            // MutableLiveData.setValue must run on the main thread, so rows have to be built
            // there.
            visible.setValue(false);
        } else {
            visible.setValue(true);
        }

        itemModels = new ArrayList<>();
        for (Item item : category.items) {
            // Set category information on each item
            if (this.category != null) {
                if (this.category.colId != null && !this.category.colId.isEmpty()) {
                    item.categoryID = this.category.colId;
                }
                if (this.category.name != null && !this.category.name.isEmpty()) {
                    item.categoryName = this.category.name;
                }
            }

            if (tvLayout) {
                itemModels.add(new ItemViewModel(item, R.layout.tv_horizontal_small_item_layout, ImageDesignType.HORIZONTAL_SM, tvLayout));
            } else {
                itemModels.add(new ItemViewModel(item, R.layout.horizontal_small_item_layout, ImageDesignType.HORIZONTAL_SM, tvLayout));
            }
        }

        rowAdapter = new ItemAdapter<>(itemModels,this);
    }

    @Override
    public final void reset() {
        if (rowAdapter != null && rowAdapter.recyclerView != null) {
            RecyclerView recyclerView = rowAdapter.recyclerView;
            // Unlike CategoryRowModel.reset, the stored position is kept, so the row returns to
            // the last focused card.
            recyclerView.smoothScrollToPosition(position);
            // The holder is null while that card isn't laid out, for example during the smooth
            // scroll; focus is then left where it is.
            if (recyclerView.findViewHolderForAdapterPosition(position) != null
                    && recyclerView.findViewHolderForAdapterPosition(position).itemView != null) {
                recyclerView.findViewHolderForAdapterPosition(position).itemView.requestFocus();
            }
        }
    }

    @Override
	public final void onItemSelected(View view, int position, boolean gainFocus) {
		if (tvLayout) {
			try {
				// White background when focused, otherwise the fixed resource id.
				int color = gainFocus ? R.color.white : 2131100543;
				view.setBackground(ContextCompat.getDrawable(BaseApplication.appContext, color));
				if (listener instanceof ItemFocusListener) {
					// Stored for reset only when a focus listener exists.
					this.position = position;
					((ItemFocusListener) listener).onItemFocused(itemModels.get(position).item, view, this, gainFocus);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
    public final int getLayoutRes() {
        return tvLayout ? R.layout.tv_horizontal_small_category_layout : R.layout.horizontal_small_category_layout;
    }

	@Override
    public final void onSelect(int position, int type) {
        Item item = itemModels.get(position).item;
        listener.onItemClick(item);
    }
}
