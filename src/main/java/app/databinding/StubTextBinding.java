/*
 * Abstract binding base for a ViewStubProxy and a TextView, with a bindable
 * PaymentMethodViewModel; the stub's view exists only after the stub has been inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import app.payment.PaymentMethodViewModel;

public abstract class StubTextBinding extends ViewDataBinding {
  @Bindable
  public PaymentMethodViewModel mViewModel;

  @NonNull
  public final ViewStubProxy stub;

  @NonNull
  public final TextView label;

  public StubTextBinding(Object _bindingComponent, View _root,
      ViewStubProxy stub, TextView label) {
    // One local observable slot is reserved for the subclass.
    super(_bindingComponent, _root, 1);
    this.stub = stub;
    this.label = label;
  }
}
