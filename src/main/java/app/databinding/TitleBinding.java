/*
 * Abstract binding that holds a single TextView and has no bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    public TitleBinding(Object bindingComponent, View root, TextView title) {
        // Zero local field slots, since nothing here is observed.
        super(bindingComponent, root, 0);
        this.title = title;
    }

    @NonNull
    public final TextView title;
}
