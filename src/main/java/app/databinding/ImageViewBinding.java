/*
 * Abstract binding base that holds a single image view and declares one observable listener slot
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    public ImageViewBinding(Object _bindingComponent, View _root
        , ImageView imageView
        ) {
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
    }
}
