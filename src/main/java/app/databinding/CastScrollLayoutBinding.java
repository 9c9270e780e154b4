/*
 * Holds the content details screen's views, the bindings of two included layouts and a nullable
 * ContentDetailsViewModel. A subclass fills the final fields once in its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.mediarouter.app.MediaRouteButton;

import app.contentdetails.ContentDetailsViewModel;

/**
 * Binding of the content details screen (activity_content_details): cast button, the stub the
 * cast bar inflates into, the included header and back bar, and the scrolling content.
 */
public abstract class CastScrollLayoutBinding extends ViewDataBinding {
    @NonNull
    public final MediaRouteButton mediaRouteButton;

    /**
     * Through ViewStubProxy, the cast bar's view and binding stay null until the stub is inflated,
     * so check isInflated first.
     */
    @NonNull
    public final ViewStubProxy castStub;

    /**
     * Included layouts appear as their own bindings; reach their views through these fields, not
     * directly.
     */
    @NonNull
    public final ProgressItemBinding includedCast;

    @NonNull
    public final BackHeaderBinding includedBar;

    @NonNull
    public final ScrollView scrollContainer;

    @Bindable
    @Nullable
    public ContentDetailsViewModel mViewModel;

    protected CastScrollLayoutBinding(Object bindingComponent, View root,
            MediaRouteButton mediaRouteButton, ViewStubProxy castStub,
            ProgressItemBinding includedCast, BackHeaderBinding includedBar,
            ScrollView scrollContainer) {
        // Three observable slots that a subclass registers.
        super(bindingComponent, root, 3);
        this.mediaRouteButton = mediaRouteButton;
        this.castStub = castStub;
        this.includedCast = includedCast;
        this.includedBar = includedBar;
        this.scrollContainer = scrollContainer;
    }
}
