/*
 * Binds a TV profiles screen to a TvProfilesViewModel: its title text, plus a button and an image
 * whose visibility depends on the editable state. setVariable and setViewModel both store the
 * model and mark it dirty. The title ObservableField and the editable ObservableBoolean are
 * registered in slots 0 and 1, so their changes route through onFieldChange. executeBindings
 * snapshots and clears the flags under the lock and rewrites only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixronia.vod.R;
import com.ixronia.vod.refactor.profiles.ui.userprofiles.tv.TvProfilesViewModel;

import bindingadapters.BindingAdapters2;

public final class TvProfilesBinding extends ProfilesBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids have no expressions and fill indices 4 to 10, so mapBindings needs 11 entries;
        // index 9, the info frame, is also handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exirHome, 4);
        sViewsWithIds.put(R.id.exir_play_button, 5);
        sViewsWithIds.put(R.id.border, 6);
        sViewsWithIds.put(R.id.options_view, 7);
        sViewsWithIds.put(R.id.actionButtonsLayout, 8);
        sViewsWithIds.put(R.id.exir_info_frame, 9);
        sViewsWithIds.put(R.id.exir_info_layout, 10);
    }

    /**
     * Bits: 0x1 title, 0x2 editable, 0x4 model replaced, 0x8 full refresh; 0x10 and 0x20 are set
     * only on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TvProfilesBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private TvProfilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[3]
                , (FrameLayout) bindings[9]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.button.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 8 is 0x8, inside both 0xd and 0xe, so the title, button and image are all
                // rebound.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            // Routing through setViewModel keeps one place that stores the model, sets 0x4 and
            // requests the rebind.
            setViewModel((TvProfilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable TvProfilesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title field; only fieldId 0 counts.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // Slot 1 is the editable flag registered in executeBindings.
                return onProfileFieldChanged(fieldId);
        }
        return false;
    }

    public final boolean onProfileFieldChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelTitle = null;
        boolean viewModelEditable = false;
        String viewModelTitleGet = null;
        TvProfilesViewModel viewModel = mViewModel;
        boolean titleVisible = false;
        ObservableBoolean viewModelEditable1 = null;
        int VISIBLEViewModelEditableViewVISIBLEGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers title, model or full refresh; an editable change alone does not
            // re-read the title.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                // Re-registering moves the observer to the current model's title; a null model
                // leaves slot 0 unobserved.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }

                // only an empty title hides the view, a missing one does not
                titleVisible = !(viewModelTitleGet != null ? viewModelTitleGet.isEmpty() : false);
            }
            // Mask 0xe covers editable, model or full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelEditable1 = viewModel.editable;
                    }
                    updateRegistration(1, viewModelEditable1);
                    if (viewModelEditable1 != null) {
                        // A missing model or flag reads as false, meaning not editable, which
                        // shows the image.
                        viewModelEditable = viewModelEditable1.get();
                    }

                    boolean notEditable = !viewModelEditable;
                if((dirtyFlags & 0xeL) != 0) {
                    if(notEditable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // the image is shown only while the profiles are not editable
                    VISIBLEViewModelEditableViewVISIBLEGONE = ((notEditable) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The button's visibility is driven by editable and the image's by its inverse
            // computed above; for example, editable true sets the image to GONE.
            BindingAdapters2.setVisibleIf(this.button, viewModelEditable, false);
            this.imageView.setVisibility(VISIBLEViewModelEditableViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
            // The title text and its visibility update together; an empty title gets empty text
            // and titleVisible false.
            BindingAdapters2.setVisibleIf(this.titleView, titleVisible, false);
        }
    }
}
