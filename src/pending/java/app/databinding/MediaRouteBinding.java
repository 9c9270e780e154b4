package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.mediarouter.app.MediaRouteButton;

import seriesdetails.SeriesDetailsViewModel;

/**
 * Base binding for the series details screen. Nested layouts are held as their own bindings, and
 * the stub is reached through a proxy until it is inflated.
 */
public abstract class MediaRouteBinding extends ViewDataBinding {

    @Bindable
    public SeriesDetailsViewModel mModel;

    @NonNull
    public final MediaRouteButton mediaRouteButton;

    @NonNull
    public final FeatureToolbarBinding featureToolbar;

    @NonNull
    public final ContentDetailsBinding contentDetails;

    @NonNull
    public final BackHeaderBinding backHeader;

    @NonNull
    public final ViewStubProxy viewStub;

    public MediaRouteBinding(Object obj,
                             View view,
                             MediaRouteButton mediaRouteButton,
                             FeatureToolbarBinding featureToolbarBinding,
                             ContentDetailsBinding contentDetailsBinding,
                             BackHeaderBinding backHeaderBinding,
                             ViewStubProxy viewStubProxy) {
        // Reserves three local observable slots for subclasses' field and LiveData registrations.
        super(obj, view, 3);
        this.mediaRouteButton = mediaRouteButton;
        this.featureToolbar = featureToolbarBinding;
        this.contentDetails = contentDetailsBinding;
        this.backHeader = backHeaderBinding;
        this.viewStub = viewStubProxy;
    }
}
