/*
 * Binds a SeriesDetailsViewModel to a layout that has a cast route button, three included child
 * bindings and a view stub. The constructor finds the views through mapBindings, clears their tags
 * and builds the click callback. setVariable and observed-field changes set bits in dirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, pushes the view
 * model and callback into the views and children, then runs the children's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.mediarouter.app.MediaRouteButton;

import bindingadapters.BindingAdapters2;
import callback.ClickHandler;
import app.di.CastStateForwarder;
import com.ixronia.vod.R;
import seriesdetails.SeriesDetailsViewModel;

public final class ContentDetailsBinding extends MediaRouteBinding implements ClickHandler.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIds;

    @Nullable
    public final ClickHandler callback;

    public ContentDetailsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 9-slot array from root, using the include indexes and viewIds set in
        // the static block; the private constructor then casts each slot.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    private ContentDetailsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (MediaRouteButton) bindings[2], (FeatureToolbarBinding) bindings[4],
            (ProgressItemBinding) bindings[3], (BackHeaderBinding) bindings[5],
            new ViewStubProxy((ViewStub) bindings[8]));
        this.dirtyFlags = -1L;
        this.routeButton.setTag(null);
        this.setContainedBinding(this.topBar);
        this.setContainedBinding(this.contentPanel);
        this.setContainedBinding(this.footerPanel);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.stubContainer.setContainingBinding(this);
        this.setRootTag(root);
        // Built before invalidateAll so the first executeBindings pass, which sees bit 16, can
        // hand it to footerPanel; this binding is passed in as its ClickHandler.ClickListener,
        // with id 1.
        this.callback = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so a change that arrives mid-pass sets fresh bits
            // and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SeriesDetailsViewModel viewModel = this.viewModel;
        CastStateForwarder castForwarder = null;
        // Mask 24 is bit 8 (setVariable) or bit 16 (invalidateAll). Example: after setVariable
        // alone the flags are 8, and 8 & 24 = 8, so the view model is pushed again, while 8 & 16 =
        // 0 leaves the click listener as it was.
        long functionMissing = dirtyFlags & 24;
        if (functionMissing != 0 && viewModel != null) {
            // Only built for a non-null view model; otherwise the route button gets a null
            // listener.
            castForwarder = new CastStateForwarder(viewModel);
        }
        if (functionMissing != 0) {
            BindingAdapters2.setCastButtonListener(this.routeButton, castForwarder);
            this.topBar.setFeatureModel(viewModel);
            this.contentPanel.setViewModel(viewModel);
        }
        if ((dirtyFlags & 16) != 0) {
            this.footerPanel.setClickListener(this.callback);
        }
        // Children run after they receive the view model, so they bind it in this same pass; the
        // stub binding stays null until the ViewStub inflates.
        ViewDataBinding.executeBindingsOn(this.contentPanel);
        ViewDataBinding.executeBindingsOn(this.topBar);
        ViewDataBinding.executeBindingsOn(this.footerPanel);
        ViewDataBinding binding = this.stubContainer.getBinding();
        if (binding != null) {
            ViewDataBinding.executeBindingsOn(binding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

        }
        if (this.contentPanel.hasPendingBindings()) {
            return true;
        }
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        if (this.footerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping earlier bits, since bit 16 alone passes both tests
            // in executeBindings.
            this.dirtyFlags = 16;
        }
        this.contentPanel.invalidateAll();
        this.topBar.invalidateAll();
        this.footerPanel.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean dirty = false;
        // Local field 0 sets bit 1, field 1 sets bit 2 and field 2 sets bit 4. Only fieldId 0,
        // meaning every property, counts; any other id returns false.
        switch (localFieldId) {
            case 1:
                dirty = this.onStateChanged(fieldId);
                break;
            case 2:
                dirty = this.onContentFieldChanged(fieldId);
                break;
            case 0:
                // field id 0 means all properties changed
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        dirty = true;
                    }
                }
                break;
        }
        return dirty;
    }

    public final boolean onStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onContentFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same lifecycle owner as this one.
        this.contentPanel.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
        this.footerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean b = false;
        // 55 is the generated id of the bound view-model variable
        if (55 == variableId) {
            this.viewModel = (SeriesDetailsViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            // Unknown variable ids skip this branch and return false, telling the caller the
            // variable was not taken.
            this.notifyPropertyChanged(55);
            super.requestRebind();
            b = true;
        }
        return b;
    }

    @Override
    public final void onClick(int index, View view) {
        // Index and view are ignored; with no view model bound, a click does nothing.
        SeriesDetailsViewModel viewModel = this.viewModel;
        boolean b = viewModel != null;
        if (b) {
            viewModel.clearSelectedItem();
        }
    }

    static {
        // Sized 9 to match the mapBindings count. The view at slot 0 includes back_header into
        // slot 5, and the view at slot 1 includes the header and footer layouts into slots 3 and
        // 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"back_header"}, new int[]{5}, new int[]{R.layout.back_header});
        includedLayouts.setIncludes(1, new String[]{"content_details_header_layout", "content_details_series_footer_layout"},
            new int[]{3, 4}, new int[]{R.layout.content_details_header_layout, R.layout.content_details_series_footer_layout});
        // Id-found views without binding tags fill slots 6, 7 and 8; slot 8 is the stub that the
        // constructor wraps in a ViewStubProxy.
        viewIds = new SparseIntArray();
        viewIds.put(2131428383, 6);
        viewIds.put(R.id.bottom_nav, 7);
        viewIds.put(R.id.view_stub, 8);
    }

    /**
     * Dirty bitmask: 1, 2 and 4 for the three observed local fields, 8 for a new view model and 16
     * for invalidateAll.
     */
    public long dirtyFlags;
}
