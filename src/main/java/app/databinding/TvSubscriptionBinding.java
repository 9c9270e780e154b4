/*
 * Abstract binding base that exposes a LinearLayout container and six text views (name, price,
 * period, features, trial, button) plus a bindable TvSubscriptionViewModel. The constructor only
 * stores the views, and setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.ui.tv.settings.fragment.subscription.TvSubscriptionViewModel;

public abstract class TvSubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout planContainer;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView periodView;

    @NonNull
    public final TextView featuresView;

    @NonNull
    public final TextView trialView;

    @NonNull
    public final TextView buttonView;

    @Bindable
    public TvSubscriptionViewModel mViewModel;

    public TvSubscriptionBinding(Object _bindingComponent, View _root,
                                 LinearLayout planContainer, TextView nameView, TextView priceView, TextView periodView,
                                 TextView featuresView, TextView trialView, TextView buttonView) {
        // 7 is the number of observable slots reserved in ViewDataBinding for registrations, not a
        // count of the seven views passed in.
        super(_bindingComponent, _root, 7);
        this.planContainer = planContainer;
        this.nameView = nameView;
        this.priceView = priceView;
        this.periodView = periodView;
        this.featuresView = featuresView;
        this.trialView = trialView;
        this.buttonView = buttonView;
    }

    public abstract void setViewModel(@Nullable TvSubscriptionViewModel viewModel);
}
