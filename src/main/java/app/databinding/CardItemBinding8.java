/*
 * Keeps one card's image and text in step with a CrewItemViewModel through the androidx data
 * binding dirty-flag cycle. setViewModel, invalidateAll and the change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, and it touches only the views whose inputs changed. The constructor must call
 * invalidateAll so that the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.contentdetails.CrewItemViewModel;
import app.ui.ImageBindingAdapter;
import com.ixronia.vod.R;

/**
 * Binds a CrewItemViewModel: imageUrl is loaded into divider and title is written to label.
 */
public final class CardItemBinding8 extends SectionBinding2  {

    /**
     * The view with id image_card goes into mapBindings slot 3, found by view id rather than by a
     * binding tag; the constructor reads only slots 0 to 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_card, 3);
    }

    public CardItemBinding8(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: container, divider, label and the id-only view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CardItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        this.divider.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so this replaces the all-ones start
        // value with just the full-refresh bit 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            // Only variable id 55 is handled; any other id changes nothing and returns false.
            if (55 == variableId) {
                setViewModel((CrewItemViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable CrewItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as replaced. Both the image mask 0xd and the
            // label mask 0xe include it, so both views refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids are the slots passed to updateRegistration and
                // updateLiveDataRegistration in executeBindings: 0 is imageUrl and 1 is title.
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        // Only property id 0, a change of the whole value, dirties the image; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the title LiveData; a value change sets 0x2, which only the label mask 0xe
     * tests.
     */
    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSubtitleGetValue = null;
        String viewModelImageUrlGet = null;
        LiveData<String> viewModelSubtitle = null;
        CrewItemViewModel viewModel = this.mViewModel;
        ObservableField<String> viewModelImageUrl = null;

        // 0xf is all four bits, so the view model fields are read on any change. With a null view
        // model both stay null and the views receive null values.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {

                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.imageUrl;
                // read viewModel.title
                viewModelSubtitle = viewModel.title;
            }
            // 0xd is 0x8, 0x4 and 0x1. If only title changed, dirtyFlags is 0x2 and 0x2 & 0xd is
            // 0, so the image is neither re-registered nor reloaded; 0x2 & 0xe is 0x2, so only the
            // label is set.
            if ((dirtyFlags & 0xdL) != 0) {

                // Re-registering slot 0 moves the change listener onto the current imageUrl field
                // and drops the one on a replaced view model.
                updateRegistration(0, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                updateLiveDataRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageBindingAdapter.loadImage((AppCompatImageView) this.divider, viewModelImageUrlGet, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.label, viewModelSubtitleGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
