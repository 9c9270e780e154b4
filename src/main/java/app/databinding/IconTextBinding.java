/*
 * Holds the icon, title and subtitle views of an icon-and-text layout together with a bindable
 * CreditPaymentViewModel item, leaving the binding logic to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.profile.CreditPaymentViewModel;

public abstract class IconTextBinding extends ViewDataBinding {

    // variables
    @Bindable
    public CreditPaymentViewModel mItem;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;

    public IconTextBinding(View root, android.widget.ImageView iconView,
            android.widget.TextView subtitleView, android.widget.TextView titleView,
            Object bindingComponent) {
        // The 3 is the number of observable slots this binding can register.
        super(bindingComponent, root, 3);
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
