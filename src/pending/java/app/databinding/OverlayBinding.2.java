/*
 * Holds the confirm button, container, icon and title views of an overlay layout together with a
 * bindable ProfilesViewModel2 item; subclasses supply setItem and the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.list.ProfilesViewModel2;

public abstract class OverlayBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ProfilesViewModel2 mItem;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final android.widget.TextView titleView;

    public OverlayBinding(Object bindingComponent, View root, android.widget.Button confirmButton,
            android.widget.FrameLayout container, androidx.appcompat.widget.AppCompatImageView iconView,
            android.widget.TextView titleView) {
        // Three observable slots are reserved for subclasses to register fields in.
        super(bindingComponent, root, 3);
        this.confirmButton = confirmButton;
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setItem(@Nullable ProfilesViewModel2 Item);
}
