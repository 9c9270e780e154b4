/*
 * Declares the base binding for a layout that holds one image view, with a bindable avatar item;
 * one observable slot is reserved for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ui.avatar.AvatarItem;

public abstract class IconBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView icon;

    @Bindable
    public AvatarItem mActionHandler;

    public IconBinding(Object _bindingComponent, View _root, ImageView icon) {
        super(_bindingComponent, _root, 1);
        this.icon = icon;
    }

}
