/*
 * Binding exposing only its root and a bindable AccountViewModel, with five observable-field slots
 * reserved in the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import account.AccountViewModel;

public abstract class SimpleViewModelBinding extends ViewDataBinding {
  @Bindable
  public AccountViewModel viewModel;

  public SimpleViewModelBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 5);
  }
}
