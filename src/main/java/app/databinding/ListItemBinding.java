/*
 * Binds one category row. The row view model's adapter goes to a horizontal RecyclerView, its
 * listener and category become the container's click handler, its observable title fills the text
 * view, and its visible LiveData shows or hides the container. Title and visibility are watched in
 * observer slots 0 and 1, whose callbacks set bits 0x1 and 0x2. Setting the view model sets 0x8,
 * and invalidateAll sets 0x10. executeBindings consumes the bits and rereads only the values whose
 * masks they hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ItemAdapter;
import app.di.ItemViewModel;
import bindingadapters.BindingAdapters2;
import com.ixronia.player.data.models.Category;
import com.ixronia.vod.R;
import app.model.category.CollectionRowModel;
import app.model.category.ItemClickListener;

public final class ListItemBinding extends ListTitleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Icon and empty_text are located by id into slots 4 and 5 of the six-slot array; the
        // other views come from binding tags.
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.empty_text, 5);
    }

    // views
    @NonNull
    public final LinearLayoutCompat container;
    // status bits
    public long mDirtyFlags = -1;

    public ListItemBinding(@NonNull View
                                   root, @Nullable DataBindingComponent
                                   bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent,
                            Object[] bindings) {
        // Slot 3 is the RecyclerView and slot 1 the text view passed to the parent; slot 2 is the
        // container kept here and slot 0 the root layout.
        super(bindingComponent, root, (RecyclerView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container = (LinearLayoutCompat) bindings[2];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles changes from observer slot 1, the visible LiveData: fieldId 0 means the whole value
     * changed and sets bit 0x2, while other ids are ignored.
     */
    public final boolean onChangeViewModelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is in every mask of executeBindings, so all three groups of views are
            // bound.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the title ObservableField and slot 1 the visible LiveData, matching the
        // register calls in executeBindings; any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData data = (MutableLiveData) object;
            return onChangeViewModelVisible(fieldId);
        }
        ObservableField field = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object
            variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            Category category = (Category) variable;
        } else if (55 == variableId) {
            // The new row view model sets bit 0x8, which is in every inner mask, so title,
            // visibility, adapter and click handler are all reread.
            this.viewModel = (CollectionRowModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdapter<ItemViewModel> viewModelRowAdapter = null;
        ObservableField<java.lang.String> viewModelTitleJavaLangObjectNull = null;
        Category viewModelCategory = null;
        ItemClickListener viewModelListener = null;
        java.lang.String viewModelTitleGet = null;
        CollectionRowModel viewModel = this.viewModel;
        LiveData viewModelVisible = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        boolean viewModelVisibleSafeUnbox = false;
        int viewModelVisibleInt0x8 = 0;

        // 0x1b is the union of bits 0x1, 0x2, 0x8 and 0x10, and each inner mask adds 0x8 and 0x10
        // to one change bit. For example, a title change alone gives 0x1 & 0x19 = 0x1 but 0
        // against 0x18 and 0x1a, so only the text is reread and set.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rowAdapter
                    viewModelRowAdapter = viewModel.rowAdapter;
                    // read viewModel.listener
                    viewModelListener = viewModel.listener;
                    // read viewModel.category
                    viewModelCategory = viewModel.category;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleJavaLangObjectNull = viewModel.title;
                }
                // Re-pointing slot 0 at the current title drops the listener on a title from a
                // replaced view model; a null title leaves the slot empty.
                updateRegistration(0, viewModelTitleJavaLangObjectNull);

                if (viewModelTitleJavaLangObjectNull != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitleJavaLangObjectNull.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                }
                // A LiveData in slot 1 reports changes only while the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(1, viewModelVisible);

                if (viewModelVisible != null) {
                    // read viewModel.visible.getValue()
                    viewModelVisibleGetValue = (java.lang.Boolean) viewModelVisible.getValue();
                }


                // read safeUnbox(viewModel.visible.getValue())
                viewModelVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelVisibleSafeUnbox) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // safeUnbox turns a missing or null value into false, so a view model without
                // visible, or with no value posted yet, hides the container with GONE rather than
                // INVISIBLE.
                viewModelVisibleInt0x8 = ((viewModelVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.container.setVisibility(viewModelVisibleInt0x8);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Listener, category and adapter are plain fields with no observer, so they are
            // rebound together only when the view model is replaced or everything is invalidated.
            BindingAdapters2.setCategoryClickListener(this.container, viewModelListener, viewModelCategory);
            BindingAdapters2.setHorizontalAdapter(this.recyclerView, viewModelRowAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.emptyText, viewModelTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.visible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.visible is false
        flag 6 (0x40L): viewModel.visible is true
    flag mapping end*/
}
