/*
 * Base binding for a layout with no stored views, no variables and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {

    public SimpleItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
