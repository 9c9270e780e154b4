/*
 * A full-screen dialog backed by a MessageViewModel, made by a ViewModelFactory built with this
 * dialog's arguments. A PreviousOrderListener can be handed to the view model as its payload.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import app.ui.dialog.BindingDialogFragment;

import previousorder.PreviousOrderListener;

public class MessageDialogFragment extends BindingDialogFragment {

    public PreviousOrderListener listener;
    public MessageViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.layout_loading;
    }

    @Override
    public BaseViewModel2 getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this dialog, so the view model is kept across its recreation but not shared
        // with the host.
        viewModel = new ViewModelProvider(this, new ViewModelFactory(this, getArguments(),
                this.getClass())).get(MessageViewModel.class);
        // listener applies only if set before onCreate. When it is null, the payload is left
        // untouched.
        if (listener != null) {
            viewModel.payload = listener;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        // -1 is MATCH_PARENT for width and height, so the window fills the screen; this is done in
        // onStart, when the dialog already exists.
        if (dialog != null) dialog.getWindow().setLayout(-1,-1);
    }

}
