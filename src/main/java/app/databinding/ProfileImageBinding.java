/*
 * Abstract binding that holds an avatar image, two icons and a label, plus a @Bindable
 * ItemViewModel profile. It passes 1 to ViewDataBinding, which reserves one observable local field
 * slot for the concrete subclass to register.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.ItemViewModel;

abstract public class ProfileImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final TextView label;
    @Bindable
    public ItemViewModel profile;

    public ProfileImageBinding(Object _bindingComponent, View _root,
            ImageView avatarView,
            AppCompatImageView leftIcon, AppCompatImageView rightIcon, TextView label) {
        super(_bindingComponent, _root, 1);
        this.avatarView = avatarView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }

}
