/*
 * Holds the views of a card item layout (a CardView, an ImageView and a TextView) and a bindable
 * CardViewModel, and gives ViewDataBinding one observed-field slot for a subclass to register.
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

public abstract class CardItemBinding4 extends ViewDataBinding {
    @NonNull
    public final CardView mCard;
    @NonNull
    public final ImageView mImage;
    @NonNull
    public final TextView mTitle;
    @Bindable
    public CardViewModel mViewModel;

    public CardItemBinding4(Object _bindingComponent, View _root, CardView card, ImageView image, TextView title) {
        super(_bindingComponent, _root, 1);
        this.mCard = card;
        this.mImage = image;
        this.mTitle = title;
    }
}
