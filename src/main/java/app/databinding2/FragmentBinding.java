/*
 * Abstract base for a layout holding one FragmentContainerView, kept in a final field; the 0 tells
 * ViewDataBinding that no local fields are observed.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Base binding for a layout holding a single fragment container.
 */
public abstract class FragmentBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public FragmentBinding(Object bindingComponent, View root,
                         FragmentContainerView fragmentContainer) {
    super(bindingComponent, root, 0);
      this.fragmentContainer = fragmentContainer;
  }
}
