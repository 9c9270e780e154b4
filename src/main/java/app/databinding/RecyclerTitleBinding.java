/*
 * Binding for a layout exposing a RecyclerView and a title TextView, with a bindable
 * CategoryGridRowModel; the count 1 passed to the superclass reserves one observable-field slot
 * for a subclass to register.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.category.CategoryGridRowModel;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
  @Bindable
  public CategoryGridRowModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  public RecyclerTitleBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      TextView titleView) {
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
