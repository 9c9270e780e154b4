/*
 * Shows a "show all" category list: a CategoryFragment placed in R.id.content, backed by a
 * CategoryViewModel created from the intent extras. The screen reports itself as neither the main
 * nor the add-profile screen, and it uses the show_all string as its screen tag.
 */
package com.ixronia.vod.ui.view.main.show_all_categories;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.categories.CategoryFragment;
import app.categories.CategoryViewModel;
import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import bindingadapters.AppUtils;

public class ShowAllCategoriesActivity extends BaseActivity {
    public CategoryViewModel viewModel;

    @Override
    public final boolean isAddProfileScreen() {
        return false;
    }

    @Override
    public final boolean isMainScreen() {
        return false;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
        // replace removes whatever fragment already sits in R.id.content. The class-name tag lets
        // the new fragment be found again by that tag.
        fm.beginTransaction().replace(R.id.content, new CategoryFragment(), CategoryFragment.class.getName())
                .commit();
    }

    @Override
    public final void initViewModel() {
        // The factory is handed the intent extras and this class, and the provider keeps one
        // CategoryViewModel per activity instance.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(CategoryViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.show_all_categories_activity;
    }

    @Override
    public final String getScreenTag() {
        return AppUtils.getString(R.string.show_all);
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }
}
