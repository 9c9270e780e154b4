/*
 * Abstract holder for a subscription details screen: a close icon, six text views, a
 * ManageSubscriptionActivity and a SubscriptionDetailsViewModel. A concrete subclass implements
 * the two setters and the binding work. This class stores the views and tells the superclass to
 * reserve 12 observable slots.
 */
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

public abstract class SubscriptionBinding extends ViewDataBinding {

    /**
     * Both bindable fields start out null. The abstract setters below are the points where a
     * subclass receives new values for them.
     */
    @Bindable
    public ManageSubscriptionActivity activity;

    @Bindable
    public SubscriptionDetailsViewModel viewModel;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final TextView endDateView;

    @NonNull
    public final TextView concurrentStreamsView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView renewalPriceView;

    @NonNull
    public final TextView renewalStreamsView;

    @NonNull
    public final TextView renewalTitleView;

    public SubscriptionBinding(Object _bindingComponent, View _root, AppCompatImageView closeIcon,
                               TextView endDateView, TextView concurrentStreamsView, TextView priceView, TextView renewalPriceView,
                               TextView renewalStreamsView, TextView renewalTitleView
    ) {
        super(_bindingComponent, _root, 12);
        this.closeIcon = closeIcon;
        this.endDateView = endDateView;
        this.concurrentStreamsView = concurrentStreamsView;
        this.priceView = priceView;
        this.renewalPriceView = renewalPriceView;
        this.renewalStreamsView = renewalStreamsView;
        this.renewalTitleView = renewalTitleView;
    }

    public abstract void setActivity(@Nullable ManageSubscriptionActivity activity);

    public abstract void setViewModel(@Nullable SubscriptionDetailsViewModel viewModel);
}
