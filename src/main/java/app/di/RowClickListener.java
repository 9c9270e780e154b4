/*
 * Click listener shared by a row's views. It reports the clicked view's id and the row's current
 * adapter position to the adapter's listener.
 */
package app.di;

import android.view.View;

import app.callback.SelectionListener;

public final class RowClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        final int vId = view.getId();
        final int bindingAdapterPosition = holder.getBindingAdapterPosition();
        final SelectionListener listener = adapter.listener;
        if (listener != null) {
            // -1 is RecyclerView.NO_POSITION, returned when the row's position cannot be
            // determined, so such clicks are dropped. The position is read at click time, so it
            // stays correct after rows move.
            if (bindingAdapterPosition != -1) {
                listener.onSelect(bindingAdapterPosition, vId);

            }
        }
    }

    public RowClickListener(final ItemAdapter adapter, final ItemAdapter.BindingViewHolder viewHolder) {

        this.adapter = adapter;
        this.holder = viewHolder;

    }

    public final ItemAdapter adapter;

    public final ItemAdapter.BindingViewHolder holder;

}
