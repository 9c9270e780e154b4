/*
 * Base binding for a controls layout with two icons, two buttons and three labels, held as
 * non-null final fields, plus a bindable settings presenter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.SettingsViewModel;

public abstract class PlayerControlsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final TextView centerLabel;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView bottomLabel;

  @Bindable
  public SettingsViewModel presenter;

  public PlayerControlsBinding(Object _bindingComponent, View _root, ImageView leftIcon,
      ImageView rightIcon, TextView topLabel, Button leftButton, TextView centerLabel,
      Button rightButton, TextView bottomLabel) {
    // One observed local field slot is reserved. Each argument is stored in the field of the same
    // name, so callers must pass the views in constructor order, since swapped views of the same
    // type would still compile.
    super(_bindingComponent, _root, 1);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topLabel = topLabel;
    this.leftButton = leftButton;
    this.centerLabel = centerLabel;
    this.rightButton = rightButton;
    this.bottomLabel = bottomLabel;
  }

}
