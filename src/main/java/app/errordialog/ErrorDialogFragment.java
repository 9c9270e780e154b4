/*
 * Full-screen dialog that shows an error message with optional positive and negative button
 * labels. newInstance packs the texts into the argument bundle and keeps the callback on the
 * instance. onCreate builds ErrorDialogViewModel from those arguments through ViewModelFactory and
 * hands it the callback, and onStart stretches the dialog window to fill the screen.
 */
package app.errordialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.media.ArgumentsBundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import app.ui.dialog.BindingDialogFragment;
import com.ixronia.vod.R;

public class ErrorDialogFragment extends BindingDialogFragment {
    public ErrorDialogViewModel viewModel;
    @Override
    public final int getLayoutId() {
        return R.layout.error_dialog_layout; }
    /**
     * Held only in memory, not in the arguments, so it is null on an instance the system
     * recreates; onCreate then leaves the view model's callback as it was.
     */
    public ActionCallback listener;
    public static ErrorDialogFragment newInstance(String message, @Nullable String positive, @Nullable String negative, ActionCallback actionCallback) {
        ErrorDialogFragment           errorDialogFragment = new ErrorDialogFragment();
        errorDialogFragment.listener = actionCallback;
        Bundle args =  ArgumentsBundle.withString(ErrorDialogViewModel.MESSAGE_KEY, message);
        // A label that is absent is not stored, and the view model then keeps its empty-string
        // default.
        if (positive != null)
            args.putString(ErrorDialogViewModel.POS_BUTTON_KEY, positive);
        if (negative != null)
            args.putString(ErrorDialogViewModel.NEG_BUTTON_KEY, negative);
        errorDialogFragment.setArguments(args);
        return errorDialogFragment;
    }
    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel= new ViewModelProvider(this,new ViewModelFactory(this,this.getArguments(),this.getClass())).get(ErrorDialogViewModel.class);
        if (listener != null)
            viewModel.callback = listener;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // MATCH_PARENT in both directions makes the dialog window cover the whole screen
            // rather than wrapping its content.
            dialog.getWindow().setLayout(width, height);
        }
    }

}
