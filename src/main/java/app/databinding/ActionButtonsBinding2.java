/*
 * Binds a two-button dialog layout to an ActionCallback. The positive and negative buttons get
 * ClickHandlers with source ids 1 and 2. onClick routes those ids to onPositiveClick or
 * onNegativeClick on whatever dialogModel holds at the moment of the click. Pending work is kept
 * as bits in mdirtyFlags under the object lock: bit 1 records a model change and bit 2 a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ClickBindingAdapter;
import callback.ClickHandler;
import app.errordialog.ActionCallback;
import com.ixronia.vod.R;

public final class ActionButtonsBinding2 extends DialogButtonsBinding6 implements ClickHandler.ClickListener {
    /**
     * Maps layout view ids to slots of the array that mapBindings fills; this map supplies slots 3
     * to 5.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @Nullable
    public final ClickHandler mcallback1;
    @Nullable
    public final ClickHandler mcallback2;
    public long mdirtyFlags;

    static {
        viewIdMap.put(2131428004, 3);
        viewIdMap.put(R.id.episode_title, 4);
        viewIdMap.put(R.id.titleText, 5);
    }

    public ActionButtonsBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The array has six slots: 0 is the root ConstraintLayout, 1 and 2 are the buttons, and 4
        // and 5 are the text views passed to the superclass.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // The views are mapped once and shared by the super call and the tag resets.
    private ActionButtonsBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[1], (Button) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        // -1 keeps every bit dirty until invalidateAll at the end of the constructor replaces it
        // with 2.
        this.mdirtyFlags = -1;
        // executeBindings reaches bindClick through mBindingComponent, so the supplied component
        // must provide it.
        ensureBindingComponentIsNotNull(ClickBindingAdapter.class);
        this.positiveButton.setTag((Object) null);
        this.negativeButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // The ids 1 and 2 are the sourceId values that onClick branches on.
        this.mcallback1 = new ClickHandler(this, 1);
        this.mcallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void onClick(int sourceId, View view) {
        // A click with no dialogModel set, or with an id other than 1 or 2, does nothing.
        boolean hasTarget = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                ActionCallback actionPresenter = this.dialogModel;
                if (actionPresenter != null) {
                    hasTarget = true;
                }
                if (hasTarget) {
                    actionPresenter.onNegativeClick();
                }
            }
        } else {
            ActionCallback actionPresenter2 = this.dialogModel;
            if (actionPresenter2 != null) {
                hasTarget = true;
            }
            if (hasTarget) {
                actionPresenter2.onPositiveClick();
            }
        }
    }

    @Override
    public void setDialogModel(@Nullable ActionCallback actionPresenter) {
        this.dialogModel = actionPresenter;
        synchronized (this) {
            // Bit 1 needs no work in executeBindings, because onClick reads dialogModel afresh on
            // every click.
            this.mdirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mdirtyFlags;
            this.mdirtyFlags = 0;
        }
        // Only invalidateAll sets bit 2, so the click handlers are attached once per full
        // invalidation, not on each model change.
        if ((flags & 2) != 0) {
            this.mBindingComponent.getViewBindings().bindClick(this.positiveButton, this.mcallback1);
            this.mBindingComponent.getViewBindings().bindClick(this.negativeButton, this.mcallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mdirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped; only bit 2 drives
            // executeBindings.
            this.mdirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 14 is the only one accepted; any other id returns false to tell the caller
        // it was not handled.
        if (14 != variableId) {
            return false;
        }
        setDialogModel((ActionCallback) variable);
        return true;
    }
}
