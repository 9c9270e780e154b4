/*
 * Declares the abstract binding for a layout with a title text view, an image view and a subtitle
 * text view, which a concrete subclass passes in. It also holds a bindable BrightCoveViewModel
 * whose setter a concrete subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;

public abstract class BrightCoveItemBinding extends ViewDataBinding {

    @Bindable
    public BrightCoveViewModel viewModel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleView;

    public BrightCoveItemBinding(View view, ImageView imageView, TextView titleView, TextView subtitleView, Object bindingComponent) {
        super(bindingComponent, view, 6);
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(@Nullable BrightCoveViewModel brightCoveViewModel);
}
