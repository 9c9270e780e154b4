/*
 * Abstract holder for a section row's container, divider and label, with a bindable
 * CrewItemViewModel whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.contentdetails.CrewItemViewModel;

public abstract class SectionBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @Bindable
  public CrewItemViewModel mViewModel;

  /**
   * A constant 0, assigned in the static block below and readable without an instance.
   */
  public static final int defaultValue;

  static {
    defaultValue = 0;
  }

  public SectionBinding2(Object _bindingComponent, View _root, ConstraintLayout container,
      View divider, TextView label) {
    // Reserves two observable slots for a subclass to register by number.
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.divider = divider;
    this.label = label;
  }

  public abstract void setViewModel(@Nullable CrewItemViewModel ViewModel);
}
