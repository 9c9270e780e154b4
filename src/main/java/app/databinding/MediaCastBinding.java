/*
 * Abstract binding base that keeps a MediaRouteButton and an ImageView from the layout, plus
 * bindable fields for a click listener and a CastStateListener that subclasses supply. The 0
 * passed to the superclass means it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastStateListener;

public abstract class MediaCastBinding extends ViewDataBinding {

    @NonNull
    public final MediaRouteButton mediaRouteButton;
    @NonNull
    public final ImageView imageView;
    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public CastStateListener castStateListener;

    public MediaCastBinding(Object bindingComponent, View root
        , MediaRouteButton mediaRouteButton
        , ImageView imageView
        ) {
        super(bindingComponent, root, 0);
        this.mediaRouteButton = mediaRouteButton;
        this.imageView = imageView;
    }
}
