/*
 * Abstract base for a layout with a RecyclerView, a root ConstraintLayout and an action button. It
 * exposes these views as final fields and holds a bindable SeriesDetailsViewModel. Subclasses
 * supply setViewModel and the actual binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import seriesdetails.SeriesDetailsViewModel;

public abstract class ListItemBinding2
  extends ViewDataBinding
{
  @NonNull
  public final AppCompatButton actionButton;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ConstraintLayout rootLayout;
  @Bindable
  public SeriesDetailsViewModel mViewModel;
  
  public ListItemBinding2(Object bindingComponent, View root, RecyclerView recyclerView, ConstraintLayout rootLayout, AppCompatButton actionButton)
  {
    // Reserves three local observer slots that a subclass can register observables in.
    super(bindingComponent, root, 3);
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
  }
  
  public abstract void setViewModel(@Nullable SeriesDetailsViewModel viewModel);
}
