/*
 * Abstract data-binding base with a bindable SubscriptionViewModel; it passes 0 local fields to
 * ViewDataBinding and leaves setViewModel for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.subscription.SubscriptionViewModel;

public abstract class SocialLoginBinding extends ViewDataBinding {

    @Bindable
    public SubscriptionViewModel mViewModel;

    public SocialLoginBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel) ;
}
