/*
 * Turns a Category into a ranked grid row. The constructor stamps each Item with its position and
 * with the category's id and name, then wraps it in an ItemViewModel that uses a phone or tablet
 * layout. The list goes to an ItemAdapter that reports selections back to this instance. A click
 * forwards the Item to the ItemClickListener. Focus changes are handled only on tablets: they
 * highlight the cell and are passed on when the listener also implements ItemFocusListener.
 */
package app.model.category;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.brightcove.player.R;
import com.ixronia.player.data.models.Category;
import com.ixronia.player.data.models.ImageDesignType;
import com.ixronia.player.data.models.Item;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.ui.base.BaseApplication;

import java.util.ArrayList;

import app.callback.ItemSelectionListener;
import app.di.BaseItemViewModel;
import app.di.ItemAdapter;
import di.ItemFocusListener;
import app.di.ItemViewModel;

public final class CategoryGridViewModel extends BaseItemViewModel implements ItemSelectionListener {
    public final ObservableField<String> title = new ObservableField<>("");
    public final Category category;
    public ArrayList<ItemViewModel> items = new ArrayList<>();
    public final ItemClickListener listener;
    public final ItemAdapter<ItemViewModel> adapter;
    public boolean tablet=false;
    public CategoryGridViewModel(Category category, boolean tablet, ItemClickListener listener) {
        this.tablet = tablet;
        this.category = category;
        this.listener = listener;
        title.set(category.name);

        ArrayList<Item> items = category.items;
        this.items = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            // itemIndex is the zero-based position, so the first item gets 0 and the tenth gets 9,
            // which is the index the special-layout check below tests.
            items.get(i).itemIndex = i;
            if (this.category != null) {
                // A null or empty id or name is skipped, so the item keeps whatever categoryID or
                // categoryName it already carried.
                if (this.category.colId != null && !this.category.colId.isEmpty()) {
                    items.get(i).categoryID = this.category.colId;
                }
                if (this.category.name != null && !this.category.name.isEmpty()) {
                    items.get(i).categoryName = this.category.name;
                }
            }

            // The tenth item gets its own layout when the language is English.
            if (i == 9 && UserRepository.getInstance().getLanguage().equals("en")) {

                // Only the layout differs between the branches, and the tablet case picks the tv_
                // variant; every cell, special or not, uses the VERTICAL_SM image design.
                if (tablet)
                    this.items.add(new ItemViewModel(items.get(i), R.layout.tv_top10_item_custom10_layout, ImageDesignType.VERTICAL_SM, tablet));
                else
                    this.items.add(new ItemViewModel(items.get(i), R.layout.top10_item_custom10_layout, ImageDesignType.VERTICAL_SM, tablet));
            } else {


                if (tablet) {
                    this.items.add(new ItemViewModel(items.get(i), R.layout.tv_top10_item_layout, ImageDesignType.VERTICAL_SM, tablet));
                } else {
                    this.items.add(new ItemViewModel(items.get(i), R.layout.top10_item_layout, ImageDesignType.VERTICAL_SM, tablet));
                }
            }
        }

        // The adapter gets this instance as its ItemSelectionListener, so the positions passed to
        // onSelect and onItemSelected index this.items.
        this.adapter = new ItemAdapter<>(this.items, this);
    }

    @Override
    public void onItemSelected(View view, int position, boolean b) {
        if (tablet){
            try {
                // The highlight goes on the cell's inner root view, found by id, rather than on
                // the cell itself. Any exception thrown here, including one from a cell without
                // that view, is printed and the focus event is dropped.
                View v = view.findViewById(R.id.root);
                v.setBackground(ContextCompat.getDrawable(BaseApplication.appContext, b ? R.color.white : R.color.transparent));
                if (listener instanceof ItemFocusListener){
                    ((ItemFocusListener)listener).onItemFocused(items.get(position).item,view,this,b);
                }

            } catch (Exception exp){exp.printStackTrace();}
        }
    }

    @Override
    public int getLayoutRes() {
        if(tablet) return R.layout.tv_top10_category_layout;
        return R.layout.top10_category_layout;
    }
    /**
     * Forwards the wrapped Item, not its ItemViewModel, and leaves the shared player holder
     * untouched.
     */
    @Override
    public void onSelect(int position, int direction) {
        Item item = items.get(position).item;
        listener.onItemClick(item);
    }
}
