/*
 * Holds a container layout with a thumbnail image and a title text for concrete subclasses to fill
 * in; it declares no bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ConstraintImageTextBinding(Object _bindingComponent, View _root,
        ConstraintLayout container, ImageView thumbnail, TextView titleText) {
        // Passes zero as the observable slot count, so subclasses have no slots to register
        // observables in.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
    }
}
