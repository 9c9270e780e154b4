/*
 * Abstract binding base that exposes a layout's FrameLayout as container; the zero passed to
 * ViewDataBinding means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public FrameBinding(final Object bindingComponent, final View view, final FrameLayout container) {
        super(bindingComponent, view, 0);
        this.container = container;
    }
}
