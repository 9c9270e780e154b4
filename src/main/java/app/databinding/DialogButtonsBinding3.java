/*
 * Base binding for a layout with later and update buttons. It holds both views and a bindable view
 * model field, and reserves one observable field slot in the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.update.ForceUpdateViewModel;

public abstract class DialogButtonsBinding3 extends ViewDataBinding {
  @NonNull
  public final Button laterButton;

  @NonNull
  public final Button updateButton;

  @Bindable
  public ForceUpdateViewModel viewModel;

  public DialogButtonsBinding3(Object _bindingComponent, View _root,
      Button laterButton, Button updateButton) {
    super(_bindingComponent, _root, 1);
    this.laterButton = laterButton;
    this.updateButton = updateButton;
  }
}
