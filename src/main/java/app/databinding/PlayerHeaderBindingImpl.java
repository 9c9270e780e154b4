/*
 * Binds a HomeViewModel to a player header layout that has one included header binding.
 * setVariable stores the view model and sets dirty bit 128, while changes from registered
 * observables reach onFieldChange, which ORs one bit per observable into dirtyFlags.
 * executeBindings takes and clears the flags under the lock, reads only the observables whose bits
 * are set, and re-registers a listener on each one it reads. It then applies visibility,
 * background, image and text to the views, passes the view model's pager to the included binding
 * and runs that binding's pending work. The included binding also shares invalidation, lifecycle
 * owner and pending-state checks with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.common.CustomConstraintLayout;
import app.home3.HomeViewModel;
import app.sports.viewmodel.TvLoginViewModel2;
import bindingadapters.BindingAdapters2;
import app.ui.ImageBindingAdapter;

/**
 * Supplies the bindings for the views declared by CustomLayoutBinding, which the private
 * constructor fills from slots 0 to 8 of the mapped views.
 */
public final class PlayerHeaderBindingImpl extends CustomLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    
    /**
     * Starts at -1, so every bit is set, but the constructor's invalidateAll replaces it with 256.
     * Every read and write in this class happens inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    static {
        // The ten slots match the count passed to mapBindings. The root (index 0) includes
        // tv_header_layout into slot 8, and the constructor casts that slot to
        // FlexDetailBinding.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"tv_header_layout"}, new int[]{8}, new int[]{R.layout.tv_header_layout});

        viewIds = new SparseIntArray();
        // containerLayout gets slot 9 for lookup by id but has no binding expression, and the
        // constructor does not pass it to the superclass.
        viewIds.put(R.id.containerLayout, 9);
    }

    public PlayerHeaderBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and returns ten views indexed by binding slot, including
        // the included layout's binding in slot 8.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 10, includedLayouts, viewIds));
    }

    // Receives the views mapped from the layout by their binding index.
    private PlayerHeaderBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (ConstraintLayout) bindings[3], (CustomConstraintLayout) bindings[0],
                (FrameLayout) bindings[2], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6],
                (FrameLayout) bindings[1], (FlexDetailBinding) bindings[8], (TextView) bindings[5],
                (TextView) bindings[7]);
        
        // Clearing these tags removes the markers that were used to find each view while mapping.
        rootLayout.setTag(null);
        mainLayout.setTag(null);
        leftPanel.setTag(null);
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        rightPanel.setTag(null);
        // Registers the included binding as a child of this binding.
        setContainedBinding(includedBinding);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(rootView);
        // Sets the flags to 256 and requests the first rebind, so the first executeBindings pass
        // treats every binding as changed.
        invalidateAll();
    }

    /**
     * The fieldId 0 check means only a change to the whole observable counts. In that case the
     * method ORs in its bit and returns true. The other markBit methods follow the same pattern
     * with their own bit.
     */
    public final boolean markBit8Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean markBit64Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean markBit2Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean markBit32Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are 1 title (userAlias), 2 isChannelSelected (showEmpty), 4 imageUrl (profileAvatar),
     * 16 isLoading (loading3), 32 isRecommendationContainerVisible (showRecommendations), 64 subText
     * (profileAlias), 128 view model replaced and 256 full
     * invalidate. Each mask is its own bit plus 384 (128 + 256); for example, 385 = 1 + 128 + 256.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A change that arrives during the pass
        // sets a fresh bit and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HomeViewModel viewModel = this.viewModel;
        // These defaults apply when the view model or an observable is null: text becomes null and
        // flags become false.
        String titleTextValue = null;
        String subtitleTextValue = null;
        
        Drawable titleBackgroundDrawable = null;
        boolean isChannelListVisible = false;
        boolean isProgressBarGone = false;
        TvLoginViewModel2 headerModel = null;
        boolean isProgressBarVisible = false;
        boolean isRecommendationsVisible = false;
        String imageUrlValue = null;
        
        // 503 is the sum of bits 1, 2, 4, 16, 32, 64, 128 and 256, which is every bit except 8. If
        // none of these bits is set, nothing is read from the view model.
        if ((dirtyFlags & 503L) != 0) {
            if ((dirtyFlags & 385L) != 0) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.userAlias : null;
                // updateRegistration moves the listener in local slot 0 to the current observable,
                // or drops it when the observable is null. Later changes come back through
                // onFieldChange case 0, which sets bit 1.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    titleTextValue = viewModelTitle.get();
                }
            }
            
            if ((dirtyFlags & 386L) != 0) {
                ObservableBoolean viewModelIsChannelSelected = viewModel != null ? viewModel.showEmpty : null;
                updateRegistration(1, viewModelIsChannelSelected);
                if (viewModelIsChannelSelected != null) {
                    isChannelListVisible = viewModelIsChannelSelected.get();
                }
                
                if ((dirtyFlags & 386L) != 0) {
                    dirtyFlags |= isChannelListVisible ? 1024L : 512L;
                }
                
                if (isChannelListVisible) {
                    // With showEmpty true, leftPanel gets this drawable. With showEmpty false, the
                    // null value clears the background in the apply step below.
                    titleBackgroundDrawable = AppCompatResources.getDrawable(leftPanel.getContext(), 2131231105);
                } else {
                    titleBackgroundDrawable = null;
                }
            }
            
            if ((dirtyFlags & 388L) != 0) {
                ObservableField<String> viewModelImageUrl = viewModel != null ? viewModel.profileAvatar : null;
                updateRegistration(2, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    imageUrlValue = viewModelImageUrl.get();
                }
            }
            
            // headerModel (pager) is a plain field, not an observable. It is reread only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 384L) != 0 && viewModel != null) {
                // Stays null when the view model is null, so the included binding then receives a
                // null view model.
                headerModel = viewModel.pager;
            }
            
            if ((dirtyFlags & 400L) != 0) {
                ObservableBoolean viewModelIsLoading = viewModel != null ? viewModel.loading3 : null;
                updateRegistration(4, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    isProgressBarVisible = viewModelIsLoading.get();
                }
                // With a null view model or a null loading3, isProgressBarVisible stays false and
                // isProgressBarGone becomes true.
                isProgressBarGone = !isProgressBarVisible;
            }
            
            if ((dirtyFlags & 416L) != 0) {
                ObservableBoolean viewModelIsRecommendationContainerVisible = viewModel != null ? viewModel.showRecommendations : null;
                updateRegistration(5, viewModelIsRecommendationContainerVisible);
                if (viewModelIsRecommendationContainerVisible != null) {
                    isRecommendationsVisible = viewModelIsRecommendationContainerVisible.get();
                }
            }
            
            if ((dirtyFlags & 448L) != 0) {
                ObservableField<String> viewModelSubText = viewModel != null ? viewModel.profileAlias : null;
                updateRegistration(6, viewModelSubText);
                if (viewModelSubText != null) {
                    subtitleTextValue = viewModelSubText.get();
                }
            }
        }
        
        // rootLayout, the leftPanel background and subtitleText all follow isChannelSelected (showEmpty).
        if ((dirtyFlags & 386L) != 0) {
            // Both setVisibleIf calls in this block pass true as the last argument, while the
            // other setVisibleIf calls pass false.
            BindingAdapters2.setVisibleIf(this.rootLayout, isChannelListVisible, true);
            ViewBindingAdapter.setBackground(this.leftPanel, titleBackgroundDrawable);
            BindingAdapters2.setVisibleIf(this.subtitleText, isChannelListVisible, true);
        }
        
        if ((dirtyFlags & 400L) != 0) {
            // The two panels get opposite values from loading3. When loading3 is true, leftPanel
            // gets false and rightPanel gets true.
            BindingAdapters2.setVisibleIf(this.leftPanel, isProgressBarGone, false);
            BindingAdapters2.setVisibleIf(this.rightPanel, isProgressBarVisible, false);
        }
        
        if ((dirtyFlags & 388L) != 0) {
            // A null URL goes to loadImage when the view model or profileAvatar is null.
            ImageBindingAdapter.loadImage(this.leftIcon, imageUrlValue, 0, 0, 0, 0);
        }
        
        if ((dirtyFlags & 416L) != 0) {
            BindingAdapters2.setVisibleIf(this.rightIcon, isRecommendationsVisible, false);
        }
        
        if ((dirtyFlags & 384L) != 0) {
            // Runs only for bit 128 or 256, which means a new view model or a full invalidate.
            includedBinding.setViewModel(headerModel);
        }
        
        if ((dirtyFlags & 385L) != 0) {
            // titleText goes through the TextViewBindingAdapter, while subtitleText is set
            // directly with setText below.
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        
        if ((dirtyFlags & 448L) != 0) {
            subtitleText.setText(subtitleTextValue);
        }
        
        // Runs after the setViewModel call above, so the included binding binds the new pager in
        // the same pass.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the included binding also counts, so a single check on this binding
            // covers both bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        
        return false;
    }

    public final boolean markBit16Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags rather than ORing into them. Every mask in
            // executeBindings contains 256, so each block runs anyway.
            dirtyFlags = 256L;
        }
        
        // Invalidates the included binding too, so its views are refreshed along with this one's.
        includedBinding.invalidateAll();
        requestRebind();
    }

    public final boolean markBit4Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot n maps to dirty bit 2 to the power n. For example, slot 5
        // (showRecommendations) sets bit 32, which mask 416 (32 + 128 + 256) picks up.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return markBit2Dirty(fieldId);
            case 2:
                return markBit4Dirty(fieldId);
            case 3:
                return markBit8Dirty(fieldId);
            case 4:
                return markBit16Dirty(fieldId);
            case 5:
                return markBit32Dirty(fieldId);
            case 6:
                return markBit64Dirty(fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 55 is accepted. Any other id leaves the state unchanged and returns
        // false.
        if (55 == variableId) {
            viewModel = (HomeViewModel) value;
            synchronized (this) {
                // Bit 128 is in every mask except 503's own bit list, so every observable is
                // re-read and re-registered against the new view model.
                dirtyFlags |= 128L;
            }
            // Notifies observers of this binding that variable 55 changed, then schedules
            // executeBindings.
            notifyPropertyChanged(55);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
