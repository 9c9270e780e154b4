/*
 * Abstract holder for a panel layout: it keeps final references to an image, close and play
 * buttons and a title text, plus a bindable item view-model field. The constructor passes 3 to
 * ViewDataBinding as the number of observable slots that may be registered.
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

public abstract class ControlPanelBinding extends ViewDataBinding {
    @NonNull public final ImageView imageView;
    @NonNull public final AppCompatImageView closeButton;
    @NonNull public final AppCompatImageView playButton;
    @NonNull public final TextView titleText;

    @Bindable
    public ItemViewModel viewModel;

    public ControlPanelBinding(Object _bindingComponent, View _root, ImageView imageView, AppCompatImageView closeButton, AppCompatImageView playButton, TextView titleText) {
        super(_bindingComponent, _root, 3);
        this.imageView = imageView;
        this.closeButton = closeButton;
        this.playButton = playButton;
        this.titleText = titleText;
    }
}
