/*
 * Binds an item view model's image URL into a poster ImageView. setVariable stores the model and
 * marks it dirty, and a change to the observed imageUrl LiveData arrives through onFieldChange and
 * sets its own bit. executeBindings takes and clears the bits under the lock, re-registers the
 * LiveData, reads its value and loads it into the image. The synchronized blocks guard
 * mDirtyFlags, which setters and observers can change between passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.ItemViewModel;
import app.ui.ImageBindingAdapter;

import com.ixronia.player.R;

public final class PosterCardBinding5 extends ImageBinding4  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids take slots 2 to 4 of the five slots mapBindings fills; slot 0 is the root
        // layout and slot 1 the image view.
        viewIdMap.put(R.id.buttonPanel, 2);
        viewIdMap.put(R.id.leftIcon, 3);
        viewIdMap.put(R.id.rightIcon, 4);
    }

    // dirty flags: 0x1 viewModel.imageUrl, 0x2 viewModel, 0x4 all
    public long mDirtyFlags = -1L;

    public PosterCardBinding5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewIdMap));
    }

    private PosterCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starting with the all bit set makes the first pass load the image even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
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
            // 55 is the binding variable id of the view model
            if (55 == variableId) {
                this.mViewModel = (ItemViewModel) variable;
                synchronized(this) {
                    // Bit 0x2 makes the next pass read the image URL from the new model.
                    mDirtyFlags |= 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the imageUrl LiveData registered in executeBindings; other ids are
            // ignored.
            case 0 :
                return onChangeViewModelImageUrl((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(MutableLiveData ViewModelImageUrl, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true tells the base class the binding needs a
        // rebind.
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
        String viewModelImageUrlGet = null;
        ItemViewModel viewModel = mViewModel;
        LiveData<String> viewModelImageUrl = null;

        // Mask 0x7 covers all three bits, so any change reloads the image; with a null view model
        // the URL stays null and the registration at id 0 is replaced with null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.imageUrl;
                }
                updateLiveDataRegistration(0, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.getValue()
                    viewModelImageUrlGet = viewModelImageUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, viewModelImageUrlGet, 0, 0, 0, 0);
        }
    }
}
