/*
 * Binds the home screen. A cast button is wired to a HomeViewModel through a CastStateForwarder,
 * taps on an avatar image set the view model's click event, and the layout also holds a bottom
 * navigation view and a view stub. setVariable stores the view model and flags it; executeBindings
 * builds a new forwarder, attaches the cast listener and the click handler, and then runs the
 * bindings of the stub's inflated layout. A DataBindingComponent is required because the click
 * handler is attached through it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.mediarouter.app.MediaRouteButton;

import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;
import app.di.BaseViewModel2;
import app.di.CastStateForwarder;
import app.home.HomeViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixronia.vod.R;

public final class HomeScreenBinding extends BottomNavBinding implements ClickHandler.ClickListener {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 0 marks a new view model and bit 1 a full rebind.
     */
    public long dirtyFlags;

    @Nullable
    public final ClickHandler clickListener;

    public HomeScreenBinding(@NonNull View rootObject, @Nullable DataBindingComponent bindingComponent) {
        this(rootObject, bindingComponent, mapBindings(bindingComponent, rootObject, 7, null, viewIdMap));
    }

    private HomeScreenBinding(View rootObject, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootObject,
                (BottomNavigationView) bindings[4],
                (MediaRouteButton) bindings[2],
                new ViewStubProxy((ViewStub) bindings[6]),
                (ImageView) bindings[1]);

        this.dirtyFlags = -1L;

        FrameLayout container = (FrameLayout) bindings[3];
        FrameLayout bottomNav = (FrameLayout) bindings[5];

        // executeBindings uses mBindingComponent.getViewBindings(), so construction fails early if
        // no binding component was given.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);

        this.castButton.setTag(null);
        // Links the stub proxy to this binding, so a binding created when the stub is inflated
        // belongs to this one.
        this.stubProxy.setContainingBinding(this);
        this.avatarImage.setTag(null);
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);

        setRootTag(rootObject);

        // Click source id 1 sends avatar taps to onClick.
        this.clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;
        CastStateForwarder castStateForwarder = null;

        // A new forwarder is made on each pass that has bit 0 or 1 set. With no view model it
        // stays null, and setCastButtonListener receives null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            castStateForwarder = new CastStateForwarder(viewModel);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters2.setCastButtonListener(castButton, castStateForwarder);
        }

        // The click handler is attached only on a full rebind; it does not depend on the view
        // model, because onClick reads viewModel when the avatar is tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mBindingComponent.getViewBindings().bindOnClick(avatarImage, clickListener);
        }

        // The stub's binding exists only after the stub is inflated. From then on, each pass of
        // this binding also asks it to run its own pending bindings.
        if (stubProxy.getBinding() != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    @Override
    public final boolean setVariable(int propId, @Nullable Object value) {
        boolean changed = true;

        if (55 == propId) {
            this.viewModel = (HomeViewModel) value;

            synchronized (this) {
                dirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public final void onClick(int index, View view) {
        BaseViewModel2 viewModel = this.viewModel;
        boolean result = viewModel != null;

        if (result) {
            // The click is reported by setting clickEvent to null; no data from the view is passed
            // on.
            viewModel.events.clickEvent.setValue(null);
        }
    }

    static {
        viewIdMap = new SparseIntArray();
        // Slots 3 to 6 are filled from these view ids; slot 6 holds the ViewStub that the
        // constructor wraps in a ViewStubProxy.
        viewIdMap.put(2131427915, 3);
        viewIdMap.put(R.id.bottom_navigation, 4);
        viewIdMap.put(R.id.bottom_nav, 5);
        viewIdMap.put(R.id.stub_proxy, 6);
    }
}
