/*
 * Abstract binding that keeps a card view, a constraint layout and an image view, and passes 0 to
 * ViewDataBinding as its count of watched observable fields, so a concrete subclass must supply
 * any binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding6 extends ViewDataBinding {

    public static final int layoutId = 0;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageView;

    public CardItemBinding6(Object _bindingComponent, View _root, CardView cardView2, ConstraintLayout constraintLayout2, ImageView imageView2) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView2;
        this.constraintLayout = constraintLayout2;
        this.imageView = imageView2;
    }
}
