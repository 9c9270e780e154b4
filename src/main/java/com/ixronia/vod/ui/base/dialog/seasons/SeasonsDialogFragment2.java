/*
 * Bottom sheet that lists a show's seasons through SeasonsDialogViewModel and passes its listener
 * to that view model as the payload for selection callbacks.
 */
package com.ixronia.vod.ui.base.dialog.seasons;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.di.BaseViewModel2;

import app.network.ViewModelFactory;

import app.ui.dialog.BindingBottomSheet;

public class SeasonsDialogFragment2 extends BindingBottomSheet {

    public SeasonsDialogViewModel viewModel;
    public SeasonsDialogListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.seasons_dialog_layout;
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }

    @Override
    public final int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory is given the fragment's arguments and class. The view model then reads its
        // season keys from the SavedStateHandle it receives.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getArguments(), getClass())).get(SeasonsDialogViewModel.class);
        // listener must be set before onCreate to reach the view model. A null listener leaves any
        // earlier payload in place.
        if (listener != null) {
            viewModel.payload = listener;
        }
    }
}
