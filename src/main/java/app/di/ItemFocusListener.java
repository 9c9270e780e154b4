package app.di;

import android.view.View;

import app.callback.ItemSelectionListener;
import app.callback.SelectionListener;

/**
 * Focus listener for a row root in ItemAdapter. It reads the position when focus moves, so it stays
 * correct after the row moves, and reports the change to a listener that tracks selection.
 */
public final class ItemFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        final int bindingAdapterPosition = holder.getBindingAdapterPosition();
        final SelectionListener listener = adapter.listener;
        // -1 means the holder has no adapter position, for example while its row is being removed.
        if (listener instanceof ItemSelectionListener && bindingAdapterPosition != -1) {
            ((ItemSelectionListener) listener).onItemSelected(view, bindingAdapterPosition, hasFocus);
        }
    }

    public ItemFocusListener(final ItemAdapter adapter, final ItemAdapter.BindingViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    public final ItemAdapter adapter;
    public final ItemAdapter.BindingViewHolder holder;
}
