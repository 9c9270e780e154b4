/*
 * Abstract holder for the home screen's views and its HomeViewModel. A concrete subclass supplies
 * the views found in the layout and implements the binding work; this class only stores
 * references. It tells the superclass to reserve 17 observable field slots, which bounds the
 * localFieldIds a subclass can register.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.synnapps.carouselview.CarouselView;
import com.ixronia.vod.ui.base.customviews.CategoryTabBar;
import com.ixronia.vod.ui.view.main.LinePageIndicator;

import app.home.HomeViewModel;

public abstract class MainPageBinding extends ViewDataBinding {

    /**
     * A bindable field that the subclass assigns and reads during binding; nothing here sets it.
     */
    @Bindable
    public HomeViewModel viewModel;

    @NonNull
    public final AppBarLayout appBar;

    @Nullable
    public final LinearLayout headerLayout;

    @NonNull
    public final CarouselView carousel;

    @NonNull
    public final CategoryTabBar tabBar;

    @NonNull
    public final TextView titleText;

    @Nullable
    public final TextView subtitleText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * This is a nested binding for the included button bar, not a plain view. Its buttons and its
     * ActionCallback variable are reached through it.
     */
    @Nullable
    public final ButtonsBarBinding bottomButtons;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinePageIndicator pageIndicator;

    @NonNull
    public final LinearLayoutCompat indicatorLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView captionText;

    public MainPageBinding(Object _bindingComponent, View _root, AppBarLayout appBar, LinearLayout headerLayout,
                           CarouselView carousel, CategoryTabBar tabBar, TextView titleText, TextView subtitleText,
                           TextView emptyText, ConstraintLayout rootLayout, ButtonsBarBinding bottomButtons,
                           AppCompatImageView logoImage, LinearLayout contentLayout, ProgressBar progressBar,
                           LinePageIndicator pageIndicator, LinearLayoutCompat indicatorLayout,
                           NestedScrollView scrollView, TextView messageText, SwipeRefreshLayout refreshLayout,
                           AppCompatTextView captionText
    ) {
        super(_bindingComponent, _root, 17);
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.carousel = carousel;
        this.tabBar = tabBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.rootLayout = rootLayout;
        this.bottomButtons = bottomButtons;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.pageIndicator = pageIndicator;
        this.indicatorLayout = indicatorLayout;
        this.scrollView = scrollView;
        this.messageText = messageText;
        this.refreshLayout = refreshLayout;
        this.captionText = captionText;
    }
}
