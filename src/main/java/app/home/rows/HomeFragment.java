/*
 * Hosts the home screen. setup obtains HomeViewModel, and once the view exists the fragment
 * attaches the app bar offset listener and observes the view model's rows. Each row update reaches
 * CategoriesObserver, which calls back into addItemView to append one bound view per row to the
 * content layout.
 */
package app.home.rows;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.MainScreenBinding;

import app.di.BaseItemViewModel;
import app.di.BaseViewModel2;
import app.di.DataBindingFragment;

import app.network.ViewModelFactory;
import com.ixronia.vod.R;

public class HomeFragment extends DataBindingFragment {
    public static final int DEFAULT_OFFSET = 0;
    public HomeViewModel viewModel;

    public static void addItemView(HomeFragment fragment, BaseItemViewModel row) {
        // The view is inflated without a parent and not attached, so it is added to contentLayout
        // explicitly below.
        ViewDataBinding rowView = DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), row.getLayoutRes(), null, false);
        rowView.setVariable(55, row);
        // Applies the binding now, so the row view is already populated when it joins the layout.
        rowView.executePendingBindings();
        ((MainScreenBinding) fragment.binding).contentLayout.addView(rowView.getRoot());
    }

    @Override
    public final void setup() {
        // The factory receives this fragment, its arguments and its class. Because the provider is
        // scoped to this fragment, the same HomeViewModel is returned across configuration
        // changes.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getArguments(), getClass())).get(HomeViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_upcoming;
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainScreenBinding) binding).appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        // Observed with the view lifecycle as owner, so updates stop once the view is destroyed.
        viewModel.rows.observe(getViewLifecycleOwner(), new CategoriesObserver(this));
    }
}
