/*
 * Abstract binding with no views, variables or observed fields beyond the root passed to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class EmptyContentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyContentBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
