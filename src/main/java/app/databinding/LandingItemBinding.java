/*
 * Abstract binding for a landing item with an icon inside a container layout; a concrete subclass
 * receives the bindable item through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.refactor.splash.data.models.landing.LandingItem;

public abstract class LandingItemBinding extends ViewDataBinding {

    public static final int LAYOUT_ID;
    // variables
    @Bindable
    public LandingItem mItem;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final android.widget.LinearLayout container;

    static {
        // Assigned once in the static initializer; the field is final, so it stays 0.
        LAYOUT_ID = 0;
    }

    public LandingItemBinding(Object _bindingComponent, View _root,
                              androidx.appcompat.widget.AppCompatImageView icon, android.widget.LinearLayout container) {
        // No observable slots are reserved for this layout.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.container = container;
    }

    public abstract void setItem(@Nullable LandingItem item);
}
