/*
 * Binding for a layout whose one exposed view is a RecyclerView, with a bindable
 * HorizontalCategoryRow variable; passing 0 to the superclass reserves no observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.rows.HorizontalCategoryRow;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
  @Bindable
  public HorizontalCategoryRow viewModel;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerListBinding4(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
