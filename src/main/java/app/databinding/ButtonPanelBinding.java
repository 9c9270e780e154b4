package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.list.ProfilesViewModel2;

/**
 * Binding of the TV profiles screen (panel_button): confirm button, profile list frame, edit icon,
 * title and the view that takes focus when editing ends, bound to a ProfilesViewModel2.
 */
public abstract class ButtonPanelBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;

    @NonNull
    public final FrameLayout profilesList;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View defaultFocusView;

    @Bindable
    public ProfilesViewModel2 mItem;

    protected ButtonPanelBinding(Object bindingComponent, View root, Button confirmButton,
            FrameLayout profilesList, AppCompatImageView iconView, TextView titleView, View defaultFocusView) {
        super(bindingComponent, root, 3);
        this.confirmButton = confirmButton;
        this.profilesList = profilesList;
        this.iconView = iconView;
        this.titleView = titleView;
        this.defaultFocusView = defaultFocusView;
    }

    public abstract void setItem(@Nullable ProfilesViewModel2 item);
}
