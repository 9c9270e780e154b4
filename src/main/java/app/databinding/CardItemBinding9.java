/*
 * Abstract binding for a card layout that shows an image and a title for a CardViewModel; it holds
 * the card, image and title views and leaves the binding work to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import profiles.CardViewModel;

public abstract class CardItemBinding9 extends ViewDataBinding {

    // Layout ID referencing
    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    // Variable name
    @Bindable
    public CardViewModel viewModel;

    public CardItemBinding9(Object bindingComponent, View rootObject,
                            CardView cardView,
                            ImageView imageView,
                            TextView titleView) {

        // One observable slot is reserved, so a subclass can register one view-model field with
        // updateRegistration.
        super(bindingComponent, rootObject, 1);

        card = cardView;
        image = imageView;
        title = titleView;
    }
}
