/*
 * Abstract holder for a profile item row's container, icon and title views, with a bindable
 * CommandsViewModel left for a subclass to set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.commands.CommandsViewModel;

public abstract class ProfileItemBinding4 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  public CommandsViewModel item;

  public ProfileItemBinding4(Object _bindingComponent, View _root, ConstraintLayout container,
      ImageView icon, TextView title) {
    // Reserves six observable slots for a subclass to register by number.
    super(_bindingComponent, _root, 6);
    this.container = container;
    this.icon = icon;
    this.title = title;
  }
}
