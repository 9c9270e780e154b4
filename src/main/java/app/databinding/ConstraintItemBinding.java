/*
 * Abstract binding for a list item layout that holds five view references and observes no fields.
 * Its static inflate builds a concrete instance from the final_item_gid_category layout, using the
 * app-wide default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.R;

public abstract class ConstraintItemBinding extends ViewDataBinding {
    /**
     * No observables are tracked, matching the 0 that the constructor passes to the base class as
     * the local field count.
     */
    public static final int FIELD_COUNT = 0;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconStart;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconEnd;

    @NonNull
    public final TextView textView;

    /**
     * Only stores the views it is given; the layout itself is inflated by inflate.
     */
    public ConstraintItemBinding(Object _bindingComponent, View _root,
            ConstraintLayout constraintLayout, ImageView imageView, TextView textView, AppCompatImageView iconStart, AppCompatImageView iconEnd) {
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
    }

    /**
     * Returns the generated subclass for that layout, attached to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.final_item_gid_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
