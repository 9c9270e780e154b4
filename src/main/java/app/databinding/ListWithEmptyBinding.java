/*
 * Abstract binding for a RecyclerView paired with an empty-state TextView, both driven by a
 * bindable CategoryGridViewModel. A concrete subclass is expected to switch between the list and
 * the empty text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.category.CategoryGridViewModel;

public abstract class ListWithEmptyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public CategoryGridViewModel viewModel;

  public ListWithEmptyBinding(Object bindingComponent, View root, RecyclerView list, TextView emptyText) {
    // One local observable slot is reserved, enough for a single observable read from the view
    // model.
    super(bindingComponent, root, 1);
    this.list = list;
    this.emptyText = emptyText;
  }

}
