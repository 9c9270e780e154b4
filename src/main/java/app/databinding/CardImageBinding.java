/*
 * Abstract binding base that holds a card view, the image view inside it and a bindable
 * ItemViewModel item, leaving the binding logic to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.rows.ItemViewModel;

public abstract class CardImageBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @Bindable
    public ItemViewModel item;

    public CardImageBinding(Object _bindingComponent, View _root
        , CardView cardView
        , ImageView imageView
        ) {
        // Declares one observable listener slot to the base class.
        super(_bindingComponent, _root, 1);
        this.cardView = cardView;
        this.imageView = imageView;
    }
}
