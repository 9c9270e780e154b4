package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_subscription_error, which the subscription error screens include. The
 * layout binds no expressions, so it has no observable slots.
 */
public abstract class LayoutSubscriptionErrorBinding extends ViewDataBinding {

    public LayoutSubscriptionErrorBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
