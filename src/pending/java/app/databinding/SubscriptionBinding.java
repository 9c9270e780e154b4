package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.subscription.SubscriptionDetailsViewModel;

import com.ixronia.vod.ui.view.manage_subscription.ManageSubscriptionActivity;

/**
 * Base holder for the subscription screen; a subclass implements the two abstract setters.
 */
public abstract class SubscriptionBinding extends ViewDataBinding {

    /**
     * Bindable public fields. Write them through setActivity or setViewModel, since plain
     * assignment notifies nothing.
     */
    @Bindable
    public ManageSubscriptionActivity activity;

    @Bindable
    public SubscriptionDetailsViewModel viewModel;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView planText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView renewalText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    public SubscriptionBinding(Object _bindingComponent, View _root, AppCompatImageView closeIcon,
                               TextView descriptionText, TextView planText, TextView priceText, TextView renewalText,
                               TextView statusText, TextView titleText
    ) {
        // Reserves 12 observable slots; a subclass must register only slot ids below 12.
        super(_bindingComponent, _root, 12);
        this.closeIcon = closeIcon;
        this.descriptionText = descriptionText;
        this.planText = planText;
        this.priceText = priceText;
        this.renewalText = renewalText;
        this.statusText = statusText;
        this.titleText = titleText;
    }

    public abstract void setActivity(@Nullable ManageSubscriptionActivity activity);

    public abstract void setViewModel(@Nullable SubscriptionDetailsViewModel viewModel);
}
