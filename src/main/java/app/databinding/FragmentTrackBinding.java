/*
 * Wraps a layout of two buttons, two LinearLayouts and two RecyclerViews that has no binding
 * expressions. Views are found by id and handed to the superclass, and the dirty-flag cycle only
 * records whether the single full pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.player.PlayerTrackDialog;
import com.ixronia.vod.R;

public final class FragmentTrackBinding extends MainLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root ConstraintLayout; these six ids fill slots 1 to 6, which the
        // constructor casts and passes to the superclass.
        sViewsWithIds.put(2131428205, 1);
        sViewsWithIds.put(2131428539, 2);
        sViewsWithIds.put(2131428186, 3);
        sViewsWithIds.put(2131428528, 4);
        sViewsWithIds.put(2131427537, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
    }

    public FragmentTrackBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private FragmentTrackBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No view in this layout fills the third superclass slot, so it receives null.
        super(bindingComponent, view
            ,(Button) bindings[6]
            ,(Button) bindings[5]
            ,null
            ,(LinearLayout) bindings[3]
            ,(LinearLayout) bindings[1]
            ,(RecyclerView) bindings[4]
            ,(RecyclerView) bindings[2]
        );
        // initialize components
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable 15 is accepted and reported as set, but the value is only cast and dropped. An
        // argument of another type throws ClassCastException.
        if (15 == variableId) {
            // the activity is not used by any binding expression
            PlayerTrackDialog activity = (PlayerTrackDialog) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit. It stays set until executeBindings clears it, so
            // hasPendingBindings returns true until then.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
        public void executeBindings() {
            synchronized (this) {
                mDirtyFlags = 0L;
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
