/*
 * Abstract base binding that only exposes a FrameLayout container to subclasses; it observes
 * nothing, passing zero local fields upward.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public FrameContainerBinding(Object bindingComponent, View view, FrameLayout frameLayout) {
        super(bindingComponent, view, 0);
        this.container = frameLayout;
    }
}
