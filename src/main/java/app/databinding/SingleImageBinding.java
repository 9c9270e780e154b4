/*
 * Abstract binding that holds a single ImageView, with one observable local field slot allotted
 * through the 1 passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class SingleImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    public SingleImageBinding(Object _bindingComponent, View _root,
            ImageView image) {
        super(_bindingComponent, _root, 1);
        this.image = image;
    }

}
