/*
 * Binds a card layout that has no variables. The constructor casts the three mapped views, clears
 * index 0's binding tag and requests one rebind. After that, executeBindings does nothing but
 * clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixronia.vod.R;

public final class CardItemBinding7 extends CardItemBinding6 {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to an index in the array that mapBindings builds: index 1 becomes the
        // CardView and index 2 the ImageView handed to the superclass.
        sparseIntArray.put(2131427567, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
    }

    public CardItemBinding7(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private CardItemBinding7(View view, DataBindingComponent component, Object[] objArr) {
        super(component, view, (CardView) objArr[1], (ConstraintLayout) objArr[0], (ImageView) objArr[2]);
        this.constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id and stores nothing, so any setVariable call reports success
     * without touching a view.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag used. executeBindings resets it to 0, so hasPendingBindings is
            // true only between invalidateAll and the next rebind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
