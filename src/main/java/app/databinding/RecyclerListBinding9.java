/*
 * Abstract holder for a list and a message view, with a bindable ClassificationsFragment field
 * whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.classifications.ClassificationsFragment;

public abstract class RecyclerListBinding9 extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView message;

  @Bindable
  public ClassificationsFragment mViewModel;

  public RecyclerListBinding9(Object _bindingComponent, View _root, RecyclerView list,
      TextView message) {
    // Reserves one observable slot for a subclass to register.
    super(_bindingComponent, _root, 1);
    this.list = list;
    this.message = message;
  }

  public abstract void setViewModel(@Nullable ClassificationsFragment ViewModel);
}
