/*
 * Declares a binding that exposes one RecyclerView and requires subclasses to implement setItems
 * with a DetailsViewModel. The super call passes 0, so no observable slots are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.errors.DetailsViewModel;

public abstract class ContentListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerList;

  public ContentListBinding2(Object _bindingComponent, View _root,
      RecyclerView recyclerList) {
    super(_bindingComponent, _root, 0);
    this.recyclerList = recyclerList;
  }

  public abstract void setItems(@Nullable DetailsViewModel items);
}
