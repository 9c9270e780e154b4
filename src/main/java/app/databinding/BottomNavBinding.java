/*
 * Declares the abstract view holder for a bottom navigation layout. It keeps direct references to
 * the navigation bar, an optional cast button, an optional view stub and an avatar image, plus a
 * bindable HomeViewModel slot for a concrete subclass to bind from.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.home.HomeViewModel;

public abstract class BottomNavBinding extends ViewDataBinding {

    @Bindable
    public HomeViewModel viewModel;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @Nullable
    public final MediaRouteButton castButton;
    @Nullable
    public final ViewStubProxy stubProxy;
    @NonNull
    public final ImageView avatarImage;

    public BottomNavBinding(Object bindingComponent, View root, BottomNavigationView bottomNavigation,
            MediaRouteButton castButton, ViewStubProxy stubProxy, ImageView avatarImage) {
        // The third argument 0 is the library's local-field count, so no observable slots are
        // reserved here for updateRegistration calls.
        super(bindingComponent, root, 0);
        this.bottomNavigation = bottomNavigation;
        this.castButton = castButton;
        this.stubProxy = stubProxy;
        this.avatarImage = avatarImage;
    }
}
