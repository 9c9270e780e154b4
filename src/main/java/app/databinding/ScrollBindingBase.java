package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.livecontent.LiveContentViewModel;

/**
 * Base binding of live_details_layout (DetailPageBinding for sw600dp-land, SwipeScrollDetailBinding
 * for the default layout): back button, poster and channel images, live indicator, the refresh
 * layout and the texts, bound to a LiveContentViewModel.
 */
public abstract class ScrollBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout backButton;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final ImageView tvImage;
    @NonNull
    public final ImageView liveIndicator;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView retryButton;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;

    @Bindable
    public LiveContentViewModel viewModel;

    public ScrollBindingBase(Object bindingComponent, View root, FrameLayout backButton,
            ImageView posterImage, ImageView tvImage, ImageView liveIndicator,
            SwipeRefreshLayout refreshLayout, TextView subtitleText, TextView retryButton,
            TextView startTimeText, TextView titleText, TextView descriptionText) {
        // Nine observable slots (0 to 8), one per view model field the layout observes.
        super(bindingComponent, root, 9);
        this.backButton = backButton;
        this.posterImage = posterImage;
        this.tvImage = tvImage;
        this.liveIndicator = liveIndicator;
        this.refreshLayout = refreshLayout;
        this.subtitleText = subtitleText;
        this.retryButton = retryButton;
        this.startTimeText = startTimeText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
