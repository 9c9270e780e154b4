/*
 * Binds a dialog layout: the view model's adapter is set on seasonsList, and a click on the
 * content view goes through a ClickHandler back to onClick, which calls onCancel on the view
 * model's payload. Bit 0x1 marks a new view model and 0x2 a full invalidation; executeBindings
 * applies only the updates those bits select.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import com.ixronia.vod.ui.base.dialog.seasons.SeasonsDialogListener;
import com.ixronia.vod.ui.base.dialog.seasons.SeasonsDialogViewModel;
import callback.ClickHandler;
import app.di.ItemAdapter;

public final class SeasonsDialogBindingImpl extends SeasonsDialogBinding2
        implements ClickHandler.ClickListener {

    // views
    @NonNull
    public final ConstraintLayout content;
    @Nullable
    public final ClickHandler clickHandler;

    public SeasonsDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SeasonsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false; the parent's last view argument is passed as null.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , null
        );
        // Throws during construction if the binding component is null, since executeBindings gets
        // the click adapter from it.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.content = (ConstraintLayout) bindings[1];
        this.content.setTag(null);
        this.seasonsList.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Setting the view model sets only bit 0x1, which rebinds the adapter but does not
        // re-attach the click handler.
        if (55 == variableId) {
            this.viewModel = (SeasonsDialogViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAdapter viewModelAdapter = null;
        SeasonsDialogViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The click handler does not depend on the view model, so it is attached only on a
            // full invalidation, the first pass included.
            mBindingComponent.getViewBindings().setClickHandler(this.content, clickHandler);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model set, the adapter passed here is null.
            BindingAdapters2.setVerticalAdapter(this.seasonsList, viewModelAdapter);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        SeasonsDialogViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = false;
        viewModelNotNull = (viewModel) != (null);
        // A click while no view model is set does nothing.
        if (viewModelNotNull) {

            viewModel.payload.onCancel();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
