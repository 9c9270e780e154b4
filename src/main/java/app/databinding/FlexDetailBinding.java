/*
 * Declares the base binding for a detail layout: a tag flexbox, a poster image, a favourite icon
 * and several text views, plus a bindable view model. The subclass that implements setViewModel
 * does the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.sports.viewmodel.TvLoginViewModel2;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexDetailBinding extends ViewDataBinding  {

    @NonNull
    public final FlexboxLayout tagsFlexbox;

    @NonNull
    public final TextView genreText;

    @NonNull
    public final ImageView posterImage;


    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView yearText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView castText;


    /**
     * Exposed as bindable so that notifyPropertyChanged on it reaches observers of this binding.
     */
    @Bindable
    public TvLoginViewModel2 viewModel;

    public FlexDetailBinding(Object _bindingComponent, View _root, FlexboxLayout tagsContainer, TextView genreText, ImageView posterImage, ImageView favoriteIcon, TextView ratingText, TextView yearText, TextView durationText, TextView castText) {
        // The 12 is the number of observable slots the subclass can register through
        // updateRegistration.
        super(_bindingComponent, _root, 12);
        this.tagsFlexbox = tagsContainer;
        this.genreText = genreText;
        this.posterImage = posterImage;
        this.favoriteIcon = favoriteIcon;
        this.ratingText = ratingText;
        this.yearText = yearText;
        this.durationText = durationText;
        this.castText = castText;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable TvLoginViewModel2 viewModel);

}
