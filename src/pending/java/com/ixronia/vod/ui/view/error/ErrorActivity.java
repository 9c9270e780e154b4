/*
 * Shows an error screen backed by an ErrorViewModel. onCreate obtains the view model and hands it
 * this activity as its ErrorView before the base activity starts, and a dismiss request is turned
 * into the back action.
 */
package com.ixronia.vod.ui.view.error;

import app.support.lifecycle.factory.MessageBuilder;
import app.vod.client.databinding.ErrorBinding;
import app.vod.client.ui.base.BaseActivity;
import app.vod.client.ui.screens.error.ErrorView;
import app.vod.client.ui.screens.error.ErrorViewModel;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixronia.vod.R;

public class ErrorActivity extends BaseActivity<ErrorBinding, ErrorViewModel> implements ErrorView {

    public ErrorViewModel viewModel;

    @Override
    public void onDismiss() {
        // Dismissing behaves exactly like pressing back, so any back handling this activity has
        // also applies here.
        onBackPressed();
    }

    @Override
    public void onRetry() {
        // Intentionally left blank
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so getViewModel already returns this instance rather
        // than null if the base class asks for it while creating the screen.
        viewModel = MessageBuilder.obtainViewModel(this, ErrorActivity.class,
                this, ErrorViewModel.class);
        // Passes this activity to the view model as its ErrorView, still ahead of the base class's
        // onCreate.
        viewModel.attach(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ErrorViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_error;
    }
}
