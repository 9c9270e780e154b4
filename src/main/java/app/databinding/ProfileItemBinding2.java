/*
 * Abstract binding base for a profile row: a root layout, a shaped avatar image, a name text and a
 * label text, plus a bindable ObservableBoolean selected flag that a concrete binding sets through
 * setSelected.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileItemBinding2 extends ViewDataBinding {

    public static final int defaultState=0;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView labelText;
    /**
     * Holds the observable itself rather than its value, so a binding can listen for later
     * changes.
     */
    @Bindable
    public ObservableBoolean selected;

    public ProfileItemBinding2(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , ShapeableImageView avatarImage
        , TextView nameText
        , TextView labelText
        ) {
        // Declares two observable listener slots to the base class.
        super(_bindingComponent, _root, 2);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.labelText = labelText;
    }
    public abstract void setSelected(@Nullable ObservableBoolean selected);
}
