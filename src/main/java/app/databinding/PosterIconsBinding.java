/*
 * Abstract binding base that holds a poster image, play and info icons and a title text passed in
 * by a concrete binding, plus one bindable ItemViewModel. The parent is given 4 local observable
 * slots for a subclass to register fields against.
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

public abstract class PosterIconsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView posterView;
    @NonNull
    public final AppCompatImageView playIcon;
    @NonNull
    public final AppCompatImageView infoIcon;
    @NonNull
    public final TextView titleText;
    @Bindable
    public ItemViewModel imageModel;

    public PosterIconsBinding(Object _bindingComponent, View _root, ImageView posterView, AppCompatImageView playIcon, AppCompatImageView infoIcon, TextView titleText) {
        super(_bindingComponent, _root, 4);
        this.posterView = posterView;
        this.playIcon = playIcon;
        this.infoIcon = infoIcon;
        this.titleText = titleText;
    }
}
