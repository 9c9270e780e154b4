/*
 * Binds a two-line info layout to a BrightCoveViewModel. The model's episodeTitle LiveData fills
 * the title view, and its metadataText LiveData fills the subtitle view and sets that view's
 * visibility. Setters and LiveData callbacks set bits in dirtyFlags (1 title changed, 2 metadata
 * changed, 4 view model, 8 full invalidation) and request a rebind. executeBindings snapshots and
 * clears those bits, then re-reads and re-applies only the lines whose bits are set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixronia.player.R;
import com.ixronia.player.presentation.brightcove.BrightCoveViewModel;

import app.ui.ImageBindingAdapter;

public final class SubtitleInfoBinding extends SubtitleInfoBindingBase {
    /**
     * Maps the image view's id to slot 3 of the array mapBindings returns; slots 0 to 2 are the
     * container and the two text views, taken by position.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 and is replaced by 8 through invalidateAll at the end of the constructor.
     */
    public long dirtyFlags;

    // view id -> index in the mapped bindings
    static {
        viewIdMap.put(R.id.imageView8, 3);
    }

    public SubtitleInfoBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIdMap));
    }

    private SubtitleInfoBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 1 is the title, slot 2 the subtitle and slot 0 the LinearLayoutCompat root,
        // matching the base constructor's parameter order.
        super(bindingComponent, rootView, ((TextView) bindings[1]), ((TextView) bindings[2]), ((LinearLayoutCompat) bindings[0]));
        this.dirtyFlags = -1L;
        final ImageView imageView = (ImageView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.container.setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String titleText = null;
        String subtitleText = null;
        boolean subtitleVisible = false;

        synchronized (this) {
            // Snapshot and clear under the lock, so a LiveData update that arrives during binding
            // sets a new bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final BrightCoveViewModel viewModel = this.viewModel;
        final long anyFlags = dirtyFlags & 15;

        if (anyFlags != 0L) {
            // Mask 13 is 1+4+8: a title change, a new model or a full invalidation; a metadata
            // change alone (2) skips this block.
            final long titleFlags = dirtyFlags & 13;
            if (titleFlags != 0L) {
                LiveData<String> liveDataTitle = null;
                if (viewModel != null) {
                    liveDataTitle = viewModel.episodeTitle;
                }
                // Slot 0 tracks the current model's episodeTitle; the binding library observes
                // LiveData registrations only while the binding has a lifecycle owner.
                this.updateLiveDataRegistration(0, liveDataTitle);
                if (liveDataTitle != null) {
                    titleText = liveDataTitle.getValue();
                }
            }

            // Mask 14 is 2+4+8, so a title change alone (1) leaves the subtitle untouched.
            final long subtitleFlags = dirtyFlags & 14;
            if (subtitleFlags != 0L) {
                LiveData<String> liveDataSub = null;
                if (viewModel != null) {
                    liveDataSub = viewModel.metadataText;
                }
                this.updateLiveDataRegistration(1, liveDataSub);
                if (liveDataSub != null) {
                    subtitleText = liveDataSub.getValue();
                }
                // For example, null text gives visible, an empty string gives hidden, and any
                // non-empty text gives visible.
                final String s = subtitleText;
                // visible unless the text is present and empty
                subtitleVisible = ((s != null && s.isEmpty()) ^ true);
            }
        }
        if ((dirtyFlags & 13) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }

        // Text and visibility are applied together because both come from the same metadata value.
        if ((dirtyFlags & 14) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleText);
            ImageBindingAdapter.setVisibility(this.subtitleText, subtitleVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            // Local id 1 is the metadataText slot registered in executeBindings and is handled by
            // onDataChanged, which marks bit 2.
            case 1: {
                final MutableLiveData<String> liveData = (MutableLiveData<String>) object;
                return this.onDataChanged(fieldId);
            }
            case 0:
                return this.onChangeViewModelEpisodeTitle((MutableLiveData<String>) object, fieldId);
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean handled = true;
        // This is the id setViewModel passes to notifyPropertyChanged; other ids are reported as
        // not handled.
        if (6 == variableId) {
            this.setViewModel((BrightCoveViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(@Nullable BrightCoveViewModel brightCoveViewModel) {
        this.viewModel = brightCoveViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    private boolean onChangeViewModelEpisodeTitle(final LiveData<String> liveData, final int fieldId) {
        // Only field id 0 marks the title dirty and triggers a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    /**
     * Does the same for the metadata slot that the title handler does for the title: it sets bit 2
     * for field id 0 and otherwise returns false.
     */
    public final boolean onDataChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }
}
