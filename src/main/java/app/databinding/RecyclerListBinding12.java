/*
 * Abstract binding that wraps a single RecyclerView bound to a VerticalCategoryRow. It declares no
 * setter, so the concrete subclass supplies variable handling.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.rows.VerticalCategoryRow;

public abstract class RecyclerListBinding12 extends ViewDataBinding {

  @NonNull
  public final RecyclerView list;

  @Bindable
  public VerticalCategoryRow viewModel;

  public RecyclerListBinding12(Object bindingComponent, View root, RecyclerView list) {
    // Zero local observable slots: nothing inside the row is watched for changes.
    super(bindingComponent, root, 0);
    this.list = list;
  }

}
