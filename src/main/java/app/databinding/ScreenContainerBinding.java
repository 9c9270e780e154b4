/*
 * Abstract holder for a layout built around a single frame container, with a bindable
 * WatchListViewModel set through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rx.WatchListViewModel;

public abstract class ScreenContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @Bindable
    public WatchListViewModel viewModel;

    public ScreenContainerBinding(Object object, View view, FrameLayout frameLayout) {
        // Reserves one observable local field slot.
        super(object, view, 1);
        this.container = frameLayout;
    }

    public abstract void setViewModel(@Nullable WatchListViewModel WatchListViewModel);

}
