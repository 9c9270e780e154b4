/*
 * Abstract binding base for the subscriptions list screen. It holds the back and action buttons,
 * the list, three text views and two nested bindings, plus the bindable subscription model and
 * activity. The constructor stores each part as given and reserves 3 local observable slots with
 * the parent, and a concrete subclass supplies setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bundles.SubscriptionViewModel;
import com.ixronia.vod.ui.view.subscriptions.SubscriptionsListActivity;

/**
 * Base binding for the subscriptions list screen. headerView is a nested binding, not a view, and
 * listHeader is an SwitchRowBinding.
 */
public abstract class SubscriptionsListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final BaseTabsBinding headerView;
    @NonNull
    public final SwitchRowBinding listHeader;
    @NonNull
    public final RecyclerView subscriptionList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @Bindable
    public SubscriptionViewModel subscriptionModel;
    /**
     * Both variables are bindable, but only the activity has an abstract setter declared here;
     * this class has no setter for subscriptionModel.
     */
    @Bindable
    public SubscriptionsListActivity activity;

    public SubscriptionsListBinding(Object _bindingComponent, View _root, AppCompatImageView backButton, Button actionButton, BaseTabsBinding headerView, SwitchRowBinding listHeader, RecyclerView subscriptionList, TextView titleText, TextView subtitleText, TextView countText) {
        // The 3 is the number of observable fields that a concrete subclass may register through
        // updateRegistration.
        super(_bindingComponent, _root, 3);
        this.backButton = backButton;
        this.actionButton = actionButton;
        this.headerView = headerView;
        this.listHeader = listHeader;
        this.subscriptionList = subscriptionList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    public abstract void setActivity(@Nullable SubscriptionsListActivity activity);
}
