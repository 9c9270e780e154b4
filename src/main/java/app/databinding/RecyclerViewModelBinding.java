/*
 * Binding for a layout exposing one RecyclerView, with a bindable AvatarsViewModel; passing 0 to
 * the superclass reserves no observable-field slots, so nothing here is observed for changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar.AvatarsViewModel;

public abstract class RecyclerViewModelBinding extends ViewDataBinding {
  @Bindable
  public AvatarsViewModel viewModel;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerViewModelBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
