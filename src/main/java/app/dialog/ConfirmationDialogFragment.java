/*
 * Hosts a confirmation dialog whose view model comes from the shared view model factory, built
 * from this fragment's arguments and class. A listener assigned before onCreate is passed on to
 * the view model as its payload.
 */
package app.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import app.ui.dialog.BindingDialogFragment;

import com.ixronia.vod.R;

public class ConfirmationDialogFragment extends BindingDialogFragment {
    public ConfirmationViewModel viewModel;
    public ConfirmationNavigator listener;

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_confirm_logout;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider returns the existing view model for this owner if there is one, so a
        // non-null listener is copied on every creation, and a null one leaves the earlier payload
        // in place.
        viewModel = new ViewModelProvider(this,
                new ViewModelFactory(this, getArguments(), getClass()))
                .get(ConfirmationViewModel.class);
        if (listener != null) viewModel.payload = listener;
    }
}
