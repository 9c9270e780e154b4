/*
 * Abstract binding for a profiles layout: it holds a button, an image, a container and a title
 * view supplied by a subclass, plus a bindable TvProfilesViewModel whose setter subclasses
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesViewModel;

public abstract class ProfilesBinding2 extends ViewDataBinding
{

    @NonNull
    public final Button button;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView titleView;

    @Bindable
    public TvProfilesViewModel mViewModel;

    /**
     * Argument order (button, container, imageView, titleView) differs from the field order, so callers
     * must follow this signature.
     */
    public ProfilesBinding2(Object _bindingComponent, View _root, Button button, FrameLayout container, AppCompatImageView imageView, TextView titleView)
    {
        // Up to 2 observable fields may be registered by a subclass for change tracking.
        super(_bindingComponent, _root, 2);

        this.button = button;
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
    }


    /**
     * The parameter is nullable, so implementations must accept a cleared model.
     */
    public abstract void setViewModel(@Nullable TvProfilesViewModel viewModel);
}
