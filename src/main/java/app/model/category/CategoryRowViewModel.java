/*
 * Builds a horizontal row of items drawn with the ORIGINAL image design, with tablet or phone
 * layouts. The constructor copies the category's id and name onto each Item, wraps each one in an
 * ItemViewModel and binds the list to an ItemAdapter that calls back into this class. On tablets a
 * focus change highlights the cell, records the focused position and notifies an
 * ItemFocusListener. It then posts a task that starts the in-item player. reset later uses the
 * recorded position to bring focus back. A click forwards the Item and marks the shared player
 * holder not ready.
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
import com.ixronia.player.data.models.LiveContent;
import com.ixronia.vod.ui.base.BaseApplication;

import java.util.ArrayList;

import app.callback.ItemSelectionListener;
import app.di.BaseItemViewModel;
import app.di.ItemAdapter;
import di.ItemFocusListener;
import app.di.ItemViewModel;
import bindingadapters.BindingAdapters;

public final class CategoryRowViewModel extends BaseItemViewModel implements ItemSelectionListener {

    public final Category category;
    public final ItemClickListener listener;
    public final ItemAdapter<ItemViewModel> adapter;
    public final ObservableField<String> title = new ObservableField<>("");
    /**
     * Set once in the constructor. Bound observers see false only for the collection case below.
     */
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(true);

    public ArrayList<ItemViewModel> items = new ArrayList<>();
    public boolean tablet =false;
    public CategoryRowViewModel(Category category, boolean tablet, ItemClickListener listener) {
        this.tablet = tablet;
        this.category = category;
        this.listener = listener;
        title.set(category.name);

        // Both comparisons ignore case. Example: categoryType "collections" with featuring area
        // "OTHER" gives false, while the same type with "Classifications" gives true. A null
        // categoryType always gives true.
        if(category.categoryType!=null && category.categoryType.equalsIgnoreCase("COLLECTIONS") && !category.collectionFeaturingArea.equalsIgnoreCase("CLASSIFICATIONS")){
            enabled.setValue(false);
        }else{
            enabled.setValue(true);
        }

        ArrayList<Item> items = category.items;
        this.items = new ArrayList<>();
        // These are the category's own Item objects, so the fields set here also change for any
        // other code that holds the same Category.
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
                this.items.add(new ItemViewModel(item, R.layout.tv_original_item_layout, ImageDesignType.ORIGINAL,tablet));
            }
            else
            {
                this.items.add(new ItemViewModel(item, R.layout.original_item_layout, ImageDesignType.ORIGINAL,tablet));
            }
        }
        // The adapter reports selections to this instance, so the positions it passes index
        // this.items.
        this.adapter = new ItemAdapter<>(this.items, this);
    }


    @Override
    public int getLayoutRes() {

        if(tablet)
        {

            return R.layout.tv_original_category_layout;
        }
        else
        {

            return R.layout.original_category_layout;
        }

    }

    @Override
    public void onSelect(int position, int direction) {
        Item item = items.get(position).item;
        listener.onItemClick(item);
        // Runs after the listener call, so the shared player holder is marked not ready once the
        // click has been handed on.
        BindingAdapters.playerHolder.setReady(false);
    }
    @Override
    public void onItemSelected(View view, int position, boolean b) {
        if (tablet){
            try {
                view.setBackground(ContextCompat.getDrawable(BaseApplication.appContext, b ? R.color.white : R.color.transparent));
                if (listener instanceof ItemFocusListener){
                    // The field is stored only when the listener handles focus. reset scrolls back
                    // to it.
                    this.position = position;
                    ((ItemFocusListener)listener).onItemFocused(items.get(position).item,view,this,b);
                }


                // Deferred so the in-item player starts after the focus change is handled, as in
                // FocusPostRunnable: not for a collection row or live content.
                view.post(() -> {
                    // Inside the lambda, position and b are the values captured from this call,
                    // not the field. Each posted task therefore acts on the cell that raised it.
                    if (!"COLLECTIONS".equalsIgnoreCase(category.categoryType) && !(items.get(position).item instanceof LiveContent)) {
                        BindingAdapters.initPlayerInItem(view, items.get(position), adapter.recyclerView, position, b);
                    }
                });

            } catch (Exception exp){exp.printStackTrace();}
        }
    }

    @Override
    public void reset() {
        // Does nothing until the adapter has been attached to a RecyclerView.
        if (adapter!=null && adapter.recyclerView!=null) {
            adapter.recyclerView.smoothScrollToPosition(position);
            // The view holder exists only if that position is currently laid out. A cell still off
            // screen is scrolled toward but does not get focus.
            if (adapter.recyclerView.findViewHolderForAdapterPosition(position)!= null && adapter.recyclerView.findViewHolderForAdapterPosition(position).itemView != null){
                adapter.recyclerView.findViewHolderForAdapterPosition(position).itemView.requestFocus();
            }
        }
    }
}
