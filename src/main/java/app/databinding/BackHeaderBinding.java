/*
 * Abstract base for a header binding that holds its ImageView and a bindable click listener. It
 * leaves setClickListener for a concrete subclass to implement, and passes zero to
 * ViewDataBinding, so it tracks no observable fields itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BackHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @Bindable
    public View.OnClickListener clickListener;

    public BackHeaderBinding(final Object bindingComponent, final View view, final ImageView icon) {
        super(bindingComponent, view, 0);
        this.icon = icon;
    }

    public abstract void setClickListener(@Nullable final View.OnClickListener clickListener);
}
