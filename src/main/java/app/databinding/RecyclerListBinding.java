/*
 * Abstract binding that only holds a recycler view and declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero local slots, so no observable is watched and no field change reaches this binding.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
