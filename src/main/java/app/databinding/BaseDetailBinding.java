/*
 * Holds the menu screen's views and its bindable MenuViewModel. A subclass passes every view to
 * the constructor, which stores each one in a final field, and assigns viewModel later when the
 * variable is set. None of the view fields can be reassigned after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuViewModel;

/**
 * Base binding of the menu screen (DetailScreenBinding): the profile block, the menu buttons, the
 * menu list and the header, bound to a MenuViewModel.
 */
public abstract class BaseDetailBinding extends ViewDataBinding {
    /**
     * Typed ConstraintLayout, unlike the other buttons, which are ImageViews.
     */
    @NonNull
    public final ConstraintLayout editButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final ImageView deleteButton;
    @NonNull
    public final ImageView watchButton;
    @NonNull
    public final ImageView signedInView;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ImageView profileButton;
    @NonNull
    public final TextView profileNameText;
    @NonNull
    public final TextView headerText;
    /**
     * Typed TextView despite the button name, so it takes text, not an image source.
     */
    @NonNull
    public final TextView favoriteButton;

    /**
     * Not final, and null until assigned, since the constructor leaves it unset.
     */
    @Bindable
    public MenuViewModel viewModel;

    /**
     * Arguments are positional: passing two ImageViews in swapped order compiles but wires each
     * field to the wrong view.
     */
    public BaseDetailBinding(Object bindingComponent, View root, ConstraintLayout editButton,
            RecyclerView recyclerView, ImageView avatarImage, ImageView playButton,
            ImageView deleteButton, ImageView watchButton, ImageView signedInView,
            ImageView shareButton, ImageView profileButton, TextView profileNameText,
            TextView headerText, TextView favoriteButton) {
        // Four observable slots: profile name, avatar, signed-in flag and header text.
        super(bindingComponent, root, 4);
        this.editButton = editButton;
        this.recyclerView = recyclerView;
        this.avatarImage = avatarImage;
        this.playButton = playButton;
        this.deleteButton = deleteButton;
        this.watchButton = watchButton;
        this.signedInView = signedInView;
        this.shareButton = shareButton;
        this.profileButton = profileButton;
        this.profileNameText = profileNameText;
        this.headerText = headerText;
        this.favoriteButton = favoriteButton;
    }
}
