/*
 * Declares the button pair and bindable TvLanguageSettingsViewModel item that concrete
 * dialog-button bindings fill in through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tvlanguage.TvLanguageSettingsViewModel;

public abstract class DialogButtonsBinding4 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @Bindable
  public TvLanguageSettingsViewModel mItem;

  public DialogButtonsBinding4(Object _bindingComponent, View root_view,
      AppCompatButton firstButton, AppCompatButton secondButton) {
    // The last argument reserves one local field slot for observables that a subclass registers.
    super(_bindingComponent, root_view, 1);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public abstract void setItem(@Nullable TvLanguageSettingsViewModel item);

}
