/*
 * Cancelable dialog fragment bound to the subscription-required layout. In onCreate it gets its
 * FragmentViewModel from a ViewModelProvider whose ViewModelFactory is built from the fragment's
 * arguments and class. When initialState has been set, it is copied into the view model's payload.
 */
package fragments2;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseViewModel2;
import app.ui.dialog.BindingDialogFragment;
import app.network.ViewModelFactory;
import com.ixronia.vod.R;

public class ViewModelFragment extends BindingDialogFragment {
    public FragmentViewModel viewModel;

    public FragmentState initialState;

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.subscription_required_dialog_layout;
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this,
                new ViewModelFactory(this, getArguments(), getClass()))
                .get(FragmentViewModel.class);
        // initialState takes effect only if it is assigned before onCreate; when it is null, the
        // view model's existing payload is left untouched.
        if (initialState != null) {
            viewModel.payload = initialState;
        }
    }

}
