/*
 * Abstract data-binding base that holds one ImageView and a bindable ItemViewModel; passing 1 to
 * ViewDataBinding reserves one observable-field slot for subclasses to register.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.ItemViewModel;

public abstract class ImageBinding4 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @Bindable
    public ItemViewModel mViewModel;

    public ImageBinding4(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
    }
}
