/*
 * Form screen on the shared BaseActivity that supplies add_profile_layout and a
 * ProfileEditViewModel. After the base setup, onCreate hides the content header and sends save
 * clicks to the view model's input validation. It also maps the radio group's checked button to a
 * language code, for example radioButton3 gives "ar" and any other button gives "en". Finally it
 * applies a whitespace filter to the input field. The listeners read the viewModel field, so
 * initViewModel must have set it before the user interacts.
 */
package com.ixronia.vod.ui.view.add_profile;

import android.os.Bundle;
import android.text.InputFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseActivity;
import app.di.BaseViewModel2;
import app.databinding.SettingsBinding2;
import app.network.ViewModelFactory;
import app.profile.edit2.ProfileEditViewModel;
import bindingadapters.WhitespaceFilter;

import com.ixronia.vod.R;
import com.ixronia.vod.data.helpers.UserRepository;

public class AddProfileActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ProfileEditViewModel viewModel;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, which sets up contentHeaderViewModel and contentBinding.
        contentHeaderViewModel.isVisible.set(false);

        ((SettingsBinding2) contentBinding).saveButton.setOnClickListener(v -> viewModel.validateInput());

        UserRepository.getInstance().getLanguage();
        // The Arabic button (bound checked for "ar") sets "ar", the other one "en".
        ((SettingsBinding2) contentBinding).optionsGroup.setOnCheckedChangeListener((group, checkedId) ->
                viewModel.language.set(checkedId == ((SettingsBinding2) contentBinding).radioButton3.getId() ? "ar" : "en"));

        // setFilters replaces the whole filter array, so any filters declared on the input field
        // in the layout are dropped and only this one remains.
        WhitespaceFilter filter = new WhitespaceFilter();
        ((SettingsBinding2) contentBinding).inputField.setFilters(new InputFilter[]{filter});

    }

    @Override
    public final void initViewModel() {
        // The save and language listeners set up in onCreate dereference this field when they
        // fire.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getIntentExtras(), getClass()))
                .get(ProfileEditViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.add_profile_layout;
    }

    @NonNull
    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }
}
