/*
 * Holds typed references to a card layout's views (card container, content column, constraint
 * root, poster and backdrop images, title) plus the bindable CardViewModel they show; a concrete
 * subclass implements setItem and the actual binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import profiles.CardViewModel;

public abstract class CardItemBinding14 extends ViewDataBinding {

    public static final int layoutVersion = 0;

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final ImageView backdropImage;
    @NonNull
    public final TextView titleView;
    @Bindable
    public CardViewModel item;

    public CardItemBinding14(Object component,
                             View root,
                             CardView container,
                             LinearLayout content,
                             ConstraintLayout parent,
                             ImageView poster,
                             ImageView backdrop,
                             TextView title) {
        // The 1 reserves one observable-field slot in ViewDataBinding, so a subclass can listen to
        // one observable at a time.
        super(component, root, 1);

        // Parameter names differ from the fields: container becomes cardView and parent becomes
        // rootLayout.
        this.cardView = container;
        this.contentLayout = content;
        this.rootLayout = parent;
        this.posterImage = poster;
        this.backdropImage = backdrop;
        this.titleView = title;
    }

    /**
     * Declared abstract, so callers set the model through the concrete binding; the argument may
     * be null.
     */
    public abstract void setItem(@Nullable CardViewModel item);

}
