/*
 * Abstract holder for a list layout's views: an icon, a recycler list, a title and a subtitle that
 * can be null, plus a bindable listModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profiles.ProfilesViewModel2;

public abstract class ItemListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title;
    @Nullable
    public final TextView subtitle;
    @Bindable
    public ProfilesViewModel2 listModel;

    /**
     * Arguments arrive as icon, list, subtitle, title, so the subtitle comes before the title.
     */
    public ItemListBinding(Object object, View view, ImageView imageView,
                           RecyclerView recyclerView, TextView nullSubtitle,
                           TextView textView) {
        // The 3 tells the base class how many observable local field slots to reserve.
        super(object, view, 3);
        this.icon = imageView;
        this.list = recyclerView;
        this.subtitle = nullSubtitle;
        this.title = textView;
    }

}
