/*
 * Abstract binding that holds the panel's action Button, fixed by the constructor, and a bindable
 * PlayerViewModel2 field; it passes zero to the base constructor, so it observes no fields itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tvplayer.host.PlayerViewModel2;

public abstract class ButtonPanelBinding3 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @Bindable
  public PlayerViewModel2 viewModel;

  public ButtonPanelBinding3(Object _bindingComponent, View _root,
      Button actionButton) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }
}
