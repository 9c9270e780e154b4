/*
 * Screen on the shared BaseActivity that uses the show-all-categories layout with a
 * ShowAllViewModel. It counts as an add-profile screen and deliberately skips restoring saved
 * state.
 */
package com.ixronia.vod.ui.view.categories;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.viewmodels.ShowAllViewModel;
import app.network.ViewModelFactory;

import com.ixronia.vod.R;

public class CategoriesActivity extends BaseActivity {

    public ShowAllViewModel viewModel;

    @Override
    public final boolean isAddProfileScreen() {
        return true;
    }

    @Override
    public final void onViewModelAttached(BaseViewModel2 viewModel) {
        ShowAllViewModel vm = (ShowAllViewModel) viewModel;
        if (vm == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // Saved state is not restored.
    }

    @Override
    public final void initViewModel() {
        // The factory receives the intent extras, so what the view model loads depends on how the
        // screen was started.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(ShowAllViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_show_all_categories;
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }
}
