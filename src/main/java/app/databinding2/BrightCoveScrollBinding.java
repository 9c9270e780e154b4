/*
 * Binds a RecyclerView and a text view (emptyText) inside a scroll view to a BrightCoveViewModel
 * and a PlayerListItem adapter. The view model's isCastActive, isSkipLocked and seasonList are
 * registered in observable slots 0, 1 and 2. A change to any of them arrives in onFieldChange,
 * sets its dirty bit and schedules a rebind. executeBindings snapshots and clears the bits, then
 * redoes only what changed: the adapter, the submitted list, the text view's background and color
 * from the skip-lock state, its selected state from cast activity, and its click listener on a
 * full rebind.
 */
package app.databinding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronia.player.R;
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;

import java.util.List;

import app.ui.ImageBindingAdapter;
import app.ui.RecyclerBindings;
import callback.BindingClickListener;
import fragments.PlayerListItem;

public final class BrightCoveScrollBinding extends PlayerListBinding implements BindingClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    // Bits: 1 isCastActive, 2 isSkipLocked, 4 seasonList, 8 adapter, 16 viewModel, 32 full rebind
    public long dirtyFlags;
    @Nullable
    public final BindingClickListener clickCallback2;

    static {
        viewIndexMap.put(R.id.imageView, 3);
    }

    public BrightCoveScrollBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 4, null, viewIndexMap));
    }

    private BrightCoveScrollBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 3, (RecyclerView) bindings[1], (TextView) bindings[2]);
        ImageView imageView = (ImageView) bindings[3];
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 32.
        this.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        this.list.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(view);
        // Source id 1 click listener, attached to emptyText on full rebinds only.
        this.clickCallback2 = new BindingClickListener(this, 1);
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
        synchronized (this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set here cannot
            // be wiped before that pass sees it.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setViewModelBinding(@Nullable BrightCoveViewModel brightCoveViewModel) {
        this.viewModel = brightCoveViewModel;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called from onFieldChange for slot 1, the isSkipLocked boolean. Only field id 0 marks it
     * dirty, and the return value tells the base class whether to rebind.
     */
    public final boolean onSkipLockedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 counterpart, for the seasonList LiveData.
     */
    public final boolean onLiveDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        PlayerListItem playerListItem;
        boolean castActive;
        ObservableBoolean observableBoolean;
        List list;
        LiveData liveData;
        int textColor;
        ObservableBoolean observableBoolean2;
        boolean skipLocked;
        int drawableRes;
        Drawable drawable;
        TextView textView;
        long extraFlag;
        int colorRes;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        playerListItem = this.adapter;
        BrightCoveViewModel brightCoveViewModel = this.viewModel;
        // Mask 55 is every bit that feeds a value read from the view model: 1, 2, 4, 16 and 32. If
        // it is zero, only the adapter changed, and the view model is not read at all.
        long viewModelFlags = flags & 55;
        if (viewModelFlags != 0) {
            // 49 is cast active (1) plus viewModel (16) plus full rebind (32). Re-registering slot
            // 0 with the current view model's ObservableBoolean drops the old one. With no view
            // model the slot is cleared and castActive falls back to false.
            if ((flags & 49) != 0) {
                if (brightCoveViewModel != null) {
                    observableBoolean = brightCoveViewModel.isCastActive;
                } else {
                    observableBoolean = null;
                }
                updateRegistration(0, observableBoolean);
                if (observableBoolean != null) {
                    castActive = observableBoolean.get();
                } else {
                    castActive = false;
                }
            } else {
                castActive = false;
            }
            // 50 is skip locked (2) plus viewModel plus full rebind. For example, when
            // isSkipLocked flips to true, only bit 2 is set, so 50 matches. The
            // bg_color_dca523_corner_8 background and color_000000 text are applied, while the
            // adapter, the list and the selected state are left alone.
            if ((flags & 50) != 0) {
                if (brightCoveViewModel != null) {
                    observableBoolean2 = brightCoveViewModel.isSkipLocked;
                } else {
                    observableBoolean2 = null;
                }
                updateRegistration(1, observableBoolean2);
                if (observableBoolean2 != null) {
                    skipLocked = observableBoolean2.get();
                } else {
                    skipLocked = false;
                }
                if (viewModelFlags != 0) {
                    if (skipLocked) {
                        flags |= 128;
                        extraFlag = 512;
                    } else {
                        flags |= 64;
                        extraFlag = 256;
                    }
                    flags |= extraFlag;
                }
                // Both the drawable and the color are resolved from the text view's own context.
                Context context = emptyText.getContext();
                if (skipLocked) {
                    drawableRes = R.drawable.bg_color_dca523_corner_8;
                } else {
                    drawableRes = R.drawable.bg_trans_white_10_corner_8;
                }
                drawable = AppCompatResources.getDrawable(context, drawableRes);
                if (skipLocked) {
                    textView = emptyText;
                    colorRes = R.color.color_000000;
                } else {
                    textView = emptyText;
                    colorRes = R.color.color_FFFFFF;
                }
                textColor = getColorFromResource(textView, colorRes);
            } else {
                textColor = 0;
                drawable = null;
            }
            // 52 is seasonList (4) plus viewModel plus full rebind. A null view model or a null
            // LiveData yields a null list, which is still submitted.
            if ((flags & 52) != 0) {
                if (brightCoveViewModel != null) {
                    liveData = brightCoveViewModel.seasonList;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    list = (List) liveData.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
        } else {
            list = null;
            drawable = null;
            textColor = 0;
            castActive = false;
        }
        // 40 is adapter (8) plus full rebind (32), so the adapter is set on the first pass and
        // again whenever setAdapter runs. It is set before the list below is submitted.
        if ((flags & 40) != 0) {
            this.list.setAdapter(playerListItem);
        }
        if ((flags & 52) != 0) {
            RecyclerBindings.submitListAndScroll(0, this.list, list);
        }
        if ((flags & 50) != 0) {
            // Background and text color always come from the same skipLocked value and are written
            // in the same pass.
            ViewBindingAdapter.setBackground(emptyText, drawable);
            emptyText.setTextColor(textColor);
        }
        if ((flags & 32) != 0) {
            // The listener depends on no variable, so only the full-rebind bit installs it.
            emptyText.setOnClickListener(clickCallback2);
        }
        if ((flags & 49) != 0) {
            // Passes the cast state to ImageBindingAdapter.setSelected; the state is false when
            // there is no view model.
            ImageBindingAdapter.setSelected(emptyText, castActive);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit left by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because bit 32 is part of every mask in executeBindings,
            // so it alone forces every view update.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Dispatches by observable slot. Slot 0 (cast active) is handled inline, slots 1 and 2 go
        // to their helper methods, and any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData seasonList = (MutableLiveData) object;
                return onLiveDataChanged(fieldId);
            }
            ObservableBoolean skipLocked = (ObservableBoolean) object;
            return onSkipLockedChanged(fieldId);
        }
        ObservableBoolean castActive = (ObservableBoolean) object;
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
        // Ids 3 and 6 match those announced by notifyPropertyChanged in the two setters; any other
        // id returns false.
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
