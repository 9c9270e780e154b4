/*
 * Binds a form layout and an included binding to four observables. Two flags toggle the title and
 * subtitle, a string field is shared two-way with the input box, and a flag toggles the progress
 * bar. Setters and onFieldChange set one dirty bit per slot and request a rebind; executeBindings
 * takes the bits and updates only the views whose masks match. Typed text flows back through
 * editTextandroidTextAttrChanged into the same string observable; that sets bit 0x4 and leads to
 * another pass. Bit 0x40 means everything and is the only one that installs the text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import bindingadapters.BindingAdapters2;

import com.google.android.libraries.cast.companionlibrary.R;

public final class KeyboardLayoutBinding extends FormBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: 0 is the root, 1 a LinearLayout, 2 the input, 3 and 4 text views, 5 the
        // progress bar and 6 the included layout's binding; 7 to 12 are views found by id.
        // isolated_layout_custom_keyboard is included under slot 1, and its binding goes to slot
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[]{"isolated_layout_custom_keyboard"},
                new int[]{6},
                new int[]{R.layout.isolated_layout_custom_keyboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.isFrameNoInternet, 7);
        sViewsWithIds.put(R.id.null_check, 8);
        sViewsWithIds.put(R.id.clear, 9);
        sViewsWithIds.put(R.id.search_text, 10);
        sViewsWithIds.put(R.id.bMusicStart, 11);
        sViewsWithIds.put(R.id.llSuggestions, 12);
    }

    /**
     * Bits 0x1 to 0x20 match slots 0 to 5, and 0x40 means all. The all-ones start is replaced by
     * 0x40 in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public KeyboardLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private KeyboardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DetailHeaderBinding) bindings[6], (EditText) bindings[2], (ProgressBar) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        // The included binding becomes a child of this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also forward to it by hand.
        setContainedBinding(toolbar);
        input.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        progress.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask executeBindings uses, so all views are written on the next
            // pass and the text watcher is attached again.
            mDirtyFlags = 64L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (18 == variableId) {
            setError((ObservableBoolean) variable);
        } else if (51 == variableId) {
            setHint((ObservableField<String>) variable);
        } else if (27 == variableId) {
            setEnabled((ObservableBoolean) variable);
        } else if (42 == variableId) {
            // accepted, but nothing is bound to it
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLoading(@Nullable ObservableBoolean visible) {
        // The observable goes to slot 0, whose bit 0x1 decides the title's visibility in
        // executeBindings.
        updateRegistration(0, visible);
        this.error = visible;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void setError(@Nullable ObservableBoolean error) {
        // Slot 1 and bit 0x2 drive the subtitle, which shows when this observable is false or
        // null.
        updateRegistration(1, error);
        this.loading = error;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void setHint(@Nullable ObservableField<String> hint) {
        // Slot 2 and bit 0x4 drive the input's text, and the inverse listener writes typed text
        // back into this same observable.
        updateRegistration(2, hint);
        this.hint = hint;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public final void setEnabled(@Nullable ObservableBoolean enabled) {
        // Slot 3 and bit 0x8 drive the progress bar's visibility.
        updateRegistration(3, enabled);
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public final void refresh() {}

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 5 map to bits 0x1 to 0x20. Returning true is what makes the library schedule
        // a rebind, and other field ids return false.
        switch (localFieldId) {
            case 0 :
                // field id 0 means the whole observable changed
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeError(fieldId);
            case 2 :
                return onChangeHint(fieldId);
            case 3 :
                return onChangeEnabled(fieldId);
            case 4 :
                return onChangeSearchText(fieldId);
            case 5 :
                return onChangeNumberPadToolbar(fieldId);
        }
        return false;
    }
    public final boolean onChangeError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHint(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNumberPadToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits under one lock means a change made while views are
            // written sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableBoolean error = this.error;
        ObservableBoolean loading = this.loading;
        ObservableField<String> hint = this.hint;
        ObservableBoolean enabled = this.enabled;
        boolean errorGet = false;
        boolean notLoadingGet = false;
        String hintGet = null;
        boolean enabledGet = false;

        // Each observable is read only if its own bit or 0x40 is set. A null observable keeps the
        // false or null default.
        if ((dirtyFlags & 0x41L) != 0 && error != null) {
            errorGet = error.get();
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Example: a null or false observable in slot 1 gives true, and the subtitle shows. A
            // true one gives false, and the subtitle is hidden.
            notLoadingGet = !(loading != null && loading.get());
        }
        if ((dirtyFlags & 0x44L) != 0 && hint != null) {
            hintGet = hint.get();
        }
        if ((dirtyFlags & 0x48L) != 0 && enabled != null) {
            enabledGet = enabled.get();
        }
        // This also runs after each typed change, because the listener's write into the same
        // observable sets 0x4.
        if ((dirtyFlags & 0x44L) != 0) {
                TextViewBindingAdapter.setText(this.input, hintGet);
        }
        // The watcher is attached only under 0x40, so once at construction and again after any
        // later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                BindingAdapters2.setVisibleIf(this.progress, enabledGet, false);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                BindingAdapters2.setVisibleIf(this.title, errorGet, false);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                BindingAdapters2.setVisibleIf(this.subtitle, notLoadingGet, false);
        }
        // The included binding runs at the end of every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    /**
     * On each text change, it reads the input's text as a string and stores it into the current
     * string observable, or does nothing if none is set. The store fires slot 2's change and bit
     * 0x4.
     */
    public final androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(input);
                ObservableField<String> hint = KeyboardLayoutBinding.this.hint;

                if (hint != null) {
                        hint.set(callbackArg_0);
                }
        }
    };
}
