/*
 * Builds one horizontal row of large item cards from a Category and routes focus and clicks from
 * the row's adapter back to a listener. The constructor stamps the category's id and name onto
 * each Item, wraps each in an ItemViewModel whose layout depends on tvLayout, and hands the list
 * to an ItemAdapter with this row as selection listener. On television, focus changes recolour the
 * card, notify the listener when it also implements ItemFocusListener, and post an
 * ItemFocusRunnable that sets up in-card playback.
 */
package app.model.category;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.brightcove.player.R;
import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.ui.base.BaseApplication;

import java.util.ArrayList;

import bindingadapters.BindingAdapters;

import app.callback.ItemSelectionListener;
import app.di.BaseItemViewModel;
import app.di.ItemAdapter;
import di.ItemFocusListener;
import app.di.ItemViewModel;

public final class CategoryGridRowModel extends BaseItemViewModel implements ItemSelectionListener {
    public final ItemAdapter<ItemViewModel> rowAdapter;

    public final Category category;
    public final ObservableField<String> title = new ObservableField<>("");

    public ArrayList<ItemViewModel> itemModels = new ArrayList<>();
    public final ItemClickListener listener;
    public boolean tvLayout = false;

    public CategoryGridRowModel(Category category, boolean tvLayout, ItemClickListener listener) {
        this.tvLayout = tvLayout;
        this.category = category;
        this.listener = listener;

        // category must be non-null here, since its name is read before any check.
        title.set(category.name);
        itemModels = new ArrayList<>();
        for (Item item : category.items) {
            // Set category information on each item
            if (this.category != null) {
                // The Item objects are changed in place, so anyone else holding the same items
                // sees the new id and name; empty values leave earlier ones untouched.
                if (this.category.colId != null && !this.category.colId.isEmpty()) {
                    item.categoryID = this.category.colId;
                }
                if (this.category.name != null && !this.category.name.isEmpty()) {
                    item.categoryName = this.category.name;
                }
            }

            if (tvLayout) {
                itemModels.add(new ItemViewModel(item, R.layout.tv_horizontal_large_item_layout, ImageDesignType.HORIZONTAL_LG, tvLayout));
            } else {
                itemModels.add(new ItemViewModel(item, R.layout.horizontal_large_item_layout, ImageDesignType.HORIZONTAL_LG, tvLayout));
            }
        }

        rowAdapter = new ItemAdapter<>(itemModels,this);
    }

    @Override
	public final void onItemSelected(View view, int position, boolean gainFocus) {
		// Only television layouts react to focus; on touch devices this does nothing.
		if (tvLayout) {
			try {
				// White background when focused, otherwise the fixed resource id.
				int color = gainFocus ? R.color.white : 2131100543;
				view.setBackground(ContextCompat.getDrawable(BaseApplication.appContext, color));
				if (listener instanceof ItemFocusListener) {
					((ItemFocusListener) listener).onItemFocused(itemModels.get(position).item, view, this, gainFocus);
				}
				// Posting defers player setup until after the current focus handling has finished
				// on the view's thread.
				view.post(new ItemFocusRunnable(this, position, view, gainFocus));
			} catch (Exception e) {
				// Any failure, such as a position beyond itemModels, is printed and otherwise
				// ignored.
				e.printStackTrace();
			}
		}
	}

	@Override
    public final int getLayoutRes() {
        return tvLayout ? R.layout.tv_horizontal_large_category_layout : R.layout.horizontal_large_category_layout;
    }

	@Override
    public final void onSelect(int position, int type) {
        Item item = itemModels.get(position).item;
        listener.onItemClick(item);
        // After the click is handed on, the shared player holder is marked not ready.
        BindingAdapters.playerHolder.setReady(false);
    }
}
