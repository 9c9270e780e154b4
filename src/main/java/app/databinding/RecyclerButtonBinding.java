/*
 * Exposes the recycler view and action button of a list-with-button layout, plus a bindable
 * channel detail model for its expressions. A concrete subclass passes the views in through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.channeldetail.ChannelDetailViewModel;

public abstract class RecyclerButtonBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatButton actionButton;
    @Bindable
    public ChannelDetailViewModel listModel;

    public RecyclerButtonBinding(Object bindingComponent, View view, RecyclerView recyclerView, AppCompatButton actionButton) {
        // Reserves three observable slots for the subclass to register.
        super(bindingComponent, view, 3);
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }
}
