/*
 * Keeps a promos icon and label plus the bindable ContentDetailViewModel; subclasses decide how
 * setItem stores and binds a new item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.tv.browse.ContentDetailViewModel;

/** Binding of the TV promos screen: an icon and a label, bound to a ContentDetailViewModel. */
public abstract class ItemInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @Bindable
    public ContentDetailViewModel item;

    protected ItemInfoBinding(Object bindingComponent, View root, ImageView icon, TextView label) {
        // Four observable slots a subclass may register; the count must cover every slot it uses.
        super(bindingComponent, root, 4);
        this.icon = icon;
        this.label = label;
    }

    /**
     * Accepts null.
     */
    public abstract void setItem(@Nullable ContentDetailViewModel item);
}
