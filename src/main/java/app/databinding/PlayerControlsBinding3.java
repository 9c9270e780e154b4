/*
 * Binds a player controls layout to a HomeViewModel2. It switches between an info bar and a title
 * text, and shows the header text in the title. Two LiveData sources are observed:
 * headerVisibility in slot 0 and headerText in slot 1. Their changes, a new view model and
 * invalidateAll set bits 0x1, 0x2, 0x4 and 0x8 and request a rebind. executeBindings takes and
 * clears those bits under the lock and updates only the views that depend on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixronia.vod.R;
import com.ixronia.vod.ui.tv.common.CustomConstraintLayout;

import bindingadapters.BindingAdapters2;
import app.home3.HomeViewModel2;

public final class PlayerControlsBinding3 extends PlayerControlsBinding2 {
    @Nullable
    public static final SparseIntArray sparseIndexes;
    public long dirtyFlags = -1L;

    static {
        (sparseIndexes = new SparseIntArray()).put(R.id.leftIconLayout, 3);
        PlayerControlsBinding3.sparseIndexes.put(R.id.rightSlot, 4);
        PlayerControlsBinding3.sparseIndexes.put(R.id.volumeSlot, 5);
        PlayerControlsBinding3.sparseIndexes.put(R.id.settingsSlot, 6);
        PlayerControlsBinding3.sparseIndexes.put(R.id.txt, 7);
    }

    public PlayerControlsBinding3(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Eight slots. Slots 0 to 2 are the three views whose tags are cleared below, and slots 3
        // to 7 are the views listed in sparseIndexes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, PlayerControlsBinding3.sparseIndexes));
    }

    private PlayerControlsBinding3(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final Object[] mapBindings) {
        // mapBindings[7] is the view of the layout that has no field in the binding
        super(dataBindingComponent, view, (CustomConstraintLayout) mapBindings[0], (FrameLayout) mapBindings[3], (FrameLayout) mapBindings[4], (AppCompatImageView) mapBindings[5], (AppCompatImageView) mapBindings[6], (LinearLayoutCompat) mapBindings[1], (TextView) mapBindings[2]);
        this.container.setTag((Object) null);
        this.infoBar.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.setRootTag(view);
        // The full-rebind bit 0x8 makes the first pass apply both the visibility and the text.
        this.invalidateAll();
    }

    /**
     * Slot 1 (headerText) has changed. Only field id 0 sets bit 0x2.
     */
    public final boolean onFieldOneChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final HomeViewModel2 viewModel = this.mViewModel;
        boolean infoHidden = false;
        String headerValue = null;
        boolean titleHidden;

        // 0xF means some input changed. Otherwise titleHidden keeps its default and nothing is
        // applied.
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // The mask 0xD covers headerVisibility, a new model and a full rebind.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                LiveData<Boolean> infoHiddenData;
                if (viewModel != null) {
                    infoHiddenData = viewModel.headerVisibility;
                } else {
                    infoHiddenData = null;
                }
                this.updateLiveDataRegistration(0, infoHiddenData);
                // safeUnbox maps a null model, a null LiveData or a null value to false.
                infoHidden = ViewDataBinding.safeUnbox(infoHiddenData != null ? infoHiddenData.getValue() : null);
                // titleHidden is always the negation of infoHidden, so the info bar and the title
                // get opposite flags. For example, headerVisibility true passes true for infoBar
                // and false for titleText.
                titleHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!infoHidden));
            } else {
                titleHidden = false;
            }
            // The mask 0xE covers headerText, a new model and a full rebind. headerValue stays
            // null otherwise, but in that case it is not applied.
            if ((dirtyFlags & 0xEL) != 0x0L) {
                LiveData<String> headerText;
                if (viewModel != null) {
                    headerText = viewModel.headerText;
                } else {
                    headerText = null;
                }
                this.updateLiveDataRegistration(1, headerText);
                if (headerText != null) {
                    headerValue = headerText.getValue();
                }
            }
        } else {
            titleHidden = false;
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            // Both views are updated from the same flags in the same step, so they never get the
            // same value.
            BindingAdapters2.setInvisibleIf(this.infoBar, infoHidden, true, 100L);
            BindingAdapters2.setInvisibleIf(this.titleText, titleHidden, true, 100L);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            // A null headerValue leaves the title empty.
            this.titleText.setText(headerValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is bit 0x8, which both apply masks, 0xD and 0xE, include.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final MutableLiveData<?> mutableLiveData = (MutableLiveData<?>) o;
                // Only whole-object reports (field id 0) for headerVisibility set bit 0x1.
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                final MutableLiveData<?> mutableLiveData = (MutableLiveData<?>) o;
                return this.onFieldOneChanged(n2);
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        boolean b;
        // Id 55 is the only variable. Bit 0x4 makes the next pass re-register both LiveData slots
        // for the new model.
        if (55 == n) {
            this.mViewModel = (HomeViewModel2) o;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            this.notifyPropertyChanged(55);
            super.requestRebind();
            b = true;
        } else {
            b = false;
        }
        return b;
    }
}
