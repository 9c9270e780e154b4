/*
 * Holds the container and the title and subtitle views of the info layout, plus the bound view
 * model that SubtitleInfoBinding writes and observes.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;

public abstract class SubtitleInfoBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Assigned by the subclass setter, which also marks the binding dirty.
     */
    @Bindable
    public BrightCoveViewModel viewModel;

    public SubtitleInfoBindingBase(Object bindingComponent, View root, TextView titleText, TextView subTitleText, LinearLayoutCompat container) {
        // Reserves two observation slots, which the subclass uses for the title and metadata
        // LiveData.
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.subtitleText = subTitleText;
        this.container = container;
    }

    public abstract void setViewModel(@Nullable BrightCoveViewModel brightCoveViewModel);
}
