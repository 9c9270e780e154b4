/*
 * Binds a category row to a SmallGridViewModel. A horizontal list gets the model's adapter, the
 * container gets a click listener for the category, and a text view shows the model's observable
 * title. setVariable and onFieldChange only set dirty bits and request rebinds; executeBindings
 * later reads the model and applies just the parts whose bits are set. The title is an
 * ObservableField registered in slot 0, so edits to it trigger a partial rebind without setting
 * the view model again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapters.BindingAdapters2;
import app.model.category.ItemClickListener;
import app.model.category.SmallGridViewModel;
import app.di.ItemAdapter;
import app.di.ItemViewModel;

import com.ixronia.player.data.models.Category;
import com.ixronia.vod.R;

public final class CategoryItemBinding3 extends ListBinding3 {

    @Nullable
    public static final SparseIntArray viewIdMap;

    // Bit 0: title field, bit 2: view model, bit 3: full rebind.
    public long dirtyFlags;

    /**
     * The container whose clicks report the model's category. It is taken from slot 2 here, not
     * through the superclass constructor.
     */
    @NonNull
    public final LinearLayoutCompat container;

    public CategoryItemBinding3(@NonNull View rootObject, @Nullable DataBindingComponent bindingComponent) {
        this(rootObject, bindingComponent, mapBindings(bindingComponent, rootObject, 6, null, viewIdMap));
    }

    private CategoryItemBinding3(View rootObject, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, rootObject,
                (RecyclerView) bindings[3],
                (TextView) bindings[1]);

        // -1 marks everything dirty until invalidateAll replaces it with bit 3.
        this.dirtyFlags = -1L;

        ImageView icon = (ImageView) bindings[4];
        RecyclerView list = (RecyclerView) bindings[3];
        TextView emptyText = (TextView) bindings[5];
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);

        container = (LinearLayoutCompat) bindings[2];
        container.setTag(null);
        this.list.setTag(null);
        this.emptyText.setTag(null);

        setRootTag(rootObject);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SmallGridViewModel viewModel = this.viewModel;
        String labelText = null;
        ItemAdapter<ItemViewModel> adapter = null;
        ItemClickListener listener = null;
        Category category = null;

        // Mask 0xd covers bits 0, 2 and 3, so any change re-reads the title. Mask 0xc leaves out
        // bit 0, so a title-only change skips the adapter, listener and category. Example: a title
        // edit sets dirtyFlags to 0x1; 0x1 & 0xd is 1 and 0x1 & 0xc is 0, so only the text view is
        // updated.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                adapter = viewModel.adapter;
                listener = viewModel.listener;
                category = viewModel.category;
            }

            ObservableField<String> titleObservable = viewModel != null
                    ? viewModel.title
                    : null;

            // Registering the current model's title in slot 0 replaces any field from an earlier
            // view model, so only the current title's changes reach onFieldChange. A null field
            // removes the registration.
            updateRegistration(0, titleObservable);

            labelText = titleObservable != null ? titleObservable.get() : null;
        }

        // The locals stay null when bits 2 and 3 are both clear, but this block is then skipped,
        // so null values never replace a bound adapter or listener.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters2.setCategoryClickListener(container, listener, category);
            BindingAdapters2.setHorizontalAdapter(list, adapter);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(emptyText, labelText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone makes every block of executeBindings run.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int propertyId) {
        // Only slot 0, the title field, is observed. A propertyId of 0 means the whole field value
        // changed.
        if (index != 0) return false;

        ObservableField<?> field = (ObservableField<?>) object;
        boolean updated = false;

        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            updated = true;
        }

        return updated;
    }

    @Override
    public final boolean setVariable(int propId, @Nullable Object value) {
        boolean changed = true;

        if (7 == propId) {
            Category category = (Category) value;

        } else if (55 == propId) {
            this.viewModel = (SmallGridViewModel) value;

            synchronized (this) {
                dirtyFlags |= 0x4L;
            }

            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            changed = false;
        }

        return changed;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131428074, 4);
        viewIdMap.put(R.id.empty_text, 5);
    }
}
