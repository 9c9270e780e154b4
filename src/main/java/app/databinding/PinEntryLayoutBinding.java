/*
 * Abstract base for a PIN entry layout with a confirm button, a PinView and a title text. It holds
 * a bindable ProfileEditViewModel that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

import app.model.search.ProfileEditViewModel;

public abstract class PinEntryLayoutBinding
  extends ViewDataBinding
{
  /**
   * Always 0, assigned once in the static block.
   */
  public static final int DEFAULT_VALUE;
  @NonNull
  public final Button confirmButton;
  @Bindable
  public ProfileEditViewModel mViewModel;
  @NonNull
  public final PinView pinView;
  @NonNull
  public final TextView titleText;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public PinEntryLayoutBinding(Object bindingComponent, View root, Button confirmButton, PinView pinView, TextView titleText)
  {
    // Reserves two local observer slots for subclasses to register observables in.
    super(bindingComponent, root, 2);
    this.confirmButton = confirmButton;
    this.pinView = pinView;
    this.titleText = titleText;
  }
  
  public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);
}
