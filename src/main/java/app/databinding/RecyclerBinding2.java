/*
 * Binds an AccountViewModel's menuAdapter to a RecyclerView inside a ScrollView. Only the whole
 * view model is tracked: setVariable sets bit 0 and invalidateAll sets bit 1. executeBindings
 * hands the adapter to the list when either bit is set. No observable fields are registered, so
 * onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountViewModel;
import bindingadapters.BindingAdapters2;
import app.di.ItemAdapter;
import com.ixronia.vod.R;

public final class RecyclerBinding2 extends RecyclerBinding  {

    /**
     * Gives the status image, which has no binding expression, slot 2 of the three-slot bindings
     * array. The root is slot 0 and the list is slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_image, 2);
    }

    public long dirtyFlags = -1L;

    public RecyclerBinding2(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecyclerBinding2(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[1]
        );
        final ImageView image = (ImageView) bindings[2];
        final ScrollView view0 = (ScrollView) bindings[0];
        view0.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind bit. Mask 0x3 in executeBindings covers both it and the
            // view-model bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 55 is accepted. It stores the view model, marks bit 0, and schedules a rebind; any
     * other id returns false.
     */
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            this.mViewModel = (AccountViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final AccountViewModel viewModel = this.mViewModel;
        // A null view model yields a null adapter, which is still passed to setNestedAdapter
        // whenever mask 0x3 is hit.
        final ItemAdapter viewModelMenuAdapter = ((dirtyFlags & 0x3L) != 0 && viewModel != null) ? viewModel.menuAdapter : null;

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters2.setNestedAdapter(this.recyclerView, viewModelMenuAdapter);
        }
    }
}
