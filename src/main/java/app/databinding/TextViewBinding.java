/*
 * Declares a binding for one title TextView plus a bindable State. The super call reserves two
 * observable slots for subclasses to register in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.state.State;

public abstract class TextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  public State state;

  public TextViewBinding(Object _bindingComponent, View _root,
      TextView titleText) {
    super(_bindingComponent, _root, 2);
    this.titleText = titleText;
  }
}
