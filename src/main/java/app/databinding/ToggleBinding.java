/*
 * Declares the base binding for a row with an icon, a divider, an actions container and a label
 * text. It is driven by a bindable ObservableBoolean that the subclass stores through setEnabled,
 * with two observable slots reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayoutCompat actionsContainer;

    @NonNull
    public final TextView labelText;

    /**
     * An observable rather than a plain boolean, so the subclass can register it and rebind when
     * it flips.
     */
    @Bindable
    public ObservableBoolean enabled;

    public static final int DEFAULT_STATE = 0;

    public ToggleBinding(Object _bindingComponent, View _root, ImageView iconView, View divider, LinearLayoutCompat actionsContainer, TextView labelText) {
        // Two observable slots are reserved for the subclass.
        super(_bindingComponent, _root, 2);
        this.iconView = iconView;
        this.divider = divider;
        this.actionsContainer = actionsContainer;
        this.labelText = labelText;
    }

    /**
     * Implementations are expected to mark the binding dirty and request a rebind.
     */
    public abstract void setEnabled(@Nullable ObservableBoolean enabled);

}
