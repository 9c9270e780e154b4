/*
 * Base binding for a confirmation dialog layout: it keeps non-null references to two buttons and
 * to title and message text views, plus a bindable confirmation state field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dialog.ConfirmationViewModel;

public abstract class DialogButtonsBinding extends ViewDataBinding {

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @Bindable
  public ConfirmationViewModel state;

  public DialogButtonsBinding(Object _bindingComponent, View _root, Button positiveButton,
      Button negativeButton, TextView titleText, TextView messageText) {
    // The count 4 sizes the base binding's table of observed local fields.
    super(_bindingComponent, _root, 4);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

}
