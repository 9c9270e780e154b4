/*
 * Abstract binding for a video item layout with an icon and a title, bound to an ItemViewModel
 * through the abstract setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.ItemViewModel;

public abstract class VideoItemBinding extends ViewDataBinding {

    @Bindable
    public ItemViewModel item;

    // Layout ID referencing
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView title;

    /**
     * Here the binding component is the last parameter, after the views, so callers must keep this
     * order.
     */
    public VideoItemBinding(View rootObject,
                            TextView titleView,
                            AppCompatImageView iconView,
                            Object componentBinding) {

        // Two observable slots are reserved for subclasses to register watched fields of the item.
        super(componentBinding, rootObject, 2);

        title = titleView;
        icon = iconView;
    }

    public abstract void setItem(@Nullable ItemViewModel item);
}
