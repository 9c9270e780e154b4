/*
 * Abstract binding base for a layout with a title, a subtitle, three AppCompat icons and one plain
 * image view, plus three bindable variables: a list state, a span count and a RecyclerView; the
 * setters for the last two are left to a concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ItemViewModel;

public abstract class RecyclerListBinding5 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final AppCompatImageView startIcon;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatImageView endIcon;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final TextView subtitleView;
    /**
     * Unlike spanCount and recyclerView, listState has no abstract setter declared here.
     */
    @Bindable
    public ItemViewModel listState;
    /**
     * A boxed Integer, so null is a possible value distinct from any count.
     */
    @Bindable
    public Integer spanCount;
    @Bindable
    public RecyclerView recyclerView;

    public RecyclerListBinding5(Object _bindingComponent, View _root
        , TextView titleView
        , AppCompatImageView startIcon
        , ImageView iconView
        , AppCompatImageView endIcon
        , AppCompatImageView closeIcon
        , TextView subtitleView
        ) {
        // Declares three observable listener slots to the base class.
        super(_bindingComponent, _root, 3);
        this.titleView = titleView;
        this.startIcon = startIcon;
        this.iconView = iconView;
        this.endIcon = endIcon;
        this.closeIcon = closeIcon;
        this.subtitleView = subtitleView;
    }
    public abstract void setSpanCount(@Nullable Integer spanCount);

    public abstract void setRecyclerView(@Nullable RecyclerView recyclerView);
}
