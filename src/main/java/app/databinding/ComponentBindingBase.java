/*
 * Passes root and binding component to ViewDataBinding, declaring no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComponentBindingBase extends ViewDataBinding {
  public ComponentBindingBase(View root, Object bindingComponent) {
    super(bindingComponent, root, 0);
  }
}
