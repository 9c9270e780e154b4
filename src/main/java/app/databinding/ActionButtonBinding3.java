/*
 * Abstract binding base that holds one Button and a bindable SettingsViewModel; a subclass must
 * implement setViewModel to store the model and push its values into the button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.SettingsViewModel;

public abstract class ActionButtonBinding3 extends ViewDataBinding {
  @Bindable
  public SettingsViewModel mViewModel;

  @NonNull
  public final Button actionButton;

  public ActionButtonBinding3(Object _bindingComponent, View _root,
      Button actionButton) {
    // The 0 is the count of local observable slots, so this base observes no fields of the view
    // model itself.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
}
