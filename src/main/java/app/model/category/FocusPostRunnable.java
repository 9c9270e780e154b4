package app.model.category;

import android.view.View;

import com.ixronia.player.data.models.LiveContent;

import bindingadapters.BindingAdapters;

/**
 * Posted by LargeGridViewModel on tablet focus changes, so the player check runs after the current
 * focus event finishes on the UI thread.
 */
public final class FocusPostRunnable implements Runnable {

    public final LargeGridViewModel owner;
    public final int position;
    public final boolean hasFocus;
    public final View view;

    public FocusPostRunnable(
            final LargeGridViewModel owner,
            final int position,
            final View view,
            final boolean hasFocus
    ) {
        this.owner=owner;
        this.position=position;
        this.view=view;
        this.hasFocus=hasFocus;
    }

    // Starts the in-item player unless the row is a collection or the item is live content.
    @Override
    public void run() {
        // Case-insensitive type match; hasFocus is passed on for both gaining and losing focus.
        if (!"COLLECTIONS".equalsIgnoreCase(
                this.owner.category.categoryType) &&
                !(this.owner.items.get(
                        this.position).item instanceof LiveContent
                )
        )
            BindingAdapters.initPlayerInItem(this.view,
                    this.owner.items.get(this.position),
                    this.owner.adapter.recyclerView,
                    this.position,
                    this.hasFocus);
    }
}
