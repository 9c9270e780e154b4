/*
 * Binds a PlaceholderItemModel to a row with a title, a RecyclerView list and a more image.
 * setVariable sets bit 0x2 and invalidateAll sets bit 0x4, while a change in the observable
 * registered in slot 0 sets bit 0x1. executeBindings clears the flags and updates the views whose
 * bits are set.
 */
package app.databinding;

import com.ixronia.vod.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.category.PlaceholderItemModel;
import bindingadapters.BindingAdapters2;

public final class RecyclerItemBinding2 extends RecyclerRowBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id; slot 0 is the root ConstraintLayout, slot 1 the title and
        // slot 2 the list.
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.more, 4);
    }

    public RecyclerItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RecyclerItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.list.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls in both masks 0x6 and 0x7, so a full invalidate updates both the
                // list and the title.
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
        // Only variable id 55 is accepted and stored as the row's item; other ids return false.
        if (55 == variableId) {
            this.item = (PlaceholderItemModel) variable;
            synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only observed field; any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSubCategoryList((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSubCategoryList(ObservableField ItemSubCategoryList, int fieldId) {
        // Only a whole-object notification counts; it sets bit 0x1, which reaches only the 0x7
        // mask, so the title is updated but the list is not.
        if (fieldId == BR._all) {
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
        PlaceholderItemModel item = this.item;
        // Example: after setVariable the flags are 0x2, which passes both the 0x7 and 0x6 checks.
        long dirtyFlagsAny = dirtyFlags & 0x7L;
        if (dirtyFlagsAny != 0) {
                updateRegistration(0, (Observable) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters2.setHorizontalAdapter(this.list, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.title, null);
        }
    }

    /**
     * All ones at construction until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
