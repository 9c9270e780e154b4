/*
 * Builds a grid of large vertical cards (VERTICAL_LG) from a Category, with tablet or phone
 * layouts. The constructor stamps each Item with the category's id and name and wraps it in an
 * ItemViewModel. The list goes to an ItemAdapter that reports back here. On tablets each focus
 * change highlights the cell, records the position for reset and notifies an ItemFocusListener. It
 * then posts a FocusPostRunnable, which reads this model's category, items and adapter to start
 * the in-item player. A click forwards the Item and marks the shared player holder not ready.
 */
package app.model.category;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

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
import bindingadapters.BindingAdapters;

public final class LargeGridViewModel extends BaseItemViewModel implements ItemSelectionListener {
    public final ObservableField<String> title = new ObservableField<>("");
    public final Category category;
    public ArrayList<ItemViewModel> items = new ArrayList<>();
    public final ItemClickListener listener;
    public final ItemAdapter<ItemViewModel> adapter;
    public boolean tablet=false;
    /**
     * Fixed in the constructor. Observers see false only for collection categories outside the
     * classifications area.
     */
    public final MutableLiveData<Boolean> enabled = new  MutableLiveData<>(true);
    public LargeGridViewModel(
            Category category,
            boolean tablet,
            ItemClickListener listener) {
        this.tablet = tablet;
        this.category = category;
        this.listener = listener;
        title.set(category.name);

        // Example: categoryType "Collections" with featuring area "classifications" gives true,
        // because both checks ignore case. Any other featuring area gives false. A null
        // categoryType gives true.
        if(category.categoryType!=null && category.categoryType.equalsIgnoreCase("COLLECTIONS")
                && !category.collectionFeaturingArea.equalsIgnoreCase("CLASSIFICATIONS")){
            enabled.setValue(false);
        }else{
            enabled.setValue(true);
        }
        ArrayList<Item> items = category.items;
        this.items = new ArrayList<>();
        // The category's own Item objects are modified, so other holders of the same Category see
        // the new categoryID and categoryName.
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
                this.items.add(new ItemViewModel(item, R.layout.tv_vertical_large_item_layout, ImageDesignType.VERTICAL_LG,tablet));
            }
            else
            {
                this.items.add(new ItemViewModel(item, R.layout.vertical_large_item_layout, ImageDesignType.VERTICAL_LG,tablet));
            }
        }

        // Positions reported by the adapter index this.items, because the adapter receives this
        // instance as its listener.
        this.adapter = new ItemAdapter<>(this.items, this);
    }
    
    @Override
    public int getLayoutRes() {
        if(tablet) return R.layout.tv_vertical_large_category_layout;
        return R.layout.vertical_large_category_layout;
    }
    @Override
    public void onSelect(int position, int direction) {
        Item item = items.get(position).item;
        listener.onItemClick(item);
        // Runs after the click is forwarded, so the player holder is marked not ready once the
        // item has been handed to the listener.
        BindingAdapters.playerHolder.setReady(false);
    }
    @Override
    public void onItemSelected(View view, int position, boolean b) {
        if (tablet) {
            try {
                view.setBackground(ContextCompat.getDrawable(BaseApplication.appContext, b ? R.color.white : R.color.transparent));
                if (listener instanceof ItemFocusListener){
                    // Recorded only when the listener handles focus. reset scrolls back to this
                    // position.
                    this.position = position;
                    ((ItemFocusListener)listener).onItemFocused(items.get(position).item,view,this,b);
                }
                // The runnable copies position, view and the focus flag now, but reads category,
                // items and the adapter's RecyclerView from this instance only when it runs.
                view.post(
                        new FocusPostRunnable(this, position, view, b));

            } catch (Exception exp){exp.printStackTrace();}
        }
    }

    @Override
    public void reset() {
        // Needs the adapter to be attached to a RecyclerView. Focus is requested only if the cell
        // at the stored position is already laid out.
        if (adapter!=null && adapter.recyclerView!=null) {
            adapter.recyclerView.smoothScrollToPosition(position);
            if (adapter.recyclerView.findViewHolderForAdapterPosition(position)!= null && adapter.recyclerView.findViewHolderForAdapterPosition(position).itemView != null){
                adapter.recyclerView.findViewHolderForAdapterPosition(position).itemView.requestFocus();
            }
        }
    }
}
