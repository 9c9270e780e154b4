/*
 * Binding base for a layout that registers no observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {

    public PlainViewBinding(Object component,
                            View root) {
        super(component, root, 0);
    }
}
