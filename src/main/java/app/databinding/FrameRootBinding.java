/*
 * Abstract data binding for a layout whose only exposed view is a FrameLayout; the constructor
 * stores it and tells the base binding it observes zero fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameRootBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout mRootFrame;

    public FrameRootBinding(Object component, View root, FrameLayout rootFrame) {
        super(component, root, 0);
        this.mRootFrame = rootFrame;
    }
}
