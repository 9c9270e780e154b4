/*
 * Abstract base for a layout holding one button and one image view, with a bindable
 * FragmentViewModel; the 0 passed to the parent means it reserves no local field ids for
 * observables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fragments2.FragmentViewModel;

public abstract class ButtonImageBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @Bindable
  public FragmentViewModel viewModel;

  public ButtonImageBinding(Object _bindingComponent, View _root,
      Button button, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.imageView = imageView;
  }
}
