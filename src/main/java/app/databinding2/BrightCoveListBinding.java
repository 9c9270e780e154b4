/*
 * Binds a RecyclerView inside a ConstraintLayout to a BrightCoveViewModel and a PlayerListItem
 * adapter. Each setter ORs in a dirty bit and requests a rebind. executeBindings then snapshots
 * and clears the bits under the lock and updates only the views whose inputs changed. The view
 * model's seasonList LiveData is observed in slot 0, so a new value comes back through
 * onFieldChange and leads to another submitListAndScroll. Until a variable is set, a full rebind
 * passes null for it.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;

import java.util.List;

import app.ui.RecyclerBindings;
import callback.BindingClickListener;
import fragments.PlayerListItem;

public final class BrightCoveListBinding extends PlayerListBinding implements BindingClickListener.ClickHandler {
    // Bits: 1 seasonList, 2 adapter, 4 viewModel, 8 full rebind
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final BindingClickListener clickCallback1;

    public BrightCoveListBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private BrightCoveListBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (RecyclerView) bindings[2], null);
        // The -1 is replaced by invalidateAll at the end of the constructor, which leaves only the
        // full-rebind bit set.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.list.setTag(null);
        setRootTag(view);
        this.clickCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        BrightCoveViewModel brightCoveViewModel = this.viewModel;
        if (!(brightCoveViewModel != null)) {
            return;
        }
        brightCoveViewModel.getClass();
    }

    @Override
    public final void setAdapter(@Nullable PlayerListItem playerListItem) {
        this.adapter = playerListItem;
        // Bits change under the same lock that executeBindings uses to read and clear them, so a
        // setter's bit cannot be lost between that read and the reset.
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setViewModelBinding(@Nullable BrightCoveViewModel brightCoveViewModel) {
        this.viewModel = brightCoveViewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        PlayerListItem playerListItem;
        List list = null;
        LiveData liveData;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        playerListItem = this.adapter;
        BrightCoveViewModel brightCoveViewModel = this.viewModel;
        // Mask 10 is adapter (2) plus full rebind (8), and mask 13 is seasonList (1), viewModel
        // (4) and full rebind (8). After only setAdapter the flags are 2, so adapterFlags is 2 and
        // listFlags is 0: the adapter is replaced and the list is not resubmitted.
        long adapterFlags = flags & 10;
        long listFlags = flags & 13;
        if (listFlags != 0L) {
            if (brightCoveViewModel != null) {
                liveData = brightCoveViewModel.seasonList;
            } else {
                liveData = null;
            }
            // Re-registers slot 0 against the current view model's LiveData, which also drops
            // observation of the previous list. With no view model the slot is cleared and a null
            // list is submitted.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                list = (List) liveData.getValue();
            }
        }
        if ((flags & 8) != 0) {
            mboundView0.setOnClickListener(clickCallback1);
        }
        if (adapterFlags != 0L) {
            // Runs before the submission below, so a pass that changes both gives the RecyclerView
            // its new adapter before the list.
            this.list.setAdapter(playerListItem);
        }
        if (listFlags != 0L) {
            RecyclerBindings.submitListAndScroll(0, this.list, list);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because bit 8 is in masks 10 and 13 and in the listener
            // check, so it alone refreshes every view.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 is the only slot registered. Only field id 0 marks the list dirty, and returning
        // true lets the base class schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData seasonList = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Ids 3 and 6 match those sent by notifyPropertyChanged in the two setters; any other id
        // returns false.
        if (3 == variableId) {
            setAdapter((PlayerListItem) object);
        } else {
            if (6 != variableId) {
                return false;
            }
            setViewModelBinding((BrightCoveViewModel) object);
        }
        return true;
    }
}
