/*
 * Builds the TV watch list screen. It inflates the container layout and gets a WatchListViewModel
 * from the shared factory, using the intent extras and this class. The view model's watch list
 * LiveData feeds a WatchListObserver, and the same view model is bound to the layout. A progress
 * fragment is then placed in the error container, while a grid fragment is kept as the main
 * fragment and is not yet added here.
 */
package com.ixronia.vod.ui.tv.watchList;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.databinding.ScreenContainerBinding;
import app.network.ViewModelFactory;
import app.error.ProgressFragment;
import search.ItemGridFragment;
import app.tv.base.BaseTvActivity;
import app.rx.WatchListObserver;
import app.rx.WatchListViewModel;

public class TvWatchListActivity extends BaseTvActivity {

    public ItemGridFragment listFragment;
    public WatchListViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenContainerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_watch_list);
        // ViewModelProvider returns the instance already held for this activity if there is one,
        // so the factory only builds a new view model the first time.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass()))
                .get(WatchListViewModel.class);
        observeViewModel(viewModel);
        // The observer is tied to this activity's lifecycle, so it only receives updates while the
        // screen is active.
        viewModel.watchList.observe(this, new WatchListObserver(this));
        binding.setViewModel(viewModel);
        // Flushes the bindings now instead of on the next frame, so the layout reflects the view
        // model before the fragments are set up.
        binding.executePendingBindings();

        // The grid is stored both as the base class's main fragment and in listFragment, but only
        // the loading fragment is placed here.
        mainFragment = listFragment = new ItemGridFragment();
        containerId = R.id.list_container_v;
        errorContainerId = R.id.main_errorContainer;

        ProgressFragment loadingFragment = new ProgressFragment();
        // errorContainerId was set to a resource id just above, so the loading fragment goes into
        // the error container; containerId would be used only if that id were zero.
        replaceFragment(errorContainerId == 0 ? containerId : errorContainerId, loadingFragment, "loadingFragment");
    }
}
