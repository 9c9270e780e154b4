/*
 * Declares the views and bindable variables for a header layout with a title, a subtitle, close
 * and action icons, and a button row. Concrete subclasses implement the five abstract setters that
 * store each variable and rebind. The variables are an observable title, observable favorite,
 * loading and playing flags, and a KeyboardViewState.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.keyboard.KeyboardViewState;

public abstract class DetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final AppCompatImageView actionIcon;
    @NonNull
    public final TextView subtitleView;
    @Bindable
    public KeyboardViewState detail;
    @Bindable
    public ObservableField<String> title;
    @Bindable
    public ObservableField<Boolean> isFavorite;
    @Bindable
    public ObservableField<Boolean> isLoading;
    @Bindable
    public ObservableField<Boolean> isPlaying;

    public DetailHeaderBinding(Object _bindingComponent, View _root, TextView titleView, LinearLayout buttonRow, AppCompatImageView iconView, TextView subtitleView, AppCompatImageView closeIcon) {
        // Reserves six local field ids that subclasses can use to register observables.
        super(_bindingComponent, _root, 6);
        this.titleView = titleView;
        this.buttonRow = buttonRow;
        // The iconView argument becomes actionIcon, and closeIcon arrives as the last parameter
        // even though its field is declared second.
        this.actionIcon = iconView;
        this.subtitleView = subtitleView;
        this.closeIcon = closeIcon;
    }

    public abstract void setFavoriteFlag(@Nullable ObservableField<Boolean> isFavorite);

    public abstract void setTitle(@Nullable ObservableField<String> title);

    public abstract void setPlayingFlag(@Nullable ObservableField<Boolean> isPlaying);

    public abstract void setDetail(@Nullable KeyboardViewState detail);

    public abstract void setLoadingFlag(@Nullable ObservableField<Boolean> isLoading);

}
