/*
 * Shows either the list container or an empty-state layout, depending on whether
 * HomeViewModel.categories holds an empty list. setViewState, or a change to that LiveData, sets a
 * dirty bit and requests a rebind. executeBindings then observes the current categories LiveData,
 * reads its value and gives the two views opposite visibility flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixronia.vod.R;

import java.util.List;

import app.tv.home.HomeViewModel;
import bindingadapters.BindingAdapters2;

public final class ListStateBindingImpl extends ButtonFrameBinding  {

    /**
     * Guidelines, the no-data text and the retry button go into slots 3 to 8. Only the retry
     * button in slot 8 is passed on to the superclass.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.guideline1, 3);
        viewIdMap.put(R.id.guideline2, 4);
        viewIdMap.put(R.id.guideline3, 5);
        viewIdMap.put(R.id.guideline4, 6);
        viewIdMap.put(R.id.noDataTxt, 7);
        viewIdMap.put(R.id.retry_btn, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView1;

    public ListStateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: 0 is the root, 1 is the list frame, 2 is the empty-state layout, and 3 to 8
        // come from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    private ListStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[8]
            , (FrameLayout) bindings[1]
            );
        this.frameLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is the layout made visible when the categories list is empty.
        this.mboundView1 = (ConstraintLayout) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bits 0x1, 0x2 and 0x4 all fall inside mask 0x7, so any of them reruns the
                // whole evaluation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (55 == variableId) {
                // Null is accepted. A non-null object that is not a HomeViewModel throws
                // ClassCastException.
                setViewState((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewState(@Nullable HomeViewModel ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the categories LiveData registered in executeBindings.
                return onChangeViewStateCategories((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStateCategories(MutableLiveData<?> ViewStateCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        boolean viewStateCategoriesIsEmpty = false;
        boolean viewStateCategoriesNotEmpty = false;
        HomeViewModel viewState = mViewState;

        if ((dirtyFlags & 0x7L) != 0) {
                List<?> viewStateCategoriesValue = null;
                LiveData<?> viewStateCategories = null;
                if (viewState != null) {
                    viewStateCategories = viewState.categories;
                }
                // Passing null when there is no view state unregisters the previous LiveData, so
                // an old state stops driving this layout.
                updateLiveDataRegistration(0, viewStateCategories);

                if (viewStateCategories != null) {
                    viewStateCategoriesValue = (List<?>) viewStateCategories.getValue();
                }

                // A null list leaves isEmpty false, so the container shows. Examples: [] gives
                // isEmpty true and notEmpty false; [a, b] gives false and true; null gives false
                // and true.
                if (viewStateCategoriesValue != null) {
                    viewStateCategoriesIsEmpty = viewStateCategoriesValue.isEmpty();
                }
                viewStateCategoriesNotEmpty = !viewStateCategoriesIsEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The two flags are always opposite, so exactly one of the two views is passed true.
            BindingAdapters2.setVisibleIf(this.frameLayout, viewStateCategoriesNotEmpty, false);
            BindingAdapters2.setVisibleIf(this.mboundView1, viewStateCategoriesIsEmpty, false);
        }
    }
    // Bit flags marking which bindings must be re-evaluated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
