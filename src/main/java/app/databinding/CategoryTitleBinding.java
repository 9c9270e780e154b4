/*
 * Binds a category row: the row model's title string goes into a text view and its adapter into a
 * horizontal RecyclerView. Setters and observable callbacks only set bits in dirtyFlags under a
 * lock and ask for a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. The title is observed through local slot 0, so its changes
 * arrive in onFieldChange.
 */
package app.databinding;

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

import app.di.ItemAdapter;
import app.model.category.CategoryRowModel;

import bindingadapters.BindingAdapters2;

import com.ixronia.player.data.models.Category;

public final class CategoryTitleBinding extends EpisodeListBinding {

    /* Dirty bits: 1 title, 4 list model, 8 all. */
    public long dirtyFlags = -1L;

    public CategoryTitleBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The layout has three bound views, no included layouts and no id lookups; mapBindings
        // returns them by index: 0 root, 1 text view, 2 RecyclerView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private CategoryTitleBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (RecyclerView) mapBindings[2], (TextView) mapBindings[1]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        ItemAdapter rowAdapter = null;
        long flags;
        String titleText;
        synchronized (this) {
            // Reading and zeroing the bits in one locked step means a change that arrives while
            // binding runs sets a fresh bit for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryRowModel categoryRowModel = this.listModel;
        // Mask 13 covers title (1), model (4) and full rebind (8); mask 12 below covers only model
        // and full. Example: a title-only change gives flags 1, so the title is re-read but the
        // adapter is left untouched.
        long titleFlags = flags & 0xdL;
        if (titleFlags != 0L) {
            rowAdapter = (flags & 0xcL) != 0L && categoryRowModel != null ? categoryRowModel.rowAdapter : null;
            ObservableField<String> title = categoryRowModel != null ? categoryRowModel.title : null;
            // Re-registering on every pass moves the listener to the current model's title; a null
            // field leaves slot 0 unobserved.
            updateRegistration(0, title);
            titleText = title != null ? title.get() : null;
        } else {
            titleText = null;
        }
        if ((flags & 0xcL) != 0L) {
            BindingAdapters2.setHorizontalAdapter(this.recyclerView, rowAdapter);
        }
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is included in both masks, so a full rebind refreshes the title and the
            // adapter.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ObservableField observableField = (ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            Category category = (Category) variable;
        } else if (55 != variableId) {
            return false;
        } else {
            this.listModel = (CategoryRowModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        }
        return true;
    }
}
