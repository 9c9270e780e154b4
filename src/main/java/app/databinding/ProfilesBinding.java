/*
 * Stores the views of a profiles layout (an image, a RecyclerView and a title) and exposes a
 * bindable ProfilesViewModel as mData. It gives ViewDataBinding two observed-field slots for a
 * subclass to register.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.vod.refactor.profiles.ui.userprofiles.ProfilesViewModel;

public abstract class ProfilesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mImage;
    @NonNull
    public final RecyclerView mRecycler;
    @NonNull
    public final TextView mTitle;
    @Bindable
    public ProfilesViewModel mData;

    public ProfilesBinding(Object _bindingComponent, View _root, ImageView image, RecyclerView recycler, TextView title) {
        super(_bindingComponent, _root, 2);
        this.mImage = image;
        this.mRecycler = recycler;
        this.mTitle = title;
    }
}
