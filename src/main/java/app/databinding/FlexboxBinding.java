/*
 * Abstract data-binding base that holds a BannerItemModel variable and exposes a FlexboxLayout, an
 * ImageView and a ProgressBar for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.category.BannerItemModel;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexboxBinding extends ViewDataBinding {

    @Bindable
    public BannerItemModel mViewModel;

    @NonNull
    public final FlexboxLayout flexbox;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;

    public FlexboxBinding(Object _bindingComponent, View _root, FlexboxLayout flexbox,
                          ImageView imageView, ProgressBar progressBar) {
        // Four observable slots are reserved, so a subclass can watch up to four values, at slots
        // 0 through 3.
        super(_bindingComponent, _root, 4);
        this.flexbox = flexbox;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }
}
