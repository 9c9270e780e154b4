/*
 * Shows the watch list through a SelectionViewModel created from the intent extras, and reloads
 * its items whenever the screen comes back to the foreground.
 */
package com.ixronia.vod.ui.view.my_watch_list;

import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import bindingadapters.AppUtils;
import app.selection.SelectionViewModel;

public class MyWatchListActivity extends BaseActivity {
    public SelectionViewModel viewModel;

    @Override
    public final void onResume() {
        super.onResume();

        // onResume runs after the first start and again on each return to this screen, so items
        // that changed in the meantime are loaded again. viewModel must already be set by
        // initViewModel.
        viewModel.loadItems();
    }

    @Override
    public final boolean isAddProfileScreen() {
        return false;
    }

    @Override
    public final boolean isCategoriesScreen() {
        return false;
    }

    @Override
    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(SelectionViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.my_watch_list_layout;
    }

    @Override
    public final String getScreenTag() {
        return AppUtils.getString(R.string.nav_menu_my_watch_list);
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }
}
