/*
 * Abstract binding for a control with an ImageView icon, a TextView label and a bindable
 * ContentDetailViewModel. Passing 4 to ViewDataBinding reserves four observable listener slots,
 * and setViewModel is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.tv.browse.ContentDetailViewModel;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @Bindable
    public ContentDetailViewModel viewModel;

    public PlayerControlsBinding(final Object bindingComponent, final View view, final ImageView icon, final TextView label) {
        super(bindingComponent, view, 4);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setViewModel(@Nullable final ContentDetailViewModel viewModel);
}
