/*
 * Dialog fragment for a generic alert. newInstance packs the icon, texts and cancelability into
 * the arguments bundle. onCreate builds an AlertDialogViewModel from those arguments through
 * ViewModelFactory and hands it the listener.
 */
package dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixronia.vod.R;

import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import app.ui.dialog.BindingDialogFragment;

public class AlertDialogFragment extends BindingDialogFragment {

    public AlertDialogViewModel viewModel;
    public DialogListener listener;

    public static AlertDialogFragment newInstance(int icon, String title, String message,
                                                  String positiveButtonText, String negativeButtonText,
                                                  DialogListener listener, boolean isCancelable) {

        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        // The listener lives only in this field. A fragment recreated from its arguments has a
        // null listener, and onCreate then leaves the view model's payload unchanged.
        alertDialogFragment.listener = listener;
        alertDialogFragment.setCancelable(isCancelable);
        Bundle args = new Bundle();

        // These keys must match those read by AlertDialogViewModel. A null NEGATIVE_BUTTON_TEXT
        // there hides the negative button.
        args.putInt("ICON", icon);
        args.putString("TITLE", title);
        args.putString("MESSAGE", message);
        args.putString("POSITIVE_BUTTON_TEXT", positiveButtonText);
        args.putString("NEGATIVE_BUTTON_TEXT", negativeButtonText);
        args.putBoolean("IS_CANCELABLE", isCancelable);
        alertDialogFragment.setArguments(args);

        return alertDialogFragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_alert_dialog;
    }

    @Override
    public final BaseViewModel2 getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory factory = new ViewModelFactory(this, getArguments(), getClass());
        viewModel = new ViewModelProvider(this, factory).get(AlertDialogViewModel.class);
        if (listener != null) viewModel.payload = listener;
    }
}
