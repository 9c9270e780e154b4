/*
 * Abstract binding that pairs one RecyclerView with a bindable DetailsViewModel. The view model is
 * set only through the abstract setViewModel, which the concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.errors.DetailsViewModel;

public abstract class RecyclerBinding5 extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public DetailsViewModel viewModel;

  public RecyclerBinding5(Object bindingComponent, View root, RecyclerView recyclerView) {
    // Reserves one local observable slot, so the concrete binding can watch one observable from
    // the view model.
    super(bindingComponent, root, 1);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable DetailsViewModel viewModel);

}
