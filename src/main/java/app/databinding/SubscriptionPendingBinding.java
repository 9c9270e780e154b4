/*
 * Abstract binding for the pending-subscription screen. It exposes the screen's single button and
 * two variables, the SubscriptionPendingActivity and a SubscriptionViewModel, and each variable is
 * set through its own abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import subscription.SubscriptionViewModel;
import com.ixronia.vod.ui.view.subscription_result.subscription_result_pending.SubscriptionPendingActivity;

public abstract class SubscriptionPendingBinding extends ViewDataBinding {

    // Layout ID referencing
    @NonNull
    public final Button button;

    // Variable name
    @Bindable
    public SubscriptionPendingActivity activity;

    @Bindable
    public SubscriptionViewModel viewModel;

    public SubscriptionPendingBinding(Object componentBinding,View rootObject,Button buttonView) {
        // One observable slot is reserved for a watched field of the bound objects.
        super(componentBinding, rootObject, 1);
        button = buttonView;
    }

    public abstract void setActivity(@Nullable SubscriptionPendingActivity activity);

    public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);
}
