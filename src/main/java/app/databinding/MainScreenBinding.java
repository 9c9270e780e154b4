/*
 * Holds the home screen's app bar, content layout, swipe-refresh layout and toolbar, plus the
 * bindable HomeViewModel, as final fields that a concrete binding subclass receives through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.home.rows.HomeViewModel;

public abstract class MainScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public HomeViewModel mViewModel;

    public MainScreenBinding(Object _bindingComponent, View _root, final AppBarLayout appBar, final LinearLayout contentLayout, final SwipeRefreshLayout refreshLayout, final Toolbar toolbar) {
        // Reserves one local field slot, so a subclass can observe a single observable through
        // updateRegistration with id 0.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
