/*
 * Shows the update dialog layout and gives it a ForceUpdateViewModel created in onCreate. The
 * listener in state reaches the model's payload only if it is assigned before onCreate runs, and
 * getViewModel returns null until then.
 */
package app.update;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseViewModel2;
import app.network.ViewModelFactory;
import app.ui.dialog.BindingDialogFragment;
import com.ixronia.vod.R;

public class ViewModelFragment extends BindingDialogFragment {
  public ForceUpdateViewModel viewModel;
  public ActionListener state;

  @Override
  @LayoutRes public final int getLayoutId() {
    return R.layout.update_dialog_layout;
  }

  @Override public final BaseViewModel2 getViewModel() {
    return viewModel;
  }

  @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The factory receives this fragment, its arguments and its runtime class. The provider scopes
    // the model to this fragment, so it survives configuration changes.
    ViewModelFactory factory = new ViewModelFactory(this, getArguments(), getClass());
    viewModel = new ViewModelProvider(this, factory).get(ForceUpdateViewModel.class);
    if (state != null) {
      // A null state leaves any earlier payload of a retained model in place.
      viewModel.payload = state;
    }
  }
}
