/*
 * Abstract binding base for a delete-profile layout, holding the cancel and delete buttons and an
 * icon view, with a NewTvDeleteProfileActivity as a bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.ui.tv.add_profile.new_edit_profile.NewTvDeleteProfileActivity;

public abstract class DeleteProfileBinding extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final ImageView iconView;
    @Bindable
    public NewTvDeleteProfileActivity profileActivity;

    public DeleteProfileBinding(Object _bindingComponent, View _root
        , Button cancelButton
        , Button deleteButton
        , ImageView iconView
        ) {
        // Declares two observable listener slots to the base class.
        super(_bindingComponent, _root, 2);
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.iconView = iconView;
    }
    /**
     * Declared abstract, so each concrete binding decides how the activity variable is stored and
     * applied.
     */
    public abstract void setProfileActivity(@Nullable NewTvDeleteProfileActivity ProfileActivity);
}
