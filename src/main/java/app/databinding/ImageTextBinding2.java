/*
 * Declares the abstract binding for an image-and-label layout. It exposes the image view, the
 * label text view and a bindable CategoryGridFragment slot that subclasses fill through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.tv.presenter.CategoryGridFragment;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    @Bindable
    public CategoryGridFragment mViewModel;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView labelText;

    public ImageTextBinding2(Object bindingComponent, View root, AppCompatImageView imageView,
            TextView labelText) {
        // Reserves one local observable slot for subclasses' updateRegistration calls.
        super(bindingComponent, root, 1);
        this.imageView = imageView;
        this.labelText = labelText;
    }

    public abstract void setViewModel(@Nullable CategoryGridFragment viewModel);
}
