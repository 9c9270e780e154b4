/*
 * Binds a layout of two frames, an included no-internet bar and a toolbar stub to three
 * observables: a visible flag, an expanded flag and an action-callback field. Each setter
 * registers its observable in a numbered slot, sets a dirty bit and requests a rebind. Changes
 * inside a registered observable reach onFieldChange, which sets the same bit. executeBindings
 * then takes and clears the bits, reads only the observables the bits call for, and updates the
 * frames and the child bindings. Bit 0x8 stands for everything and is set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import bindingadapters.BindingAdapters2;

import app.errordialog.ActionCallback;

import com.google.android.libraries.cast.companionlibrary.R;

public final class ContentLayoutBinding extends ContainerBinding {
    // views for binding
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @Nullable
    public final ButtonsBarBinding noInternetLayout;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 and 2 the frames, 3 the bar's binding, 4 the toolbar stub
        // and 5 the full-screen frame. no_internet_layout is included under the view in slot 2,
        // and its binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2,
                new String[]{"no_internet_layout"},
                new int[]{3},
                new int[]{R.layout.no_internet_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.full_screen_frame, 5);
    }

    /**
     * Bits are 0x1 visible, 0x2 handler, 0x4 expanded and 0x8 all; 0x10 and 0x20 are set only on
     * the local copy in executeBindings. The all-ones start is replaced by 0x8 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ContentLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContentLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stub in slot 4 is wrapped in a ViewStubProxy and handed to the superclass with the
        // frame from slot 5.
        super(bindingComponent, root, (FrameLayout) bindings[5], new ViewStubProxy((ViewStub) bindings[4]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leftFrame = (FrameLayout) bindings[1];
        this.leftFrame.setTag(null);
        this.rightFrame = (FrameLayout) bindings[2];
        this.rightFrame.setTag(null);
        this.noInternetLayout = (ButtonsBarBinding) bindings[3];
        // The bar's binding becomes a child of this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also forward to it by hand.
        setContainedBinding(this.noInternetLayout);
        this.stub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The bits are replaced, not ORed, with 0x8, which every mask in executeBindings includes,
        // so each view is rewritten on the next pass.
        synchronized (this) {
            mDirtyFlags = 8;
        }
        noInternetLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setVisible((ObservableBoolean) variable);
        } else if (52 == variableId) {
            setHandler((ObservableField<ActionCallback>) variable);
        } else if (24 == variableId) {
            setExpanded((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVisible(@Nullable ObservableBoolean visible) {
        // Slot 0 must match case 0 in onFieldChange. Registering moves the listener from any
        // earlier observable to this one, and null only drops it.
        updateRegistration(0, visible);
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setHandler(@Nullable ObservableField<ActionCallback> handler) {
        updateRegistration(1, handler);
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void setExpanded(@Nullable ObservableBoolean expanded) {
        updateRegistration(2, expanded);
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noInternetLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 hold visible, handler and expanded. Returning true is what makes the
        // library schedule a rebind.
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
                return onChangeHandler(fieldId);
            case 2 :
                return onChangeExpanded(fieldId);
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings reread the handler and push it to the bar through mask 0xa.
     */
    public final boolean onChangeHandler(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeExpanded(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are read and cleared in one locked step, so a change landing while views are
            // written sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableBoolean visible = this.visible;
        ObservableField<ActionCallback> handler = this.handler;
        ObservableBoolean expanded = this.expanded;
        boolean visibleGet = false;
        boolean notVisible = false;
        ActionCallback handlerGet = null;
        boolean expandedGet = false;

        // 0xd covers visible, expanded and all. Example: with visible and expanded both true, only
        // expanded changes (0x4). visibleGet becomes true and 0x20 is set. 0x9 is not hit, so
        // notVisible stays false and the right frame is left alone. Expanded is read, and the left
        // frame is shown.
        if ((dirtyFlags & 0xdL) != 0) {
            if (visible != null) {
                visibleGet = visible.get();
            }
            // the expanded state is only read while visible
            if (visibleGet) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                notVisible = !visibleGet;
            }
        }
        // A null handler observable leaves handlerGet null, and that null is still pushed to the
        // bar when 0xa is set.
        if ((dirtyFlags & 0xaL) != 0 && handler != null) {
            handlerGet = handler.get();
        }
        if ((dirtyFlags & 0x20L) != 0 && expanded != null) {
            expandedGet = expanded.get();
        }
        boolean leftVisible = (dirtyFlags & 0xdL) != 0 && visibleGet && expandedGet;
        if ((dirtyFlags & 0xdL) != 0) {
                BindingAdapters2.setVisibleIf(this.leftFrame, leftVisible, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                BindingAdapters2.setVisibleIf(this.rightFrame, notVisible, false);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.noInternetLayout.setViewModel(handlerGet);
        }
        // The bar's binding runs on every pass, and the stub's binding runs only once one exists.
        ViewDataBinding.executeBindingsOn(this.noInternetLayout);
        if (this.stub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.stub.getBinding());
        }
    }
}
