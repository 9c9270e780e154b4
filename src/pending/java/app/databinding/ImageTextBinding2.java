package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.tv.presenter.CategoryGridFragment;

/**
 * Abstract base holding an image view and a label. Subclasses supply setViewModel.
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {

    @Bindable
    public CategoryGridFragment mViewModel;
    @NonNull
    public final AppCompatImageView mboundView0;
    @NonNull
    public final TextView mboundViewLabel;

    public ImageTextBinding2(Object bindingComponent, View root, AppCompatImageView imageView,
            TextView mboundViewLabel) {
        // One observable slot, localFieldId 0, is available to subclasses.
        super(bindingComponent, root, 1);
        this.mboundView0 = imageView;
        this.mboundViewLabel = mboundViewLabel;
    }

    public abstract void setViewModel(@Nullable CategoryGridFragment viewModel);
}
