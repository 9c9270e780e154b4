/*
 * Abstract binding base for an image grid layout. It holds the image view and the left and right
 * icons that a concrete binding passes in, plus three bindable variables. The parent is given 3
 * local observable slots for updateRegistration, and the concrete subclass implements setColumns
 * and setRecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ItemViewModel;

public abstract class ImageGridBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @Bindable
    public ItemViewModel imageModel;
    @Bindable
    public Integer columns;
    @Bindable
    public RecyclerView recyclerView;

    public ImageGridBinding(Object _bindingComponent, View _root, ImageView imageView, AppCompatImageView leftIcon, AppCompatImageView rightIcon) {
        super(_bindingComponent, _root, 3);
        this.imageView = imageView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public abstract void setColumns(@Nullable Integer columns);

    public abstract void setRecyclerView(@Nullable RecyclerView recyclerView);
}
