/*
 * Binds one category row: a CategoryGridRowModel supplies a horizontal list adapter, a click
 * listener with its category, and an observable title. setVariable stores the model and
 * onFieldChange reacts to title changes, each by setting a dirty bit (4 for the model, 1 for the
 * title, 8 for a full invalidation). executeBindings reads and clears those bits under the object
 * lock to decide which views to update.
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

import app.di.ItemAdapter;
import app.model.category.CategoryGridRowModel;
import app.model.category.ItemClickListener;
import bindingadapters.BindingAdapters2;
import com.ixronia.player.R;
import com.ixronia.player.data.models.Category;

public final class CategoryItemBinding4 extends RecyclerTextBinding3 {

    /**
     * Views that have ids but no binding expressions, with the slots they take in the mapBindings
     * array; slots 0 to 3 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.empty_icon, 4);
        sViewsWithIds.put(R.id.empty_text, 5);
    }

    @NonNull
    public final LinearLayoutCompat listContainer;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8.
     */
    public long dirty = -1;

    public CategoryItemBinding4(@NonNull View root,
                                @Nullable DataBindingComponent bindings) {
        // mapBindings fills a six-slot array of the root layout's views, indexed as the private
        // constructor casts them.
        this(bindings, root, mapBindings(bindings, root, 6, null, sViewsWithIds));
    }

    private CategoryItemBinding4(DataBindingComponent bindings, View root, Object[] mapBindings) {
        super(bindings, root,
                (RecyclerView) mapBindings[3],
                (TextView) mapBindings[1]);

        ImageView listIcon = (ImageView) mapBindings[4];
        TextView listText = (TextView) mapBindings[5];

        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.listContainer = (LinearLayoutCompat) mapBindings[2];
        this.listContainer.setTag(null);
        this.listView.setTag(null);
        this.emptyText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing works because 8 matches both masks in executeBindings,
            // forcing a complete pass.
            this.dirty = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirty != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean b = true;

        // Ids 7 and 55 return true; any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        switch (variableId) {
            case 7:
                Category category = (Category) variable;
                break;
            case 55:
                this.itemModel = (CategoryGridRowModel) variable;
                synchronized (this) {
                    this.dirty |= 4L;
                }
                notifyPropertyChanged(55);
                super.requestRebind();
                break;
            default:
                b = false;
                break;
        }
        return b;
    }

    @Override
    public void executeBindings() {
        ItemAdapter adapter = null;
        String title = null;
        ItemClickListener listener = null;
        Category category = null;
        long dirty;

        // transfer field from mutable flag object to local
        synchronized (this) {
            dirty = this.dirty;
            // Snapshotting and zeroing the bits under the lock lets changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            this.dirty = 0L;
        }

        CategoryGridRowModel categoryGridRowModel = itemModel;

        // 0xd is bits 1, 4 and 8. A title change alone (dirty 1) passes here but fails the 0xc
        // test below, so only the text is reread and set; a new model (dirty 4) passes both.
        if ((0xdL & dirty) != 0L) {

            if ((0xcL & dirty) != 0L) {
                // A null model leaves adapter, listener and category null, and those nulls are
                // still passed to the adapters below.
                if (categoryGridRowModel != null) {
                    adapter = categoryGridRowModel.rowAdapter;
                    listener = categoryGridRowModel.listener;
                    category = categoryGridRowModel.category;
                }
            }

            ObservableField<String> observableText = null;
            if (categoryGridRowModel != null) {
                observableText = categoryGridRowModel.title;
            }

            // toggle local reference in case of changes in observable
            updateRegistration(0, observableText);

            // Registration uses slot 0, matching case 0 in onFieldChange; a null observable leaves
            // title null.
            if (observableText != null) {
                title = observableText.get();
            }
        }

        if ((0xcL & dirty) != 0L) {
            BindingAdapters2.setCategoryClickListener(this.listContainer, listener, category);
            BindingAdapters2.setHorizontalAdapter(this.listView, adapter);
        }
        if ((0xdL & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, title);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean b = false;
        switch (localFieldId) {
            case 0:
                b = onChangeItemModelTitle((ObservableField<String>) object, fieldId);
                break;
        }

        return b;
    }

    private boolean onChangeItemModelTitle(ObservableField<String> observable, int fieldId) {
        boolean b = false;
        // Only a fieldId of 0 marks bit 1; a true result lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 1L;
            }
            b = true;
        }

        return b;
    }
}
