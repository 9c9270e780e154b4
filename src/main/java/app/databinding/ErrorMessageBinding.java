/*
 * Mirrors a CategoryModel into two text views: the title view takes the model's observable title
 * field, the subtitle view takes its message LiveData, and the subtitle is hidden when that
 * message is empty. Setters and change callbacks only OR bits into mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views whose inputs changed. A new model sets bit 4, which makes both views re-read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import viewmodel.CategoryModel;
import app.player.PlayerViewModel2;
import bindingadapters.BindingAdapters2;

/**
 * Binds a title and a subtitle view to the model (title observable field, message LiveData). Bits: 1 title, 2 message, 4 model, 8
 * a full rebind.
 */
public final class ErrorMessageBinding extends TextInfoBinding {
    /**
     * Maps one layout view id to slot 3 of the array built by mapBindings, so that view is
     * captured even without a binding tag; the constructor does not pass slot 3 on.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131428026, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 8, the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public ErrorMessageBinding(@NonNull View root, @Nullable DataBindingComponent viewBinding) {
        this(viewBinding, root, ViewDataBinding.mapBindings(viewBinding, root, 4, null, sViewIds));
    }

    private ErrorMessageBinding(DataBindingComponent viewBinding, View root, Object[] bindingArray) {
        super(viewBinding, root, (TextView) bindingArray[1], (TextView) bindingArray[2], (ConstraintLayout) bindingArray[0]);
        titleView.setTag(null);
        subtitleView.setTag(null);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (55 != variableId) {
            return false;
        }
        setModel((CategoryModel) value);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title field and slot 1 the message LiveData, matching the registrations in
        // executeBindings. Returning true makes the framework schedule a rebind, and only fieldId
        // 0, the whole-object change, counts.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                return onChangeModelMessageFlag(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeModelMessageFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already passes both the 13 and 14 masks
            // in executeBindings.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void setModel(@Nullable CategoryModel categoryModel) {
        this.mModel = categoryModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a change that arrives mid-bind
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CategoryModel model = this.mModel;

        String model2 = null;
        String error = null;
        boolean validation = false;

        // 15 covers bits 1, 2, 4 and 8. Mask 13 drops bit 2, so a message-only change skips the
        // title, and mask 14 drops bit 1, so a title-only change skips the subtitle. Example:
        // dirty 2 gives 2&13=0 and 2&14=2, so only the subtitle is refreshed.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                androidx.databinding.ObservableField<String> model1 = null;
                if (model != null) {
                    model1 = model.title;
                }

                // The title is an observable field; a null field clears slot 0.
                updateRegistration(0, model1);
                if (model1 != null) {
                    error = model1.get();
                }
            }

            if ((dirtyFlags & 14) != 0) {
                LiveData<String> messageData = null;
                if (model != null) {
                    messageData = model.message;
                }

                // Passing null unregisters the previous model's LiveData from slot 1, so an old
                // model stops triggering rebinds.
                updateLiveDataRegistration(1, messageData);
                if (messageData != null) {
                    model2 = messageData.getValue();
                }

                // A missing message counts as present; only an empty one hides the view
                if (!(model2 != null ? model2.isEmpty() : false)) {
                    validation = true;
                }
            }
        }

        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(titleView, error);
        }

        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(subtitleView, model2);
            BindingAdapters2.setVisibleIf(subtitleView, validation, false);
        }
    }
}
