/*
 * Runnable that, once run on the view's thread, asks BindingAdapters to start in-card playback for
 * the focused item of a grid row, passing the row's recycler view, the position and the focus
 * state.
 */
package app.model.category;

import android.view.View;

import com.ixronia.player.data.models.LiveContent;

import bindingadapters.BindingAdapters;

/**
 * Posted from CategoryGridRowModel.onItemSelected to set up the player in the focused item
 */
public final class ItemFocusRunnable implements Runnable {
    public final int position;
    public final boolean focused;
    public final CategoryGridRowModel row;
    public final View view;

    public ItemFocusRunnable(CategoryGridRowModel rowModel, int position, View view, boolean focused) {
        this.row = rowModel;
        this.position = position;
        this.view = view;
        this.focused = focused;
    }

    @Override
    public final void run() {
        // Collection rows are skipped; a null categoryType compares unequal, so such rows still
        // get a player.
        if (!"COLLECTIONS".equalsIgnoreCase(row.category.categoryType)) {
            // The item is looked up when run, not when posted, so itemModels must still hold that
            // position; live content never gets an in-card player.
            if (!(row.itemModels.get(position).item instanceof LiveContent)) {
                BindingAdapters.initPlayerInItem(view, row.itemModels.get(position), row.rowAdapter.recyclerView, position, focused);
            }
        }
    }
}
