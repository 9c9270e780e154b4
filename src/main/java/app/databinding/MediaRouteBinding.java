/*
 * Abstract binding base that holds a media route button, three included bindings, a ViewStubProxy
 * and a bindable SeriesDetailsViewModel for subclasses to read when they bind. The view fields are
 * assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.mediarouter.app.MediaRouteButton;

import seriesdetails.SeriesDetailsViewModel;

public abstract class MediaRouteBinding extends ViewDataBinding {

    @Bindable
    public SeriesDetailsViewModel viewModel;

    @NonNull
    public final MediaRouteButton routeButton;

    @NonNull
    public final FeatureToolbarBinding topBar;

    @NonNull
    public final ProgressItemBinding contentPanel;

    @NonNull
    public final BackHeaderBinding footerPanel;

    /**
     * Wraps a view stub that may not be inflated yet.
     */
    @NonNull
    public final ViewStubProxy stubContainer;

    public MediaRouteBinding(Object bindingComponent,
                             View view,
                             MediaRouteButton mediaRouteButton,
                             FeatureToolbarBinding featureToolbarBinding,
                             ProgressItemBinding contentDetailsBinding,
                             BackHeaderBinding backHeaderBinding,
                             ViewStubProxy viewStubProxy) {
        // The 3 passed up is the number of observable slots the framework reserves for this
        // binding's change listeners.
        super(bindingComponent, view, 3);
        this.routeButton = mediaRouteButton;
        this.topBar = featureToolbarBinding;
        this.contentPanel = contentDetailsBinding;
        this.footerPanel = backHeaderBinding;
        this.stubContainer = viewStubProxy;
    }
}
