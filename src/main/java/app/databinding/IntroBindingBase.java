/*
 * Abstract base for an intro screen binding. It holds six view references given by a subclass's
 * constructor and two bindable variables, viewModel and activity, whose setters each subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixronia.vod.refactor.intro.ui.IntroActivity;
import com.ixronia.vod.refactor.intro.ui.IntroViewModel;

public abstract class IntroBindingBase extends ViewDataBinding {

    @Bindable
    public IntroViewModel viewModel;
    @Bindable
    public IntroActivity activity;
    @NonNull
    public final Button btnPrimary;
    @NonNull
    public final Button btnSecondary;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public IntroBindingBase(Object mDatabindingcomponent, View root, Button btnPrimary, Button btnSecondary, ViewPager2 viewPager, TabLayout tabLayout, TextView titleText, TextView subtitleText) {
        // Passes 0 as ViewDataBinding's count of observed-field slots.
        super(mDatabindingcomponent, root, 0);
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The setters accept null, as their annotations allow, so an implementation must handle a
     * cleared variable.
     */
    public abstract void setViewModel(@Nullable IntroViewModel viewModel);

    public abstract void setActivity(@Nullable IntroActivity activity);
}
