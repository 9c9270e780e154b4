/*
 * Declares the binding for an item layout with a main image, an icon, a badge and a title text,
 * exposed as fields next to a bindable ItemViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.ItemViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final TextView title;

    @Bindable
    public ItemViewModel item;

    public ImageTextBinding(final Object bindingComponent, final View root, final ImageView imageView, final AppCompatImageView appCompatImageView, final AppCompatImageView appCompatImageView2, final TextView textView) {
        // Reserves four slots in ViewDataBinding for observables this binding can register; the
        // views arrive in the order image, icon, badge, title.
        super(bindingComponent, root, 4);
        this.image = imageView;
        this.icon = appCompatImageView;
        this.badge = appCompatImageView2;
        this.title = textView;
    }
}
