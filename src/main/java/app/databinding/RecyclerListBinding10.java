/*
 * Shows the categoryName of a ClassificationsFragment in the message text view and hands the list
 * view to the superclass. It uses the same dirty-flag cycle as the other bindings: setters and
 * observable callbacks set bits in mDirtyFlags, and executeBindings applies them on the next pass.
 * Only one observable is tracked, so every dirty bit leads to the same single text update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.classifications.ClassificationsFragment;
import com.ixronia.vod.R;

public final class RecyclerListBinding10 extends RecyclerListBinding9  {

    /**
     * Slots 2 to 6 are found by view id. Only slot 6, the list, goes to the superclass, together
     * with the tagged message view from slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131427816, 2);
        sViewsWithIds.put(2131428644, 3);
        sViewsWithIds.put(2131427487, 4);
        sViewsWithIds.put(2131428792, 5);
        sViewsWithIds.put(R.id.list, 6);
    }

    public RecyclerListBinding10(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RecyclerListBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, the full-refresh bit, so the first pass binds message even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            // Only variable id 15 is handled; any other id changes nothing and returns false.
            if (15 == variableId) {
                setViewModel((ClassificationsFragment) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ClassificationsFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the fragment reference as replaced, so the next pass re-reads
            // categoryName from the new one and re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryName(ObservableField<String> ViewModelCategoryName, int fieldId) {
        // Property id 0 means the whole field value changed; other ids are ignored.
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
        String viewModelCategoryNameGet = null;
        ClassificationsFragment viewModel = this.mViewModel;

        // 0x7 covers all three bits, so a categoryName change, a new view model or a full refresh
        // each lead to the read below.
        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel.categoryName
            ObservableField<String> viewModelCategoryName = null;
            if (viewModel != null) {
                viewModelCategoryName = viewModel.categoryName;
            }
            // Called even when the field is null, so that any listener left on a previous view
            // model's field is removed.
            updateRegistration(0, viewModelCategoryName);

            if (viewModelCategoryName != null) {
                viewModelCategoryNameGet = viewModelCategoryName.get();
            }
        }
        // Same mask as the read above, so the text is set on every pass that has any dirty bit. It
        // is set to null when the view model or its value is null.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.message, viewModelCategoryNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
