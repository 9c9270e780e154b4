/*
 * Holds the card, image and title views for a layout with no bindable variables. It passes zero
 * observable local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding11 extends ViewDataBinding {

    /**
     * Assigned once in the static initializer below, always to 0.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardItemBinding11(Object _bindingComponent, View _root, CardView cardView, ImageView imageView, TextView titleView) {
        // Zero local fields, so no observable can ever be registered on this binding.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

}
