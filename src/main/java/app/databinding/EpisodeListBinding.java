/*
 * Base binding for a layout with a RecyclerView and a text view, exposing both as final fields
 * alongside a bindable category row model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.category.CategoryRowModel;

public abstract class EpisodeListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public CategoryRowModel listModel;

  public EpisodeListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      TextView emptyText) {
    // One observed local field slot is reserved in the base binding.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

}
