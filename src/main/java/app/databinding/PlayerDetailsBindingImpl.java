/*
 * Binds a content details screen, with a cast button, a scroll container and three included
 * layouts, to a ContentDetailsViewModel. setVariable and field-change callbacks set bits in
 * mDirtyFlags. executeBindings takes those bits, builds a CastStateForwarder, hands the model to
 * two child bindings, loads the model's backgroundSponsorImage as the scroll container's
 * background, then runs each child's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed on to the included bindings, and a click reported by includedBar
 * calls clearSelectedItem on the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.mediarouter.app.MediaRouteButton;

import bindingadapters.BackgroundTarget;
import bindingadapters.BindingAdapters2;
import bindingadapters.GlideHelper;
import callback.ClickHandler;
import app.di.BaseViewModel2;
import app.di.CastStateForwarder;
import app.contentdetails.ContentDetailsViewModel;
import com.ixronia.vod.R;

public final class PlayerDetailsBindingImpl extends CastScrollLayoutBinding implements ClickHandler.ClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 9 slots. View 0 includes back_header into slot 6, view 2 includes
        // the header and footer layouts into slots 4 and 5, and the two ids fill slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"back_header"},
            new int[] {6},
            new int[] {R.layout.back_header});
        sIncludes.setIncludes(2, 
            new String[] {"content_details_header_layout", "content_details_footer_layout"},
            new int[] {4, 5},
            new int[] {R.layout.content_details_header_layout,
                    R.layout.content_details_footer_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_nav, 7);
        sViewsWithIds.put(R.id.stub_proxy, 8);
    }
    @Nullable
    public final SingleModelBinding mboundView5;
    @Nullable
    public final ClickHandler mCallback1;

    public PlayerDetailsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlayerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor receives the cast button (slot 3), the view stub wrapped in a
        // ViewStubProxy (slot 8), the bindings from slots 4 and 6, and the ScrollView (slot 1).
        super(bindingComponent, root
            , (MediaRouteButton) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[8])
            , (ProgressItemBinding) bindings[4]
            , (BackHeaderBinding) bindings[6]
            , (ScrollView) bindings[1]
            );
        this.mediaRouteButton.setTag(null);
        // The stub's binding, once inflated, is tied to this binding, and the included bindings
        // are registered as children.
        this.castStub.setContainingBinding(this);
        setContainedBinding(this.includedCast);
        setContainedBinding(this.includedBar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.mboundView5 = (SingleModelBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        // Callback id 1 is passed back to onClick. It is created before invalidateAll so the first
        // full rebind can hand it to includedBar.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full rebind. Each child binding is also invalidated, since this
                // binding's flags do not cover their views.
                mDirtyFlags = 0x10L;
        }
        includedCast.invalidateAll();
        mboundView5.invalidateAll();
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in any of the three children counts as pending here, matching the children
        // that executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedCast.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            // Stores the model and sets 0x8, which re-runs the forwarder, the child models and the
            // background load in executeBindings.
            this.mViewModel = (ContentDetailsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child binding gets the same owner, so the included layouts follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedCast.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 2 is the background image field registered in executeBindings. A change to
        // it sets 0x4, which reloads the background.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeIncludedCast(fieldId);
            case 2 :
                return onChangeUiColor(fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedCast(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiColor(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentDetailsViewModel viewModel = mViewModel;
        CastStateForwarder castStateForwarder = null;
        String uiColorGet = null;
        // 0x1c combines the background field (0x4), a model change (0x8) and a full rebind (0x10).
        long uiColorFlags = dirtyFlags & 0x1cL;

        if (uiColorFlags != 0) {

            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // A new forwarder is built on each model change or full rebind. With no view
                    // model, setCastButtonListener receives null.
                    castStateForwarder = new CastStateForwarder(viewModel);
            }
            ObservableField<String> uiColor = null;
            if (viewModel != null) {
                uiColor = viewModel.backgroundSponsorImage;
            }
            // Registering on each pass through this block keeps local field 2 on the current
            // model's field.
            updateRegistration(2, uiColor);

            if (uiColor != null) {
                uiColorGet = uiColor.get();
            }
        }

        // For example, after setVariable only 0x8 is set. The cast listener, includedCast's model
        // and mboundView5's item are refreshed, and the background reloads through 0x1c, but the
        // click listener (0x10) is not set again.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters2.setCastButtonListener(this.mediaRouteButton, castStateForwarder);
            this.includedCast.setViewModel(viewModel);
            this.mboundView5.setItem(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.includedBar.setClickListener(this.mCallback1);
        }
        if (uiColorFlags != 0) {
            ScrollView scrollContainer = this.scrollContainer;
            // The image is requested with the scroll container's context and delivered to a
            // BackgroundTarget wrapping that container. A null URL is passed on as is when there
            // is no model or image.
            GlideHelper.requestManagerFor(scrollContainer.getContext()).load(uiColorGet).into(new BackgroundTarget(scrollContainer));
        }
        // Children bind after this binding has pushed the model into them, so they show the new
        // values in the same pass. The stub's binding exists only once the stub has been inflated.
        executeBindingsOn(includedCast);
        executeBindingsOn(mboundView5);
        executeBindingsOn(includedBar);
        if (castStub.getBinding() != null) {
            executeBindingsOn(castStub.getBinding());
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // mViewModel, typed as ContentDetailsViewModel, is used here as a BaseViewModel2. A click
        // with no model does nothing, and sourceId is not checked.
        BaseViewModel2 viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.clearSelectedItem();
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
