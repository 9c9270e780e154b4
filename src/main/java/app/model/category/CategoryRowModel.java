/*
 * Builds a horizontal row of small cards for a Category, choosing between recommendation and
 * continue-watching card layouts, and tracks the focused position so the row can be reset. The
 * constructor tags each Item with the category name and type, sets recommendation from the
 * category type, derives columnOrder, and creates the ItemAdapter with this row as selection
 * listener. Focus events on television update position and go to the listener when it implements
 * ItemFocusListener; reset later scrolls back to the start and refocuses the first card.
 */
package app.model.category;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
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

public final class CategoryRowModel extends BaseItemViewModel implements ItemSelectionListener {
    public final ItemAdapter<ItemViewModel> rowAdapter;

    /**
     * Zero-based column slot, derived from the category's colOrder in the constructor.
     */
    public int columnOrder = 1;
    public boolean recommendation = false;
    public final Category category;
    public final ObservableField<String> title = new ObservableField<>("");

    public ArrayList<ItemViewModel> itemModels = new ArrayList<>();
    public final ItemClickListener listener;
    public boolean tvLayout = false;

    public CategoryRowModel(Category category, boolean tvLayout, ItemClickListener listener) {
        this.tvLayout = tvLayout;
        this.category = category;
        this.listener = listener;

        title.set(category.name);
        // True only for a non-empty type equal to RECOMMENDATION ignoring case, so
        // "recommendation" also counts.
        recommendation = !TextUtils.isEmpty(category.categoryType) && category.categoryType.equalsIgnoreCase("RECOMMENDATION");
        itemModels = new ArrayList<>();
        for (Item item : category.items) {
            // Set category information on each item
            if (category != null) {
                if (category.name != null && !category.name.isEmpty()) {
                    item.categoryName = category.name;
                }
                // Items are changed in place; an empty name or type keeps whatever the item
                // already had.
                if (category.categoryType != null && !category.categoryType.isEmpty()) {
                    item.categoryType = category.categoryType;
                }
            }

            // The two flags pick one of four layouts; every card uses the small horizontal image
            // design.
            if (recommendation) {
                if (tvLayout) {
                    itemModels.add(new ItemViewModel(item, R.layout.tv_recommendations_horizontal_small_item_layout, ImageDesignType.HORIZONTAL_SM, tvLayout, recommendation));
                } else {
                    itemModels.add(new ItemViewModel(item, R.layout.recommendations_horizontal_small_item_layout, ImageDesignType.HORIZONTAL_SM, tvLayout, recommendation));
                }
            } else {
                if (tvLayout) {
                    itemModels.add(new ItemViewModel(item, R.layout.tv_continue_watching_item_layout, ImageDesignType.HORIZONTAL_SM, tvLayout, recommendation));
                } else {
                    itemModels.add(new ItemViewModel(item, R.layout.continue_watching_item_layout, ImageDesignType.HORIZONTAL_SM, tvLayout, recommendation));
                }
            }
        }

        rowAdapter = new ItemAdapter<>(itemModels,this);
        // colOrder 3 gives 2 and colOrder 1 gives 0; colOrder 0 or below gives a negative value,
        // which the next line replaces with 1, not 0.
        columnOrder = category.colOrder - 1;
        columnOrder = columnOrder >= 0 ? columnOrder : 1;

    }

    @Override
    public final void reset() {
        // The stored position is cleared before it is used as the target, so reset always returns
        // to the first card.
        position = 0;
        if (rowAdapter != null && rowAdapter.recyclerView != null) {
            RecyclerView recyclerView = rowAdapter.recyclerView;
            // The scroll is animated, so the first card's holder may not exist yet; the focus
            // request below happens only if it is already laid out.
            recyclerView.smoothScrollToPosition(0);
            if (recyclerView.findViewHolderForAdapterPosition(position) != null && recyclerView.findViewHolderForAdapterPosition(position).itemView != null) {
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
					// The last focused card is remembered only when a focus listener is present.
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
        return tvLayout ? R.layout.tv_continue_watching_category_layout : R.layout.continue_watching_category_layout;
    }

	@Override
    public final void onSelect(int position, int type) {
        // position must lie inside itemModels, otherwise get throws.
        Item item = itemModels.get(position).item;
        listener.onItemClick(item);
    }
}
