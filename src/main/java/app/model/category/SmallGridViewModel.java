/*
 * Turns a Category into a grid of small vertical cards (VERTICAL_SM) with tablet or phone layouts.
 * The constructor copies the category's id and name onto each Item, wraps each in an ItemViewModel
 * and passes the list to an ItemAdapter that calls back into this class. A click forwards the Item
 * to the ItemClickListener. On tablets a focus change only highlights the cell and notifies an
 * ItemFocusListener. It records no position and starts no player.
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

import app.callback.ItemSelectionListener;
import app.di.BaseItemViewModel;
import app.di.ItemAdapter;
import di.ItemFocusListener;
import app.di.ItemViewModel;

public final class SmallGridViewModel extends BaseItemViewModel implements ItemSelectionListener {
    public final ObservableField<String> title = new ObservableField<>("");
    public final Category category;
    public ArrayList<ItemViewModel> items = new ArrayList<>();
    public final ItemClickListener listener;
    public final ItemAdapter<ItemViewModel> adapter;
    public boolean tablet=false;
    public SmallGridViewModel(Category category, boolean tablet, ItemClickListener listener) {
        this.tablet = tablet;
        this.category = category;
        this.listener = listener;
        title.set(category.name);

        ArrayList<Item> items = category.items;
        this.items = new ArrayList<>();
        // Blank ids or names are skipped. The Items are the category's own objects, so the change
        // is visible wherever that Category is shared.
        for (Item item : items) {

            if (this.category != null) {
                if (this.category.colId != null && !this.category.colId.isEmpty()) {
                    item.categoryID = this.category.colId;
                }
                if (this.category.name != null && !this.category.name.isEmpty()) {
                    item.categoryName = this.category.name;
                }
            }

            if(tablet)
            {
                this.items.add(new ItemViewModel(item, R.layout.tv_vertical_small_item_layout, ImageDesignType.VERTICAL_SM,tablet));
            }
            else
            {
                this.items.add(new ItemViewModel(item, R.layout.vertical_small_item_layout, ImageDesignType.VERTICAL_SM,tablet));
            }
        }

        // This instance is the adapter's selection listener, so reported positions index
        // this.items.
        this.adapter = new ItemAdapter<>(this.items, this);
    }

    @Override
    public void onItemSelected(View view, int position, boolean b) {
        if (tablet){
            try {
                // The highlight goes on the cell view itself: white when focused, transparent
                // otherwise. Any exception is printed and the event is dropped.
                view.setBackground(ContextCompat.getDrawable(BaseApplication.appContext, b ? R.color.white : R.color.transparent));
                if (listener instanceof ItemFocusListener){
                    ((ItemFocusListener)listener).onItemFocused(items.get(position).item,view,this,b);
                }

            } catch (Exception exp){exp.printStackTrace();}
        }
    }

    @Override
    public int getLayoutRes() {
        if(tablet) return R.layout.tv_vertical_small_category_layout;
        return R.layout.vertical_small_category_layout;
    }
    /**
     * Forwards the wrapped Item and leaves the shared player holder untouched.
     */
    @Override
    public void onSelect(int position, int direction) {
        Item item = items.get(position).item;
        listener.onItemClick(item);
    }
}
