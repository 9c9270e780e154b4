/*
 * Abstract binding for a layout with a cover ImageView and three AppCompatImageView buttons, plus
 * a bindable ItemViewModel field vM. Binding logic lives in a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.ItemViewModel;

public abstract class ThumbnailBinding extends ViewDataBinding {

    public ThumbnailBinding(Object bindingComponent, View root, ImageView cover, AppCompatImageView buttonAdd, AppCompatImageView buttonPlay,
        AppCompatImageView buttonShare) {
        // One local field slot for a subclass to observe through.
        super(bindingComponent, root, 1);
        this.cover = cover;
        this.buttonAdd = buttonAdd;
        this.buttonPlay = buttonPlay;
        this.buttonShare = buttonShare;
    }

    @NonNull
    public final ImageView cover;

    @NonNull
    public final AppCompatImageView buttonAdd;

    @Bindable
    public ItemViewModel vM;

    @NonNull
    public final AppCompatImageView buttonPlay;

    @NonNull
    public final AppCompatImageView buttonShare;
}
