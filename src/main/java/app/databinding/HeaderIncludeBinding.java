/*
 * Abstract binding for a layout with no bound views or variables, so it tracks zero observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderIncludeBinding extends ViewDataBinding
{

    public HeaderIncludeBinding(Object _bindingComponent, View _root)
    {
        super(_bindingComponent, _root, 0);
    }


}
