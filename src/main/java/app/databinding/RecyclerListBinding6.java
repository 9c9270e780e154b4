package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.category.CollectionRowModel;

/**
 * The two views are final and set once here. Only viewModel changes after construction.
 */
public abstract class RecyclerListBinding6 extends ViewDataBinding {
  @NonNull
  public final RecyclerView rowList;

  @NonNull
  public final TextView titleView;

  @Bindable
  public CollectionRowModel viewModel;

  public RecyclerListBinding6(Object _bindingComponent, View _root,
      RecyclerView rowList, TextView titleView) {
    // Reserves one observable slot for the concrete subclass to register a listener in.
    super(_bindingComponent, _root, 1);
    this.rowList = rowList;
    this.titleView = titleView;
  }
}
