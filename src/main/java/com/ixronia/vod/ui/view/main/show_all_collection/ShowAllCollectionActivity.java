/*
 * Shows a "show all" collection list in R.id.collection_content using the collection package's
 * CategoryFragment and BrowseViewModel. A cast loader is created in onCreate only when Play
 * Services, castManager and the cast context are all present. After that, each value posted to
 * castingLiveData goes to the cast loader, or is dropped when there is no loader.
 */
package com.ixronia.vod.ui.view.main.show_all_collection;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.base.BaseApplication;

import app.cast.CastHelper;
import app.cast.CastMediaLoader;
import collection.BaseHiltActivity;
import collection.BrowseViewModel;
import collection.CategoryFragment;
import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import bindingadapters.AppUtils;

public class ShowAllCollectionActivity extends BaseHiltActivity {
    public BrowseViewModel viewModel;

    public CastHelper castManager;

    public CastMediaLoader castHelper;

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
        fm.beginTransaction().replace(R.id.collection_content, new CategoryFragment(), CategoryFragment.class.getName())
                .commit();
        // All three nested checks must pass before a CastMediaLoader is made. If any one fails,
        // castHelper stays null.
        if (AppUtils.isPlayServicesAvailable()) {
            if (castManager != null) {
                if (CastHelper.getCastContext() != null)
                    castHelper = new CastMediaLoader(this);
            }
        }
        // viewModel is read here, so initViewModel must have run before this line. The observer is
        // tied to this activity's lifecycle and stops delivering once the activity is destroyed.
        viewModel.castingLiveData.observe(this, castingModel -> {
            if (castHelper != null) {
                // loadMedia is called statically with the app preferences, so castHelper only
                // decides whether the call happens at all.
                CastMediaLoader.loadMedia(castingModel, BaseApplication.instance.appPreferences);
            }
        });

    }
    @Override
    public final void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(BrowseViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.show_all_collection_layout;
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
