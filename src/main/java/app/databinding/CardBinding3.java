/*
 * Binds a CrewItemViewModel onto a card row: the model's observable imageUrl is loaded through
 * ImageBindingAdapter into the divider view, and its title LiveData is written into the label.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * The two observed values use registration slots 0 and 1, which onFieldChange maps back to bits 1
 * and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.contentdetails.CrewItemViewModel;
import app.ui.ImageBindingAdapter;
import com.ixronia.vod.R;

public final class CardBinding3 extends SectionBinding2 {

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 3 of the four-entry bindings array receives the image card.
        VIEW_IDS.put(R.id.image_card, 3);
    }

    // Dirty bits: 1 imageUrl, 2 title, 4 ViewModel, 8 invalidateAll
    public long mDirtyFlags = -1L;

    public CardBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private CardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ConstraintLayout) bindings[0]), ((View) bindings[1]), ((TextView) bindings[2]));
        CardView imageCard = (CardView) bindings[3];
        container.setTag(null);
        divider.setTag(null);
        label.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just the invalidate bit and schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 already lies in both masks 0xd and 0xe and so
            // forces every view to refresh.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Only fieldId 0, the whole-value change id, counts. Any other id returns false, which tells
     * the library that no rebind is needed.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable CrewItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Uses the same id 55 that setVariable matches, so listeners on this binding learn that
        // the view model changed.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the clear happen under one lock, so a change flagged while the
            // views are being updated stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CrewItemViewModel ViewModel = mViewModel;
        String ViewModelImageUrlGet = null;
        String ViewModelTitleGetValue = null;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd is bits 1, 4 and 8: imageUrl changed, a new view model, or a full invalidate.
            // For example, dirtyFlags 2 (title only) gives 2 & 0xd = 0, so the image is neither
            // re-read nor reloaded.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField<String> ViewModelImageUrl;
                if (ViewModel != null) {
                    // read ViewModel.imageUrl
                    ViewModelImageUrl = ViewModel.imageUrl;
                } else {
                    ViewModelImageUrl = null;
                }
                // Points observer slot 0 at the current imageUrl field. With a null view model the
                // field is null, and the image is loaded with a null URL.
                updateRegistration(0, ViewModelImageUrl);
                if (ViewModelImageUrl != null) {
                    // read ViewModel.imageUrl.get()
                    ViewModelImageUrlGet = ViewModelImageUrl.get();
                }
            }
            // 0xe is bits 2, 4 and 8, the title-related subset.
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData ViewModelTitle;
                if (ViewModel != null) {
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.title;
                } else {
                    ViewModelTitle = null;
                }
                // LiveData slot 1 matches case 1 in onFieldChange and only delivers updates while
                // a lifecycle owner is set on the binding.
                updateLiveDataRegistration(1, ViewModelTitle);
                if (ViewModelTitle != null) {
                    // read ViewModel.title.getValue()
                    ViewModelTitleGetValue = (String) ViewModelTitle.getValue();
                }
            }
        }
        // Each write uses the same mask as the read that fed it, so a local left null by a skipped
        // read is never pushed to a view.
        if ((dirtyFlags & 0xdL) != 0L) {
            ImageBindingAdapter.loadImage((ImageView) divider, ViewModelImageUrlGet, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.label, ViewModelTitleGetValue);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                ObservableField imageUrl = (ObservableField) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1 :
                MutableLiveData title = (MutableLiveData) object;
                return onChangeViewModelTitle(fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Any id other than 55 is refused with false. A value that is not a CrewItemViewModel
        // fails the cast with ClassCastException.
        if (55 == variableId) {
            setViewModel((CrewItemViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
