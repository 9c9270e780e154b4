/*
 * Binds an ActionCallback to a scrollable dialog with a positive and a negative button.
 * setViewModel stores the callback and sets bit 0x1, invalidateAll sets the full-rebind bit 0x2,
 * and executeBindings reads and clears both under the lock. The positive button is shown only
 * while a callback is set. Clicks come back through two ClickHandler objects into onCallback,
 * which calls the matching method on the current callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bindingadapters.BindingAdapters2;
import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;
import app.errordialog.ActionCallback;
import com.ixronia.vod.R;

public final class PlayerControlsBinding4 extends ButtonsBarBinding implements ClickHandler.Listener {
/**
 * Places the untagged episode_image, episode_title and description views at indices 3, 4 and 5 of
 * the six-slot bindings array.
 */
@Nullable
public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.episode_image, 3);
        sViewsWithIds.put(R.id.episode_title, 4);
        sViewsWithIds.put(R.id.description, 5);
    }
    // 0x1: viewModel changed, 0x2: full rebind
    public long dirtyFlags = -1L;
    // listeners
    @Nullable
    public final ClickHandler mCallback3;
    @Nullable
    public final ClickHandler mCallback2;

    public PlayerControlsBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PlayerControlsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[2]
            , (Button) bindings[1]
            );
        ImageView iconView = (ImageView) bindings[3];
        TextView subtitleView = (TextView) bindings[5];
        TextView titleView = (TextView) bindings[4];
        // Fails at construction when the binding component cannot supply the click adapter that
        // executeBindings uses.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 2);
        // mCallback2 (source 1) is attached to the positive button and mCallback3 (source 2) to
        // the negative one; onCallback relies on this pairing.
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            // Variable id 52 goes through setViewModel; every other id returns false.
            setViewModel((ActionCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ActionCallback ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionCallback ViewModel = this.viewModel;
        // True only when a bit is pending and a callback is set. Example: setViewModel(null) sets
        // 0x1, this evaluates to false and the positive button is hidden; a non-null callback
        // shows it.
        boolean viewModelNotNull = (dirtyFlags & 0x3L) != 0 && ViewModel != null;
            // Click handlers are attached only on a full rebind, because onCallback reads the
            // callback at click time.
            if ((dirtyFlags & 0x2L) != 0) {
                mBindingComponent.getViewBindings().setOnClick(this.negativeButton, mCallback3);
                mBindingComponent.getViewBindings().setOnClick(this.positiveButton, mCallback2);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters2.setVisibleIf(this.positiveButton, viewModelNotNull, false);
            }
    }

    @Override
    public final void onCallback(int sourceId, View callbackArg_0) {
        // Source 1 calls onPrimaryClick and source 2 onSecondaryClick on the callback current at
        // click time; with no callback a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                ActionCallback ViewModel = this.viewModel;

                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    ViewModel.onPrimaryClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull_1 = false;
                ActionCallback ViewModel_1 = this.viewModel;

                viewModelJavaLangObjectNull_1 = (ViewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    ViewModel_1.onSecondaryClick();
                }
                break;
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * This binding registers no observables, so it returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
