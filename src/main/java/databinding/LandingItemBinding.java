package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.data.model.landing.LandingItem;

/**
 * Holds one page of the legacy landing pager (landing_item): its image and the landing item it
 * shows, for a subclass to bind.
 */
public abstract class LandingItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @Bindable
    public LandingItem item;

    public LandingItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
