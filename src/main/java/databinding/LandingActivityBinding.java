package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import landingvm.LandingViewModel;

/**
 * Holds the legacy landing screen's (landing_activity) views, the items pager and its page
 * indicator tabs, and its view model variable for a subclass to bind.
 */
public abstract class LandingActivityBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tabLayout;

    @Bindable
    public LandingViewModel mViewModel;

    public LandingActivityBinding(Object bindingComponent, View root, int localFieldCount, ViewPager pager,
                                  TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(@Nullable LandingViewModel viewModel);
}
