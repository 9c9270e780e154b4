/*
 * Supplies BaseActivity with the personal-info layout, a FormViewModel built from the intent
 * extras, and the personal_info string as screen tag. It flags itself as an add-profile screen and
 * not as a categories screen.
 */
package com.ixronia.vod.ui.view.personal_info;

import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import form.FormViewModel;
import bindingadapters.AppUtils;

public class PersonalInfoActivity extends BaseActivity {
    public FormViewModel viewModel;

    @Override
    public final boolean isCategoriesScreen() {
        return false;
    }

    @Override
    public final boolean isAddProfileScreen() {
        return true;
    }

    @Override
    public final void initViewModel() {
        // The factory receives the intent extras and this class, and the provider keeps one
        // FormViewModel per activity instance.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass())).get(FormViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.personal_info_layout;
    }

    @Override
    public final String getScreenTag() {
        return AppUtils.getString(R.string.personal_info);
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }
}
