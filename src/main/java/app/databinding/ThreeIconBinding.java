/*
 * Abstract binding base that holds a poster image and three icon views passed in by a concrete
 * binding, plus a bindable ItemViewModel. It reserves 1 local observable slot with the parent, so
 * a subclass registers at most one observable field through updateRegistration.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.di.ItemViewModel;

public abstract class ThreeIconBinding extends ViewDataBinding {

    @NonNull
    public final ImageView posterView;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @Bindable
    public ItemViewModel imageModel;

    public ThreeIconBinding(Object _bindingComponent, View _root, ImageView posterView, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon) {
        super(_bindingComponent, _root, 1);
        this.posterView = posterView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }
}
