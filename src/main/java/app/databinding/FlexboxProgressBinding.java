/*
 * Holds the views of a layout that puts an image and a progress bar inside a flexbox container,
 * with a banner item model as the bindable variable. The concrete subclass receives the views
 * through the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import app.model.category.BannerItemModel;

public abstract class FlexboxProgressBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    @NonNull
    public final FlexboxLayout flexContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @Bindable
    public BannerItemModel viewModel;

    public FlexboxProgressBinding(Object bindingComponent, View view, FlexboxLayout flexboxLayout, ImageView imageView, ProgressBar progressBar) {
        // Reserves five observable slots for the subclass to register fields of the bound model.
        super(bindingComponent, view, 5);
        this.flexContainer = flexboxLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable BannerItemModel bannerItemModel);
}
