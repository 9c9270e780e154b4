/*
 * Declares the base binding for a header with a logo, back, menu and share buttons, and a title
 * text. The header is bound to an item view model held in mProfile. It reserves four observable
 * slots for the subclass to register.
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

public abstract class ProfileHeaderBinding extends ViewDataBinding  {

    /**
     * Bindable, so a change can be pushed to observers through notifyPropertyChanged.
     */
    @Bindable
    public ItemViewModel mProfile;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView menuButton;

    @NonNull
    public final AppCompatImageView shareButton;

    @NonNull
    public final TextView titleText;

    public ProfileHeaderBinding(Object _bindingComponent, View _root, ImageView logo,  AppCompatImageView backButton, AppCompatImageView menuButton, AppCompatImageView shareButton, TextView titleText) {
        // The 4 is the count of observable slots the subclass may register.
        super(_bindingComponent, _root, 4);
        this.logo = logo;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.shareButton = shareButton;
        this.titleText = titleText;
    }

}
